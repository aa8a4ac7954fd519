/*
 * Posts a successful block reply's message on blockMessageEvent, or an empty string when the reply
 * or message is null. Errors go to BaseDisposableObserver.
 */
package com.syralor.soldout.ui.screen.snap.list

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class UserBlockObserver(private val sharedViewModel: SnapListSharedViewModel) : BaseDisposableObserver<OneMsgResponse?>(sharedViewModel) {
    override fun onSuccess(response: OneMsgResponse?) {
        sharedViewModel.blockMessageEvent.postValue(response?.msg ?: "")
    }
}
