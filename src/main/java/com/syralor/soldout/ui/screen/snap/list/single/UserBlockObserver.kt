/*
 * Passes the server's message from a writer block request to blockMessage.
 */
package com.syralor.soldout.ui.screen.snap.list.single

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class UserBlockObserver(private val snapViewModel: SnapSingleViewModel) : BaseDisposableObserver<OneMsgResponse?>(snapViewModel) {
    override fun onSuccess(result: OneMsgResponse?) {
        // A null response posts an empty string instead.
        snapViewModel.blockMessage.postValue(result?.msg ?: "")
    }
}
