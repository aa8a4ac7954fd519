/*
 * Shows a notice title from CouponRegisterNoticeTitleData. setVariable (id 78) sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings clears the bits under
 * the instance lock, then sets the title text and hides the view when the title is null or empty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterNoticeTitleData;

public class ItemCouponRegisterNoticeTitleBindingImpl extends ItemCouponRegisterNoticeTitleBinding {

    /**
     * Bit 0x1 after setVariable and 0x2 after invalidateAll, read and zeroed only inside
     * synchronized blocks. It starts at 0.
     */
    public long mDirtyFlags;

    public ItemCouponRegisterNoticeTitleBindingImpl(Object bindingComponent, View root, AppCompatTextView titleText) {
        super(bindingComponent, root, titleText);
    }

    @Override
    public final void invalidateAll() {
        // Overwrites with 0x2; the 0x3 mask in executeBindings still rewrites the title.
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
        // Only id 78 is stored; any other id returns false. The cast throws for a value that is
        // not CouponRegisterNoticeTitleData.
        if (78 == variableId) {
            this.data = (CouponRegisterNoticeTitleData) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a bit set meanwhile by another thread for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanInt = false;
        java.lang.String dataDataTitle = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxDataDataTitlelengthIntTypeZeroInt0 = 0;

        CouponRegisterNoticeTitleData data = this.data;


        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    dataDataTitle = data.getTitle();
                }


                // A null title counts as length 0. Example: "Notes" gives 5, which is visible;
                // null or "" gives 0, which is GONE.
                AndroidxDatabindingViewDataBindingSafeUnboxDataDataTitlelengthIntTypeZeroInt0 = ((java.lang.String)dataDataTitle != null)?(dataDataTitle.length()):(0);


                booleanInt = ViewDataBinding.safeUnbox((AndroidxDatabindingViewDataBindingSafeUnboxDataDataTitlelengthIntTypeZeroInt0) > (0));

                // 0x8 and 0x4 mark the branch in the local copy only; mDirtyFlags is not changed.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (booleanInt) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dataDataTitle);
            // GONE rather than INVISIBLE, so an empty title takes no space in the row.
            this.titleText.setVisibility(booleanInt ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
