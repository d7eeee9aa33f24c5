/*
 * Declares the typed binding for the attempt details screen. It holds the list, switch and
 * empty-state views, plus two bindable values, emptyText and viewModel, with getters here and
 * abstract setters that the implementing class fills in to mark dirty bits and rebind. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_attempt_details, and the
 * overloads without a component pass DataBindingUtil's default component. bind wraps a view
 * already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.teachers.attempt_details.AttemptDetailViewModel;

/**
 * Binding for fragment_attempt_details: the attempt list, the evaluate-only switch bound to
 * viewModel.onlyEvaluate, and the empty-state text.
 */
public abstract class FragmentAttemptDetailsBinding extends ViewDataBinding {
  /**
   * Found by its id and exposed for callers. No value is bound to it.
   */
  @NonNull
  public final RecyclerView attemptListRV;

  @NonNull
  public final SwitchMaterial switchEvaluate;

  @NonNull
  public final MaterialTextView tvEmptyView;

  /**
   * Written only by setEmptyText, so that a change schedules a rebind of tvEmptyView.
   */
  @Bindable
  protected String mEmptyText;

  /**
   * Written only by setViewModel, which also makes the implementing class re-observe
   * viewModel.onlyEvaluate.
   */
  @Bindable
  protected AttemptDetailViewModel mViewModel;

  protected FragmentAttemptDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attemptListRV, SwitchMaterial switchEvaluate,
      MaterialTextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attemptListRV = attemptListRV;
    this.switchEvaluate = switchEvaluate;
    this.tvEmptyView = tvEmptyView;
  }

  /**
   * Implementations must store the value in mEmptyText so the getter returns it.
   */
  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  /**
   * Implementations must store the value in mViewModel so the getter returns it.
   */
  public abstract void setViewModel(@Nullable AttemptDetailViewModel viewModel);

  @Nullable
  public AttemptDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttemptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttemptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller attaches
    // the root.
    return ViewDataBinding.<FragmentAttemptDetailsBinding>inflateInternal(inflater, R.layout.fragment_attempt_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttemptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttemptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentAttemptDetailsBinding>inflateInternal(inflater, R.layout.fragment_attempt_details, null, false, component);
  }

  @NonNull
  public static FragmentAttemptDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttemptDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_attempt_details.
    return (FragmentAttemptDetailsBinding)bind(component, view, R.layout.fragment_attempt_details);
  }
}
