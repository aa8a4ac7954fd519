/*
 * Receives the result of the e-mail duplicate check and writes it into JoinViewModel. A successful
 * response marks the e-mail as checked and posts the server message. An HTTP error with code 510
 * marks it unchecked and posts the error message, any other parsed error goes to errorEvent, and
 * an error that cannot be parsed refreshes dialogEvent. Both onNext and onError end by recomputing
 * the join state through updateJoinEnabled. checkDuplicatedEmail observes on the io scheduler, so
 * every LiveData update here uses postValue.
 */
package com.syralor.soldout.ui.screen.login.join

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import io.reactivex.observers.DisposableObserver

internal class CheckDuplicatedEmailObserver(
    private val viewModel: JoinViewModel,
) : DisposableObserver<BaseResponse<OneMsgResponse>>() {


    override fun onComplete() {
    }

    public override fun onError(e: Throwable) {

        // When parseHttpError returns null, there is no code to branch on, and the else branch
        // refreshes dialogEvent instead of posting an error.
        val data = ResultCodeManager.parseHttpError(e)

        if (data != null) {
            when (data.code) {
                // 510 is the one code handled as a failed check shown under the e-mail field;
                // every other code goes to the shared errorEvent.
                510 -> {
                    // Clearing the flag makes updateJoinEnabled treat the e-mail as unchecked
                    // until a later check passes.
                    viewModel.emailChecked = false
                    // resource id shown for a failed check
                    viewModel.emailCheckResId.postValue(2131100788)
                    viewModel.emailCheckMessage.postValue(
                        data.errorData?.msg ?: ""
                    )
                }
                else -> {
                    viewModel.errorEvent.postValue(Pair(data.code, data.errorData))
                }
            }
            // loading is cleared on both error branches, before the join state is recomputed.
            viewModel.loading.postValue(false)
            viewModel.updateJoinEnabled()
        } else {
            viewModel.loading.postValue(false)
            viewModel.dialogEvent.refreshAsync()
            viewModel.updateJoinEnabled()
        }
    }

    public override fun onNext(response: BaseResponse<OneMsgResponse>) {
        // saveLoginInfo runs on every response, before the check result is applied.
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        // Set before updateJoinEnabled below, so the recomputation already sees the passed check.
        viewModel.emailChecked = true
        // resource id shown for a passed check
        viewModel.emailCheckResId.postValue(2131100784)
        viewModel.emailCheckMessage.postValue(
            response.data?.msg ?: ""
        )
        viewModel.updateJoinEnabled()
    }
}
