/*
 * Binds the fragment_topics layout, holding its two RecyclerViews and its banner image together
 * with two bindable variables, a configuration item and a topic view model. The static inflate
 * methods build the layout through ViewDataBinding.inflateInternal, and the bind methods wrap a
 * view that already exists; the overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views, hands them to the
 * constructor and implements both setters. The getters return whatever those setters last stored,
 * which may be null.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.response.AppConfigurationItem;
import com.ixrivio.formula.ui.topics.TopicViewModel;

public abstract class FragmentTopicsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseInfoViewRV;

  @NonNull
  public final RecyclerView courseListRV;

  @NonNull
  public final AppCompatImageView ivBannerImage;

  /**
   * Written only by the subclass's setConfigItem; null is allowed and means there is nothing to
   * read a banner URL from.
   */
  @Bindable
  protected AppConfigurationItem mConfigItem;

  /**
   * Stored by the subclass's setTopicsViewModel and returned as is by getTopicsViewModel.
   */
  @Bindable
  protected TopicViewModel mTopicsViewModel;

  /**
   * The subclass looks up the views before calling this, so the fields are final and set exactly
   * once; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courseInfoViewRV, RecyclerView courseListRV, AppCompatImageView ivBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseInfoViewRV = courseInfoViewRV;
    this.courseListRV = courseListRV;
    this.ivBannerImage = ivBannerImage;
  }

  public abstract void setConfigItem(@Nullable AppConfigurationItem configItem);

  @Nullable
  public AppConfigurationItem getConfigItem() {
    return mConfigItem;
  }

  public abstract void setTopicsViewModel(@Nullable TopicViewModel topicsViewModel);

  @Nullable
  public TopicViewModel getTopicsViewModel() {
    return mTopicsViewModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the returned root is
   * not yet added to it.
   */
  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicsBinding>inflateInternal(inflater, R.layout.fragment_topics, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent at all, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicsBinding>inflateInternal(inflater, R.layout.fragment_topics, null, false, component);
  }

  /**
   * The view must be the root of a fragment_topics layout, because the layout id is the one passed
   * down to ViewDataBinding.bind.
   */
  public static FragmentTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicsBinding)bind(component, view, R.layout.fragment_topics);
  }
}
