/*
 * Gives typed access to the chapter tabs layout: a RadioGroup with three radio buttons (videos,
 * test, study material) and a FrameLayout that holds the content of the selected tab. The layout
 * declares no bindable variables, so the class only stores view references. Instances come from
 * the inflate overloads, which inflate R.layout.fragment_chapter_tabs, or from bind on a view tree
 * already inflated from that layout.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.R;

public abstract class FragmentChapterTabsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbStudyMaterial;

  @NonNull
  public final AppCompatRadioButton rbTest;

  @NonNull
  public final AppCompatRadioButton rbVideos;

  @NonNull
  public final FrameLayout tabContainer;

  /**
   * The parameter order (group, study material, test, videos, container) differs from the id slot
   * order in the implementation, which passes slots 1, 4, 3, 2 and 5 to match it.
   */
  protected FragmentChapterTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, AppCompatRadioButton rbStudyMaterial, AppCompatRadioButton rbTest,
      AppCompatRadioButton rbVideos, FrameLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbStudyMaterial = rbStudyMaterial;
    this.rbTest = rbTest;
    this.rbVideos = rbVideos;
    this.tabContainer = tabContainer;
  }

  @NonNull
  public static FragmentChapterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterTabsBinding>inflateInternal(inflater, R.layout.fragment_chapter_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChapterTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is placed
    // in one.
    return ViewDataBinding.<FragmentChapterTabsBinding>inflateInternal(inflater, R.layout.fragment_chapter_tabs, null, false, component);
  }

  public static FragmentChapterTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view tree was inflated from fragment_chapter_tabs.
    return (FragmentChapterTabsBinding)bind(component, view, R.layout.fragment_chapter_tabs);
  }
}
