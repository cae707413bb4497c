// Stand-in for androidx.databinding (databinding-runtime is not served): only the members the
// generated bindings call. Bindings run on the main looper; LiveData fields are observed with the
// binding's lifecycle owner and a change rebinds.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final LiveData<?>[] mLiveData;
    private final Observer<Object>[] mObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    public static class IncludedLayouts {
    }

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mLiveData = new LiveData[localFieldCount];
        mObservers = new Observer[localFieldCount];
        for (int i = 0; i < localFieldCount; i++) {
            int localFieldId = i;
            // 0 is BR._all
            mObservers[i] = value -> {
                if (onFieldChange(localFieldId, mLiveData[localFieldId], 0)) {
                    requestRebind();
                }
            };
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Fills the array from the tags "layout/..._N" and "binding_N" in the view tree. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes and viewsWithIds are ignored in this stub, unlike the library, which also fills
        // included layouts and views found by id.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings) {
        Object tag = view.getTag();
        if (tag instanceof String name && (name.startsWith("layout/") || name.startsWith("binding_"))) {
            bindings[Integer.parseInt(name.substring(name.lastIndexOf('_') + 1))] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Only stores the owner in this stub; the library also moves LiveData already registered onto
     * the new owner.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Always posts to the main looper in this stub; the library skips the rebind while the owner
     * is not yet started, and on newer platforms it waits for a Choreographer frame.
     */
    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            mUIThreadHandler.post(this::executePendingBindings);
        }
    }

    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Nothing can add a property callback here, so there is nobody to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (mLiveData[localFieldId] == observable) {
            return false;
        }
        if (mLiveData[localFieldId] != null) {
            mLiveData[localFieldId].removeObserver(mObservers[localFieldId]);
        }
        mLiveData[localFieldId] = observable;
        if (observable != null && mLifecycleOwner != null) {
            observable.observe(mLifecycleOwner, mObservers[localFieldId]);
        }
        return true;
    }
}
