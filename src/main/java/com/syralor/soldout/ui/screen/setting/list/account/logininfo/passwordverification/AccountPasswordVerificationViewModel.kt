/*
 * Keeps this screen's state as Compose state objects. Writable holders are paired with read-only
 * views, and one-shot events signal reset, submit and success to the activity.
 */
package com.syralor.soldout.ui.screen.setting.list.account.logininfo.passwordverification

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class AccountPasswordVerificationViewModel(application: Application): BaseViewModel(application)
{
    var customerId = null as String?
    var withdrawUrl = null as String?

    val passwordState = mutableStateOf("")
    /**
     * The UI reads this read-only view, and changes go through passwordState.
     */
    val password: State<String> = passwordState

    val isEnabledState = mutableStateOf(false)
    val isEnabled: State<Boolean> = isEnabledState

    val isLoading = mutableStateOf(false)

    val resetEvent = SingleLiveEvent<Any>()
    val submitEvent = SingleLiveEvent<Any>()
    val successEvent = SingleLiveEvent<Any>()
}
