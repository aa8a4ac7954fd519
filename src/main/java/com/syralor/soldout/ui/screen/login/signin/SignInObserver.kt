/*
 * Handles a successful ID/password sign-in. It stores the customer and web dialog on the view
 * model and flags the notification badge if needed, then fetches the advertising ID and calls
 * saveAppInfo. customer must be set first, because saveAppInfo's success handler reads it to
 * choose the next event.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.domain.model.account.SignInResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.utils.CommonUtils

class SignInObserver(private val model: SignInViewModel) :
    BaseDisposableObserver<SignInResponse>(model) {

    override fun onSuccess(response: SignInResponse?) {
        model.signInType = SignInType.SOLDOUT.name
        model.customer = response?.customer
        model.webDialog = response?.webDialog

        val lastAlarmNo = response?.customer?.lastAlarmNo ?: 0

        model.updateNotificationBadge(lastAlarmNo)

        CommonUtils.getAdvertisingIdInfo(model.appContext) { adId ->
            model.saveAppInfo(adId)
        }
    }
}
