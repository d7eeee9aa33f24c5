/*
 * Declares the course plan row binding, which holds only the bound CoursePlanItem and no view
 * fields. Subclasses store the item through setPlanItem, and getPlanItem returns it. The static
 * inflate and bind methods build or find the concrete binding for adapter_item_plan_row.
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

import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.CoursePlanItem;

/**
 * Row binding for a course plan. The plan name view has no id, so only the item is exposed.
 */
public abstract class AdapterItemPlanRowBinding extends ViewDataBinding {
  @Bindable
  protected CoursePlanItem mPlanItem;

  /**
   * Only the root and the count of observed fields are passed up, since no view is exposed.
   */
  protected AdapterItemPlanRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how the item reaches the views and when a rebind is
   * requested.
   */
  public abstract void setPlanItem(@Nullable CoursePlanItem planItem);

  @Nullable
  public CoursePlanItem getPlanItem() {
    return mPlanItem;
  }

  @NonNull
  public static AdapterItemPlanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemPlanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_item_plan_row under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<AdapterItemPlanRowBinding>inflateInternal(inflater, R.layout.adapter_item_plan_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemPlanRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemPlanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached.
    return ViewDataBinding.<AdapterItemPlanRowBinding>inflateInternal(inflater, R.layout.adapter_item_plan_row, null, false, component);
  }

  public static AdapterItemPlanRowBinding bind(@NonNull View view) {
    // Same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemPlanRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the view is expected to be the root of
    // adapter_item_plan_row.
    return (AdapterItemPlanRowBinding)bind(component, view, R.layout.adapter_item_plan_row);
  }
}
