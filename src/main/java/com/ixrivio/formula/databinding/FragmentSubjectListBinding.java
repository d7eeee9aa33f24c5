/*
 * Holds the views and the bindable empty-text string of the subject-list fragment layout, with
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_subject_list,
 * and the overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class FragmentSubjectListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subjectListRV;

  @NonNull
  public final MaterialTextView tvEmptyView;

  @Bindable
  protected String mEmptyText;

  protected FragmentSubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subjectListRV, MaterialTextView tvEmptyView) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // FragmentSubjectListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectListRV = subjectListRV;
    this.tvEmptyView = tvEmptyView;
  }

  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  @NonNull
  public static FragmentSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubjectListBinding>inflateInternal(inflater, R.layout.fragment_subject_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters applied.
    return ViewDataBinding.<FragmentSubjectListBinding>inflateInternal(inflater, R.layout.fragment_subject_list, null, false, component);
  }

  @NonNull
  public static FragmentSubjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubjectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views already inflated from fragment_subject_list; the cast depends on the view
    // having come from that layout.
    return (FragmentSubjectListBinding)bind(component, view, R.layout.fragment_subject_list);
  }
}
