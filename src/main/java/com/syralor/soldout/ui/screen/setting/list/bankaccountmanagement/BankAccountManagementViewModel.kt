/*
 * Holds the bank account screen's state as LiveData in three groups: values loaded from the server
 * (original*), the user's edits (selected/edited*), and outputs for the screen. getBankAccount
 * fills the loaded values through BankAccountLoadObserver, the screen writes edits and calls
 * updateSubmitEnabled, and requestSaveBankAccount sends the merged values, falling back to the
 * loaded ones wherever nothing was edited; BankAccountSaveObserver then reports the result.
 */
package com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.domain.model.common.BankListItem
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BankAccountManagementViewModel(application: Application) : BaseViewModel(application) {
    val submitEnabled = MutableLiveData<Boolean>()
    val accountHolder = MutableLiveData<String>()

    val originalBankId = MutableLiveData<Int?>()
    val originalAccountNumber = MutableLiveData<String>()
    val originalBankName = MutableLiveData<String>()

    val accountList = MutableLiveData<ArrayList<BankListItem>>()
    val currentBankId = MutableLiveData<Int?>()

    val selectedBankId = MutableLiveData<Int?>()
    val editedAccountNumber = MutableLiveData<String>()
    val editedBankName = MutableLiveData<String>()

    val saveErrorMessage = MutableLiveData<String>()
    val saveCompletedEvent = SingleLiveEvent<Unit>()

    init {
        // Submit starts disabled until updateSubmitEnabled runs.
        submitEnabled.value = false
    }

    fun getBankId(): Int? {
        // Falls back from the selection to the loaded id, then to -1, so it never returns null
        // despite the nullable type.
        return selectedBankId.value ?: originalBankId.value ?: -1
    }

    fun getAccountNumber(): String {
        // An empty edit counts as no edit: ifEmpty turns "" into null, so the loaded number is
        // used instead.
        return editedAccountNumber.value?.ifEmpty { null } ?: originalAccountNumber.value ?: ""
    }

    fun getBankName(): String {
        return editedBankName.value?.ifEmpty { null } ?: originalBankName.value ?: ""
    }

    fun updateSubmitEnabled() {
        // Check if all required fields are filled when changing bank
        // Check if all required fields are filled when changing account

        submitEnabled.value = if (selectedBankId.value != null && selectedBankId.value != originalBankId.value) {
            // Choosing a different bank needs both a non-empty account number and a non-empty bank
            // name.
            editedAccountNumber.value?.isNotEmpty() == true && editedBankName.value?.isNotEmpty() == true
        } else if (originalBankId.value != null) {
            // Keeping the loaded bank needs a non-empty number and a non-empty name; if the number
            // is unchanged, the name must also differ. With loaded "123"/"A", edits "123"/"A" give
            // false, "123"/"B" true and "456"/"A" true.
            editedAccountNumber.value?.isNotEmpty() == true
                && if (editedAccountNumber.value != originalAccountNumber.value) {
                !editedBankName.value.isNullOrEmpty()
            } else {
                editedBankName.value?.isNotEmpty() == true && editedBankName.value != originalBankName.value
            }
        } else {
            // Reached only when no bank was loaded and none was chosen.
            false
        }
    }

    /** The saved account and the bank list (BankAccountLoadObserver). */
    fun getBankAccount() {
        addDisposable("getBankAccount", ApiService.getRetrofit().create(AccountApi::class.java).getBankAccountList()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BankAccountLoadObserver(this)))
    }

    /** Saves the chosen bank, the holder name and the account number (BankAccountSaveObserver). */
    fun requestSaveBankAccount() {
        addDisposable("requestSaveBankAccount", ApiService.getRetrofit().create(AccountApi::class.java)
            .saveBankAccount(getBankId() ?: -1, getBankName(), getAccountNumber())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BankAccountSaveObserver(this)))
    }
}
