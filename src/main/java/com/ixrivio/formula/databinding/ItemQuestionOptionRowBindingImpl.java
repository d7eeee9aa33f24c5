/*
 * Connects the option-row layout to ItemQuestionOptionRowBinding by locating its views once at
 * construction and tracking pending work in the single mDirtyFlags field. The constructor maps the
 * root and the three ids in sViewsWithIds into slots and passes them to the parent. It then calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings only clears
 * the flags, so no view content is written here, and setTestOptionItem stores the item without
 * marking anything dirty.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.TestOptionItem;

public class ItemQuestionOptionRowBindingImpl extends ItemQuestionOptionRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array mapBindings returns; slot 0, not listed here, is
        // read as the MaterialCardView cardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOptionType, 1);
        sViewsWithIds.put(R.id.ivOptionImage, 2);
        sViewsWithIds.put(R.id.optionLayout, 3);
    }

    public ItemQuestionOptionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is one more than the highest slot in sViewsWithIds, 3, so every index the
        // private constructor reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuestionOptionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, matching onFieldChange always
        // returning false. Arguments follow the parent's parameter order rather than slot order,
        // so ivOptionImage gets slot 2 and ivOptionType slot 1.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[3]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, dropping any earlier bits; a nonzero value
                // is all hasPendingBindings checks.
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
        // 38 is the generated id of the testOptionItem variable
        if (BR.testOptionItem == variableId) {
            // Casts without a type check, so a value of another type for this id throws
            // ClassCastException, while null passes through.
            setTestOptionItem((TestOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestOptionItem(@Nullable TestOptionItem TestOptionItem) {
        // Only stores the reference: mDirtyFlags and listeners are untouched, so setting an item
        // does not by itself schedule a rebind.
        this.mTestOptionItem = TestOptionItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
