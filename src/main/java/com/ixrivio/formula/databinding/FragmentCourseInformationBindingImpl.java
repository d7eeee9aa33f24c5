/*
 * Binds the course information layout from a CourseItem. Its enrolled flag selects the button
 * label, and its header item's type decides which URL loads into the image and whether the play
 * button shows. setCourseInfoItem and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes those bits and, for the item bit (0x1) or the full-refresh bit (0x4),
 * walks the getter chain item, courseDescription, headerItem. Each step is null-checked, so any
 * null link falls back to the defaults: not enrolled, not a video, and a null URL.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentCourseInformationBindingImpl extends FragmentCourseInformationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they are found by id and given slots 4
        // to 7.
        sViewsWithIds.put(R.id.btnDemo, 4);
        sViewsWithIds.put(R.id.btnEnrollFree, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.courseInfoRV, 7);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCourseInformationBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots in total: 0 is the scroll root, 1 to 3 are the tagged views, and 4 to 7 come
        // from the id map.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCourseInformationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Maps slots to constructor parameters: btnDemo 4, btnEnrollFree 5, btnEnrollNow 3,
        // courseInfoRV 7, divider 6, ivImage 1, ivVideoPlay 2.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.view.View) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageButton) bindings[2]);
        this.btnEnrollNow.setTag(null);
        this.ivImage.setTag(null);
        this.ivVideoPlay.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills the button text, the image
        // and the play button visibility even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x4; since the 0x5 mask covers 0x4, every expression
            // runs again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.courseInfoItem == variableId) {
            setCourseInfoItem((com.ixrivio.formula.data.entities.CourseItem) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ixrivio.formula.ui.course_info.CourseInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseInfoItem(
            @Nullable com.ixrivio.formula.data.entities.CourseItem CourseInfoItem) {
        this.mCourseInfoItem = CourseInfoItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseInfoItem);
        super.requestRebind();
    }

    @Override
    public void setViewModel(
            @Nullable com.ixrivio.formula.ui.course_info.CourseInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock, so a change made
        // during this pass triggers a new rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseInfoItemEnrolledBtnEnrollNowAndroidStringEnrolledBtnEnrollNowAndroidStringEnrollNow = null;
        java.lang.String courseInfoItemCourseDescriptionHeaderItemType = null;
        java.lang.String courseInfoItemCourseDescriptionHeaderItemTypeURL = null;
        java.lang.String courseInfoItemCourseDescriptionHeaderItemThumbNailURL = null;
        boolean courseInfoItemEnrolled = false;
        boolean courseInfoItemCourseDescriptionHeaderItemTypeEqualsVIDEO = false;
        int ivVideoPlayAndroidVisibleViewVISIBLEViewGONE = 0;
        com.ixrivio.formula.data.entities.CourseItem courseInfoItem = mCourseInfoItem;
        com.ixrivio.formula.data.entities.CourseDescriptionItem courseInfoItemCourseDescription = null;
        com.ixrivio.formula.data.entities.response.CarouselItem courseInfoItemCourseDescriptionHeaderItem = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // When the item is null, enrolled stays false and courseDescription stays null. The
            // button then shows R.string.enroll_now, and the image gets a null URL.
            if (courseInfoItem != null) {
                // read courseInfoItem.enrolled
                courseInfoItemEnrolled = courseInfoItem.isEnrolled();
                // read courseInfoItem.courseDescription
                courseInfoItemCourseDescription = courseInfoItem.getCourseDescription();
            }
            // Bits 0x10 and 0x8 record which branch of the enrolled choice was taken. Example: an
            // enrolled item gives R.string.enrolled on btnEnrollNow, and one that is not enrolled
            // gives R.string.enroll_now.
            if ((dirtyFlags & 0x5L) != 0) {
                if (courseInfoItemEnrolled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read courseInfoItem.enrolled ? @string/enrolled : @string/enroll_now
            courseInfoItemEnrolledBtnEnrollNowAndroidStringEnrolledBtnEnrollNowAndroidStringEnrollNow = ((courseInfoItemEnrolled) ? (btnEnrollNow.getResources().getString(R.string.enrolled)) : (btnEnrollNow.getResources().getString(R.string.enroll_now)));
            if (courseInfoItemCourseDescription != null) {
                // read courseInfoItem.courseDescription.headerItem
                courseInfoItemCourseDescriptionHeaderItem = courseInfoItemCourseDescription.getHeaderItem();
            }


            if (courseInfoItemCourseDescriptionHeaderItem != null) {
                // read courseInfoItem.courseDescription.headerItem.type
                courseInfoItemCourseDescriptionHeaderItemType = courseInfoItemCourseDescriptionHeaderItem.getType();
            }

            // A null type counts as not a video. The match ignores case, so "video" and "Video"
            // count as video too.
            if (courseInfoItemCourseDescriptionHeaderItemType != null) {
                // read courseInfoItem.courseDescription.headerItem.type.equalsIgnoreCase("VIDEO")
                courseInfoItemCourseDescriptionHeaderItemTypeEqualsVIDEO = courseInfoItemCourseDescriptionHeaderItemType.equalsIgnoreCase("VIDEO");
            }
            // A video sets 0x40 and 0x100, and any other type sets 0x20 and 0x80. The later blocks
            // read 0x80 and 0x100 to fetch only the URL the chosen branch needs.
            if ((dirtyFlags & 0x5L) != 0) {
                if (courseInfoItemCourseDescriptionHeaderItemTypeEqualsVIDEO) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // read courseInfoItem.courseDescription.headerItem.type.equalsIgnoreCase("VIDEO") ? View.VISIBLE : View.GONE
            ivVideoPlayAndroidVisibleViewVISIBLEViewGONE = ((courseInfoItemCourseDescriptionHeaderItemTypeEqualsVIDEO) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for types other than video, reading typeURL. For a video this stays null, which is
        // harmless because the ternary for loadImage then picks thumbNailURL.
        if ((dirtyFlags & 0x80L) != 0) {


            if (courseInfoItemCourseDescriptionHeaderItem != null) {
                // read courseInfoItem.courseDescription.headerItem.typeURL
                courseInfoItemCourseDescriptionHeaderItemTypeURL = courseInfoItemCourseDescriptionHeaderItem.getTypeURL();
            }
        }
        // Runs for video headers only, reading thumbNailURL as the image to load.
        if ((dirtyFlags & 0x100L) != 0) {


            if (courseInfoItemCourseDescriptionHeaderItem != null) {
                // read courseInfoItem.courseDescription.headerItem.thumbNailURL
                courseInfoItemCourseDescriptionHeaderItemThumbNailURL = courseInfoItemCourseDescriptionHeaderItem.getThumbNailURL();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnrollNow, courseInfoItemEnrolledBtnEnrollNowAndroidStringEnrolledBtnEnrollNowAndroidStringEnrollNow);
            // Example: a header whose type is "VIDEO" loads thumbNailURL. A header of any other
            // type loads typeURL, and a missing header loads null.
            com.ixrivio.formula.utils.extensions.ImageExtensionsKt.loadImage(this.ivImage, courseInfoItemCourseDescriptionHeaderItemTypeEqualsVIDEO ? courseInfoItemCourseDescriptionHeaderItemThumbNailURL : courseInfoItemCourseDescriptionHeaderItemTypeURL, 0, 0, false, true, (float) 0);
            // The play button is VISIBLE only for video headers; otherwise it is GONE and takes no
            // layout space.
            this.ivVideoPlay.setVisibility(ivVideoPlayAndroidVisibleViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseInfoItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): courseInfoItem.enrolled ? @string/enrolled : @string/enroll_now
        flag 4 (0x10L): courseInfoItem.enrolled ? @string/enrolled : @string/enroll_now
        flag 5 (0x20L): courseInfoItem.courseDescription.headerItem.type.equalsIgnoreCase("VIDEO") ? View.VISIBLE : View.GONE
        flag 6 (0x40L): courseInfoItem.courseDescription.headerItem.type.equalsIgnoreCase("VIDEO") ? View.VISIBLE : View.GONE
        flag 7 (0x80L): courseInfoItem.courseDescription.headerItem.type.equalsIgnoreCase("VIDEO") ? headerItem.thumbNailURL : headerItem.typeURL
        flag 8 (0x100L): courseInfoItem.courseDescription.headerItem.type.equalsIgnoreCase("VIDEO") ? headerItem.thumbNailURL : headerItem.typeURL
    flag mapping end*/
}
