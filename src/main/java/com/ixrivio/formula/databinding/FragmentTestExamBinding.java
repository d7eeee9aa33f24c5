/*
 * Exposes twenty-one views of the test-exam fragment layout as final fields, plus a bindable
 * TestExamViewModel, with static factories that inflate R.layout.fragment_test_exam or attach to a
 * view already inflated from it. A subclass fills every field through the constructor and
 * implements setViewModel. The factories hand off to ViewDataBinding, and the overloads without a
 * component argument use DataBindingUtil's default component.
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
import com.ixrivio.formula.ui.testexam.TestExamViewModel;

public abstract class FragmentTestExamBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheckAnswer;

  @NonNull
  public final MaterialButton btnFinishTest;

  @NonNull
  public final AppCompatImageButton btnMarkReviewQuestion;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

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

  /**
   * The option list; which adapter fills it is decided by code that uses this binding.
   */
  @NonNull
  public final RecyclerView optionListRV;

  @NonNull
  public final MaterialTextView questionIndex;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final MaterialTextView questionTimer;

  /**
   * The scrolling container, exposed so callers can scroll it directly.
   */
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

  @Bindable
  protected TestExamViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order. Several share a type (eight MaterialTextView,
   * four MaterialButton, three LinearLayout, two AppCompatImageButton), so swapping two of them
   * still compiles but points a field at the wrong view.
   */
  protected FragmentTestExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCheckAnswer, MaterialButton btnFinishTest,
      AppCompatImageButton btnMarkReviewQuestion, MaterialButton btnNext, MaterialButton btnPrevious,
      LinearLayout headingLayout, AppCompatImageButton ivVideoPlay,
      AppCompatImageView ivVideoSolution, MaterialTextView lblQuestionID,
      MaterialTextView lblSolution, RecyclerView optionListRV, MaterialTextView questionIndex,
      LinearLayout questionLayout, MaterialTextView questionTimer, NestedScrollView scrollView,
      ConstraintLayout solutionLayout, LinearLayout solutionTextLayout,
      MaterialTextView tvChapters, MaterialTextView tvDifficultyLevel, MaterialTextView tvTags,
      MaterialTextView tvTopics) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAnswer = btnCheckAnswer;
    this.btnFinishTest = btnFinishTest;
    this.btnMarkReviewQuestion = btnMarkReviewQuestion;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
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
   * Whether setting the view model updates any view depends on the implementing subclass.
   */
  public abstract void setViewModel(@Nullable TestExamViewModel viewModel);

  @Nullable
  public TestExamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is passed through to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<FragmentTestExamBinding>inflateInternal(inflater, R.layout.fragment_test_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is unattached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentTestExamBinding>inflateInternal(inflater, R.layout.fragment_test_exam, null, false, component);
  }

  @NonNull
  public static FragmentTestExamBinding bind(@NonNull View view) {
    // Routes through the component overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views already inflated from fragment_test_exam; the cast depends on the view having
    // come from that layout.
    return (FragmentTestExamBinding)bind(component, view, R.layout.fragment_test_exam);
  }
}
