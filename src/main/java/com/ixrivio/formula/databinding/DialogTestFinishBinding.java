/*
 * Declares typed references to the views of the test-finish dialog layout and static factories
 * that inflate or bind that layout. The views are two buttons, a title, three dividers, and three
 * icon-and-text pairs for the question totals. Each factory without a component argument forwards
 * to its overload that takes DataBindingUtil's default component. Those overloads pass
 * R.layout.dialog_test_finish to ViewDataBinding, which builds the concrete subclass and returns
 * it. No bindable variables are declared, so callers only read views or set their text directly.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;

public abstract class DialogTestFinishBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final AppCompatImageView ivTotalAnswered;

  @NonNull
  public final AppCompatImageView ivTotalQuestions;

  @NonNull
  public final AppCompatImageView ivTotalUnAttempted;

  @NonNull
  public final MaterialTextView tvTotalAnswered;

  @NonNull
  public final MaterialTextView tvTotalQuestions;

  @NonNull
  public final MaterialTextView tvTotalUnAttempted;

  /**
   * Each view is stored once in a final field; callers must pass them in exactly this parameter
   * order. _localFieldCount tells the superclass how many observable fields to track, and the
   * shown subclass passes 0.
   */
  protected DialogTestFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, MaterialButton btnYes, MaterialTextView dialogTitle, View dividerView,
      View dividerView1, View dividerView2, AppCompatImageView ivTotalAnswered,
      AppCompatImageView ivTotalQuestions, AppCompatImageView ivTotalUnAttempted,
      MaterialTextView tvTotalAnswered, MaterialTextView tvTotalQuestions,
      MaterialTextView tvTotalUnAttempted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnYes = btnYes;
    this.dialogTitle = dialogTitle;
    this.dividerView = dividerView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.ivTotalAnswered = ivTotalAnswered;
    this.ivTotalQuestions = ivTotalQuestions;
    this.ivTotalUnAttempted = ivTotalUnAttempted;
    this.tvTotalAnswered = tvTotalAnswered;
    this.tvTotalQuestions = tvTotalQuestions;
    this.tvTotalUnAttempted = tvTotalUnAttempted;
  }

  @NonNull
  public static DialogTestFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and sized only by its own layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves attaching the root view to the caller, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogTestFinishBinding>inflateInternal(inflater, R.layout.dialog_test_finish, null, false, component);
  }

  @NonNull
  public static DialogTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but uses the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; parent also supplies
    // layout parameters either way.
    return ViewDataBinding.<DialogTestFinishBinding>inflateInternal(inflater, R.layout.dialog_test_finish, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTestFinishBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from dialog_test_finish, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding result to this layout's type.
    return (DialogTestFinishBinding)bind(component, view, R.layout.dialog_test_finish);
  }
}
