/*
 * Declares the home screen binding: public handles to the course list, the available-exam list and
 * its label, plus factory methods that inflate R.layout.fragment_home or bind to an already
 * inflated view. It has no bindable variables, so the concrete subclass only captures views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;

/**
 * Binding for fragment_home: the my-courses list, the available exams list and its label.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView availableExamRV;

  @NonNull
  public final MaterialTextView lblAvailableExam;

  @NonNull
  public final RecyclerView myCourseListRV;

  /**
   * Receives views already resolved by the subclass. _localFieldCount is forwarded so the base
   * class can size its observer slots.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView availableExamRV, MaterialTextView lblAvailableExam, RecyclerView myCourseListRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableExamRV = availableExamRV;
    this.lblAvailableExam = lblAvailableExam;
    this.myCourseListRV = myCourseListRV;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated view is added to
    // root, and root may be null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated without a parent's layout params and is
    // not attached to anything.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_home; the layout id selects which binding is
    // built.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
