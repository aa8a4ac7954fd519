/*
 * Binds one row of the address list from an AddressListItem set under id 78. Name, title and phone
 * are each written to their text view and shown only when non-empty. A default badge is shown only
 * when is_default() is 1. setVariable sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags, then recomputes every value when either bit is set. Bits from 0x4
 * to 0x200 are set only on the local copy of the flags.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.AddressListItem;
import com.zerobranch.layout.SwipeLayout;

public class ItemAddressListBindingImpl extends ItemAddressListBinding  {
    // The row set through setVariable (BR.item); null until set.
    private AddressListItem mItem;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps six view ids to slots 5 through 10. The constructor takes its views directly.
        sViewsWithIds.put(2131363544, 5);
        sViewsWithIds.put(2131362682, 6);
        sViewsWithIds.put(2131365000, 7);
        sViewsWithIds.put(2131362683, 8);
        sViewsWithIds.put(2131365927, 9);
        sViewsWithIds.put(2131365926, 10);
    }

    public ItemAddressListBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, LayoutItemDeleteBinding deleteLayout, SwipeLayout swipeLayout,
            AppCompatTextView defaultTag, AppCompatTextView addressText, AppCompatTextView titleText,
            AppCompatTextView phoneText, AppCompatTextView nameText, View divider) {
        super(bindingComponent, root, rootLayout, contentLayout, deleteLayout, swipeLayout, defaultTag, addressText,
                titleText, phoneText, nameText, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            // A value that is not an AddressListItem throws ClassCastException before any flag
            // changes. Null empties the row on the next pass.
            this.mItem = (AddressListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setVariable during this pass sets a fresh
            // bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListItem item = this.mItem;
        String aPhone = null;
        String aTitle = null;
        String aName = null;
        int aIsDefaultVisibility = 0;
        int aTitleVisibility = 0;
        int aPhoneVisibility = 0;
        int aNameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int aIsDefault = 0;
            // With a null item, aIsDefault stays 0 and the strings stay null, so the badge and all
            // three fields end up GONE.
            if (item != null) {
                aIsDefault = item.is_default();
                aName = item.getName();
                aTitle = item.getTitle();
                aPhone = item.getPhone();
            }

            // Only exactly 1 counts as default. 0, 2 or any other value hides the badge.
            boolean aIsDefaultEqualsOne = (aIsDefault == 1);
            if((dirtyFlags & 0x3L) != 0) {
                if(aIsDefaultEqualsOne) {
                        // These bits record the branch taken in the local copy only; mDirtyFlags
                        // is not touched.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Null strings count as length 0, so null and empty are treated alike.
            int aNameLength = aName != null ? aName.length() : 0;
            int aTitleLength = aTitle != null ? aTitle.length() : 0;
            int aPhoneLength = aPhone != null ? aPhone.length() : 0;
            // safeUnbox receives the boxed comparison and returns it unchanged, so each flag is
            // true exactly when its length is above 0.
            boolean androidxDatabindingViewDataBindingSafeUnboxANameLengthGreaterThan0 = ViewDataBinding.safeUnbox(aNameLength > 0);
            boolean androidxDatabindingViewDataBindingSafeUnboxATitleLengthGreaterThan0 = ViewDataBinding.safeUnbox(aTitleLength > 0);
            boolean androidxDatabindingViewDataBindingSafeUnboxAPhoneLengthGreaterThan0 = ViewDataBinding.safeUnbox(aPhoneLength > 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxANameLengthGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxATitleLengthGreaterThan0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAPhoneLengthGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: a 3-character name, an empty title and a null phone give the name VISIBLE,
            // the title GONE and the phone GONE.
            aNameVisibility = androidxDatabindingViewDataBindingSafeUnboxANameLengthGreaterThan0 ? View.VISIBLE : View.GONE;
            aTitleVisibility = androidxDatabindingViewDataBindingSafeUnboxATitleLengthGreaterThan0 ? View.VISIBLE : View.GONE;
            aPhoneVisibility = androidxDatabindingViewDataBindingSafeUnboxAPhoneLengthGreaterThan0 ? View.VISIBLE : View.GONE;
            aIsDefaultVisibility = aIsDefaultEqualsOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is set even when its view is then hidden, so a hidden field holds empty or null
            // text rather than text left from a previous item.
            this.defaultRecipientInfo.setVisibility(aIsDefaultVisibility);
            TextViewBindingAdapter.setText(this.titleText, aTitle);
            this.titleText.setVisibility(aTitleVisibility);
            TextViewBindingAdapter.setText(this.phoneText, aPhone);
            this.phoneText.setVisibility(aPhoneVisibility);
            TextViewBindingAdapter.setText(this.itemRecipient, aName);
            this.itemRecipient.setVisibility(aNameVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
