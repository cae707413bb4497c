/*
 * Declares the typed binding for the activity_input layout: it exposes that layout's CodeEditor
 * and holds the bindable CodeModel, and leaves setViewModel to the subclass that tracks changes.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.activity_input. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.solnelin.rustprogrammingcompiler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ahmadaghazadeh.editor.widget.CodeEditor;
import com.solnelin.rustprogrammingcompiler.CodeModel;
import com.solnelin.rustprogrammingcompiler.R;

@SuppressWarnings("unchecked")
public abstract class ActivityInputBinding extends ViewDataBinding {
  /**
   * The editor view found in the inflated layout, assigned once in the constructor.
   */
  @NonNull
  public final CodeEditor editor;

  /**
   * Current view model; it may be null until setViewModel is called.
   */
  @Bindable
  protected CodeModel mViewModel;

  protected ActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeEditor editor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
  }

  /**
   * Implementations must store the model, mark it changed and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CodeModel viewModel);

  @Nullable
  public CodeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for use as an activity's content view.
    return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, null, false, component);
  }

  @NonNull
  public static ActivityInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast holds only if the view came from activity_input.
    return (ActivityInputBinding)bind(component, view, R.layout.activity_input);
  }
}
