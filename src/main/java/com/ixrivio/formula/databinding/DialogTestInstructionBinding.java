/*
 * Declares the view references for the test-instruction dialog and one bindable Boolean,
 * isLoading, that controls a loading state. The setter is abstract, so the concrete subclass
 * stores the value and schedules a view update, while the getter here just returns what was last
 * stored. Static inflate and bind factories wrap R.layout.dialog_test_instruction. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;

public abstract class DialogTestInstructionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final MaterialTextView lblTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvDescriptionText;

  /**
   * A boxed Boolean, so it is null until set; the shown subclass reads null as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The view arguments are stored once. Callers must pass them in this order: button, title,
   * progress bar, description.
   */
  protected DialogTestInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoBack, MaterialTextView lblTitle, ProgressBar progressBar,
      MaterialTextView tvDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBack = btnGoBack;
    this.lblTitle = lblTitle;
    this.progressBar = progressBar;
    this.tvDescriptionText = tvDescriptionText;
  }

  /**
   * Implementations are expected to store the value and request a rebind so the views follow it.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static DialogTestInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns an unattached root for the caller to place.
    return ViewDataBinding.<DialogTestInstructionBinding>inflateInternal(inflater, R.layout.dialog_test_instruction, null, false, component);
  }

  @NonNull
  public static DialogTestInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<DialogTestInstructionBinding>inflateInternal(inflater, R.layout.dialog_test_instruction, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTestInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from dialog_test_instruction; the result is cast to this type.
    return (DialogTestInstructionBinding)bind(component, view, R.layout.dialog_test_instruction);
  }
}
