/*
 * Abstract binding for adapter_item_student_attempt_row that exposes its five text views and holds
 * the StudentAttemptItem for the row. The static inflate and bind methods resolve the default
 * component and delegate to ViewDataBinding with this layout's id. A subclass implements
 * setStudentAttemptItem to store the item and schedule the view update.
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
import com.ixrivio.formula.data.entities.StudentAttemptItem;

/**
 * Row views for adapter_item_student_attempt_row plus the StudentAttemptItem they display.
 */
public abstract class AdapterItemStudentAttemptRowBinding extends ViewDataBinding {
  /**
   * lblScore and lblTestStatus are labels that are never written to. The bound values go into
   * tvScore, tvStudentName and tvTestStatus.
   */
  @NonNull
  public final MaterialTextView lblScore;

  @NonNull
  public final MaterialTextView lblTestStatus;

  @NonNull
  public final MaterialTextView tvScore;

  @NonNull
  public final MaterialTextView tvStudentName;

  @NonNull
  public final MaterialTextView tvTestStatus;

  /**
   * Holds the last item passed to the setter. It may be null, which the subclass shows as a
   * not-available score and status.
   */
  @Bindable
  protected StudentAttemptItem mStudentAttemptItem;

  /**
   * The views arrive in parameter order and are stored as given; the subclass decides which mapped
   * slot feeds each one.
   */
  protected AdapterItemStudentAttemptRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView lblScore, MaterialTextView lblTestStatus,
      MaterialTextView tvScore, MaterialTextView tvStudentName, MaterialTextView tvTestStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblScore = lblScore;
    this.lblTestStatus = lblTestStatus;
    this.tvScore = tvScore;
    this.tvStudentName = tvStudentName;
    this.tvTestStatus = tvTestStatus;
  }

  public abstract void setStudentAttemptItem(@Nullable StudentAttemptItem studentAttemptItem);

  @Nullable
  public StudentAttemptItem getStudentAttemptItem() {
    return mStudentAttemptItem;
  }

  /**
   * Passes root and attachToRoot through to the inflater, together with the default component.
   */
  @NonNull
  public static AdapterItemStudentAttemptRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemStudentAttemptRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemStudentAttemptRowBinding>inflateInternal(inflater, R.layout.adapter_item_student_attempt_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemStudentAttemptRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemStudentAttemptRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no parent layout params.
    return ViewDataBinding.<AdapterItemStudentAttemptRowBinding>inflateInternal(inflater, R.layout.adapter_item_student_attempt_row, null, false, component);
  }

  @NonNull
  public static AdapterItemStudentAttemptRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from adapter_item_student_attempt_row, and casts the result to this
   * type.
   */
  @Deprecated
  @NonNull
  public static AdapterItemStudentAttemptRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemStudentAttemptRowBinding)bind(component, view, R.layout.adapter_item_student_attempt_row);
  }
}
