/*
 * Fills a student attempt row from one StudentAttemptItem. It shows the full name, the score as
 * studentScore/availableScore and the formatted attempt state, using the not_available string for
 * score and status when the item carries no test attempt. setStudentAttemptItem and invalidateAll
 * only set bits in mDirtyFlags and request a rebind; executeBindings then derives every text from
 * the current item in one pass. The constructor maps six slots, hands the five text views to the
 * base class and clears the tags of the bound ones.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.StudentAttemptItem;
import com.ixrivio.formula.utils.ExtraUtils;

public class AdapterItemStudentAttemptRowBindingImpl extends AdapterItemStudentAttemptRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the bound text views, found by their binding tags. The two labels are
        // found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblScore, 4);
        sViewsWithIds.put(R.id.lblTestStatus, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterItemStudentAttemptRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 6 slots, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterItemStudentAttemptRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters. The base constructor takes lblScore, lblTestStatus, tvScore,
        // tvStudentName and tvTestStatus, so slots 4, 5, 2, 1 and 3 must be passed in that
        // sequence.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The labels are left alone because they are found by id rather than by binding tag.
        this.tvScore.setTag(null);
        this.tvStudentName.setTag(null);
        this.tvTestStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which still passes the 0x3 test below and forces a
                // full recompute.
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
        // 33 is the variable id of studentAttemptItem
        if (BR.studentAttemptItem == variableId) {
            setStudentAttemptItem((StudentAttemptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentAttemptItem(@Nullable StudentAttemptItem StudentAttemptItem) {
        this.mStudentAttemptItem = StudentAttemptItem;
        synchronized(this) {
            // ORed so that an outstanding invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studentAttemptItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases and the method returns false, so changes inside the item do not
        // trigger a rebind; only a new setStudentAttemptItem call does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentAttemptItem studentAttemptItem = mStudentAttemptItem;
        java.lang.String studentAttemptItemFirstName = null;
        java.lang.String studentAttemptItemLastName = null;
        StudentAttemptItem.StudentTestAttemptItem studentAttemptItemTestAttemptItem = null;
        java.lang.String studentName = null;
        boolean attemptAvailable = false;
        java.lang.String scoreValue = null;
        java.lang.String stateFormatted = null;
        java.lang.String tvScoreAndroidStringNotAvailable = null;
        java.lang.String tvTestStatusAndroidStringNotAvailable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three reads are skipped and stay null, so attemptAvailable
                // below is false. The name is joined from first and last name with one space, so
                // Ana and Lee give Ana Lee.
                if (studentAttemptItem != null) {
                    // read studentAttemptItem.firstName
                    studentAttemptItemFirstName = studentAttemptItem.getFirstName();
                    // read studentAttemptItem.lastName
                    studentAttemptItemLastName = studentAttemptItem.getLastName();
                    // read studentAttemptItem.testAttemptItem
                    studentAttemptItemTestAttemptItem = studentAttemptItem.getTestAttemptItem();
                }

                // read studentAttemptItem.firstName + " " + studentAttemptItem.lastName
                studentName = ((studentAttemptItemFirstName) + (" ")) + (studentAttemptItemLastName);
                // Only the presence of testAttemptItem decides between real values and
                // not_available; the score and state contents are not checked.
                attemptAvailable = (studentAttemptItemTestAttemptItem) != (null);

                // Example: studentScore 7 and availableScore 10 give scoreValue 7/10. The state
                // text comes from ExtraUtils.formatEnumText.
                if (studentAttemptItemTestAttemptItem != null) {
                    // read testAttemptItem.studentScore + "/" + testAttemptItem.availableScore
                    scoreValue = ((studentAttemptItemTestAttemptItem.getStudentScore()) + ("/")) + (studentAttemptItemTestAttemptItem.getAvailableScore());
                    // read ExtraUtils.formatEnumText(testAttemptItem.state)
                    stateFormatted = ExtraUtils.formatEnumText(studentAttemptItemTestAttemptItem.getState());
                }

                // A student with no attempt shows R.string.not_available for score and status.
                tvScoreAndroidStringNotAvailable = attemptAvailable ? scoreValue : tvScore.getResources().getString(R.string.not_available);
                // Each fallback string is fetched from the Resources of the view it goes into.
                tvTestStatusAndroidStringNotAvailable = attemptAvailable ? stateFormatted : tvTestStatus.getResources().getString(R.string.not_available);
        }
        // Uses the same mask as the computation above, so the three texts are set exactly when
        // they were recomputed, all in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvScore, tvScoreAndroidStringNotAvailable);
            TextViewBindingAdapter.setText(this.tvStudentName, studentName);
            TextViewBindingAdapter.setText(this.tvTestStatus, tvTestStatusAndroidStringNotAvailable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentAttemptItem
        flag 1 (0x2L): null
    flag mapping end*/
}
