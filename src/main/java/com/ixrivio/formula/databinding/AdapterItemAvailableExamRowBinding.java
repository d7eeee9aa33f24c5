/*
 * Holds typed references to the views of one available-exam row and the AvailableExamItem it
 * displays. A caller inflates or binds adapter_item_available_exam_row through the static
 * factories, then passes an item to the abstract setAvailableExamItem. getAvailableExamItem
 * returns the protected mAvailableExamItem, which only subclasses or this package can assign.
 * Label views sit beside value views for start, end, duration and test name.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.AvailableExamItem;

public abstract class AdapterItemAvailableExamRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final MaterialTextView lblAvailableFrom;

  @NonNull
  public final MaterialTextView lblAvailableTill;

  @NonNull
  public final MaterialTextView lblDuration;

  @NonNull
  public final MaterialTextView tvAvailableFrom;

  @NonNull
  public final MaterialTextView tvAvailableTill;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvTestName;

  /**
   * Starts null, so getAvailableExamItem returns null until a subclass or a class in this package
   * assigns it.
   */
  @Bindable
  protected AvailableExamItem mAvailableExamItem;

  /**
   * Fields are assigned straight from the arguments. A subclass must match the parameter order
   * exactly, because seven arguments share the MaterialTextView type and a swap would still
   * compile.
   */
  protected AdapterItemAvailableExamRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, MaterialTextView lblAvailableFrom,
      MaterialTextView lblAvailableTill, MaterialTextView lblDuration,
      MaterialTextView tvAvailableFrom, MaterialTextView tvAvailableTill,
      MaterialTextView tvDuration, MaterialTextView tvTestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.lblAvailableFrom = lblAvailableFrom;
    this.lblAvailableTill = lblAvailableTill;
    this.lblDuration = lblDuration;
    this.tvAvailableFrom = tvAvailableFrom;
    this.tvAvailableTill = tvAvailableTill;
    this.tvDuration = tvDuration;
    this.tvTestName = tvTestName;
  }

  /**
   * Abstract: storing the item and refreshing the views is left to the concrete binding for this
   * layout.
   */
  public abstract void setAvailableExamItem(@Nullable AvailableExamItem availableExamItem);

  @Nullable
  public AvailableExamItem getAvailableExamItem() {
    return mAvailableExamItem;
  }

  @NonNull
  public static AdapterItemAvailableExamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAvailableExamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemAvailableExamRowBinding>inflateInternal(inflater, R.layout.adapter_item_available_exam_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemAvailableExamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAvailableExamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the row detached and without parent layout parameters;
    // the three-argument overload supplies a parent for those parameters.
    return ViewDataBinding.<AdapterItemAvailableExamRowBinding>inflateInternal(inflater, R.layout.adapter_item_available_exam_row, null, false, component);
  }

  public static AdapterItemAvailableExamRowBinding bind(@NonNull View view) {
    // Same as the deprecated overload with DataBindingUtil's default component; unlike inflate,
    // its result carries no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemAvailableExamRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterItemAvailableExamRowBinding)bind(component, view, R.layout.adapter_item_available_exam_row);
  }
}
