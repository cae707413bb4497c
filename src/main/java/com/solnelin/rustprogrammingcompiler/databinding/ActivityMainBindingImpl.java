/*
 * Feeds a CodeModel's lang and code LiveData into the CodeEditor of activity_main. Bit 0x1 marks
 * lang, 0x2 code, 0x4 a new view model and 0x8 a full invalidation. Setters and LiveData callbacks
 * raise bits under synchronized(this) and request a rebind. executeBindings swaps the flags out,
 * re-observes the current LiveData and calls CodeEditor.setCodeView, passing true rather than
 * false as the final argument, which is where it differs from the input binding.
 */
package com.solnelin.rustprogrammingcompiler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnelin.rustprogrammingcompiler.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits set at first; the constructor's invalidateAll narrows this to 0x8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are resolved, the root LinearLayout at index 0 and the editor at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: slot 0 is lang and slot 1 is code.
    super(bindingComponent, root, 2
        , (com.github.ahmadaghazadeh.editor.widget.CodeEditor) bindings[1]
        );
    this.editor.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces an initial binding pass so the editor is configured even with no model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits, since 0x8 alone already forces every read.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id other than viewModel yields false.
    if (BR.viewModel == variableId) {
      setViewModel((com.solnelin.rustprogrammingcompiler.CodeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null model makes the next pass unregister both slots and hand nulls to the editor.
   */
  public void setViewModel(@Nullable com.solnelin.rustprogrammingcompiler.CodeModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match those passed to updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLang((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLang(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLang, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
    // Only BR._all counts as a change to code; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared atomically, so changes during this pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLangGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLang = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
    com.solnelin.rustprogrammingcompiler.CodeModel viewModel = mViewModel;
    java.lang.String viewModelCodeGetValue = null;

    // True when any of the four bits is set.
    if ((dirtyFlags & 0xfL) != 0) {



          if (viewModel != null) {
            // read viewModel.lang
            viewModelLang = viewModel.lang;
            // read viewModel.code
            viewModelCode = viewModel.code;
          }
          // Passing the new LiveData, or null, removes the observer on the old one in the same
          // slot.
          updateLiveDataRegistration(0, viewModelLang);
          updateLiveDataRegistration(1, viewModelCode);


          if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelLang != null) {
              // read viewModel.lang.getValue()
              viewModelLangGetValue = viewModelLang.getValue();
            }
          }
          if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelCode != null) {
              // read viewModel.code.getValue()
              viewModelCodeGetValue = viewModelCode.getValue();
            }
          }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // The LiveData objects are passed, not their values; the final argument is true here.
      com.github.ahmadaghazadeh.editor.widget.CodeEditor.setCodeView(this.editor, viewModelCode, viewModelLang, false, true);
    }
  }
}
