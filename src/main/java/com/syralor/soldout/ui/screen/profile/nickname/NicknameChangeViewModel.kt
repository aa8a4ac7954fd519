package com.syralor.soldout.ui.screen.profile.nickname

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.data.ApiCoroutine
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.api.common.ProfileApi
import com.syralor.soldout.domain.body.account.NicknameDuplicationCheckBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.base.StateFlowLiveData
import com.syralor.soldout.utils.UserInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NicknameChangeViewModel(application: Application) : BaseViewModel(application) {
    val checkPassed = MutableLiveData<Boolean>()
    val isDuplicate = MutableLiveData<Boolean>()
    val nickname = MutableStateFlow("")
    val nicknameValue = MutableLiveData<String>()
    val errorMessage = MutableStateFlow("")
    val duplicateEvent = SingleLiveEvent<Unit>()
    val applySuccessEvent = SingleLiveEvent<Unit>()

    /** None: editing; Circle: a request is running; Success/Failure: the duplicate check's answer. */
    enum class ScreenState { None, Circle, Success, Failure }

    private val mutableScreenState = MutableStateFlow(ScreenState.None)
    val screenState = mutableScreenState.asStateFlow()

    /**
     * The same state as the LiveData the nickname binding reads: the typed nickname (a text the
     * binding writes goes through updateNickname), the check's message, and the apply button,
     * enabled only in Success as on the Compose screen. This view model keeps no separate result
     * message, so resultMessage is set by nothing here.
     */
    @JvmField
    val inputText = StateFlowLiveData(nickname) { updateNickname(it) }
    @JvmField
    val errorText = StateFlowLiveData(errorMessage) { errorMessage.value = it }
    @JvmField
    val buttonEnabled = screenState.map { it == ScreenState.Success }.asLiveData()
    @JvmField
    val resultMessage = MutableLiveData<String>()

    /** The nickname the profile screen passed in; shown beside the title. */
    var currentNickname: String = ""
    val helperText: String get() = currentNickname

    /** The screen's button taps; the activity collects them and runs the requests. */
    val checkDuplicationFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val applyNicknameFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val completeFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val newNickname = MutableStateFlow("")

    /** Posted when a request fails without an answer (the screen shows the network dialog). */
    val successEvent = SingleLiveEvent<Any>()

    /**
     * Both flags start false, so observers see a defined state before any duplicate check has run.
     */
    init {
        isDuplicate.value = false
        checkPassed.value = false
    }

    fun setScreenState(state: ScreenState) {
        mutableScreenState.value = state
    }

    /** A changed text needs a new duplicate check before it can be applied. */
    fun updateNickname(nickname: String) {
        this.nickname.value = nickname
        if (screenState.value != ScreenState.Circle) setScreenState(ScreenState.None)
    }

    fun eventRequestCheckDuplication() {
        checkDuplicationFlow.tryEmit(Unit)
    }

    fun eventRequestApplyNickname() {
        applyNicknameFlow.tryEmit(Unit)
    }

    /** A free nickname gives Success with the server's message, a taken one (510) Failure with its message. */
    fun requestCheckDuplication() {
        val nick = nickname.value.trim()
        viewModelScope.launch(Dispatchers.IO) {
            ApiCoroutine.requestApi(
                { ApiService.getRetrofit().create(AccountApi::class.java).checkNickname(NicknameDuplicationCheckBody(nick)) },
                object : ApiCoroutine.ApiStateCallback<OneMsgResponse> {
                    override fun onSuccess(response: BaseResponse<OneMsgResponse>?) {
                        checkPassed.postValue(true)
                        isDuplicate.postValue(false)
                        nicknameValue.postValue(nick)
                        errorMessage.value = response?.data?.msg ?: ""
                        setScreenState(ScreenState.Success)
                    }

                    override fun onFailed(code: Int, errorData: ErrorData?) {
                        if (code == 510) {
                            isDuplicate.postValue(true)
                            errorMessage.value = errorData?.msg ?: errorData?.message ?: ""
                            setScreenState(ScreenState.Failure)
                        } else {
                            errorEvent.postValue(Pair(code, errorData))
                        }
                    }

                    override fun onError(e: Throwable) {
                        checkPassed.postValue(false)
                        successEvent.postValue(Unit)
                    }
                }
            )
        }
    }

    /** Applies the checked nickname; the new one is kept for the caller and the session. */
    fun requestApplyNickname() {
        val nick = nicknameValue.value ?: nickname.value.trim()
        viewModelScope.launch(Dispatchers.IO) {
            ApiCoroutine.requestApi(
                { ApiService.getRetrofit().create(ProfileApi::class.java).updateNickname(nick) },
                object : ApiCoroutine.ApiStateCallback<Any?> {
                    override fun onSuccess(response: BaseResponse<Any?>?) {
                        UserInfoManager.nickname = nick
                        newNickname.value = nick
                        completeFlow.tryEmit(Unit)
                    }

                    override fun onFailed(code: Int, errorData: ErrorData?) {
                        errorEvent.postValue(Pair(code, errorData))
                    }

                    override fun onError(e: Throwable) {
                        successEvent.postValue(Unit)
                    }
                }
            )
        }
    }
}
