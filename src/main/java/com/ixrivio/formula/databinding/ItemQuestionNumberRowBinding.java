/*
 * Declares the binding for a question number cell: the questionTextNumber view fixed at
 * construction and two bindable values, a TestAnswerItem and a boxed question number, each
 * settable only through a subclass. Static factories inflate item_question_number_row or attach to
 * a view already inflated from it, using DataBindingUtil's default component unless one is given.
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
import com.ixrivio.formula.data.entities.TestAnswerItem;

/**
 * Cell of the live test summary grid: the question number, plus the TestAnswerItem whose state
 * the view holder shows through colours.
 */
public abstract class ItemQuestionNumberRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView questionTextNumber;

  /**
   * Null until setAnswerItem runs; getAnswerItem returns it as stored.
   */
  @Bindable
  protected TestAnswerItem mAnswerItem;

  /**
   * Boxed Integer so it can be null; getQuestionNumber returns null, not 0, until a number is set.
   */
  @Bindable
  protected Integer mQuestionNumber;

  /**
   * questionTextNumber is stored in a final field, so the cell's number view is fixed for the
   * binding's lifetime.
   */
  protected ItemQuestionNumberRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView questionTextNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionTextNumber = questionTextNumber;
  }

  public abstract void setAnswerItem(@Nullable TestAnswerItem answerItem);

  @Nullable
  public TestAnswerItem getAnswerItem() {
    return mAnswerItem;
  }

  public abstract void setQuestionNumber(@Nullable Integer questionNumber);

  @Nullable
  public Integer getQuestionNumber() {
    return mQuestionNumber;
  }

  @NonNull
  public static ItemQuestionNumberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionNumberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root at once; with false root only supplies
    // layout params and the caller attaches it.
    return ViewDataBinding.<ItemQuestionNumberRowBinding>inflateInternal(inflater, R.layout.item_question_number_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionNumberRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionNumberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionNumberRowBinding>inflateInternal(inflater, R.layout.item_question_number_row, null, false, component);
  }

  @NonNull
  public static ItemQuestionNumberRowBinding bind(@NonNull View view) {
    // Attaches to an existing item_question_number_row view; the cast assumes that layout maps to
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionNumberRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionNumberRowBinding)bind(component, view, R.layout.item_question_number_row);
  }
}
