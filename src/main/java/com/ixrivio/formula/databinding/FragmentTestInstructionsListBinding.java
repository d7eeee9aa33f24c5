/*
 * Declares the typed view fields and bindable variables for the fragment_test_instructions_list
 * layout, plus static factories that inflate or bind that layout. A subclass supplies the six
 * views through the constructor and implements the three setters; the getters read back the
 * protected fields those setters fill. Every inflate and bind overload without a component
 * argument delegates to the deprecated overload with DataBindingUtil.getDefaultComponent().
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.instructions.TestInstructionViewModel;

public abstract class FragmentTestInstructionsListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBeginTest;

  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final MaterialButton btnInstructionVideo;

  @NonNull
  public final AppCompatCheckBox cbAcceptance;

  @NonNull
  public final NestedScrollView svScrollView;

  @NonNull
  public final MaterialTextView tvDescriptionText;

  /**
   * The three bindable variables stay null until their setters run, and each getter returns the
   * field as it stands.
   */
  @Bindable
  protected String mEmptyText;

  @Bindable
  protected Long mTestId;

  @Bindable
  protected TestInstructionViewModel mViewModel;

  /**
   * View parameters come in alphabetical order of field name; three are MaterialButton in a row,
   * so swapping them compiles yet wires the wrong buttons.
   */
  protected FragmentTestInstructionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBeginTest, MaterialButton btnGoBack, MaterialButton btnInstructionVideo,
      AppCompatCheckBox cbAcceptance, NestedScrollView svScrollView,
      MaterialTextView tvDescriptionText) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeginTest = btnBeginTest;
    this.btnGoBack = btnGoBack;
    this.btnInstructionVideo = btnInstructionVideo;
    this.cbAcceptance = cbAcceptance;
    this.svScrollView = svScrollView;
    this.tvDescriptionText = tvDescriptionText;
  }

  /**
   * An implementation must store the value in mEmptyText, since getEmptyText reads only that
   * field.
   */
  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  public abstract void setTestId(@Nullable Long testId);

  @Nullable
  public Long getTestId() {
    return mTestId;
  }

  public abstract void setViewModel(@Nullable TestInstructionViewModel viewModel);

  @Nullable
  public TestInstructionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestInstructionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestInstructionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_test_instructions_list into root, attaching it
    // only when attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentTestInstructionsListBinding>inflateInternal(inflater, R.layout.fragment_test_instructions_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestInstructionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestInstructionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the layout is inflated detached and its root layout
    // params are not resolved against any container.
    return ViewDataBinding.<FragmentTestInstructionsListBinding>inflateInternal(inflater, R.layout.fragment_test_instructions_list, null, false, component);
  }

  public static FragmentTestInstructionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestInstructionsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_test_instructions_list layout; the cast assumes the
    // binding returned for that layout id is this type.
    return (FragmentTestInstructionsListBinding)bind(component, view, R.layout.fragment_test_instructions_list);
  }
}
