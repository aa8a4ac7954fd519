/*
 * Shows up to three account rows (bank, holder and number), each made of a label view and a value
 * view that appear or disappear together. setAccountInfo (id 78) stores the object, sets dirty bit
 * 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings clears the flags under
 * the lock and, when either bit was set, writes each string into its row's label view. It hides
 * both views of any row whose string is null or empty.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedAccountInfo;

public class LayoutItemInventoryDetailedSellAccountInfoBindingImpl
        extends LayoutItemInventoryDetailedSellAccountInfoBinding {

    /**
     * Maps view ids to slots 7 to 9 of the 10-entry bindings array; slots 1 to 6 hold the six row
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: accountInfo changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365557, 7);
        sViewsWithIds.put(2131362877, 8);
        sViewsWithIds.put(2131363487, 9);
    }

    public LayoutItemInventoryDetailedSellAccountInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutItemInventoryDetailedSellAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.firstValue.setTag(null);
        this.secondLabel.setTag(null);
        this.secondValue.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdValue.setTag(null);
        setRootTag(root);
        // The full rebind lets the first pass hide all three rows when no accountInfo has been set
        // yet.
        invalidateAll();
    }

    @Override
    public final void setAccountInfo(InventoryDetailedAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
        synchronized(this) {
            // ORed under the lock that executeBindings clears it with, so a change that arrives
            // after a pass's snapshot stays pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InventoryDetailedAccountInfo accountInfo = this.accountInfo;
        // Bit 0 and bit 1 both lead to the same full recompute of all six views.
        long accountInfoFlags = dirtyFlags & 0x3L;
        String accountInfoBank = null;
        String accountInfoHolder = null;
        String accountInfoNumber = null;
        // Starts at 0, which equals View.VISIBLE, but it is only applied in a pass that also
        // reassigns it below.
        int bankVisibility = 0;
        int holderVisibility;
        int numberVisibility;

        if (accountInfoFlags != 0L) {
            // A null accountInfo leaves all three strings null, so every row is hidden.
            if (accountInfo != null) {
                accountInfoHolder = accountInfo.getHolder();
                accountInfoBank = accountInfo.getBank();
                accountInfoNumber = accountInfo.getNumber();
            }
            // A string counts as present only when its length is above 0, so null and "" both hide
            // the row.
            int holderLength = accountInfoHolder != null ? accountInfoHolder.length() : 0;
            int bankLength = accountInfoBank != null ? accountInfoBank.length() : 0;
            int numberLength = accountInfoNumber != null ? accountInfoNumber.length() : 0;
            boolean hasBank = bankLength > 0;
            boolean hasNumber = numberLength > 0;
            boolean hasHolderValue = ViewDataBinding.safeUnbox(Boolean.valueOf(holderLength > 0));
            boolean hasBankValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasBank));
            boolean hasNumberValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasNumber));
            // Every later check masks with 0x3, so these extra local bits do not change which
            // branches run.
            if (accountInfoFlags != 0L) {
                dirtyFlags |= hasHolderValue ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasBankValue ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasNumberValue ? 0x80L : 0x40L;
            }
            holderVisibility = hasHolderValue ? View.VISIBLE : View.GONE;
            bankVisibility = hasBankValue ? View.VISIBLE : View.GONE;
            numberVisibility = hasNumberValue ? View.VISIBLE : View.GONE;
        } else {
            numberVisibility = 0;
            holderVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            // Each row writes its string only into the label view. For example, bank "X" with
            // holder "" shows the first row with the text X and hides both views of the second
            // row.
            TextViewBindingAdapter.setText(this.firstLabel, accountInfoBank);
            this.firstLabel.setVisibility(bankVisibility);
            this.firstValue.setVisibility(bankVisibility);
            TextViewBindingAdapter.setText(this.secondLabel, accountInfoHolder);
            this.secondLabel.setVisibility(holderVisibility);
            this.secondValue.setVisibility(holderVisibility);
            TextViewBindingAdapter.setText(this.thirdLabel, accountInfoNumber);
            this.thirdLabel.setVisibility(numberVisibility);
            this.thirdValue.setVisibility(numberVisibility);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because either bit triggers the full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setAccountInfo((InventoryDetailedAccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
