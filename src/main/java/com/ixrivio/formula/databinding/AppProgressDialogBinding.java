/*
 * Declares the typed binding for the progress dialog layout: the bindable message readable through
 * getMessage, an abstract setMessage that the implementing class fills in to store and rebind, and
 * static factories. Every inflate overload ends in inflateInternal with
 * R.layout.app_progress_dialog, and the overloads without a component pass DataBindingUtil's
 * default component. bind wraps a view that was already inflated from that layout.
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

import com.ixrivio.formula.R;

/**
 * Binding for app_progress_dialog: a spinner and the bound message text.
 */
public abstract class AppProgressDialogBinding extends ViewDataBinding {
  /**
   * Only read here. Writes go through setMessage so that a rebind gets scheduled.
   */
  @Bindable
  protected String mMessage;

  protected AppProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static AppProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // root view itself.
    return ViewDataBinding.<AppProgressDialogBinding>inflateInternal(inflater, R.layout.app_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the root gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<AppProgressDialogBinding>inflateInternal(inflater, R.layout.app_progress_dialog, null, false, component);
  }

  public static AppProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from app_progress_dialog.
    return (AppProgressDialogBinding)bind(component, view, R.layout.app_progress_dialog);
  }
}
