/*
 * Shows one type-select row. The label goes into titleText, the selected flag picks which of two
 * option cards is visible, and the extra flag shows or hides the whole root. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings then clears the bits and
 * rewrites only the views whose inputs changed. No LiveData is observed, so values come only from
 * the three setters or setVariable.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;

public class LayoutInquiryRegisterTypeSelectBindingImpl extends LayoutInquiryRegisterTypeSelectBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.iconArrow is kept at index 4 so mapBindings records it, though no expression writes
        // to it.
        sViewsWithIds.put(R.id.iconArrow, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutInquiryRegisterTypeSelectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five entries: the root at 0, the two cards at 1 and 2, the title at 3 and the arrow icon
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutInquiryRegisterTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is contained in masks 0xa, 0xc and 0x9, so the next pass rewrites the root
     * visibility, both cards and the title.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 127, 75 and 74 are the same ids each setter passes to notifyPropertyChanged. Any other
     * id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setLabel((String) variable);
        }
        else if (75 == variableId) {
            setExtraVisible((Boolean) variable);
        }
        else if (74 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds only mask 0xa, so the next pass changes only the root visibility.
     */
    @Override
    public final void setExtraVisible(@Nullable Boolean ExtraVisible) {
        this.mExtraVisible = ExtraVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x1 feeds only mask 0x9, so only the title text is rewritten.
     */
    @Override
    public final void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only mask 0xc, so only the two cards' visibility is rewritten.
     */
    @Override
    public final void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Returns false for every field, since this binding registers no observables.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        Boolean extraVisible = mExtraVisible;
        int extraVisibleValueViewVISIBLEViewGONE = 0;
        int selectedValueViewGONEViewVISIBLE = 0;
        int selectedValueViewVISIBLEViewGONE = 0;
        boolean extraVisibleBool = false;
        boolean selectedInt0OverflowBooleanSelectedValue = false;
        Boolean selected = mSelected;
        boolean extraVisibleValue = false;
        boolean selectedValue = false;
        int selectedInt0 = 0;

        // safeUnbox turns a null Boolean into false. So extraVisible null or false makes the root
        // GONE, and true makes it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(extraVisible)
                extraVisibleValue = ViewDataBinding.safeUnbox(extraVisible);
                // read safeUnbox(safeUnbox(extraVisible))
                extraVisibleBool = ViewDataBinding.safeUnbox(extraVisibleValue);
            if((dirtyFlags & 0xaL) != 0) {
                if(extraVisibleBool) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            extraVisibleValueViewVISIBLEViewGONE = ((extraVisibleBool) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: selected true gives firstOption GONE and secondOption VISIBLE. False or null
        // gives firstOption VISIBLE and secondOption GONE. Exactly one card is shown in every
        // case.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(selected)
                selectedValue = ViewDataBinding.safeUnbox(selected);
                selectedInt0 = ((selectedValue) ? (1):(0)) ;
                selectedInt0OverflowBooleanSelectedValue = ViewDataBinding.safeUnbox(selectedInt0== 1);
            if((dirtyFlags & 0xcL) != 0) {
                if(selectedInt0OverflowBooleanSelectedValue) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }

            selectedValueViewGONEViewVISIBLE = ((selectedInt0OverflowBooleanSelectedValue) ? (View.GONE) : (View.VISIBLE));
            selectedValueViewVISIBLEViewGONE = ((selectedInt0OverflowBooleanSelectedValue) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.firstOption.setVisibility(selectedValueViewGONEViewVISIBLE);
            this.secondOption.setVisibility(selectedValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVisibility(extraVisibleValueViewVISIBLEViewGONE);
        }
        // The title is written when the label changes or on a full rebind, and a null label is
        // passed to setText unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: label
        0x2L: extraVisible
        0x4L: selected
        0x8L: full rebind
        0x40L / 0x80L: extraVisible false / true
        0x110L / 0x220L: selected false / true
    flag mapping end*/
}
