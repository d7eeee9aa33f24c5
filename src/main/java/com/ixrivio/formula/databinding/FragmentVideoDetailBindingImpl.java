/*
 * Fills in FragmentVideoDetailBinding by loading the video thumbnail into ivImage. The constructor
 * maps the layout into five slots, hands four of them to the base constructor and calls
 * invalidateAll. setVideoItem sets bit 0x1 and requests a rebind. executeBindings then snapshots
 * and clears the bits under a lock and loads the thumbnail URL when the item bit or the all bit is
 * set. The play button, the top layout and the description text are exposed but never written
 * here.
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

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2, 3 and 4 go to topView, ivVideoPlay and tvDescriptionText. The root (0) and
        // ivImage (1) are found through their layout tags.
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.ivVideoPlay, 3);
        sViewsWithIds.put(R.id.tvDescriptionText, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, from the root at 0 up to tvDescriptionText at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("NewApi")
    private FragmentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the base constructor's order, not the slot order: slot 1, then 3, then
        // 2, then 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Removes the lookup tag from the only child view this class binds.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit for this layout, and it lies inside the 0x3 mask used by
                // executeBindings.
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
        if (BR.videoItem == variableId) {
            setVideoItem((com.ixrivio.formula.data.entities.ChapterVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoItem(@Nullable com.ixrivio.formula.data.entities.ChapterVideoItem VideoItem) {
        this.mVideoItem = VideoItem;
        // The bit is set under the lock so that a bind running at the same moment cannot clear it
        // unseen.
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
        // The snapshot-and-clear step lets a setVideoItem that happens during this bind queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrivio.formula.data.entities.ChapterVideoItem videoItem = mVideoItem;
        java.lang.String videoItemVideoThumbnailURL = null;

        // 0x3 is videoItem (0x1) plus all (0x2), so both the first bind and every new item read
        // the thumbnail.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, and loadImage is then called with that null.
                if (videoItem != null) {
                    // read videoItem.videoThumbnailURL
                    videoItemVideoThumbnailURL = videoItem.getVideoThumbnailURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with the same arguments as the topics banner except the sixth, which is true
            // here.
            com.ixrivio.formula.utils.extensions.ImageExtensionsKt.loadImage(this.ivImage, videoItemVideoThumbnailURL, 0, 0, false,
                true, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
