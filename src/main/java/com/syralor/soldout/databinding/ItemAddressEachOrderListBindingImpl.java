/*
 * Binds one address row. setVariable stores an AddressListItem under id 78, sets bit 0x1 and
 * requests a rebind, and executeBindings then writes the item's title into addressText.
 * invalidateAll sets bit 0x2, so either bit triggers the same single text update.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.syralor.soldout.domain.model.common.AddressListItem;

public class ItemAddressEachOrderListBindingImpl extends ItemAddressEachOrderListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps eight view ids to slots 2 through 9. The constructor takes its views directly.
        sViewsWithIds.put(2131364216, 2);
        sViewsWithIds.put(2131363448, 3);
        sViewsWithIds.put(2131365000, 4);
        sViewsWithIds.put(2131362683, 5);
        sViewsWithIds.put(2131365002, 6);
        sViewsWithIds.put(2131365927, 7);
        sViewsWithIds.put(2131365003, 8);
        sViewsWithIds.put(2131365926, 9);
    }

    public ItemAddressEachOrderListBindingImpl(Object bindingComponent, View root, ConstraintLayout containerLayout,
            ConstraintLayout contentLayout, LottieAnimationView animationView, AppCompatTextView titleText,
            AppCompatTextView addressText, AppCompatTextView detailText, AppCompatTextView postalCodeText,
            View divider) {
        super(bindingComponent, root, containerLayout, contentLayout, animationView, titleText, addressText,
                detailText, postalCodeText, divider);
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
            // Null is accepted and later leaves aTitle null. A value that is not an
            // AddressListItem throws ClassCastException before any flag changes.
            this.item = (AddressListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged lets observers of this binding see the new item. requestRebind
            // then schedules executeBindings.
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
            // Flags are copied and cleared under the lock, so a setVariable racing with this run
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListItem item = this.item;
        String aTitle = null;

        // Mask 0x3 covers bit 0x1 from setVariable and bit 0x2 from invalidateAll. With a null
        // item the title stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    aTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an item titled "Home" with bit 0x1 set shows "Home" in addressText. With no
            // item, the text is set to null.
            TextViewBindingAdapter.setText(this.addressText, aTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
