/*
 * Fills in FragmentTopicsBinding for the fragment_topics layout, drawing the banner image from the
 * configuration item. The constructor maps the view tree into a four-slot array, passes the slots
 * to the base class and calls invalidateAll. setConfigItem marks a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under a lock and, if the configuration
 * bit or the all bit is set, loads the banner URL. The topic view model is only stored and plays
 * no part in binding.
 */
package com.ixrivio.formula.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentTopicsBindingImpl extends FragmentTopicsBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: courseListRV goes to 2 and
        // courseInfoViewRV to 3. The root (slot 0) and ivBannerImage (slot 1) are not listed, so
        // they are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.courseListRV, 2);
        sViewsWithIds.put(R.id.courseInfoViewRV, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("NewApi")
    private FragmentTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the base constructor's parameters, not the slot order:
        // slot 3 becomes courseInfoViewRV and slot 2 becomes courseListRV.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tag that was used to locate this view in the bindings array.
        this.ivBannerImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the banner is loaded even if setConfigItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit from the flag mapping below. It replaces the whole mask
                // rather than adding to it, and it falls inside the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit set means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setConfigItem passes this same id to notifyPropertyChanged. Any other unknown id
        // returns false and changes nothing.
        if (BR.configItem == variableId) {
            setConfigItem((com.ixrivio.formula.data.entities.response.AppConfigurationItem) variable);
        }
        else if (BR.topicsViewModel == variableId) {
            setTopicsViewModel((com.ixrivio.formula.ui.topics.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before requesting a rebind, so a bind running on another thread
     * either sees the bit or the next pass does.
     */
    public void setConfigItem(@Nullable com.ixrivio.formula.data.entities.response.AppConfigurationItem ConfigItem) {
        this.mConfigItem = ConfigItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from this field.
     */
    public void setTopicsViewModel(@Nullable com.ixrivio.formula.ui.topics.TopicViewModel TopicsViewModel) {
        this.mTopicsViewModel = TopicsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers no observable local fields (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter that runs during
        // this bind marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrivio.formula.data.entities.response.AppConfigurationItem configItem = mConfigItem;
        java.lang.String coursePageItemHeaderInfoTypeURL = null;
        com.ixrivio.formula.data.entities.response.AppConfigurationItem.CoursePageItem coursePageItem = null;
        com.ixrivio.formula.data.entities.response.CarouselItem coursePageItemHeaderInfo = null;

        // 0x5 is configItem (0x1) plus all (0x4). For example, after setConfigItem the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the URL is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each step of the chain is null-checked, so a missing configItem, pageDescription
                // or headerInfo leaves the URL null rather than throwing.
                if (configItem != null) {
                    // read configItem.pageDescription
                    coursePageItem = configItem.getPageDescription();
                }


                if (coursePageItem != null) {
                    // read configItem.pageDescription.headerInfo
                    coursePageItemHeaderInfo = coursePageItem.getHeaderInfo();
                }


                if (coursePageItemHeaderInfo != null) {
                    // read configItem.pageDescription.headerInfo.typeURL
                    coursePageItemHeaderInfoTypeURL = coursePageItemHeaderInfo.getTypeURL();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 condition, so the banner is reloaded whenever configItem
            // changes, and it is passed a null URL whenever any link in the chain was missing.
            com.ixrivio.formula.utils.extensions.ImageExtensionsKt.loadImage(this.ivBannerImage, coursePageItemHeaderInfoTypeURL, 0, 0,
                false, false, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configItem
        flag 1 (0x2L): topicsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
