/*
 * Exposes the chapter test list screen's RecyclerView and empty-state text view, along with three
 * bindable values: a flag for whether tests were found, an empty-state string and a
 * ChapterTestViewModel. The inflate overloads inflate R.layout.fragment_chapter_test_list, and
 * bind wraps a view tree already inflated from that layout. Each getter returns the protected
 * field its abstract setter fills in the implementing class, and that class decides which values
 * affect views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.chapters.tests.ChapterTestViewModel;

public abstract class FragmentChapterTestListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView testListRV;

  @NonNull
  public final MaterialTextView tvEmptyView;

  /**
   * A Boolean, so it can be null as well as true or false, and it stays null until setIsTestFound
   * runs.
   */
  @Bindable
  protected Boolean mIsTestFound;

  /**
   * Stored exactly as passed, null included; turning null into display text happens only in the
   * implementing class.
   */
  @Bindable
  protected String mEmptyText;

  /**
   * Written by setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected ChapterTestViewModel mViewModel;

  /**
   * testListRV and tvEmptyView arrive already found in the inflated hierarchy.
   */
  protected FragmentChapterTestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView testListRV, MaterialTextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testListRV = testListRV;
    this.tvEmptyView = tvEmptyView;
  }

  /**
   * Whether this value reaches any view is decided by the implementing class.
   */
  public abstract void setIsTestFound(@Nullable Boolean isTestFound);

  @Nullable
  public Boolean getIsTestFound() {
    return mIsTestFound;
  }

  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  public abstract void setViewModel(@Nullable ChapterTestViewModel viewModel);

  @Nullable
  public ChapterTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChapterTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller is responsible
    // for attaching the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterTestListBinding>inflateInternal(inflater, R.layout.fragment_chapter_test_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChapterTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is inflated without a parent, so it has no container layout parameters until
    // it is added.
    return ViewDataBinding.<FragmentChapterTestListBinding>inflateInternal(inflater, R.layout.fragment_chapter_test_list, null, false, component);
  }

  public static FragmentChapterTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterTestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree inflated from fragment_chapter_test_list.
    return (FragmentChapterTestListBinding)bind(component, view, R.layout.fragment_chapter_test_list);
  }
}
