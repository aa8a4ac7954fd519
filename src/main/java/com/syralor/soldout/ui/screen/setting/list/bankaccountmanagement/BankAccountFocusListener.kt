/*
 * Shows or hides a field's clear button when focus changes, reading the activity's binding and
 * view model directly.
 */
package com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement

import android.view.View

class BankAccountFocusListener(private val activity: BankAccountManagementActivity, private val index: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Index 0 means the account number field and any other index the bank name field; the
        // button shows only while the field is focused and its edited value is non-empty.
        when (index) {
            0 -> {
                activity.binding.layoutAccountNumber.clearButton.visibility = if (hasFocus && activity.viewModel.editedAccountNumber.value?.isNotEmpty() == true) View.VISIBLE
                else View.GONE
            }
            else -> {
                activity.binding.layoutBankName.clearButton.visibility = if (hasFocus && activity.viewModel.editedBankName.value?.isNotEmpty() == true) View.VISIBLE
                else View.GONE
            }
        }
    }
}
