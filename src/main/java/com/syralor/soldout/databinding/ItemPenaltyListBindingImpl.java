/*
 * Binds an AccountCustomerPaymentMethodItem to a penalty list row. setVariable sets bit 0x1, and
 * invalidateAll sets bit 0x2. When either bit is pending, executeBindings writes the card number
 * into titleText and the card name into dateText. detailText shows only when the item is default.
 * Each text view hides when its string is null or empty. iconImage and animationView are never
 * written here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem;

public class ItemPenaltyListBindingImpl extends ItemPenaltyListBinding  {

    /**
     * Static table of view-id to int pairs with seven entries, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364222, 4);
        sViewsWithIds.put(2131363492, 5);
        sViewsWithIds.put(2131362915, 6);
        sViewsWithIds.put(2131363279, 7);
        sViewsWithIds.put(2131364039, 8);
        sViewsWithIds.put(2131362914, 9);
        sViewsWithIds.put(2131366027, 10);
    }

    /**
     * Replaces the flags with 0x2, which is still inside the 0x3 mask, so a pending 0x1 needs no
     * separate handling.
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
     * Accepts only id 78 and casts the value to AccountCustomerPaymentMethodItem. Other ids return
     * false and leave state unchanged.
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
     * Takes a copy of the flags and clears them under one lock, so updates made during the pass
     * schedule a new one.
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
        int titleTextVisibility = 0;
        int dateTextVisibility = 0;
        int txtStatusViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                int isDefaultValue = 0;

                // With a null item, isDefaultValue stays 0 and both strings stay null.
                if (item != null) {
                    // read item.isDefault
                    isDefaultValue = item.is_default();
                    // read item.name
                    statusTxt = item.getCard_name();
                    // read item.cardNo
                    cardNoTxt = item.getCard_no();
                }

                // read (item.isDefault) == (1)
                boolean constdateLayoutIsVisible = (isDefaultValue) == (1);
            // Only the exact value 1 shows detailText; any other value makes it GONE.
            if(constdateLayoutIsVisible) {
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
            txtStatusViewVisibility = constdateLayoutIsVisible ? View.VISIBLE : View.GONE;
            // A null string counts as length 0, so the result is false.
            boolean txtStatusIsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(statusTxtLengthValue > 0));
            boolean txtCardNoLengthIsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(txtCardNoLengthValue > 0));
            if((dirtyFlags & 0x3L) != 0) {
                if(txtStatusIsVisible) {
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
            // dateText, which holds the card name, is VISIBLE only for a non-empty name.
            dateTextVisibility = txtStatusIsVisible ? View.VISIBLE : View.GONE;
            // titleTextVisibility defaults to 0, which is View.VISIBLE, and becomes GONE only for
            // an empty card number.
            if (!txtCardNoLengthIsVisible) {
                titleTextVisibility = View.GONE;
            }
        }

        // Example: is_default 0, card_no "" and card_name "Visa" give titleText GONE, detailText
        // GONE, and dateText "Visa" VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cardNoTxt);
            this.titleText.setVisibility(titleTextVisibility);
            this.detailText.setVisibility(txtStatusViewVisibility);
            TextViewBindingAdapter.setText(this.dateText, statusTxt);
            this.dateText.setVisibility(dateTextVisibility);
        }
    }

    /**
     * Passes all six views to the superclass constructor unchanged.
     */
    public ItemPenaltyListBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView iconImage, LottieAnimationView animationView, AppCompatTextView titleText,
            AppCompatTextView detailText, AppCompatTextView dateText) {
        super(bindingComponent, root, rootLayout, iconImage, animationView, titleText, detailText, dateText);
    }
}
