/*
 * Declares the binding for the student list layout: two view references fixed at construction, a
 * bindable empty-text value that only a subclass can set, and static factories that either inflate
 * fragment_student_list or attach to a view already inflated from it. Every factory without a
 * component argument passes DataBindingUtil's default component, so callers normally use those.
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

/**
 * Binding for the student list layout. It carries the empty-state text, which the implementing
 * class writes into tvEmptyView.
 */
public abstract class FragmentStudentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView studentListRV;

  @NonNull
  public final MaterialTextView tvEmptyView;

  @Bindable
  protected String mEmptyText;

  /**
   * The two views arrive already located by the subclass and are stored in final fields, so they
   * cannot be swapped after construction.
   */
  protected FragmentStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView studentListRV, MaterialTextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentListRV = studentListRV;
    this.tvEmptyView = tvEmptyView;
  }

  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies the layout params, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentListBinding>inflateInternal(inflater, R.layout.fragment_student_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_* attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentListBinding>inflateInternal(inflater, R.layout.fragment_student_list, null, false, component);
  }

  @NonNull
  public static FragmentStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_student_list instead of inflating a new
    // one; the cast assumes that layout id maps to this binding class.
    return (FragmentStudentListBinding)bind(component, view, R.layout.fragment_student_list);
  }
}
