/*
 * Resolves the seven views of an inflated instructions layout into the fields of
 * FragmentTestInstructionsListBinding and tracks whether a rebind is pending. The constructor
 * fills slot 0 with the root ConstraintLayout and slots 1 to 6 from sViewsWithIds, then tags the
 * root and marks the binding dirty. setVariable routes the emptyText, testId and viewModel ids to
 * setters that only store their values. executeBindings clears the dirty flags under a lock on
 * this instance and writes nothing to the views.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentTestInstructionsListBindingImpl extends FragmentTestInstructionsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold the mapped ids; slot 0 is reserved for the root, which is why mapBindings
     * is asked for 7 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.svScrollView, 1);
        sViewsWithIds.put(R.id.tvDescriptionText, 2);
        sViewsWithIds.put(R.id.btnInstructionVideo, 3);
        sViewsWithIds.put(R.id.cbAcceptance, 4);
        sViewsWithIds.put(R.id.btnBeginTest, 5);
        sViewsWithIds.put(R.id.btnGoBack, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTestInstructionsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTestInstructionsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: btnBeginTest comes first from slot 5
        // and svScrollView fifth from slot 1, matching the ids in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag and calling setRootTag leaves this
        // binding stored on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, 0x8; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x8L;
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
        // Returns true only when the id matches one of the three variables; an unknown id returns
        // false and changes nothing, and a value of the wrong class throws ClassCastException.
        boolean variableSet = true;
        if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
        }
        else if (BR.testId == variableId) {
            setTestId((java.lang.Long) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixrivio.formula.ui.instructions.TestInstructionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyText(@Nullable java.lang.String EmptyText) {
        // The setters only assign their fields for the getters; none sets a dirty bit or requests
        // a rebind.
        this.mEmptyText = EmptyText;
    }
    @Override
    public void setTestId(@Nullable java.lang.Long TestId) {
        this.mTestId = TestId;
    }
    @Override
    public void setViewModel(@Nullable com.ixrivio.formula.ui.instructions.TestInstructionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings is false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
