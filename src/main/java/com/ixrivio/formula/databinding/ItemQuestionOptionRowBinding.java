/*
 * Holds direct references to the four views of the option-row layout and the TestOptionItem bound
 * to it. It also offers static entry points that either inflate R.layout.item_question_option_row
 * or attach to a view already inflated from it. Each inflate and bind overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which
 * hands the layout id to ViewDataBinding. The concrete subclass supplies setTestOptionItem and the
 * view lookup, and getTestOptionItem returns whatever that setter last stored.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.TestOptionItem;

public abstract class ItemQuestionOptionRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivOptionImage;

  @NonNull
  public final AppCompatImageView ivOptionType;

  @NonNull
  public final LinearLayout optionLayout;

  /**
   * Read by getTestOptionItem and written by the subclass setter; it stays null until a caller
   * sets an item.
   */
  @Bindable
  protected TestOptionItem mTestOptionItem;

  protected ItemQuestionOptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView ivOptionImage, AppCompatImageView ivOptionType,
      LinearLayout optionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivOptionImage = ivOptionImage;
    this.ivOptionType = ivOptionType;
    this.optionLayout = optionLayout;
  }

  /**
   * Abstract here, so the concrete binding returned by inflate or bind decides what storing the
   * item does; null is accepted.
   */
  public abstract void setTestOptionItem(@Nullable TestOptionItem testOptionItem);

  @Nullable
  public TestOptionItem getTestOptionItem() {
    return mTestOptionItem;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root; when root is null nothing can
   * be attached and no parent layout params are applied.
   */
  @NonNull
  public static ItemQuestionOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the caller's arguments to ViewDataBinding, which creates the
   * concrete binding for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionOptionRowBinding>inflateInternal(inflater, R.layout.item_question_option_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionOptionRowBinding>inflateInternal(inflater, R.layout.item_question_option_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_question_option_row instead of creating one; the cast
   * in the overload below assumes the view came from that layout.
   */
  public static ItemQuestionOptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionOptionRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionOptionRowBinding)bind(component, view, R.layout.item_question_option_row);
  }
}
