/*
 * Holds the bank account management screen's views and a slot for its
 * BankAccountManagementViewModel. The constructor stores each argument in the final field of the
 * same name without null checks, so readers get whatever the caller passed. The view model is the
 * only field that can change afterwards.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.BankAccountManagementViewModel;

/**
 * Views and variables of layout activity_bank_account_management that ActivityBankAccountManagementBindingImpl binds.
 */
public abstract class ActivityBankAccountManagementBinding extends ViewDataBinding {
    public final AppCompatButton btnSave;
    public final MaterialCardView layoutBankSelect;
    /**
     * layoutBankName and layoutAccountNumber share a type, so swapping those two constructor
     * arguments still compiles and binds each name to the other input.
     */
    public final LayoutCustomEditTextBinding layoutBankName;
    public final LayoutCustomEditTextBinding layoutAccountNumber;
    public final LayoutCommonToolbarBinding layoutToolbar;
    public final NestedScrollView nslBankAccountManagement;
    public final ShimmerFrameLayout sflBankAccountManagement;
    public final AppCompatTextView tvAccountHolder;

    /**
     * Not set by the constructor, so it reads null until something assigns it.
     */
    public BankAccountManagementViewModel mViewModel;

    public ActivityBankAccountManagementBinding(Object _bindingComponent, View _root, AppCompatButton btnSave, MaterialCardView layoutBankSelect, LayoutCustomEditTextBinding layoutBankName, LayoutCustomEditTextBinding layoutAccountNumber, LayoutCommonToolbarBinding layoutToolbar, NestedScrollView nslBankAccountManagement, ShimmerFrameLayout sflBankAccountManagement, AppCompatTextView tvAccountHolder) {
        // Local field count 5, giving observer slots for ids 0 through 4.
        super(_bindingComponent, _root, 5);
        this.btnSave = btnSave;
        this.layoutBankSelect = layoutBankSelect;
        this.layoutBankName = layoutBankName;
        this.layoutAccountNumber = layoutAccountNumber;
        this.layoutToolbar = layoutToolbar;
        this.nslBankAccountManagement = nslBankAccountManagement;
        this.sflBankAccountManagement = sflBankAccountManagement;
        this.tvAccountHolder = tvAccountHolder;
    }
}
