/*
 * Typed binding for dialog_image_popup that holds ivCancel and ivImage, the latter a
 * TouchImageView from the app's widgets package. It carries no bindable state. The inflate and
 * bind factories all resolve R.layout.dialog_image_popup, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.R;
import com.ixrivio.formula.widgets.TouchImageView;

/**
 * Binding for dialog_image_popup: the zoomable image and its close button. No variables.
 */
public abstract class DialogImagePopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * Typed as TouchImageView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final TouchImageView ivImage;

  /**
   * Both views are stored as passed by the implementing class and never reassigned.
   */
  protected DialogImagePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, TouchImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller attaches
    // the root.
    return ViewDataBinding.<DialogImagePopupBinding>inflateInternal(inflater, R.layout.dialog_image_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<DialogImagePopupBinding>inflateInternal(inflater, R.layout.dialog_image_popup, null, false, component);
  }

  public static DialogImagePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImagePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_image_popup.
    return (DialogImagePopupBinding)bind(component, view, R.layout.dialog_image_popup);
  }
}
