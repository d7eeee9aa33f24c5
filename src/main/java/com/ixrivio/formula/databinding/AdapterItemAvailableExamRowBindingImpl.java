/*
 * Connects an AvailableExamItem to four text views in an exam row and keeps them in step.
 * setAvailableExamItem stores the item, raises bit 0x1 of mDirtyFlags and asks for a rebind, while
 * invalidateAll raises bit 0x2 instead. Later, executeBindings takes and clears the flags under
 * the object lock. It then reads the item's name, both dates and the timer once, turns them into
 * display text through DateUtils and writes all four views. The constructor ends with
 * invalidateAll, so the row is filled on the first pass even if no item is ever set.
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
 * Binds the test name, the availability window and the duration of an AvailableExamItem. The
 * labels and the guideline have no expressions.
 */
public class AdapterItemAvailableExamRowBindingImpl extends AdapterItemAvailableExamRowBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots for views that have an id but no binding tag; mapBindings puts each such
     * view into the slot given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the bound text views, found by their binding tags.
        sViewsWithIds.put(R.id.guideLine, 5);
        sViewsWithIds.put(R.id.lblAvailableFrom, 6);
        sViewsWithIds.put(R.id.lblAvailableTill, 7);
        sViewsWithIds.put(R.id.lblDuration, 8);
    }
    /**
     * The layout root, slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterItemAvailableExamRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must stay one above the highest slot used: the root takes 0, the tagged text
        // views take 1 to 4 and the id-only views take 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterItemAvailableExamRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The views go up in
        // the order the base constructor declares them: id-only slots 5 to 8 first, then slots 2,
        // 3, 4 and 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are only read by mapBindings, so they are cleared once the slots are
        // filled; the guideline and labels have none to clear.
        this.mboundView0.setTag(null);
        this.tvAvailableFrom.setTag(null);
        this.tvAvailableTill.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTestName.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then replaces the all-ones
        // start value of mDirtyFlags with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and executeBindings may touch from different
        // threads.
        synchronized(this) {
                // Only flag 1 is raised, but executeBindings tests the mask 0x3, so this still
                // rewrites all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit means a pass is due, and executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A false result tells the caller the id is not a variable of this layout. A value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 4 is availableExamItem, the only variable. Any other id returns false.
        if (BR.availableExamItem == variableId) {
            setAvailableExamItem((com.ixrivio.formula.data.entities.AvailableExamItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableExamItem(@Nullable com.ixrivio.formula.data.entities.AvailableExamItem AvailableExamItem) {
        // The field is written before the flag, so the pass scheduled below reads the new item.
        this.mAvailableExamItem = AvailableExamItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change observers of this binding hear of the new item now; the views change
        // only in the later pass.
        notifyPropertyChanged(BR.availableExamItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can arrive and none asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a set made during this pass raises a
        // fresh flag and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String availableExamItemTestName = null;
        java.util.Date availableExamItemAvailableFrom = null;
        java.util.Date availableExamItemAvailableTill = null;
        // This is a primitive, so a null item hands 0, not null, to formatMinutesToHHmm.
        long availableExamItemMaxTimerInMinute = 0;
        java.lang.String dateUtilsGetDisplayDateTimeFormatAvailableExamItemAvailableFrom = null;
        java.lang.String dateUtilsGetDisplayDateTimeFormatAvailableExamItemAvailableTill = null;
        java.lang.String dateUtilsFormatMinutesToHHmmAvailableExamItemMaxTimerInMinute = null;
        // Reading the field once means every view in this pass is built from the same item, even
        // if the field is replaced meanwhile.
        com.ixrivio.formula.data.entities.AvailableExamItem availableExamItem = mAvailableExamItem;

        // The mask 0x3 is flag 0 (item set) or flag 1 (full invalidate); with only two flags, any
        // pass with a raised bit recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, the dates null (shown as "") and the duration
                // 0 (shown as "00 hr:00 mins").
                if (availableExamItem != null) {
                    // read availableExamItem.testName
                    availableExamItemTestName = availableExamItem.getTestName();
                    // read availableExamItem.availableFrom
                    availableExamItemAvailableFrom = availableExamItem.getAvailableFrom();
                    // read availableExamItem.availableTill
                    availableExamItemAvailableTill = availableExamItem.getAvailableTill();
                    // read availableExamItem.maxTimerInMinute
                    availableExamItemMaxTimerInMinute = availableExamItem.getMaxTimerInMinute();
                }


                // read DateUtils.getDisplayDateTimeFormat(availableExamItem.availableFrom)
                dateUtilsGetDisplayDateTimeFormatAvailableExamItemAvailableFrom = com.ixrivio.formula.utils.DateUtils.getDisplayDateTimeFormat(availableExamItemAvailableFrom);
                // read DateUtils.getDisplayDateTimeFormat(availableExamItem.availableTill)
                dateUtilsGetDisplayDateTimeFormatAvailableExamItemAvailableTill = com.ixrivio.formula.utils.DateUtils.getDisplayDateTimeFormat(availableExamItemAvailableTill);
                // read DateUtils.formatMinutesToHHmm(availableExamItem.maxTimerInMinute)
                dateUtilsFormatMinutesToHHmmAvailableExamItemMaxTimerInMinute = com.ixrivio.formula.utils.DateUtils.formatMinutesToHHmm(availableExamItemMaxTimerInMinute);
        }
        // This uses the same mask as the block above, so the values computed there are always the
        // ones written here.
        if ((dirtyFlags & 0x3L) != 0) {

            // The From and Till views get the formatted dates, tvDuration gets the formatted
            // minutes and tvTestName gets the raw name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableFrom, dateUtilsGetDisplayDateTimeFormatAvailableExamItemAvailableFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableTill, dateUtilsGetDisplayDateTimeFormatAvailableExamItemAvailableTill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, dateUtilsFormatMinutesToHHmmAvailableExamItemMaxTimerInMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestName, availableExamItemTestName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availableExamItem
        flag 1 (0x2L): null
    flag mapping end*/
}
