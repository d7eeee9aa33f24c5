/*
 * Holds typed references to the question-solution row's five views, a button and four text views.
 * It also provides static methods that produce an instance by inflating
 * R.layout.item_question_solution_row or by binding a view already built from it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. No bindable variable is declared, so
 * nothing here sets the views' content.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;

public abstract class ItemQuestionSolutionRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSolution;

  @NonNull
  public final MaterialTextView tvDifficultyLevel;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final MaterialTextView tvResult;

  /**
   * Each view argument is stored as given; the constructor expects views already found in the
   * layout, passed in its own parameter order.
   */
  protected ItemQuestionSolutionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSolution, MaterialTextView tvDifficultyLevel,
      MaterialTextView tvDuration, MaterialTextView tvQuestion, MaterialTextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSolution = btnSolution;
    this.tvDifficultyLevel = tvDifficultyLevel;
    this.tvDuration = tvDuration;
    this.tvQuestion = tvQuestion;
    this.tvResult = tvResult;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the row comes back unattached;
   * with true it is also added to root.
   */
  @NonNull
  public static ItemQuestionSolutionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSolutionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id with the caller's arguments to ViewDataBinding, which creates the
    // concrete binding for that layout.
    return ViewDataBinding.<ItemQuestionSolutionRowBinding>inflateInternal(inflater, R.layout.item_question_solution_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionSolutionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSolutionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemQuestionSolutionRowBinding>inflateInternal(inflater, R.layout.item_question_solution_row, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the cast in the overload below assumes it was
   * inflated from item_question_solution_row.
   */
  public static ItemQuestionSolutionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionSolutionRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionSolutionRowBinding)bind(component, view, R.layout.item_question_solution_row);
  }
}
