/*
 * Declares the course row binding, which holds the course name view and the bound CourseItem. Its
 * static inflate and bind methods build or find the concrete binding for adapter_item_course_row.
 * Subclasses store the item through setCourseItem, and getCourseItem returns it.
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

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.CourseItem;

/**
 * Row binding for a course: the course name view and the bound CourseItem.
 */
public abstract class AdapterItemCourseRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvCourseName;

  @Bindable
  protected CourseItem mCourseItem;

  /**
   * The subclass passes in tvCourseName after locating it, along with the number of observable
   * fields it watches.
   */
  protected AdapterItemCourseRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseName = tvCourseName;
  }

  public abstract void setCourseItem(@Nullable CourseItem courseItem);

  @Nullable
  public CourseItem getCourseItem() {
    return mCourseItem;
  }

  @NonNull
  public static AdapterItemCourseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemCourseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_item_course_row under root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<AdapterItemCourseRowBinding>inflateInternal(inflater, R.layout.adapter_item_course_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemCourseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemCourseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is returned detached.
    return ViewDataBinding.<AdapterItemCourseRowBinding>inflateInternal(inflater, R.layout.adapter_item_course_row, null, false, component);
  }

  public static AdapterItemCourseRowBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemCourseRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id; the view should be the root of an inflated
    // adapter_item_course_row.
    return (AdapterItemCourseRowBinding)bind(component, view, R.layout.adapter_item_course_row);
  }
}
