package com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class BankAccountManagementViewModel(application: Application) : BaseViewModel(application) {
    val submitEnabled = MutableLiveData<Boolean>()
    val accountHolder = MutableLiveData<String>()

    val originalBankId = MutableLiveData<Int?>()
    val originalAccountNumber = MutableLiveData<String>()
    val originalBankName = MutableLiveData<String>()

    val accountList = MutableLiveData<ArrayList<Any>>()
    val currentBankId = MutableLiveData<Int?>()

    val selectedBankId = MutableLiveData<Int?>()
    val editedAccountNumber = MutableLiveData<String>()
    val editedBankName = MutableLiveData<String>()

    val saveErrorMessage = MutableLiveData<String>()
    val saveCompletedEvent = SingleLiveEvent<Unit>()

    init {
        // Starts disabled until updateSubmitEnabled has checked the inputs.
        submitEnabled.value = false
    }

    fun getBankId(): Int? {
        // Selected bank wins, then the loaded one, then -1, so this never returns null. Example:
        // selected null and original 5 give 5.
        return selectedBankId.value ?: originalBankId.value ?: -1
    }

    fun getAccountNumber(): String {
        // An empty edit counts as no edit: "" falls back to the loaded number, then to "".
        return editedAccountNumber.value?.ifEmpty { null } ?: originalAccountNumber.value ?: ""
    }

    fun getBankName(): String {
        return editedBankName.value?.ifEmpty { null } ?: originalBankName.value ?: ""
    }

    fun updateSubmitEnabled() {
        // Check if all required fields are filled when changing bank
        // Check if all required fields are filled when changing account

        submitEnabled.value = if (selectedBankId.value != null && selectedBankId.value != originalBankId.value) {
            editedAccountNumber.value?.isNotEmpty() == true && editedBankName.value?.isNotEmpty() == true
        } else if (originalBankId.value != null) {
            editedAccountNumber.value?.isNotEmpty() == true
                && if (editedAccountNumber.value != originalAccountNumber.value) {
                !editedBankName.value.isNullOrEmpty()
            } else {
                editedBankName.value?.isNotEmpty() == true && editedBankName.value != originalBankName.value
            }
        } else {
            false
        }
    }
}
