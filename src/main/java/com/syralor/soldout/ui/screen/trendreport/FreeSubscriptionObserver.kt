/*
 * Passes the message from a free-subscription change reply to subscriptionEvent, posting null when
 * the reply itself is null.
 */
package com.syralor.soldout.ui.screen.trendreport

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class FreeSubscriptionObserver internal constructor(private val viewModel: TrendReportViewModel) :
    BaseDisposableObserver<OneMsgResponse?>(viewModel) {
    override fun onSuccess(s: OneMsgResponse?) {
        viewModel.subscriptionEvent.postValue(s?.msg)
    }
}
