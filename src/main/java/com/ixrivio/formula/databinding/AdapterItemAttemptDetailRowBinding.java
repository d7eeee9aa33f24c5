/*
 * Holds the label and value text views of one attempt-detail row, together with the
 * AttemptDetailsItem shown in it. Callers obtain an instance through inflate or bind for
 * adapter_item_attempt_detail_row, then pass an item to the abstract setAttemptItem. Its
 * implementation fills the tv views from the item on the next rebind. getAttemptItem returns
 * whatever was last stored, including null.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.AttemptDetailsItem;

public abstract class AdapterItemAttemptDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView lblQuestionType;

  @NonNull
  public final MaterialTextView lblScore;

  @NonNull
  public final MaterialTextView lblTestStatus;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final MaterialTextView tvIndex;

  @NonNull
  public final MaterialTextView tvQuestionType;

  @NonNull
  public final MaterialTextView tvScore;

  @NonNull
  public final MaterialTextView tvTestStatus;

  /**
   * Bindable field that setAttemptItem implementations write and getAttemptItem reads; it stays
   * null until an item is set.
   */
  @Bindable
  protected AttemptDetailsItem mAttemptItem;

  /**
   * The parameter order puts the label views first, then the question layout, then the four value
   * views. A subclass must pass views in exactly this order, because most arguments share the
   * MaterialTextView type and a swap would still compile.
   */
  protected AdapterItemAttemptDetailRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView lblQuestionType, MaterialTextView lblScore,
      MaterialTextView lblTestStatus, LinearLayout questionLayout, MaterialTextView tvIndex,
      MaterialTextView tvQuestionType, MaterialTextView tvScore, MaterialTextView tvTestStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblQuestionType = lblQuestionType;
    this.lblScore = lblScore;
    this.lblTestStatus = lblTestStatus;
    this.questionLayout = questionLayout;
    this.tvIndex = tvIndex;
    this.tvQuestionType = tvQuestionType;
    this.tvScore = tvScore;
    this.tvTestStatus = tvTestStatus;
  }

  /**
   * Abstract so that the concrete binding can mark the item dirty and schedule a rebind, not only
   * store it.
   */
  public abstract void setAttemptItem(@Nullable AttemptDetailsItem attemptItem);

  @Nullable
  public AttemptDetailsItem getAttemptItem() {
    return mAttemptItem;
  }

  @NonNull
  public static AdapterItemAttemptDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with attachToRoot false gives the row the parent's layout
    // parameters without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAttemptDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemAttemptDetailRowBinding>inflateInternal(inflater, R.layout.adapter_item_attempt_detail_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemAttemptDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAttemptDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemAttemptDetailRowBinding>inflateInternal(inflater, R.layout.adapter_item_attempt_detail_row, null, false, component);
  }

  public static AdapterItemAttemptDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemAttemptDetailRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterItemAttemptDetailRowBinding)bind(component, view, R.layout.adapter_item_attempt_detail_row);
  }
}
