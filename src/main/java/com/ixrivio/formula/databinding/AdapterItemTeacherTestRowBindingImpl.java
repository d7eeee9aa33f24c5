/*
 * Fills one teacher-test row from a TeacherTestItem. setTestItem stores the item and marks bit
 * 0x1, invalidateAll marks bit 0x2, and both then request a rebind that later runs
 * executeBindings. That pass takes and clears the bits under the lock, reads the item's name, type
 * and two availability dates, formats the type and the date range, and writes the three texts.
 * Nothing inside the item is observed, so edits to an item already set only show after setTestItem
 * or invalidateAll is called again.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.data.entities.TeacherTestItem;
import com.ixrivio.formula.utils.DateUtils;
import com.ixrivio.formula.utils.ExtraUtils;

public class AdapterItemTeacherTestRowBindingImpl extends AdapterItemTeacherTestRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterItemTeacherTestRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three bound text views, all found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterItemTeacherTestRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no value in the item is watched for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them untagged, and
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvAvailablePeriod.setTag(null);
        this.tvTestName.setTag(null);
        this.tvTestType.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, so the first pass can write all three
        // texts, even before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x2 already forces every
                // text to be recomputed.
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
        // Unknown ids leave the binding untouched and return false, so a generic caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 37 is the variable id of testItem
        if (BR.testItem == variableId) {
            setTestItem((TeacherTestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestItem(@Nullable TeacherTestItem TestItem) {
        this.mTestItem = TestItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testItem);
        // requestRebind only schedules executeBindings, so several setter calls in a row are
        // applied together in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered for observation, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change made during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherTestItem testItem = mTestItem;
        java.lang.String testItemTestName = null;
        java.lang.String testItemTestType = null;
        java.util.Date testItemAvailableFrom = null;
        java.util.Date testItemAvailableTill = null;
        java.lang.String testTypeFormatted = null;
        java.lang.String availablePeriod = null;

        // True for a new item (0x1) or a full rebind (0x2). With a null item all four reads stay
        // null and both formatters receive null. Otherwise, dates that format as "A" and "B" give
        // the period text "A - B".
        if ((dirtyFlags & 0x3L) != 0) {

                if (testItem != null) {
                    // read testItem.testName
                    testItemTestName = testItem.getTestName();
                    // read testItem.testType
                    testItemTestType = testItem.getTestType();
                    // read testItem.availableFrom
                    testItemAvailableFrom = testItem.getAvailableFrom();
                    // read testItem.availableTill
                    testItemAvailableTill = testItem.getAvailableTill();
                }

                // read ExtraUtils.formatEnumText(testItem.testType)
                testTypeFormatted = ExtraUtils.formatEnumText(testItemTestType);
                // read DateUtils.getDisplayDateTimeFormat(testItem.availableFrom) + " - " + DateUtils.getDisplayDateTimeFormat(testItem.availableTill)
                availablePeriod = ((DateUtils.getDisplayDateTimeFormat(testItemAvailableFrom)) + (" - ")) + (DateUtils.getDisplayDateTimeFormat(testItemAvailableTill));
        }
        // Uses the same mask as the computing block, so views are only written with values
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAvailablePeriod, availablePeriod);
            TextViewBindingAdapter.setText(this.tvTestName, testItemTestName);
            TextViewBindingAdapter.setText(this.tvTestType, testTypeFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testItem
        flag 1 (0x2L): null
    flag mapping end*/
}
