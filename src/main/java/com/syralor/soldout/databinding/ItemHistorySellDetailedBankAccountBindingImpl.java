/*
 * Fills the bank account block from HistorySellDetailedAccountData: executeBindings reads the
 * account info's bank, holder and number, writes each into a text view and hides view pairs whose
 * string is null or empty. setVariable sets bit 0x1 and invalidateAll bit 0x2, both under a lock
 * on this, and a pass only does work when either bit is set. Each string drives two views: bank
 * sets the text and visibility of bankLabelText and the visibility of bankLabelDivider, holder
 * drives bankValueText and holderLabelText, and number drives holderValueText and amountValueText.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryOrderAccountInfo;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedAccountData;

public class ItemHistorySellDetailedBankAccountBindingImpl extends ItemHistorySellDetailedBankAccountBinding {

    /**
     * Ids that get binding slots without bound data; rightBarrier and labelsRightBorderline take
     * slots 9 and 10 but are not kept in fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bankLabelText, 7);
        sViewsWithIds.put(R.id.bankLabelDivider, 8);
        sViewsWithIds.put(R.id.rightBarrier, 9);
        sViewsWithIds.put(R.id.labelsRightBorderline, 10);
    }

    public ItemHistorySellDetailedBankAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks for 11 binding slots, filled from view tags and sViewsWithIds; the constructor
        // below reads slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemHistorySellDetailedBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 2 becomes bankLabelText, slot 1
        // bankLabelDivider, and the rest follow as listed.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.bankLabelText.setTag(null);
        this.bankLabelDivider.setTag(null);
        this.bankValueText.setTag(null);
        this.holderLabelText.setTag(null);
        this.holderValueText.setTag(null);
        this.amountValueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Initial bind so all six views get their text and visibility before any data is set.
        invalidateAll();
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
        // Only id 78 is handled; other ids return false and set no bits.
        if (78 == variableId) {
            this.mAccountData = (HistorySellDetailedAccountData) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountDataAccountInfoGetAccountInfoHolder = null;
        java.lang.String accountDataAccountInfoGetAccountInfoNumber = null;
        java.lang.String accountDataAccountInfoGetAccountInfoBank = null;
        int accountDataAccountInfoGetAccountInfoHolderNotEmptyInt0Int8 = 0;
        int accountDataAccountInfoGetAccountInfoNumberNotEmptyInt0Int8 = 0;
        int accountDataAccountInfoGetAccountInfoBankNotEmptyInt0Int8 = 0;
        HistorySellDetailedAccountData accountData = mAccountData;

        // Data is read only when bit 0x1 or 0x2 is set; a null accountData or accountInfo leaves
        // all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                HistoryOrderAccountInfo accountDataAccountInfo = null;

                if (accountData != null) {
                    // read accountData.accountInfo
                    accountDataAccountInfo = accountData.getAccountInfo();
                }

                if (accountDataAccountInfo != null) {
                    // read accountData.accountInfo.holder
                    accountDataAccountInfoGetAccountInfoHolder = accountDataAccountInfo.getHolder();
                    // read accountData.accountInfo.number
                    accountDataAccountInfoGetAccountInfoNumber = accountDataAccountInfo.getNumber();
                    // read accountData.accountInfo.bank
                    accountDataAccountInfoGetAccountInfoBank = accountDataAccountInfo.getBank();
                }

                // Null counts as length 0, so the emptiness checks below need no separate null
                // test.
                int accountDataAccountInfoGetHolderLength = accountDataAccountInfoGetAccountInfoHolder != null ? accountDataAccountInfoGetAccountInfoHolder.length() : 0;
                int accountDataAccountInfoGetNumberLength = accountDataAccountInfoGetAccountInfoNumber != null ? accountDataAccountInfoGetAccountInfoNumber.length() : 0;
                int accountDataAccountInfoGetBankLength = accountDataAccountInfoGetAccountInfoBank != null ? accountDataAccountInfoGetAccountInfoBank.length() : 0;

                // Boolean.valueOf always gets a primitive here, so safeUnbox never sees null and
                // simply returns the comparison result.
                boolean accountDataAccountInfoGetAccountInfoHolderNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(accountDataAccountInfoGetHolderLength > 0));
                boolean accountDataAccountInfoGetAccountInfoNumberNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(accountDataAccountInfoGetNumberLength > 0));
                boolean accountDataAccountInfoGetAccountInfoBankNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(accountDataAccountInfoGetBankLength > 0));

            if((dirtyFlags & 0x3L) != 0) {
                if(accountDataAccountInfoGetAccountInfoHolderNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountDataAccountInfoGetAccountInfoNumberNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountDataAccountInfoGetAccountInfoBankNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read accountData.accountInfo.holder.length() > 0 ? 0 : 8
                accountDataAccountInfoGetAccountInfoHolderNotEmptyInt0Int8 = ((accountDataAccountInfoGetAccountInfoHolderNotEmpty) ? (0) : (8));
                // read accountData.accountInfo.number.length() > 0 ? 0 : 8
                accountDataAccountInfoGetAccountInfoNumberNotEmptyInt0Int8 = ((accountDataAccountInfoGetAccountInfoNumberNotEmpty) ? (0) : (8));
                // read accountData.accountInfo.bank.length() > 0 ? 0 : 8
                accountDataAccountInfoGetAccountInfoBankNotEmptyInt0Int8 = ((accountDataAccountInfoGetAccountInfoBankNotEmpty) ? (0) : (8));
        }
        // 0 and 8 are View.VISIBLE and View.GONE: a bank of "" has length 0, so bankLabelText and
        // bankLabelDivider get 8 and take no space, while a holder of "ABC" (length 3) gives 0 and
        // shows bankValueText and holderLabelText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bankLabelText, accountDataAccountInfoGetAccountInfoBank);
            this.bankLabelText.setVisibility(accountDataAccountInfoGetAccountInfoBankNotEmptyInt0Int8);
            this.bankLabelDivider.setVisibility(accountDataAccountInfoGetAccountInfoBankNotEmptyInt0Int8);
            TextViewBindingAdapter.setText(this.bankValueText, accountDataAccountInfoGetAccountInfoHolder);
            this.bankValueText.setVisibility(accountDataAccountInfoGetAccountInfoHolderNotEmptyInt0Int8);
            this.holderLabelText.setVisibility(accountDataAccountInfoGetAccountInfoHolderNotEmptyInt0Int8);
            TextViewBindingAdapter.setText(this.holderValueText, accountDataAccountInfoGetAccountInfoNumber);
            this.holderValueText.setVisibility(accountDataAccountInfoGetAccountInfoNumberNotEmptyInt0Int8);
            this.amountValueText.setVisibility(accountDataAccountInfoGetAccountInfoNumberNotEmptyInt0Int8);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
