/*
 * Posts a successful init response into the view model and replaces a null response or null field
 * with an empty list, so observers never receive null.
 */
package com.syralor.soldout.ui.screen.release

import com.syralor.soldout.domain.model.common.ReleaseInitResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class ReleaseRequestObserver(private val viewModel: ReleaseViewModel) :
    BaseDisposableObserver<ReleaseInitResponse>(viewModel) {

    override fun onSuccess(result: ReleaseInitResponse?) {
        viewModel.hotIssues.postValue((result?.hotIssue ?: ArrayList()))
        viewModel.dateList.postValue((result?.releaseDate ?: ArrayList()))
    }
}
