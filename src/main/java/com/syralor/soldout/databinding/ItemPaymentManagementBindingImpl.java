/*
 * Binds an AccountCustomerPaymentMethodItem to a payment-method row. setVariable stores the item
 * and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is pending, executeBindings
 * writes the card number and card name into two text views and sets three visibilities. The item's
 * default flag decides whether detailText shows, and each text view hides when its own string is
 * null or empty. The delete layout, icon and swipe layout are held by the base class, but this
 * class never writes to them.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem;
import com.zerobranch.layout.SwipeLayout;

public class ItemPaymentManagementBindingImpl extends ItemPaymentManagementBinding  {

    /**
     * Static table of view-id to int pairs with seven entries, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363757, 4);
        sViewsWithIds.put(2131362907, 5);
        sViewsWithIds.put(2131362909, 6);
        sViewsWithIds.put(2131363278, 7);
        sViewsWithIds.put(2131364036, 8);
        sViewsWithIds.put(2131362908, 9);
        sViewsWithIds.put(2131366025, 10);
    }

    /**
     * Assigns rather than ORs, so any pending 0x1 is dropped. Both bits are inside the 0x3 mask
     * that executeBindings checks.
     */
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

    /**
     * Only id 78 is accepted, and the value is cast to AccountCustomerPaymentMethodItem. Any other
     * id returns false and leaves the item and the flags unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.item = (AccountCustomerPaymentMethodItem) variable;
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

    /**
     * The flags are copied and zeroed under the lock, so a setVariable that arrives mid-pass
     * triggers a fresh pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountCustomerPaymentMethodItem item = this.item;

        java.lang.String cardNoTxt = null;
        java.lang.String statusTxt = null;
        int nameTextVisibility = 0;
        int statusTextVisibility = 0;
        int txtStatusViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                int isDefaultValue = 0;

                // A null item leaves isDefaultValue at 0 and both strings null, which hides all
                // three text views below.
                if (item != null) {
                    // read item.isDefault
                    isDefaultValue = item.is_default();
                    // read item.name
                    statusTxt = item.getCard_name();
                    // read item.cardNo
                    cardNoTxt = item.getCard_no();
                }

                // read (item.isDefault) == (1)
                boolean constdefLayoutIsVisible = (isDefaultValue) == (1);
            // Only an exact 1 counts as default; 0, 2 or -1 all make detailText GONE.
            if(constdefLayoutIsVisible) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
                // read name.length()
                int statusTxtLengthValue = statusTxt != null ? statusTxt.length() : 0;
                // read cardNo.length()
                int txtCardNoLengthValue = cardNoTxt != null ? cardNoTxt.length() : 0;
            // read (item.isDefault) == (1) ? View.VISIBLE : View.GONE
            txtStatusViewVisibility = constdefLayoutIsVisible ? View.VISIBLE : View.GONE;
            // safeUnbox of a freshly boxed Boolean just yields the comparison. A null string
            // counts as length 0, so it gives false.
            boolean txtStatusViewIsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(statusTxtLengthValue > 0));
            boolean txtCardNoLengthIsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(txtCardNoLengthValue > 0));
            if((dirtyFlags & 0x3L) != 0) {
                if(txtStatusViewIsVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(txtCardNoLengthIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // statusText, which shows the card name, is GONE unless that name has at least one
            // character.
            statusTextVisibility = txtStatusViewIsVisible ? View.VISIBLE : View.GONE;
            // nameTextVisibility starts at 0, which is View.VISIBLE, so only an empty card number
            // changes it to GONE.
            if (!txtCardNoLengthIsVisible) {
                nameTextVisibility = View.GONE;
            }
        }

        // Example: is_default 1, card_no "1234" and card_name "" give nameText "1234" VISIBLE,
        // detailText VISIBLE, and statusText with empty text and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, cardNoTxt);
            this.nameText.setVisibility(nameTextVisibility);
            this.detailText.setVisibility(txtStatusViewVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusTxt);
            this.statusText.setVisibility(statusTextVisibility);
        }
    }

    /**
     * Forwards all seven views to the superclass constructor. The flags start at 0 until
     * setVariable or invalidateAll runs.
     */
    public ItemPaymentManagementBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            LayoutItemDeleteBinding deleteLayout, AppCompatImageView iconImage, SwipeLayout swipeLayout,
            AppCompatTextView nameText, AppCompatTextView detailText, AppCompatTextView statusText) {
        super(bindingComponent, root, rootLayout, deleteLayout, iconImage, swipeLayout, nameText, detailText, statusText);
    }
}
