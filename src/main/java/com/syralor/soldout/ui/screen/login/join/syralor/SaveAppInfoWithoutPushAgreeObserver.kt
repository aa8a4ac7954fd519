/*
 * Handles the app-info save for joins with no stored push choice, in the same way as
 * SaveAppInfoObserver. Result codes are handled first. The server's marketing and night consent
 * values are then saved to the preferences that JoinRequestObserver checks, and joinCompleted
 * fires. Errors go only to the view model's handler.
 */
package com.syralor.soldout.ui.screen.login.join.syralor

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.SaveAppInfoResponse
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.observers.DisposableObserver

class SaveAppInfoWithoutPushAgreeObserver(private val viewModel: JoinSyralorViewModel) :
    DisposableObserver<BaseResponse<SaveAppInfoResponse>>() {
    override fun onNext(t: BaseResponse<SaveAppInfoResponse>) {
        ResultCodeManager.handleResultCode(viewModel.appContext, t)
        // A null value leaves the preference untouched, so a later read can still return the unset
        // value.
        t.data?.acceptMarketingMsg?.toInt()?.let {
            PreferenceUtils.putIntPreference(viewModel.appContext, "PUSH_AGREEMENT_SELECTED_VALUE", it)
        }
        t.data?.acceptMarketingMsgNight?.toInt()?.let {
            PreferenceUtils.putIntPreference(
                viewModel.appContext,
                "PUSH_AGREEMENT_NIGHT_SELECTED_VALUE",
                it
            )
        }

        // This fires even when the response data is null.
        viewModel.joinCompleted.refresh()
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onComplete() {
    }

}
