/*
 * Backs a screen that edits a profile's social link. Text state lives in MutableStateFlows that
 * are also exposed as LiveData for data binding. requestRegisterLink sends the chosen link to the
 * profile API on a background coroutine and reports progress through uiState: Init, then Loading,
 * then Success, or back to Init when the call fails or throws.
 */
package com.syralor.soldout.ui.screen.profile.snslink

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.data.ApiCoroutine
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ProfileApi
import com.syralor.soldout.domain.body.market.ProfileSnsLinkBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.base.StateFlowLiveData
import com.syralor.soldout.ui.base.compose.ComposeUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SnsLinkChangeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Kept private with a read-only view below, so only this class changes the request progress.
     */
    private val uiState = MutableStateFlow<ComposeUiState>(ComposeUiState.Init)
    val uiStateFlow = uiState.asStateFlow()

    val linkInput = MutableStateFlow("")

    /**
     * Public and mutable because the two-way LiveData below writes user edits straight into it.
     */
    val linkState = MutableStateFlow("")
    val linkStateFlow = linkState.asStateFlow()

    /** linkState (the typed link, edited two-way) and linkInput (the saved one) as the LiveData the SNS link binding reads. */
    @JvmField
    val link = StateFlowLiveData(linkState) { linkState.value = it }
    /**
     * asLiveData collects linkInput only while this LiveData has an active observer.
     */
    @JvmField
    val tmpLink = linkInput.asLiveData()

    val toastEvent = SingleLiveEvent<Any>()
    val navigationEvent = SingleLiveEvent<Any>()
    val dismissEvent = SingleLiveEvent<Any>()

    fun requestRegisterLink(newLink: String) {
        // Set before launching, so observers see Loading even before the request starts.
        uiState.value = ComposeUiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            ApiCoroutine.requestApi({
                ApiService.getRetrofit().create(ProfileApi::class.java)
                    .updateSnsLinks(
                        ProfileSnsLinkBody(newLink)
                    )
            }, object : ApiCoroutine.ApiStateCallback<Any?> {
                override fun onSuccess(response: BaseResponse<Any?>?) {
                    // MutableStateFlow accepts value writes from any thread, so setting it here
                    // needs no dispatcher switch.
                    uiState.value = ComposeUiState.Success
                }

                override fun onFailed(code: Int, data: ErrorData?) {
                    uiState.value = ComposeUiState.Init
                    // Failure code and details go to the base view model's shared error event
                    errorEvent.postValue(Pair(code, data))
                }

                override fun onError(e: Throwable) {
                    // Thrown errors go to handleError instead of errorEvent, unlike API failure
                    // codes.
                    uiState.value = ComposeUiState.Init
                    handleError(e)
                }
            })
        }
    }
}
