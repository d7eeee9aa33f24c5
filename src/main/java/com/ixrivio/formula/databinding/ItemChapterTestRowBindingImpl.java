/*
 * Binds a chapter test row from a test item's attempted flag, available flag and name. The
 * attempted flag picks the button label (view summary or take test) and the status icon. The
 * available flag shows either the button or the lock icon, and both flags together decide the
 * retake icon. Setting the item ORs bit 0x1 into the dirty word and invalidateAll sets 0x2;
 * executeBindings takes and clears that word under the lock, computes six values, and writes them
 * all to the views in one block.
 */
package com.ixrivio.formula.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class ItemChapterTestRowBindingImpl extends ItemChapterTestRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The barrier carries no binding tag, so it is found by id and placed in slot 6, after the
        // tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public ItemChapterTestRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 come from binding tags and index 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChapterTestRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Only the tagged views have their tags cleared; the barrier, mapped by id, is left alone.
        this.btnTakeTest.setTag(null);
        this.ivTestAttempted.setTag(null);
        this.ivTestLocked.setTag(null);
        this.ivTestRetake.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first bind, so a row without an item shows the not-attempted, not-available
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only chapterTestItem is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.chapterTestItem == variableId) {
            setChapterTestItem((com.ixrivio.formula.data.entities.ChapterTestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterTestItem(@Nullable com.ixrivio.formula.data.entities.ChapterTestItem ChapterTestItem) {
        // Storing the item before setting bit 0x1 lets the scheduled rebind read it.
        this.mChapterTestItem = ChapterTestItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chapterTestItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy is taken and the shared word zeroed together, so a setter running
            // afterwards triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chapterTestItemIsTestAttempted = false;
        java.lang.String btnTakeTestText = null;
        Drawable ivTestAttemptedDrawable = null;
        com.ixrivio.formula.data.entities.ChapterTestItem chapterTestItem = mChapterTestItem;
        int ivTestLockedVisibility = 0;
        int btnTakeTestVisibility = 0;
        int ivTestRetakeVisibility = 0;
        java.lang.String chapterTestItemTestName = null;
        boolean chapterTestItemIsTestAvailable = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both flags false and the name null. That gives the take-test
                // label, the ellipse icon, a visible lock, a hidden button and a hidden retake
                // icon.
                if (chapterTestItem != null) {
                    // read chapterTestItem.testAttempted
                    chapterTestItemIsTestAttempted = chapterTestItem.isTestAttempted();
                    // read chapterTestItem.testName
                    chapterTestItemTestName = chapterTestItem.getTestName();
                    // read chapterTestItem.testAvailable
                    chapterTestItemIsTestAvailable = chapterTestItem.isTestAvailable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(chapterTestItemIsTestAttempted) {
                        // These bits are set only on the local copy and only record branch
                        // choices. No later step in this method tests them, so every value below
                        // depends on just the two flags.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(chapterTestItemIsTestAttempted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(chapterTestItemIsTestAvailable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read chapterTestItem.testAttempted ? @string/view_summary : @string/take_test
                btnTakeTestText = btnTakeTest.getResources().getString((chapterTestItemIsTestAttempted) ? (R.string.view_summary) : (R.string.take_test));

                // read chapterTestItem.testAttempted ? @drawable/ic_test_attempted : @drawable/ic_ellipse
                ivTestAttemptedDrawable = AppCompatResources.getDrawable(ivTestAttempted.getContext(), (chapterTestItemIsTestAttempted) ? (R.drawable.ic_test_attempted) : (R.drawable.ic_ellipse));

                // the lock is shown while the test is not available
                ivTestLockedVisibility = ((chapterTestItemIsTestAvailable) ? (View.GONE) : (View.VISIBLE));

                // The button and the lock use opposite visibilities, so exactly one of them shows:
                // available gives button VISIBLE and lock GONE.
                btnTakeTestVisibility = ((chapterTestItemIsTestAvailable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // an attempted test can be retaken while it is still available
                boolean showRetake = chapterTestItemIsTestAttempted ? chapterTestItemIsTestAvailable : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(showRetake) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: attempted and available gives retake VISIBLE with the view-summary
                // label. Attempted but unavailable gives retake GONE, lock VISIBLE and button
                // GONE.
                ivTestRetakeVisibility = ((showRetake) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six view writes happen together, only after every value has been computed.
            TextViewBindingAdapter.setText(this.btnTakeTest, btnTakeTestText);
            this.btnTakeTest.setVisibility(btnTakeTestVisibility);
            // The drawable was loaded through AppCompatResources with the icon's own context, so
            // vector resources go through AppCompat's compatibility loading.
            ImageViewBindingAdapter.setImageDrawable(this.ivTestAttempted, ivTestAttemptedDrawable);
            this.ivTestLocked.setVisibility(ivTestLockedVisibility);
            this.ivTestRetake.setVisibility(ivTestRetakeVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, chapterTestItemTestName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
