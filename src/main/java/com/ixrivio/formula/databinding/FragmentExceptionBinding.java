/*
 * Declares the go-back button handle and the message variable for the fragment_exception layout,
 * along with the factories that create its binding. The inflate and bind overloads all resolve
 * R.layout.fragment_exception through ViewDataBinding. The ones without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass's setMessage stores the message in mMessage
 * and getMessage reads it back, so the shown text follows the last value set once a rebind runs.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.formula.R;

/**
 * Binding for fragment_exception: the bound message and the go-back button.
 */
public abstract class FragmentExceptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoBack;

  /**
   * Null is allowed; the subclass passes it straight to setText.
   */
  @Bindable
  protected String mMessage;

  protected FragmentExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBack = btnGoBack;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the text changes
   * on the next pass rather than at once.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExceptionBinding>inflateInternal(inflater, R.layout.fragment_exception, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller places the view.
    return ViewDataBinding.<FragmentExceptionBinding>inflateInternal(inflater, R.layout.fragment_exception, null, false, component);
  }

  public static FragmentExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_exception layout.
    return (FragmentExceptionBinding)bind(component, view, R.layout.fragment_exception);
  }
}
