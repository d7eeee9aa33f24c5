/*
 * Exposes typed references to the sixteen views of the summary question row together with the
 * QuestionItem bound to them. Among these views are an option RecyclerView, a video solution image
 * and play button, and text views for chapters, tags, topics, difficulty and question id. Static
 * inflate and bind methods build an instance from R.layout.item_summary_question_row or from an
 * already inflated view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. The subclass implements
 * setQuestionItem and fills five of the text views from the item, while getQuestionItem returns
 * the last stored value.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.QuestionItem;

public abstract class ItemSummaryQuestionRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final AppCompatImageButton ivVideoPlay;

  @NonNull
  public final AppCompatImageView ivVideoSolution;

  @NonNull
  public final MaterialTextView lblQuestionID;

  @NonNull
  public final MaterialTextView lblSolution;

  @NonNull
  public final RecyclerView optionListRV;

  @NonNull
  public final MaterialTextView questionIndex;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final MaterialTextView questionTimer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout solutionLayout;

  @NonNull
  public final LinearLayout solutionTextLayout;

  @NonNull
  public final MaterialTextView tvChapters;

  @NonNull
  public final MaterialTextView tvDifficultyLevel;

  @NonNull
  public final MaterialTextView tvTags;

  @NonNull
  public final MaterialTextView tvTopics;

  /**
   * Written by the subclass setQuestionItem, which also marks the binding dirty; read by
   * getQuestionItem and by the binding pass.
   */
  @Bindable
  protected QuestionItem mQuestionItem;

  /**
   * All sixteen views arrive already located; the constructor only stores them and passes the
   * local field count to ViewDataBinding.
   */
  protected ItemSummaryQuestionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headingLayout, AppCompatImageButton ivVideoPlay,
      AppCompatImageView ivVideoSolution, MaterialTextView lblQuestionID,
      MaterialTextView lblSolution, RecyclerView optionListRV, MaterialTextView questionIndex,
      LinearLayout questionLayout, MaterialTextView questionTimer, NestedScrollView scrollView,
      ConstraintLayout solutionLayout, LinearLayout solutionTextLayout,
      MaterialTextView tvChapters, MaterialTextView tvDifficultyLevel, MaterialTextView tvTags,
      MaterialTextView tvTopics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingLayout = headingLayout;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoSolution = ivVideoSolution;
    this.lblQuestionID = lblQuestionID;
    this.lblSolution = lblSolution;
    this.optionListRV = optionListRV;
    this.questionIndex = questionIndex;
    this.questionLayout = questionLayout;
    this.questionTimer = questionTimer;
    this.scrollView = scrollView;
    this.solutionLayout = solutionLayout;
    this.solutionTextLayout = solutionTextLayout;
    this.tvChapters = tvChapters;
    this.tvDifficultyLevel = tvDifficultyLevel;
    this.tvTags = tvTags;
    this.tvTopics = tvTopics;
  }

  /**
   * The implementation stores the item and schedules the text views to be refreshed from it; null
   * is allowed.
   */
  public abstract void setQuestionItem(@Nullable QuestionItem questionItem);

  @Nullable
  public QuestionItem getQuestionItem() {
    return mQuestionItem;
  }

  /**
   * root supplies layout params for the inflated row; when attachToRoot is true the row is also
   * added to root.
   */
  @NonNull
  public static ItemSummaryQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id with the caller's arguments to ViewDataBinding, which creates the
    // concrete binding for that layout.
    return ViewDataBinding.<ItemSummaryQuestionRowBinding>inflateInternal(inflater, R.layout.item_summary_question_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryQuestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no container layout
    // params.
    return ViewDataBinding.<ItemSummaryQuestionRowBinding>inflateInternal(inflater, R.layout.item_summary_question_row, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_summary_question_row; the views are looked up
   * rather than created, and the cast below assumes that layout.
   */
  public static ItemSummaryQuestionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryQuestionRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSummaryQuestionRowBinding)bind(component, view, R.layout.item_summary_question_row);
  }
}
