/*
 * Binds the live-test layout to an object that keeps a direct reference to each identified view
 * and accepts a TestLiveViewModel. The public constructor hands the root view and the static
 * id-to-slot table to mapBindings. The private constructor then casts each filled slot to its view
 * type and passes the views to the superclass in a fixed order. A long of dirty flags, guarded by
 * this object's lock, tracks whether a rebind is pending: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.ixrivio.formula.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.testlive.TestLiveViewModel;

public class FragmentTestLiveBindingImpl extends FragmentTestLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs each view id with its slot in the bindings array; slot 0 is kept for the root
        // layout, so numbering starts at 1 and ends at 43.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finishTestLayout, 1);
        sViewsWithIds.put(R.id.ivTotalQuestions, 2);
        sViewsWithIds.put(R.id.tvTotalQuestions, 3);
        sViewsWithIds.put(R.id.dividerView1, 4);
        sViewsWithIds.put(R.id.ivTotalAnswered, 5);
        sViewsWithIds.put(R.id.tvTotalAnswered, 6);
        sViewsWithIds.put(R.id.dividerView2, 7);
        sViewsWithIds.put(R.id.ivTotalUnAttempted, 8);
        sViewsWithIds.put(R.id.tvTotalUnAttempted, 9);
        sViewsWithIds.put(R.id.btnFinishTestTimer, 10);
        sViewsWithIds.put(R.id.questionMainLayout, 11);
        sViewsWithIds.put(R.id.questionIndex, 12);
        sViewsWithIds.put(R.id.questionTimer, 13);
        sViewsWithIds.put(R.id.btnMarkReviewQuestion, 14);
        sViewsWithIds.put(R.id.imbTurnScreen, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.headingLayout, 17);
        sViewsWithIds.put(R.id.questionLayout, 18);
        sViewsWithIds.put(R.id.optionListRV, 19);
        sViewsWithIds.put(R.id.btnPrevious, 20);
        sViewsWithIds.put(R.id.btnNext, 21);
        sViewsWithIds.put(R.id.btnFinishTest, 22);
        sViewsWithIds.put(R.id.btnClearResponse, 23);
        sViewsWithIds.put(R.id.btnMarkReviewNext, 24);
        sViewsWithIds.put(R.id.btnSaveNext, 25);
        sViewsWithIds.put(R.id.btnSaveMarkAndNext, 26);
        sViewsWithIds.put(R.id.testSummaryLayout, 27);
        sViewsWithIds.put(R.id.questionSummaryTimer, 28);
        sViewsWithIds.put(R.id.imbTurnBackScreen, 29);
        sViewsWithIds.put(R.id.divider, 30);
        sViewsWithIds.put(R.id.guideLine, 31);
        sViewsWithIds.put(R.id.btnNotVisitedCount, 32);
        sViewsWithIds.put(R.id.lblNotVisited, 33);
        sViewsWithIds.put(R.id.btnNotAnsweredCount, 34);
        sViewsWithIds.put(R.id.lblNotAnswered, 35);
        sViewsWithIds.put(R.id.btnAnsweredCount, 36);
        sViewsWithIds.put(R.id.lblAnswered, 37);
        sViewsWithIds.put(R.id.btnMarkReviewCount, 38);
        sViewsWithIds.put(R.id.lblMarkReview, 39);
        sViewsWithIds.put(R.id.btnAnsweredReviewCount, 40);
        sViewsWithIds.put(R.id.lblAnsweredReview, 41);
        sViewsWithIds.put(R.id.dividerView, 42);
        // The highest slot, 43, must stay below the array size of 44 passed to mapBindings; adding
        // a view here means raising that count as well.
        sViewsWithIds.put(R.id.questionNumberRV, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTestLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 44 slots, filled by the ids in
        // sViewsWithIds, for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentTestLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts follow the
        // superclass constructor's parameter order, and each index must match sViewsWithIds. For
        // example, R.id.btnAnsweredCount was put at 36, so bindings[36] is the first view passed.
        // A wrong index would either throw ClassCastException or quietly hand over a different
        // view of the same type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags is under this object's lock, so readers see the latest write
        // from invalidateAll or executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here; until it runs, hasPendingBindings
        // returns true.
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
        // Returns true only for BR.viewModel, so generic callers learn whether this layout
        // declares the variable. A non-null value of another type makes the cast throw
        // ClassCastException, while null passes and clears the model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TestLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TestLiveViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so assigning
        // a model changes no view by itself.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields observed there is never a change to handle, so this always reports
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without writing any view, which turns hasPendingBindings back to
            // false once a scheduled rebind has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
