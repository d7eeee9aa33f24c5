/*
 * Declares the binding for a chapter test row. It exposes the barrier, the take-test button and
 * three status icons as final fields, plus the bindable test item whose setter a subclass
 * supplies. The inflate and bind overloads resolve the item_chapter_test_row layout through
 * ViewDataBinding, and the non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.ChapterTestItem;

public abstract class ItemChapterTestRowBinding extends ViewDataBinding {
  /**
   * The barrier has no bound value; the subclass finds it by its id rather than by a binding tag.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnTakeTest;

  @NonNull
  public final AppCompatImageView ivTestAttempted;

  @NonNull
  public final AppCompatImageView ivTestLocked;

  @NonNull
  public final AppCompatImageView ivTestRetake;

  /**
   * Holds the last item set. It is read back by getChapterTestItem and by the subclass when it
   * rebinds.
   */
  @Bindable
  protected ChapterTestItem mChapterTestItem;

  /**
   * The views arrive already resolved from the subclass's mapped array, so this constructor only
   * stores them.
   */
  protected ItemChapterTestRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton btnTakeTest, AppCompatImageView ivTestAttempted,
      AppCompatImageView ivTestLocked, AppCompatImageView ivTestRetake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnTakeTest = btnTakeTest;
    this.ivTestAttempted = ivTestAttempted;
    this.ivTestLocked = ivTestLocked;
    this.ivTestRetake = ivTestRetake;
  }

  public abstract void setChapterTestItem(@Nullable ChapterTestItem chapterTestItem);

  @Nullable
  public ChapterTestItem getChapterTestItem() {
    return mChapterTestItem;
  }

  @NonNull
  public static ItemChapterTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the row is added to root straight
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterTestRowBinding>inflateInternal(inflater, R.layout.item_chapter_test_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterTestRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the row detached, leaving the caller to attach it.
    return ViewDataBinding.<ItemChapterTestRowBinding>inflateInternal(inflater, R.layout.item_chapter_test_row, null, false, component);
  }

  public static ItemChapterTestRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterTestRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_chapter_test_row.
    return (ItemChapterTestRowBinding)bind(component, view, R.layout.item_chapter_test_row);
  }
}
