/*
 * Declares the view references for the image-upload dialog and two bindable Integers. progress
 * drives the progress indicator, and leftImages drives the count text. Both setters are abstract,
 * so the concrete subclass stores each value and schedules a view update. The getters return
 * whatever was last stored. The static inflate and bind factories wrap
 * R.layout.dialog_upload_image_job, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;

public abstract class DialogUploadImageJobBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUploadImage;

  @NonNull
  public final MaterialTextView tvNote;

  @NonNull
  public final MaterialTextView tvProgress;

  @NonNull
  public final LinearProgressIndicator uploadProgressBar;

  /**
   * Null until set; the shown subclass formats a null count as the text null.
   */
  @Bindable
  protected Integer mLeftImages;

  /**
   * Null until set; the shown subclass unboxes null to 0 before passing it to the indicator.
   */
  @Bindable
  protected Integer mProgress;

  /**
   * The views are stored once in the order image, note, progress text, progress indicator.
   */
  protected DialogUploadImageJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUploadImage, MaterialTextView tvNote, MaterialTextView tvProgress,
      LinearProgressIndicator uploadProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadImage = ivUploadImage;
    this.tvNote = tvNote;
    this.tvProgress = tvProgress;
    this.uploadProgressBar = uploadProgressBar;
  }

  /**
   * The implementation stores the count and requests a rebind, which refreshes the progress text.
   */
  public abstract void setLeftImages(@Nullable Integer leftImages);

  @Nullable
  public Integer getLeftImages() {
    return mLeftImages;
  }

  /**
   * The implementation stores the value and requests a rebind, which moves the progress indicator.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  @NonNull
  public static DialogUploadImageJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadImageJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root because the parent is null and attach is false.
    return ViewDataBinding.<DialogUploadImageJobBinding>inflateInternal(inflater, R.layout.dialog_upload_image_job, null, false, component);
  }

  @NonNull
  public static DialogUploadImageJobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadImageJobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<DialogUploadImageJobBinding>inflateInternal(inflater, R.layout.dialog_upload_image_job, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUploadImageJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadImageJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from dialog_upload_image_job; the result is cast to this type.
    return (DialogUploadImageJobBinding)bind(component, view, R.layout.dialog_upload_image_job);
  }
}
