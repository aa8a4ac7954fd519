/*
 * Handles the register response by building the keyword item, then either asking the screen for
 * push agreement or adding the row at once with the declined message.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.preowned.PreownedKeywordItem
import com.syralor.soldout.domain.model.preowned.PreownedKeywordRegisterResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class RequestRegisterObserver(private val viewModel: PreownedKeywordRegisterViewModel) : BaseDisposableObserver<PreownedKeywordRegisterResponse?>(viewModel) {

    override fun onSuccess(data: PreownedKeywordRegisterResponse?) {
        // A null response yields an item with id 0 and a null keyword, which the next list load
        // would filter out.
        val item = PreownedKeywordItem(data?.id ?: 0, data?.keyword)
        // ask for push agreement only on the first registration while push is off
        if (data?.pushSetting?.value != true && !data?.pushSetting?.key.isNullOrEmpty() && !viewModel.hasChanges) {
            viewModel.pushAgreementRequested.postValue(Pair(data?.pushSetting?.key, item))
        } else {
            viewModel.addKeywordItem(item, viewModel.appContext.getString(R.string.msg_preowned_push_deny))
        }
    }
}
