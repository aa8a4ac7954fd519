/*
 * Holds the registered-account ErrorData for the activity. It is nullable and stays empty when the
 * launch intent carries no data.
 */
package com.syralor.soldout.ui.screen.login.registeredaccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseViewModel

/**
 * [RegisteredAccountActivity]의 ViewModel
 */
class RegisteredAccountViewModel(application: Application) : BaseViewModel(application) {
    val registeredAccountData: MutableLiveData<ErrorData?> = MutableLiveData()
}
