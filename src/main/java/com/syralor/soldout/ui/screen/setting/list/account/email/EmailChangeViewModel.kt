/*
 * Checks whether an entered email is already in use and submits the email change, reporting
 * results through LiveData and one-shot events. Both requests read emailText, call AccountApi
 * through ApiService's Retrofit instance and hand the result to a nested observer on an io thread,
 * so every update uses postValue or refreshAsync instead of setting values directly.
 */
package com.syralor.soldout.ui.screen.setting.list.account.email

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.EmailChangeBody
import com.syralor.soldout.domain.body.account.EmailDuplicationCheckBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.model.account.ChangeEmailResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class EmailChangeViewModel(application: Application) : BaseViewModel(application) {
    val isDuplicateChecked: MutableLiveData<Boolean> = MutableLiveData()
    val isDuplicate: MutableLiveData<Boolean> = MutableLiveData()
    val applyButtonEnabled: MutableLiveData<String> = MutableLiveData()
    val emailText: MutableLiveData<String> = MutableLiveData()
    val messageText: MutableLiveData<String> = MutableLiveData()
    val emailStatus: MutableLiveData<Boolean> = MutableLiveData()

    val closeEvent = SingleLiveEvent<Unit>()
    val applyResultEvent = SingleLiveEvent<String>()

    init {
        isDuplicateChecked.value = false
        isDuplicate.value = false
    }

    class CheckDuplicationObserver(private val viewModel: EmailChangeViewModel) : DisposableObserver<BaseResponse<OneMsgResponse>>() {
        override fun onStart() {
            // No action needed
        }

        override fun onComplete() {}

        override fun onNext(t: BaseResponse<OneMsgResponse>) {
            // A 200 response means the email is free: the login info in the response is saved
            // first, then the checked flag is set and the duplicate flag cleared.
            if (t.code == 200) {
                ResultCodeManager.saveLoginInfo(viewModel.appContext, t)

                viewModel.isDuplicateChecked.postValue(true)
                viewModel.isDuplicate.postValue(false)
                viewModel.messageText.postValue(t.data?.msg ?: "")
                viewModel.closeEvent.refreshAsync()
            } else {
                handleResultError(t.code, t.errorData)
            }
        }

        override fun onError(e: Throwable) {
            // Any transport or HTTP failure resets the checked flag, so an earlier successful
            // check no longer counts.
            viewModel.isDuplicateChecked.postValue(false)

            // If the error can be parsed into a result code, it goes through the same handling as
            // a non-200 response; otherwise only the generic dialog event fires.
            val result = ResultCodeManager.parseHttpError(e)
            if (result != null) {
                handleResultError(result.code, result.errorData)
            } else {
                viewModel.dialogEvent.refreshAsync()
            }
        }

        fun handleResultError(code: Int, data: ErrorData?) {
            // Code 510 is treated as the duplicate case: the flag and server message are posted
            // and closeEvent fires just as on success, while every other code is forwarded to
            // errorEvent as a (code, errorData) pair.
            if (code == 510) {
                viewModel.isDuplicate.postValue(true)
                viewModel.messageText.postValue(data?.msg ?: "")
                viewModel.closeEvent.refreshAsync()
            } else {
                viewModel.errorEvent.postValue(Pair(code, data))
            }
        }
    }

    // 이메일 중복 체크
    fun requestCheckDuplication() {
        // Both subscribe and observe use Schedulers.io(), so the observer's callbacks never run on
        // the main thread; a null emailText is sent as an empty string.
        ApiService.getRetrofit().create(AccountApi::class.java)
            .checkDuplicateEmail(EmailDuplicationCheckBody(emailText.value ?: ""))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(CheckDuplicationObserver(this))
    }

    // 이메일 변경
    fun requestApplyEmail() {
        ApiService.getRetrofit().create(AccountApi::class.java)
            .changeEmail(EmailChangeBody(emailText.value))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(RequestApplyEmailObserver(this))
    }

    /**
     * Only the success callback is overridden here; other outcomes are left to
     * BaseDisposableObserver, which receives the view model.
     */
    class RequestApplyEmailObserver(private val viewModel: EmailChangeViewModel) : BaseDisposableObserver<ChangeEmailResponse>(viewModel) {
        override fun onSuccess(t: ChangeEmailResponse?) {
            viewModel.applyResultEvent.postValue(t?.msg ?: "")
        }
    }
}
