/*
 * Edits a profile introduction text and sends it to the server. Before the view is built, the
 * activity seeds the view model from the KEY_CONTENT extra. It then watches the view model's
 * events: requestEvent starts the update call, and the outcome returns through resultEvent,
 * successEvent or networkErrorEvent, which become a toast, a result-code dialog or a network error
 * dialog. The update runs on the view model's scope under one fixed key, so starting a new request
 * cancels one still running.
 */
package com.syralor.soldout.ui.screen.profile.comment

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiCoroutine
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ProfileApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.hideKeyboardFromActivity
import androidx.core.util.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommentChangeActivity : BaseActivity<ViewDataBinding, CommentChangeViewModel>(
    viewModelClass = CommentChangeViewModel::class,
    composeContent = { CommentChangeScreen(viewModel = it) }
) {
    override fun onPreCreateView() {
        // contentInput always takes the extra, while contentState, the text bound for editing and
        // sent to the server, is written only when it differs; for example, an extra of "hi"
        // against a current "" sets both to "hi".
        intent.takeIf { it.hasExtra(KEY_CONTENT) }?.run {
            getStringExtra(KEY_CONTENT)?.let {
                viewModel.contentInput.value = it
                if (it != viewModel.contentFlow.value) {
                    viewModel.contentState.value = it
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingManager(this).trackScreenView(
            "my/profile/introduction",
            "CommentChangeActivity"
        )
    }

    override fun onDataReady() {
        with(viewModel) {
            networkErrorEvent.observe(this@CommentChangeActivity) {
                dismissLoading()
                hideKeyboardFromActivity()
                NetworkManager(this@CommentChangeActivity).showErrorDialog {}
            }
            successEvent.observe(this@CommentChangeActivity) {
                dismissLoading()
                hideKeyboardFromActivity()
                // A null code skips result-code handling, so the screen only drops the loading
                // state and the keyboard.
                it.first?.let { it1 ->
                    ResultCodeManager.handleResultCode(
                        it1,
                        it.second,
                        this@CommentChangeActivity
                    )
                }
            }
            finishEvent.observe(this@CommentChangeActivity) {
                forceLogout()
            }
            requestEvent.observe(this@CommentChangeActivity) {
                requestChangeComment(this@CommentChangeActivity)
            }
            resultEvent.observe(this@CommentChangeActivity) {
                showPlainToast(getString(R.string.comment_change_success))
                val intent = Intent()
                // The text that was just sent goes back to the caller under KEY_RESULT_CONTENT
                // along with RESULT_OK.
                intent.putExtra(KEY_RESULT_CONTENT, contentFlow.value)
                setResult(RESULT_OK, intent)
                forceLogout()
            }
        }
    }

    private fun requestChangeComment(activity: CommentChangeActivity) {
        // Retries itself once the network becomes available
        val checkNetworkGranted =
            NetworkManager(activity).checkNetworkOrShowDialog { requestChangeComment(activity) }
        if (checkNetworkGranted) {
            activity.showLoading()
            val vm: CommentChangeViewModel = viewModel
            vm.cancelApiJob(API_KEY_CHANGE_COMMENT)
            val job = vm.viewModelScope.launch(Dispatchers.IO) {
                ApiCoroutine.requestApi(
                    {
                        // The body is read when the call runs on the IO thread, not when the
                        // request was triggered.
                        ApiService.getRetrofit().create(ProfileApi::class.java)
                            .updateComment(vm.contentFlow.value)
                    },
                    object : ApiCoroutine.ApiStateCallback<Any?> {
                        override fun onSuccess(response: BaseResponse<Any?>?) {
                            vm.resultEvent.refreshAsync()
                        }

                        override fun onFailed(code: Int, data: ErrorData?) {
                            // postValue is used because this callback runs off the main thread,
                            // and setValue there would throw.
                            vm.successEvent.postValue(Pair(code, data))
                        }

                        override fun onError(e: Throwable) {
                            vm.handleError(e)
                        }
                    }
                )
            }
            vm.addApiJob(API_KEY_CHANGE_COMMENT, job)
        }
    }

    companion object {
        const val KEY_CONTENT = "KEY_CONTENT"
        const val KEY_RESULT_CONTENT = "KEY_RESULT_CONTENT"
        private const val API_KEY_CHANGE_COMMENT = "requestChangeComment"
    }
}
