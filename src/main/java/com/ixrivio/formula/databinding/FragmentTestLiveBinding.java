/*
 * Declares 43 typed view fields and one bindable view-model variable for the fragment_test_live
 * layout, plus static factories that inflate or bind that layout. A subclass resolves the views
 * and passes them all to the constructor, which assigns each to the field of the same name, and
 * implements setViewModel to fill the field getViewModel returns. Every inflate and bind overload
 * without a component argument delegates to the deprecated overload using
 * DataBindingUtil.getDefaultComponent(). The fields are public and final, so callers reach views
 * directly and cannot reassign them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.testlive.TestLiveViewModel;

public abstract class FragmentTestLiveBinding extends ViewDataBinding {
  /**
   * Although named with a btn prefix, the count fields are typed AppCompatTextView, so only
   * TextView methods apply to them without a cast.
   */
  @NonNull
  public final AppCompatTextView btnAnsweredCount;

  @NonNull
  public final AppCompatTextView btnAnsweredReviewCount;

  @NonNull
  public final MaterialButton btnClearResponse;

  @NonNull
  public final MaterialButton btnFinishTest;

  @NonNull
  public final MaterialButton btnFinishTestTimer;

  @NonNull
  public final AppCompatTextView btnMarkReviewCount;

  @NonNull
  public final MaterialButton btnMarkReviewNext;

  @NonNull
  public final AppCompatImageButton btnMarkReviewQuestion;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatTextView btnNotAnsweredCount;

  @NonNull
  public final AppCompatTextView btnNotVisitedCount;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnSaveMarkAndNext;

  @NonNull
  public final MaterialButton btnSaveNext;

  /**
   * The four divider fields are typed as plain View, so no subclass-specific methods are available
   * on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final ConstraintLayout finishTestLayout;

  /**
   * A ConstraintLayout Guideline is a layout helper that draws nothing; it positions the views
   * constrained to it.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final AppCompatImageButton imbTurnBackScreen;

  @NonNull
  public final AppCompatImageButton imbTurnScreen;

  @NonNull
  public final AppCompatImageView ivTotalAnswered;

  @NonNull
  public final AppCompatImageView ivTotalQuestions;

  @NonNull
  public final AppCompatImageView ivTotalUnAttempted;

  @NonNull
  public final AppCompatTextView lblAnswered;

  @NonNull
  public final AppCompatTextView lblAnsweredReview;

  @NonNull
  public final AppCompatTextView lblMarkReview;

  @NonNull
  public final AppCompatTextView lblNotAnswered;

  @NonNull
  public final AppCompatTextView lblNotVisited;

  /**
   * optionListRV and questionNumberRV are separate RecyclerViews, each needing its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView optionListRV;

  @NonNull
  public final MaterialTextView questionIndex;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final ConstraintLayout questionMainLayout;

  @NonNull
  public final RecyclerView questionNumberRV;

  @NonNull
  public final MaterialTextView questionSummaryTimer;

  @NonNull
  public final MaterialTextView questionTimer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout testSummaryLayout;

  @NonNull
  public final MaterialTextView tvTotalAnswered;

  @NonNull
  public final MaterialTextView tvTotalQuestions;

  @NonNull
  public final MaterialTextView tvTotalUnAttempted;

  /**
   * Holds whatever the last setViewModel call stored; it is null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected TestLiveViewModel mViewModel;

  /**
   * View parameters come in alphabetical order of field name; runs of the same type, such as the
   * four View dividers or the several MaterialButton fields, compile in any order, so a subclass
   * must match this order exactly or views are silently swapped.
   */
  protected FragmentTestLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAnsweredCount, AppCompatTextView btnAnsweredReviewCount,
      MaterialButton btnClearResponse, MaterialButton btnFinishTest,
      MaterialButton btnFinishTestTimer, AppCompatTextView btnMarkReviewCount,
      MaterialButton btnMarkReviewNext, AppCompatImageButton btnMarkReviewQuestion,
      MaterialButton btnNext, AppCompatTextView btnNotAnsweredCount,
      AppCompatTextView btnNotVisitedCount, MaterialButton btnPrevious,
      MaterialButton btnSaveMarkAndNext, MaterialButton btnSaveNext, View divider, View dividerView,
      View dividerView1, View dividerView2, ConstraintLayout finishTestLayout, Guideline guideLine,
      LinearLayout headingLayout, AppCompatImageButton imbTurnBackScreen,
      AppCompatImageButton imbTurnScreen, AppCompatImageView ivTotalAnswered,
      AppCompatImageView ivTotalQuestions, AppCompatImageView ivTotalUnAttempted,
      AppCompatTextView lblAnswered, AppCompatTextView lblAnsweredReview,
      AppCompatTextView lblMarkReview, AppCompatTextView lblNotAnswered,
      AppCompatTextView lblNotVisited, RecyclerView optionListRV, MaterialTextView questionIndex,
      LinearLayout questionLayout, ConstraintLayout questionMainLayout,
      RecyclerView questionNumberRV, MaterialTextView questionSummaryTimer,
      MaterialTextView questionTimer, NestedScrollView scrollView,
      ConstraintLayout testSummaryLayout, MaterialTextView tvTotalAnswered,
      MaterialTextView tvTotalQuestions, MaterialTextView tvTotalUnAttempted) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument is assigned once here to its matching final field.
    this.btnAnsweredCount = btnAnsweredCount;
    this.btnAnsweredReviewCount = btnAnsweredReviewCount;
    this.btnClearResponse = btnClearResponse;
    this.btnFinishTest = btnFinishTest;
    this.btnFinishTestTimer = btnFinishTestTimer;
    this.btnMarkReviewCount = btnMarkReviewCount;
    this.btnMarkReviewNext = btnMarkReviewNext;
    this.btnMarkReviewQuestion = btnMarkReviewQuestion;
    this.btnNext = btnNext;
    this.btnNotAnsweredCount = btnNotAnsweredCount;
    this.btnNotVisitedCount = btnNotVisitedCount;
    this.btnPrevious = btnPrevious;
    this.btnSaveMarkAndNext = btnSaveMarkAndNext;
    this.btnSaveNext = btnSaveNext;
    this.divider = divider;
    this.dividerView = dividerView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.finishTestLayout = finishTestLayout;
    this.guideLine = guideLine;
    this.headingLayout = headingLayout;
    this.imbTurnBackScreen = imbTurnBackScreen;
    this.imbTurnScreen = imbTurnScreen;
    this.ivTotalAnswered = ivTotalAnswered;
    this.ivTotalQuestions = ivTotalQuestions;
    this.ivTotalUnAttempted = ivTotalUnAttempted;
    this.lblAnswered = lblAnswered;
    this.lblAnsweredReview = lblAnsweredReview;
    this.lblMarkReview = lblMarkReview;
    this.lblNotAnswered = lblNotAnswered;
    this.lblNotVisited = lblNotVisited;
    this.optionListRV = optionListRV;
    this.questionIndex = questionIndex;
    this.questionLayout = questionLayout;
    this.questionMainLayout = questionMainLayout;
    this.questionNumberRV = questionNumberRV;
    this.questionSummaryTimer = questionSummaryTimer;
    this.questionTimer = questionTimer;
    this.scrollView = scrollView;
    this.testSummaryLayout = testSummaryLayout;
    this.tvTotalAnswered = tvTotalAnswered;
    this.tvTotalQuestions = tvTotalQuestions;
    this.tvTotalUnAttempted = tvTotalUnAttempted;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable TestLiveViewModel viewModel);

  @Nullable
  public TestLiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_test_live into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentTestLiveBinding>inflateInternal(inflater, R.layout.fragment_test_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root view is inflated detached and its layout
    // params are not resolved against a container.
    return ViewDataBinding.<FragmentTestLiveBinding>inflateInternal(inflater, R.layout.fragment_test_live, null, false, component);
  }

  public static FragmentTestLiveBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_test_live layout; the cast assumes the binding
    // returned for that layout id is this type.
    return (FragmentTestLiveBinding)bind(component, view, R.layout.fragment_test_live);
  }
}
