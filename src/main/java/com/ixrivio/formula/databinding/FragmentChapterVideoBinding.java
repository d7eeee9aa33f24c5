/*
 * Declares the view-binding type for the R.layout.fragment_chapter_video layout, with public view
 * references and two bindable values that subclasses must react to. The static inflate and bind
 * factories all lead to a single ViewDataBinding call (inflateInternal or bind), passing this
 * layout id and the default binding component unless one is supplied. The instance they return is
 * the concrete implementation class for this layout, and that class decides how setIsLoading and
 * setEmptyText reach the views.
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

public abstract class FragmentChapterVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dataListRV;
    @NonNull
    public final MaterialTextView tvEmptyView;
    /**
     * Backing field for getIsLoading; it stays null until a subclass setter stores a value.
     */
    @Bindable
    protected Boolean mIsLoading;
    @Bindable
    protected String mEmptyText;

    /**
     * Stores the two views resolved by the subclass; the local field count passes straight to
     * ViewDataBinding.
     */
    protected FragmentChapterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataListRV, MaterialTextView tvEmptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataListRV = dataListRV;
        this.tvEmptyView = tvEmptyView;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setEmptyText(@Nullable String emptyText);

    @Nullable
    public String getEmptyText() {
        return mEmptyText;
    }

    /**
     * Uses the default binding component, so callers who do not need a custom component can use
     * this overload.
     */
    @NonNull
    public static FragmentChapterVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChapterVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The returned binding's type depends on the layout id passed here; the cast relies on
        // that layout producing this binding type.
        return ViewDataBinding.<FragmentChapterVideoBinding>inflateInternal(inflater, R.layout.fragment_chapter_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChapterVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChapterVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChapterVideoBinding>inflateInternal(inflater, R.layout.fragment_chapter_video, null, false, component);
    }

    @NonNull
    public static FragmentChapterVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChapterVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast assumes that view came from this layout.
        return (FragmentChapterVideoBinding)bind(component, view, R.layout.fragment_chapter_video);
    }
}
