/*
 * Drives one language row: setLanguageItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later copies the item's name and selected state onto the single
 * radio button. Both values come from one item, so they are refreshed together under the same
 * mask. mDirtyFlags, read and cleared under the instance lock, is the only state shared between
 * setter and rebind; bit 0x2 forces a full pass and is set once by the constructor.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;

/**
 * The radio button (slot 1) shows languageItem.languageName and is checked when the item is
 * the selected one. It is not clickable; the row handles the tap.
 */
public class ItemLanguageRowBindingImpl extends ItemLanguageRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so no id table is needed to find them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView1;

    public ItemLanguageRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the LinearLayout root in slot 0 and the radio button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLanguageRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[1];
        // Clearing the tag removes the binding marker from the view once it has been found,
        // leaving its tag free.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass, so a row with no item still gets an unchecked button with null
        // text.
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
        // A value that is not a LanguageItem throws ClassCastException on the cast; an unknown id
        // returns false.
        if (BR.languageItem == variableId) {
            setLanguageItem((com.ixrivio.formula.data.entities.LanguageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageItem(@Nullable com.ixrivio.formula.data.entities.LanguageItem LanguageItem) {
        this.mLanguageItem = LanguageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageItem);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrivio.formula.data.entities.LanguageItem languageItem = mLanguageItem;
        java.lang.String languageItemLanguageName = null;
        // Defaults used when languageItem is null: no text and unchecked, so a reused row does not
        // keep the previous language's state.
        boolean languageItemSelected = false;

        // 0x3 means the item changed (0x1) or a full pass was asked for (0x2); e.g. a new item
        // after the first pass leaves 0x1, and 0x1 & 0x3 = 1, so both values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (languageItem != null) {
                    // read languageItem.languageName
                    languageItemLanguageName = languageItem.getLanguageName();
                    // read languageItem.isSelected
                    languageItemSelected = languageItem.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters target the same button in one pass, so its checked state and label
            // always come from the same item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, languageItemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageItemLanguageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
