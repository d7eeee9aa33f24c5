/*
 * Declares the abstract binding for the test summary layout, with one final public field per
 * identified view, a bindable TestSummaryViewModel slot and static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_test_summary. The bind
 * overloads wrap a view that is already inflated. Both return an instance whose constructor fills
 * these fields. A subclass supplies setViewModel and the view lookup, so this class only stores
 * what it is handed.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.testsummary.TestSummaryViewModel;

public abstract class FragmentTestSummaryBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so its reference never changes for
   * the life of the binding; NonNull tells callers they may use it without a null check.
   */
  @NonNull
  public final AppCompatImageButton btnMarkReviewQuestion;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnReviewTest;

  @NonNull
  public final ConstraintLayout clPerformance;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final AppCompatImageView ivTotalAttempted;

  @NonNull
  public final AppCompatImageView ivTotalRight;

  @NonNull
  public final AppCompatImageView ivTotalScore;

  @NonNull
  public final AppCompatImageView ivTotalWrong;

  @NonNull
  public final AppCompatImageButton ivVideoPlay;

  @NonNull
  public final AppCompatImageView ivVideoSolution;

  @NonNull
  public final MaterialTextView lblComment;

  @NonNull
  public final MaterialTextView lblQuestionID;

  @NonNull
  public final MaterialTextView lblScore;

  @NonNull
  public final MaterialTextView lblSolution;

  /**
   * optionListRV and questionListRV are two distinct RecyclerViews in this layout, so adapter code
   * must pick the one it means by field name.
   */
  @NonNull
  public final RecyclerView optionListRV;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RecyclerView questionListRV;

  @NonNull
  public final MaterialTextView questionNumber;

  @NonNull
  public final MaterialTextView questionTime;

  @NonNull
  public final ConstraintLayout scoreView;

  /**
   * scrollView and summaryListScroll are two distinct NestedScrollViews; scrolling one does not
   * move the other.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout solutionLayout;

  @NonNull
  public final LinearLayout solutionTextLayout;

  @NonNull
  public final NestedScrollView summaryListScroll;

  @NonNull
  public final MaterialTextView tvChapters;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvDifficultyLevel;

  @NonNull
  public final MaterialTextView tvExamDate;

  @NonNull
  public final MaterialTextView tvOverallPerformanceTitle;

  @NonNull
  public final MaterialTextView tvScore;

  @NonNull
  public final MaterialTextView tvTags;

  @NonNull
  public final MaterialTextView tvTitleAttempted;

  @NonNull
  public final MaterialTextView tvTitleRight;

  @NonNull
  public final MaterialTextView tvTitleScore;

  @NonNull
  public final MaterialTextView tvTitleWrong;

  @NonNull
  public final MaterialTextView tvTopics;

  @NonNull
  public final MaterialTextView tvTotalAttempted;

  @NonNull
  public final MaterialTextView tvTotalRight;

  @NonNull
  public final MaterialTextView tvTotalScore;

  @NonNull
  public final MaterialTextView tvTotalWrong;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected TestSummaryViewModel mViewModel;

  /**
   * Takes the binding component, the root view and the count of observed local fields, and passes
   * those three to ViewDataBinding. It then copies each view argument into its field. The view
   * parameters are in alphabetical order of field name, from btnMarkReviewQuestion to viewTwo.
   * Many of them share a type, so a caller that swaps two MaterialTextViews still compiles but
   * wires the wrong view.
   */
  protected FragmentTestSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnMarkReviewQuestion, MaterialButton btnNext, MaterialButton btnPrevious,
      MaterialButton btnReviewTest, ConstraintLayout clPerformance, LinearLayout headingLayout,
      AppCompatImageView ivTotalAttempted, AppCompatImageView ivTotalRight,
      AppCompatImageView ivTotalScore, AppCompatImageView ivTotalWrong,
      AppCompatImageButton ivVideoPlay, AppCompatImageView ivVideoSolution,
      MaterialTextView lblComment, MaterialTextView lblQuestionID, MaterialTextView lblScore,
      MaterialTextView lblSolution, RecyclerView optionListRV, LinearLayout questionLayout,
      RecyclerView questionListRV, MaterialTextView questionNumber, MaterialTextView questionTime,
      ConstraintLayout scoreView, NestedScrollView scrollView, ConstraintLayout solutionLayout,
      LinearLayout solutionTextLayout, NestedScrollView summaryListScroll,
      MaterialTextView tvChapters, MaterialTextView tvComment, MaterialTextView tvDifficultyLevel,
      MaterialTextView tvExamDate, MaterialTextView tvOverallPerformanceTitle,
      MaterialTextView tvScore, MaterialTextView tvTags, MaterialTextView tvTitleAttempted,
      MaterialTextView tvTitleRight, MaterialTextView tvTitleScore, MaterialTextView tvTitleWrong,
      MaterialTextView tvTopics, MaterialTextView tvTotalAttempted, MaterialTextView tvTotalRight,
      MaterialTextView tvTotalScore, MaterialTextView tvTotalWrong, View viewOne, View viewThree,
      View viewTwo) {
    // No null checks are made on the views; each value is stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkReviewQuestion = btnMarkReviewQuestion;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnReviewTest = btnReviewTest;
    this.clPerformance = clPerformance;
    this.headingLayout = headingLayout;
    this.ivTotalAttempted = ivTotalAttempted;
    this.ivTotalRight = ivTotalRight;
    this.ivTotalScore = ivTotalScore;
    this.ivTotalWrong = ivTotalWrong;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoSolution = ivVideoSolution;
    this.lblComment = lblComment;
    this.lblQuestionID = lblQuestionID;
    this.lblScore = lblScore;
    this.lblSolution = lblSolution;
    this.optionListRV = optionListRV;
    this.questionLayout = questionLayout;
    this.questionListRV = questionListRV;
    this.questionNumber = questionNumber;
    this.questionTime = questionTime;
    this.scoreView = scoreView;
    this.scrollView = scrollView;
    this.solutionLayout = solutionLayout;
    this.solutionTextLayout = solutionTextLayout;
    this.summaryListScroll = summaryListScroll;
    this.tvChapters = tvChapters;
    this.tvComment = tvComment;
    this.tvDifficultyLevel = tvDifficultyLevel;
    this.tvExamDate = tvExamDate;
    this.tvOverallPerformanceTitle = tvOverallPerformanceTitle;
    this.tvScore = tvScore;
    this.tvTags = tvTags;
    this.tvTitleAttempted = tvTitleAttempted;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleScore = tvTitleScore;
    this.tvTitleWrong = tvTitleWrong;
    this.tvTopics = tvTopics;
    this.tvTotalAttempted = tvTotalAttempted;
    this.tvTotalRight = tvTotalRight;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalWrong = tvTotalWrong;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Subclasses decide what assigning the model does beyond storing it in mViewModel.
   */
  public abstract void setViewModel(@Nullable TestSummaryViewModel viewModel);

  @Nullable
  public TestSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. root supplies layout parameters for the inflated view,
    // and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_test_summary and builds the binding that matches
    // it, typed here as this class.
    return ViewDataBinding.<FragmentTestSummaryBinding>inflateInternal(inflater, R.layout.fragment_test_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestSummaryBinding>inflateInternal(inflater, R.layout.fragment_test_summary, null, false, component);
  }

  public static FragmentTestSummaryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_test_summary, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, because ViewDataBinding.bind picks the
    // binding class from the layout id given.
    return (FragmentTestSummaryBinding)bind(component, view, R.layout.fragment_test_summary);
  }
}
