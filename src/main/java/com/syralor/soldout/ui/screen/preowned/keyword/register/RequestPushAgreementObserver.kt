/*
 * Finishes a registration after the push setting call, adding the keyword row in every outcome.
 * The agreed message is used only on success and the declined message on failure or error. On
 * error the base class handling still runs after the row is added.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.preowned.PreownedKeywordItem
import com.syralor.soldout.ui.base.BaseDisposableObserver

class RequestPushAgreementObserver(private val viewModel: PreownedKeywordRegisterViewModel, private val item: PreownedKeywordItem) : BaseDisposableObserver<OneMsgResponse?>(viewModel) {

    override fun onSuccess(data: OneMsgResponse?) {
        viewModel.addKeywordItem(item, viewModel.appContext.getString(R.string.msg_preowned_push_agree))
    }

    override fun onFailure() {
        viewModel.addKeywordItem(item, viewModel.appContext.getString(R.string.msg_preowned_push_deny))
    }

    override fun onError(e: Throwable) {
        viewModel.addKeywordItem(item, viewModel.appContext.getString(R.string.msg_preowned_push_deny))
        super.onError(e)
    }
}
