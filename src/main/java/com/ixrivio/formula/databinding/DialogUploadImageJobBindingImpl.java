/*
 * Binds the image-upload dialog, feeding progress into the LinearProgressIndicator and leftImages
 * into a formatted status text. Each setter stores its value, sets its own dirty bit (0x1 for
 * progress, 0x2 for leftImages), notifies listeners and requests a rebind. invalidateAll sets 0x4
 * to mark everything. executeBindings snapshots and clears the flags under lock, then updates only
 * the views whose bit, or the 0x4 bit, is set.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class DialogUploadImageJobBindingImpl extends DialogUploadImageJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come from ids; the indicator (slot 1) and progress text (slot 2) are read
        // from the array without entries here.
        sViewsWithIds.put(R.id.ivUploadImage, 3);
        sViewsWithIds.put(R.id.tvNote, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUploadImageJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two bound views, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUploadImageJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProgress.setTag(null);
        this.uploadProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 belongs to both masks 0x5 and 0x6, so a full invalidation refreshes the
            // indicator and the text.
            mDirtyFlags = 0x4L;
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
        // progress and leftImages are checked in turn; any other id returns false.
        if (BR.progress == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (BR.leftImages == variableId) {
            setLeftImages((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Setting only progress leaves bit 0x2 clear, so the next pass skips rebuilding the
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setLeftImages(@Nullable java.lang.Integer LeftImages) {
        this.mLeftImages = LeftImages;
        synchronized(this) {
            // Setting only leftImages leaves bit 0x1 clear, so the next pass skips the indicator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftImages);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together so a setter call during the pass sets fresh bits and is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;
        java.lang.Integer leftImages = mLeftImages;
        java.lang.String androidStringUploadingDLeftUStringFormatLeftImages = null;
        int progressBarProgressInt0 = 0;

        // 0x5 is the progress bit plus the invalidate bit; safeUnbox turns null into 0.
        if ((dirtyFlags & 0x5L) != 0) {
            progressBarProgressInt0 = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: leftImages 3 gives "Uploading 3 Left", and null gives "Uploading null
            // Left". The default locale decides how the digits are written.
            androidStringUploadingDLeftUStringFormatLeftImages = java.lang.String.format("Uploading %d Left", leftImages);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, androidStringUploadingDLeftUStringFormatLeftImages);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: progress 40 sets the indicator to 40, and null sets it to 0.
            this.uploadProgressBar.setProgress(progressBarProgressInt0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): leftImages
        flag 2 (0x4L): null
    flag mapping end*/
}
