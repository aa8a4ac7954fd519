/*
 * Holds the login info screen's state and the one-shot events that the activity observes and sets.
 */
package com.syralor.soldout.ui.screen.setting.list.account.logininfo

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoViewType

class AccountLoginInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set by the activity from its intent extra; it is null when none was given.
     */
    var withdrawUrl: String? = null
    val isLoading = mutableStateOf(false)
    val refreshEvent = SingleLiveEvent<Unit>()
    val viewTypeEvent = SingleLiveEvent<AccountInfoViewType>()
    val logoutEvent = SingleLiveEvent<Unit>()
}
