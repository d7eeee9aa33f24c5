/*
 * Abstract binding for adapter_item_subject_row that holds tvSubjectName and the SubjectItem being
 * shown. Callers create it through the static inflate or bind methods, which resolve the default
 * component and build the instance for this layout id. They then pass an item to setSubjectItem,
 * which subclasses implement to store it and schedule the update.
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
import com.ixrivio.formula.data.entities.SubjectItem;

/**
 * Row binding for a subject: the subject name view and the bound SubjectItem.
 */
public abstract class AdapterItemSubjectRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvSubjectName;

  /**
   * Set by setSubjectItem in the subclass; it may be null.
   */
  @Bindable
  protected SubjectItem mSubjectItem;

  protected AdapterItemSubjectRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubjectName = tvSubjectName;
  }

  public abstract void setSubjectItem(@Nullable SubjectItem subjectItem);

  @Nullable
  public SubjectItem getSubjectItem() {
    return mSubjectItem;
  }

  /**
   * Passes root and attachToRoot to the inflater together with the default component.
   */
  @NonNull
  public static AdapterItemSubjectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSubjectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSubjectRowBinding>inflateInternal(inflater, R.layout.adapter_item_subject_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSubjectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSubjectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<AdapterItemSubjectRowBinding>inflateInternal(inflater, R.layout.adapter_item_subject_row, null, false, component);
  }

  /**
   * Uses the default component; the view must have been inflated from adapter_item_subject_row.
   */
  public static AdapterItemSubjectRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemSubjectRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemSubjectRowBinding)bind(component, view, R.layout.adapter_item_subject_row);
  }
}
