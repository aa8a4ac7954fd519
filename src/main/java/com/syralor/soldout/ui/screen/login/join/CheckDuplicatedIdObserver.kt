/*
 * Receives the result of the id duplicate check and writes it into JoinViewModel, in the same way
 * the e-mail check observer does for the e-mail fields. A successful response sets idChecked and
 * posts the server message. Error code 510 clears idChecked and posts the error message, other
 * parsed codes go to errorEvent, and unparsed errors refresh dialogEvent. Both onNext and onError
 * recompute the join state afterwards. All updates use postValue because the request is observed
 * on the io scheduler.
 */
package com.syralor.soldout.ui.screen.login.join

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import io.reactivex.observers.DisposableObserver

internal class CheckDuplicatedIdObserver(
    private val viewModel: JoinViewModel,
) : DisposableObserver<BaseResponse<OneMsgResponse>>() {
    override fun onComplete() {
    }

    public override fun onError(e: Throwable) {

        // A null result means the error carried no parsable code, which sends control to the
        // dialogEvent branch.
        val data = ResultCodeManager.parseHttpError(e)

        if (data != null) {
            when (data.code) {
                // Only 510 is shown as a failed check beside the id field; all other codes are
                // reported through errorEvent.
                510 -> {
                    viewModel.idChecked = false
                    // resource id shown for a failed check
                    viewModel.idCheckResId.postValue(2131100788)
                    viewModel.idCheckMessage.postValue(
                        data.errorData?.msg ?: ""
                    )
                }
                else -> {
                    viewModel.errorEvent.postValue(Pair(data.code, data.errorData))
                }
            }
            // Both error branches clear loading and then recompute the join state.
            viewModel.loading.postValue(false)
            viewModel.updateJoinEnabled()
        } else {
            viewModel.loading.postValue(false)
            viewModel.dialogEvent.refreshAsync()
            viewModel.updateJoinEnabled()
        }
    }

    public override fun onNext(response: BaseResponse<OneMsgResponse>) {
        // Login info is saved from every successful response before the id state changes.
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        // Must be set before updateJoinEnabled so the passed check counts in the recomputation.
        viewModel.idChecked = true
        // resource id shown for a passed check
        viewModel.idCheckResId.postValue(2131100784)
        viewModel.idCheckMessage.postValue(
            response.data?.msg ?: ""
        )
        viewModel.updateJoinEnabled()
    }
}
