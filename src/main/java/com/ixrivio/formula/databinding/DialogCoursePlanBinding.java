/*
 * Typed binding for dialog_course_plan that exposes the course plan RecyclerView as coursePlanRV.
 * There is no bindable state, so the class only provides view lookup and the inflate and bind
 * factories, which all resolve R.layout.dialog_course_plan. The overloads without a component pass
 * DataBindingUtil's default component.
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

import com.ixrivio.formula.R;

/**
 * Binding for dialog_course_plan: the list of course plans. It has no variables.
 */
public abstract class DialogCoursePlanBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The implementing class supplies it from slot 1, which it
   * maps from R.id.coursePlanRV.
   */
  @NonNull
  public final RecyclerView coursePlanRV;

  protected DialogCoursePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coursePlanRV) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given. A layout lacking that id would leave this null despite the annotation.
    this.coursePlanRV = coursePlanRV;
  }

  @NonNull
  public static DialogCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller attaches
    // the root.
    return ViewDataBinding.<DialogCoursePlanBinding>inflateInternal(inflater, R.layout.dialog_course_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoursePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogCoursePlanBinding>inflateInternal(inflater, R.layout.dialog_course_plan, null, false, component);
  }

  public static DialogCoursePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoursePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_course_plan.
    return (DialogCoursePlanBinding)bind(component, view, R.layout.dialog_course_plan);
  }
}
