/*
 * Declares the view holder for the question screen layout: its id-bearing views are exposed as
 * final fields alongside a bindable QuestionViewModel reference. The concrete subclass supplies
 * the setter for that reference, and the getter returns whatever was set last. The static inflate
 * and bind overloads all resolve through ViewDataBinding with R.layout.fragment_question. They
 * return the subclass the library builds for that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.questions.QuestionViewModel;

/**
 * Binding for fragment_question. The fragment fills the views; the viewModel is only stored.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final AppCompatImageButton ivVideoPlay;

  @NonNull
  public final AppCompatImageView ivVideoSolution;

  @NonNull
  public final MaterialTextView lblQuestionID;

  @NonNull
  public final RecyclerView optionListRV;

  @NonNull
  public final LinearLayout questionLayout;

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
  protected QuestionViewModel mViewModel;

  /**
   * The parameters are in alphabetical order by field name. Several share a type, so a subclass
   * that swaps two of them still compiles but wires the wrong view to the field.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headingLayout, AppCompatImageButton ivVideoPlay,
      AppCompatImageView ivVideoSolution, MaterialTextView lblQuestionID, RecyclerView optionListRV,
      LinearLayout questionLayout, LinearLayout solutionTextLayout, MaterialTextView tvChapters,
      MaterialTextView tvDifficultyLevel, MaterialTextView tvTags, MaterialTextView tvTopics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingLayout = headingLayout;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoSolution = ivVideoSolution;
    this.lblQuestionID = lblQuestionID;
    this.optionListRV = optionListRV;
    this.questionLayout = questionLayout;
    this.solutionTextLayout = solutionTextLayout;
    this.tvChapters = tvChapters;
    this.tvDifficultyLevel = tvDifficultyLevel;
    this.tvTags = tvTags;
    this.tvTopics = tvTopics;
  }

  /**
   * Abstract so each concrete binding decides what setting the model triggers. The subclass in
   * this document only stores it.
   */
  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    // Returns null until setViewModel, or setVariable with the viewModel id, has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the given component to the library, which inflates the tree and
    // creates the binding in one step.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is built without a parent's layout parameters and is
    // not attached.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_question tree, because the layout id decides which binding
    // class is created.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
