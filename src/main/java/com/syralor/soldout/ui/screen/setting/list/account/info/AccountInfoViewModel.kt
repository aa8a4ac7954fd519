package com.syralor.soldout.ui.screen.setting.list.account.info

import android.app.Application

import androidx.compose.runtime.mutableStateOf

import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the account info screen state. Every flow starts null until the first successful fetch
 * fills it.
 */
class AccountInfoViewModel(application: Application) : BaseViewModel(application) {

    val _customerDefault = MutableStateFlow<AccountCustomerDefault?>(null)
    val customerDefault: StateFlow<AccountCustomerDefault?> get() = _customerDefault

    val _userInfo = MutableStateFlow<String?>(null)
    val userInfoState: StateFlow<String?> get() = _userInfo

    val _memberLevel = MutableStateFlow<String?>(null)
    val memberLevelState: StateFlow<String?> get() = _memberLevel

    val _benefit = MutableStateFlow<String?>(null)
    val benefitState: StateFlow<String?> get() = _benefit

    val _message = MutableStateFlow<String?>(null)
    val messageState: StateFlow<String?> get() = _message

    /**
     * Starts true so the screen shows loading until a fetch response arrives.
     */
    val loading = mutableStateOf(true)
    val busy = mutableStateOf(false)

    val navigationEvent = SingleLiveEvent<Unit>()
    val messageEvent = SingleLiveEvent<Int>()
}
