/*
 * Abstract binding for adapter_item_teacher_test_row that exposes three text views and holds the
 * TeacherTestItem for the row. The static inflate and bind methods pick the default component and
 * create the binding from the layout id. The abstract setTestItem is where a subclass stores the
 * item and schedules the views' update.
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
import com.ixrivio.formula.data.entities.TeacherTestItem;

/**
 * Row views for adapter_item_teacher_test_row plus the TeacherTestItem they display.
 */
public abstract class AdapterItemTeacherTestRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvAvailablePeriod;

  @NonNull
  public final MaterialTextView tvTestName;

  @NonNull
  public final MaterialTextView tvTestType;

  /**
   * The item last set through setTestItem. getTestItem returns it unchanged, and it may be null.
   */
  @Bindable
  protected TeacherTestItem mTestItem;

  /**
   * Views are stored in parameter order, which the caller must match: period, then name, then
   * type.
   */
  protected AdapterItemTeacherTestRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvAvailablePeriod, MaterialTextView tvTestName,
      MaterialTextView tvTestType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvailablePeriod = tvAvailablePeriod;
    this.tvTestName = tvTestName;
    this.tvTestType = tvTestType;
  }

  public abstract void setTestItem(@Nullable TeacherTestItem testItem);

  @Nullable
  public TeacherTestItem getTestItem() {
    return mTestItem;
  }

  /**
   * Delegates with DataBindingUtil's default component, passing root and attachToRoot through.
   */
  @NonNull
  public static AdapterItemTeacherTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemTeacherTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemTeacherTestRowBinding>inflateInternal(inflater, R.layout.adapter_item_teacher_test_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTeacherTestRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemTeacherTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and attachToRoot is fixed to false.
    return ViewDataBinding.<AdapterItemTeacherTestRowBinding>inflateInternal(inflater, R.layout.adapter_item_teacher_test_row, null, false, component);
  }

  /**
   * Binds to an existing view, which must come from adapter_item_teacher_test_row.
   */
  @NonNull
  public static AdapterItemTeacherTestRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemTeacherTestRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this type.
    return (AdapterItemTeacherTestRowBinding)bind(component, view, R.layout.adapter_item_teacher_test_row);
  }
}
