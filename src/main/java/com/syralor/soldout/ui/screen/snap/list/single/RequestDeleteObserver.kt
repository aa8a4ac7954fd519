/*
 * Passes the server's message from a snap delete request to deleteMessage.
 */
package com.syralor.soldout.ui.screen.snap.list.single

import com.syralor.soldout.domain.model.snap.SnapMessageResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class RequestDeleteObserver(private val snapViewModel: SnapSingleViewModel) : BaseDisposableObserver<SnapMessageResponse?>(snapViewModel) {
    override fun onSuccess(result: SnapMessageResponse?) {
        // A null response posts an empty string, so observers still receive a value.
        snapViewModel.deleteMessage.postValue(result?.msg ?: "")
    }
}
