/*
 * Declares the typed view handles and the view model slot for the attempt question detail layout,
 * plus the static factories that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_attempt_question_detail. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it is handed, so the subclass that calls it decides which view fills each
 * field. setViewModel is abstract so that subclass can mark the model dirty and schedule a rebind,
 * while getViewModel just reads mViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.teachers.attempt_details.question.AttemptQuestionDetailViewModel;

/**
 * Binding for fragment_attempt_question_detail. The viewModel drives the comment (two-way),
 * the slider value and the save click.
 */
public abstract class FragmentAttemptQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager attachmentListRV;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextInputLayout inputComment;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final Slider scoreSlider;

  @NonNull
  public final MaterialTextView tvAttachmentSize;

  @NonNull
  public final MaterialTextView tvScore;

  @NonNull
  public final MaterialTextView tvStatus;

  @Bindable
  protected AttemptQuestionDetailViewModel mViewModel;

  protected FragmentAttemptQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager attachmentListRV, MaterialButton btnSave, View indicatorView,
      TextInputLayout inputComment, LinearLayout questionLayout, Slider scoreSlider,
      MaterialTextView tvAttachmentSize, MaterialTextView tvScore, MaterialTextView tvStatus) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentListRV = attachmentListRV;
    this.btnSave = btnSave;
    this.indicatorView = indicatorView;
    this.inputComment = inputComment;
    this.questionLayout = questionLayout;
    this.scoreSlider = scoreSlider;
    this.tvAttachmentSize = tvAttachmentSize;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Null is allowed:
   * the next pass detaches the save listener, sets the comment text to null and puts the slider at
   * 0.
   */
  public abstract void setViewModel(@Nullable AttemptQuestionDetailViewModel viewModel);

  @Nullable
  public AttemptQuestionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttemptQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttemptQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttemptQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_attempt_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttemptQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttemptQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttemptQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_attempt_question_detail, null, false, component);
  }

  @NonNull
  public static FragmentAttemptQuestionDetailBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_attempt_question_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttemptQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttemptQuestionDetailBinding)bind(component, view, R.layout.fragment_attempt_question_detail);
  }
}
