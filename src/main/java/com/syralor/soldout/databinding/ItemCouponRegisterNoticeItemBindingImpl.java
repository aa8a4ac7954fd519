/*
 * Fills a notice row from CouponRegisterNoticeItemData. setVariable (id 78) sets bit 0x1 and
 * invalidateAll sets bit 0x2; each requests a rebind. executeBindings then clears the bits under
 * the instance lock, writes the notice into primaryText, and shows both text views only when the
 * notice has at least one character.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterNoticeItemData;

public class ItemCouponRegisterNoticeItemBindingImpl extends ItemCouponRegisterNoticeItemBinding {

    /**
     * Bit 0x1 after setVariable and 0x2 after invalidateAll, guarded by the instance lock. It
     * starts at 0, so nothing binds before one of those calls.
     */
    public long mDirtyFlags;

    public ItemCouponRegisterNoticeItemBindingImpl(Object bindingComponent, View root,
            AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, root, primaryText, secondaryText);
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x2 and drops a pending 0x1; the 0x3 mask still catches it, so the next pass
        // rewrites both views.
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
        // Any other id returns false and leaves data untouched. A value of the wrong type under 78
        // throws on the cast before any flag is set.
        if (78 == variableId) {
            this.data = (CouponRegisterNoticeItemData) variable;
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
        // Taking and zeroing the flags together keeps a concurrent setVariable's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDataNotice = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxDataDataNoticelengthIntTypeZeroInt0 = 0;
        boolean booleanInt = false;

        CouponRegisterNoticeItemData data = this.data;


        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    dataDataNotice = data.getNotice();
                }


                // A null notice counts as length 0. Example: null or "" gives 0, so the views are
                // hidden; "abc" gives 3, so they are visible.
                AndroidxDatabindingViewDataBindingSafeUnboxDataDataNoticelengthIntTypeZeroInt0 = ((java.lang.String)dataDataNotice != null)?(dataDataNotice.length()):(0);


                booleanInt = ViewDataBinding.safeUnbox((AndroidxDatabindingViewDataBindingSafeUnboxDataDataNoticelengthIntTypeZeroInt0) > (0));

                // Bits 0x8 and 0x4 only mark the chosen branch in the local copy; they are never
                // stored back into mDirtyFlags.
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

            TextViewBindingAdapter.setText(this.primaryText, dataDataNotice);
            this.primaryText.setVisibility(booleanInt ? android.view.View.VISIBLE : android.view.View.GONE);
            // Both views share one condition, so secondaryText hides with an empty notice even
            // though its text is never set here.
            this.secondaryText.setVisibility(booleanInt ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
