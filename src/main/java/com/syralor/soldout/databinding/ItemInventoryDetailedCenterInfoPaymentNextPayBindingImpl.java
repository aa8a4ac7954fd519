/*
 * Binds next-pay-day data to a row: the day goes to the title and the description to the subtitle,
 * and each is shown only when non-empty. The inner rootLayout and the label show when at least one
 * value is present, and the divider shows only when both are. setVariable and invalidateAll set
 * flag bits and request a rebind. executeBindings consumes those bits, derives four visibility
 * values and writes them together with both texts.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentNextPayDayData;

public class ItemInventoryDetailedCenterInfoPaymentNextPayBindingImpl extends ItemInventoryDetailedCenterInfoPaymentNextPayBinding {

    /**
     * Only one view is found through this id table, and it lands in slot 6 of the seven-slot
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363473, 6);
    }

    public ItemInventoryDetailedCenterInfoPaymentNextPayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the inflated root while slot 2 becomes rootLayout, so hiding rootLayout leaves the
     * outer root view in place.
     */
    private ItemInventoryDetailedCenterInfoPaymentNextPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[4]
            );
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned and sets the flags to 0x2, so the first pass computes
        // every value.
        invalidateAll();
    }

    /**
     * The plain assignment of 0x2 replaces any pending data bit, but 0x2 alone still passes the
     * 0x3 test, so no update is skipped.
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
     * Only id 78 is recognised; the value is cast to the pay-day data type and sets bit 0x1. Other
     * ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (InventoryDetailedCenterInfoPaymentNextPayDayData) variable;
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
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets a new
            // bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataNextPayDay = null;
        String dataNextPayDescription = null;
        boolean hasNextPayDay = false;
        boolean hasNextPayDescription = false;
        int nextPayDayVisibility = 0;
        int nextPayDescriptionVisibility = 0;
        int anyVisibility = 0;
        int bothVisibility = 0;
        InventoryDetailedCenterInfoPaymentNextPayDayData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data both strings stay null, so every bound view, including
                // rootLayout, is hidden.
                if (data != null) {
                    // read data.nextPayDay
                    dataNextPayDay = data.getNextPayDay();
                    // read data.nextPayDescription
                    dataNextPayDescription = data.getNextPayDescription();
                }

                int nextPayDayLength = dataNextPayDay != null ? dataNextPayDay.length() : 0;
                int nextPayDescriptionLength = dataNextPayDescription != null ? dataNextPayDescription.length() : 0;
                // A length above zero means present, so null and empty strings are treated the
                // same.
                hasNextPayDay = nextPayDayLength > 0;
                hasNextPayDescription = nextPayDescriptionLength > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasNextPayDay) {
                        dirtyFlags |= 0x2020L;
                }
                else {
                        dirtyFlags |= 0x1010L;
                }
            }
                boolean safeNextPayDay = ViewDataBinding.safeUnbox(Boolean.valueOf(hasNextPayDay));
                boolean safeNextPayDescription = ViewDataBinding.safeUnbox(Boolean.valueOf(hasNextPayDescription));

            if((dirtyFlags & 0x3L) != 0) {
                if(safeNextPayDay) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(safeNextPayDescription) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // GONE rather than INVISIBLE, so an absent title or subtitle takes no space in the
            // layout.
            nextPayDayVisibility = safeNextPayDay ? View.VISIBLE : View.GONE;
            nextPayDescriptionVisibility = safeNextPayDescription ? View.VISIBLE : View.GONE;
        }
        // Worked case: a present day with an empty description gives anyPresent true and
        // bothPresent false. rootLayout, labelText and titleText are then visible while
        // subtitleText and the divider are GONE. With both values absent, rootLayout itself is
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // shown when either value is present
            boolean safeAnyPresent = ViewDataBinding.safeUnbox(Boolean.valueOf((hasNextPayDay) ? (true) : (hasNextPayDescription)));
            // shown only when both values are present
            boolean safeBothPresent = ViewDataBinding.safeUnbox(Boolean.valueOf((hasNextPayDay) ? (hasNextPayDescription) : (false)));
            if((dirtyFlags & 0x3L) != 0) {
                if(safeAnyPresent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(safeBothPresent){
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            anyVisibility = safeAnyPresent ? View.VISIBLE : View.GONE;
            bothVisibility = safeBothPresent ? View.VISIBLE : View.GONE;
        }
        // Both texts are written even when their views are hidden, so they replace any earlier
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(anyVisibility);
            TextViewBindingAdapter.setText(this.titleText, dataNextPayDay);
            this.titleText.setVisibility(nextPayDayVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, dataNextPayDescription);
            this.subtitleText.setVisibility(nextPayDescriptionVisibility);
            this.labelText.setVisibility(anyVisibility);
            // The divider shows only when both the title and the subtitle are present.
            this.divider.setVisibility(bothVisibility);
        }
    }
    /**
     * The all-ones start value is overwritten by the constructor's invalidateAll; bit 0x1 means
     * new data and 0x2 a full invalidation.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
