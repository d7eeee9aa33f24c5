/*
 * Shows a chapter video's title in its row: setVideoItem stores the item, marks it dirty and asks
 * for a rebind, and executeBindings later reads the title and writes it to tvVideoTitle. Dirty
 * bits in mDirtyFlags, guarded by the instance lock, carry each change from setter to rebind; bit
 * 0x1 means the item changed and 0x2 means a full pass. The constructor locates the three views,
 * clears their binding tags and forces one full pass.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

/**
 * Binds videoItem.videoTitle to tvVideoTitle. There are no other bound values.
 */
public class ItemChapterVideoRowBindingImpl extends ItemChapterVideoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivArrow has no binding expression, so it is found by its id and placed in slot 2 of the
        // bindings array, matching the cast in the private constructor.
        sViewsWithIds.put(R.id.ivArrow, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChapterVideoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root in slot 0, title in slot 1, arrow in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChapterVideoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.tvVideoTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 so the first pass writes the title even
        // before an item is set; with no item it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 already falls inside the 0x3 mask that
                // executeBindings tests, so a pending item bit is covered anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returning false for any other id tells generic callers this layout does not declare that
        // variable; a value of the wrong type throws ClassCastException on the cast.
        if (BR.videoItem == variableId) {
            setVideoItem((com.ixrivio.formula.data.entities.ChapterVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItem(@Nullable com.ixrivio.formula.data.entities.ChapterVideoItem VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // bit that survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoItemVideoTitle = null;
        com.ixrivio.formula.data.entities.ChapterVideoItem videoItem = mVideoItem;

        // 0x3 covers a new item (0x1) and a full pass (0x2); e.g. after the first pass,
        // setVideoItem leaves 0x1, and 0x1 & 0x3 = 1, so the title is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text null, so null is passed to setText.
                if (videoItem != null) {
                    // read videoItem.videoTitle
                    videoItemVideoTitle = videoItem.getVideoTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, videoItemVideoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
