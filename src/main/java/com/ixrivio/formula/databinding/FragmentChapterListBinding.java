/*
 * Holds direct references to the chapter list screen's RecyclerView and empty-state text view,
 * plus two bindable values: a ChapterListViewModel and an empty-state string. Callers get an
 * instance from an inflate overload, which inflates R.layout.fragment_chapter_list, or from bind
 * on a view tree already inflated from that layout. The getters only read the protected fields
 * that the subclass's setters write, and the subclass decides which of those values reach a view.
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
import com.ixrivio.formula.ui.chapters.ChapterListViewModel;

public abstract class FragmentChapterListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView chapterListRV;

  @NonNull
  public final MaterialTextView tvEmptyView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected ChapterListViewModel mViewModel;

  /**
   * Stored as given, null included; the implementing class turns null into an empty string only
   * when it writes to tvEmptyView.
   */
  @Bindable
  protected String mEmptyText;

  /**
   * Both views arrive already found in the inflated hierarchy, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chapterListRV, MaterialTextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterListRV = chapterListRV;
    this.tvEmptyView = tvEmptyView;
  }

  public abstract void setViewModel(@Nullable ChapterListViewModel viewModel);

  @Nullable
  public ChapterListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, null, false, component);
  }

  public static FragmentChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from fragment_chapter_list, the layout id passed to
    // bind.
    return (FragmentChapterListBinding)bind(component, view, R.layout.fragment_chapter_list);
  }
}
