/*
 * Declares the view holder for the question ID entry screen. It exposes the submit button and the
 * text input layout, and keeps a bindable QuestionIDViewModel that the concrete subclass sets and
 * then wires into those views. Static inflate and bind overloads go through ViewDataBinding with
 * R.layout.fragment_question_id and return the subclass built for that layout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.questions.question_screen_one.QuestionIDViewModel;

/**
 * Binding for fragment_question_id: the question ID input, two-way bound to
 * viewModel.questionID, and the submit button calling viewModel.onSubmitClicked.
 */
public abstract class FragmentQuestionIdBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputLayout inputQuestionID;

  @Bindable
  protected QuestionIDViewModel mViewModel;

  /**
   * btnSubmit comes before inputQuestionID here; the subclass fills them from slots 2 and 3.
   */
  protected FragmentQuestionIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, TextInputLayout inputQuestionID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inputQuestionID = inputQuestionID;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the next pass
   * refreshes both the listener and the text.
   */
  public abstract void setViewModel(@Nullable QuestionIDViewModel viewModel);

  @Nullable
  public QuestionIDViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the component to the library, which inflates the tree and constructs
    // the concrete binding together.
    return ViewDataBinding.<FragmentQuestionIdBinding>inflateInternal(inflater, R.layout.fragment_question_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<FragmentQuestionIdBinding>inflateInternal(inflater, R.layout.fragment_question_id, null, false, component);
  }

  @NonNull
  public static FragmentQuestionIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_question_id tree, because the layout id picks the binding
    // that is built.
    return (FragmentQuestionIdBinding)bind(component, view, R.layout.fragment_question_id);
  }
}
