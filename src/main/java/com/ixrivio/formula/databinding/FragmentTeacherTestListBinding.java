/*
 * Holds the views of the teacher test-list layout and two bindable variables, the empty-list text
 * and a TeacherTestListViewModel, with static factories for R.layout.fragment_teacher_test_list.
 * The subclass implements both setters; the getters here return whatever the setters last stored.
 * Factories without a component argument use DataBindingUtil's default component and hand off to
 * ViewDataBinding.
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

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.teachers.tests.TeacherTestListViewModel;

public abstract class FragmentTeacherTestListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView testListRV;

  @NonNull
  public final MaterialTextView tvEmptyView;

  @Bindable
  protected String mEmptyText;

  @Bindable
  protected TeacherTestListViewModel mViewModel;

  protected FragmentTeacherTestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView testListRV, MaterialTextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testListRV = testListRV;
    this.tvEmptyView = tvEmptyView;
  }

  /**
   * Implementations decide whether a change schedules a rebind.
   */
  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  /**
   * Implementations decide whether the view model reaches any view.
   */
  public abstract void setViewModel(@Nullable TeacherTestListViewModel viewModel);

  @Nullable
  public TeacherTestListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTeacherTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherTestListBinding>inflateInternal(inflater, R.layout.fragment_teacher_test_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<FragmentTeacherTestListBinding>inflateInternal(inflater, R.layout.fragment_teacher_test_list, null, false, component);
  }

  @NonNull
  public static FragmentTeacherTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherTestListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from fragment_teacher_test_list; the cast depends on that
    // layout.
    return (FragmentTeacherTestListBinding)bind(component, view, R.layout.fragment_teacher_test_list);
  }
}
