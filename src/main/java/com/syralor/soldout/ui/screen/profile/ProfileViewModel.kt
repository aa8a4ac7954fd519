/*
 * Holds the state of a profile edit screen and runs its server calls. fetchData loads the profile
 * into profileData, a nickname plus three description rows, and moves uiState to Success or Error.
 * The image methods then patch single fields of that same profileData once the server accepts a
 * change. requestUploadImageList chains two calls: it uploads the picked images first, then hands
 * the first uploaded paths to requestChangeProfileImage or requestChangeBgImage. The
 * SingleLiveEvent fields carry one-shot signals to the screen, while errors go to errorEvent and
 * handleError.
 */
package com.syralor.soldout.ui.screen.profile

import android.app.Application
import android.net.Uri
import androidx.core.util.Pair
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiCoroutine
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ProfileApi
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.model.common.UserProfileResponse
import com.syralor.soldout.domain.model.market.MarketImageUploadResponse
import com.syralor.soldout.ui.base.MarketImageUploadViewModel
import com.syralor.soldout.ui.base.MarketUserProfileViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.base.compose.ComposeUiState
import com.syralor.soldout.ui.screen.profile.data.ProfileData
import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionData
import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * appContext, profileLiveData, errorEvent, handleError and uploadImageList are used here but not
 * declared, so they come from the inherited types; every server method follows the same pattern of
 * launching on Dispatchers.IO and reporting through an ApiStateCallback.
 */
class ProfileViewModel(application: Application) :
    MarketUserProfileViewModel(application),
    MarketImageUploadViewModel {

    /**
     * Starts at Init and is written straight from the IO callbacks; a StateFlow accepts writes
     * from any thread, whereas the LiveData fields below are set with postValue from those same
     * callbacks.
     */
    val mutableUiState = MutableStateFlow<ComposeUiState>(ComposeUiState.Init)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Stays empty, with no description rows, until fetchData succeeds, so updateDescription before
     * the first load can only change the nickname field.
     */
    private val mutableProfileData = MutableStateFlow(ProfileData("", "", "", listOf()))
    val profileData = mutableProfileData.asStateFlow()

    /**
     * Each SingleLiveEvent delivers a value once, so a posted signal is not replayed when the
     * screen is recreated.
     */
    val nicknameEvent = SingleLiveEvent<Any>()
    val commentEvent = SingleLiveEvent<Any>()
    val snsEvent = SingleLiveEvent<Any>()
    val profileImageEvent = SingleLiveEvent<Any>()
    val backgroundImageEvent = SingleLiveEvent<Any>()

    val uploadImageListEvent = SingleLiveEvent<Any>()
    val deleteImageEvent = SingleLiveEvent<Any>()
    /**
     * Carries the whole tapped row, so the edit screen receives its type, title, current content
     * and hint together.
     */
    val editDescriptionEvent = SingleLiveEvent<ProfileDescriptionData>()

    /**
     * Rewrites every row whose type matches, keeping its title and hint. For Nickname, both the
     * nickname field and the row change. A null value becomes "" in the nickname field but stays
     * null in the row content. Example: Comment with "hi" changes only the Comment row; the
     * nickname is kept.
     */
    fun updateDescription(type: ProfileDescriptionType, value: String?) {
        val current = mutableProfileData.value
        // A new data object is assigned so the StateFlow emits; if the result equals the current
        // value, collectors see no update.
        mutableProfileData.value = current.copy(
            nickname = if (type == ProfileDescriptionType.Nickname) value.orEmpty() else current.nickname,
            descriptions = current.descriptions.map { description ->
                if (description.type == type) ProfileDescriptionData(
                    type = description.type,
                    title = description.title,
                    content = value,
                    hint = description.hint
                ) else description
            }
        )
    }

    /** Pull to refresh: the shown profile stays while it reloads. */
    fun refresh() {
        // Refreshing is set only here; fetchData sets no loading state of its own, so the first
        // load goes from Init straight to Success or Error.
        mutableUiState.value = ComposeUiState.Refreshing
        fetchData()
    }

    /** The screen's back arrow; the screen ends on this event. */
    fun onBackClicked() {
        nicknameEvent.value = Unit
    }

    /** A tapped description row: the screen opens the edit screen for its type. */
    fun updateDescription(item: ProfileDescriptionData) {
        // Only posts the row; the actual change is applied later through the other
        // updateDescription overload.
        editDescriptionEvent.value = item
    }

    /**
     * An option of the image sheet (0 camera, 1 album, 2 delete) for the background or the profile
     * image; the screen acts on the event each one posts.
     */
    fun onImageOptionSelected(option: Int, isBackground: Boolean) {
        when (option) {
            0 -> if (isBackground) backgroundImageEvent.value = Unit else commentEvent.value = Unit
            1 -> if (isBackground) uploadImageListEvent.value = Unit else snsEvent.value = Unit
            else -> if (isBackground) deleteImageEvent.value = Unit else profileImageEvent.value = Unit
        }
    }

    fun fetchData() {
        // The coroutine runs the request on the IO pool; the callbacks below write state and post
        // events without switching threads themselves.
        viewModelScope.launch(context = Dispatchers.IO) {
            // A new ProfileApi proxy is created from the shared Retrofit instance on every call.
            ApiCoroutine.requestApi(
                { ApiService.getRetrofit().create(ProfileApi::class.java).getProfile() },
                object : ApiCoroutine.ApiStateCallback<UserProfileResponse> {
                    override fun onSuccess(response: BaseResponse<UserProfileResponse>?) {
                        // A response without data, or a null response, counts as an error, but no
                        // errorEvent is posted in that case.
                        val responseBody = response?.data
                        if (responseBody != null) {
                            // The header fields fall back to "", while the rows below keep the raw
                            // nullable values, so a missing nickname shows "" in the header but
                            // null in its row.
                            val nickname = responseBody.nickname.orEmpty()
                            val profileImagePath = responseBody.thumbImagePath.orEmpty()
                            val backgroundImagePath = responseBody.backgroundImagePath.orEmpty()
                            val descriptionList = arrayListOf<ProfileDescriptionData>()
                            // The rows are always built in the same order: Nickname, Comment, Sns.
                            // The nickname row is the only one with an empty hint.
                            descriptionList.add(
                                ProfileDescriptionData(
                                    type = ProfileDescriptionType.Nickname,
                                    title = appContext.getString(R.string.common_text_nickname_title),
                                    content = responseBody.nickname,
                                    hint = ""
                                )
                            )
                            descriptionList.add(
                                ProfileDescriptionData(
                                    type = ProfileDescriptionType.Comment,
                                    title = appContext.getString(R.string.common_text_comment_title),
                                    content = responseBody.comment,
                                    hint = appContext.getString(R.string.common_text_comment_max_100)
                                )
                            )
                            descriptionList.add(
                                ProfileDescriptionData(
                                    type = ProfileDescriptionType.Sns,
                                    title = appContext.getString(R.string.common_text_sns_title),
                                    content = responseBody.snsLink,
                                    hint = appContext.getString(R.string.common_text_sns_hint)
                                )
                            )
                            // The whole profile is replaced, so any local edits made with
                            // updateDescription since the last load are discarded.
                            mutableProfileData.value = ProfileData(
                                nickname = nickname,
                                profileImageUrl = profileImagePath,
                                profileBackgroundImageUrl = backgroundImagePath,
                                descriptions = descriptionList
                            )
                            // profileLiveData gets the raw server response before uiState turns to
                            // Success.
                            profileLiveData.postValue(responseBody)
                            mutableUiState.value = ComposeUiState.Success
                        } else {
                            mutableUiState.value = ComposeUiState.Error
                        }
                    }

                    override fun onFailed(errorCode: Int, errorData: ErrorData?) {
                        // The screen state turns to Error, and the code and error data are posted
                        // together as a Pair.
                        mutableUiState.value = ComposeUiState.Error
                        errorEvent.postValue(Pair(errorCode, errorData))
                    }

                    override fun onError(e: Throwable) {
                        // Thrown exceptions, unlike failed responses, are passed to the inherited
                        // handleError.
                        mutableUiState.value = ComposeUiState.Error
                        handleError(e)
                    }
                }
            )
        }
    }

    /** 배경이미지 변경 */
    fun requestChangeBgImage(uploadImageUrl: String?, uploadThumbImageUrl: String?) {
        viewModelScope.launch(context = Dispatchers.IO) {
            ApiCoroutine.requestApi(
                { ApiService.getRetrofit().create(ProfileApi::class.java).updateBackgroundImage(uploadImageUrl) },
                object : ApiCoroutine.ApiStateCallback<Any?> {
                    // The response body is ignored. The stored URL is the thumbnail path, not the
                    // full-size path sent to the server, and null becomes "".
                    override fun onSuccess(response: BaseResponse<Any?>?) {
                        mutableProfileData.value = mutableProfileData.value.copy(
                            profileBackgroundImageUrl = uploadThumbImageUrl ?: ""
                        )
                    }

                    // On failure, profileData and uiState are left as they were, so the old
                    // background stays on screen.
                    override fun onFailed(errorCode: Int, errorData: ErrorData?) {
                        errorEvent.postValue(Pair(errorCode, errorData))
                    }

                    override fun onError(e: Throwable) {
                        handleError(e)
                    }
                }
            )
        }
    }

    /** 프로필이미지 변경 */
    fun requestChangeProfileImage(uploadImageUrl: String?, uploadThumbImageUrl: String?) {
        viewModelScope.launch(context = Dispatchers.IO) {
            ApiCoroutine.requestApi(
                { ApiService.getRetrofit().create(ProfileApi::class.java).updateThumbImage(uploadImageUrl) },
                object : ApiCoroutine.ApiStateCallback<Any?> {
                    // Same rule as the background change: the thumbnail path is kept locally, the
                    // full-size path goes to the server, and null is stored as "".
                    override fun onSuccess(response: BaseResponse<Any?>?) {
                        mutableProfileData.value = mutableProfileData.value.copy(
                            profileImageUrl = uploadThumbImageUrl ?: ""
                        )
                    }

                    // The failure is posted without touching the shown profile image.
                    override fun onFailed(errorCode: Int, errorData: ErrorData?) {
                        errorEvent.postValue(Pair(errorCode, errorData))
                    }

                    override fun onError(e: Throwable) {
                        handleError(e)
                    }
                }
            )
        }
    }

    /** 배경이미지 삭제 */
    fun requestDeleteBgImage() {
        viewModelScope.launch(context = Dispatchers.IO) {
            ApiCoroutine.requestApi(
                { ApiService.getRetrofit().create(ProfileApi::class.java).deleteProfileType("background") },
                object : ApiCoroutine.ApiStateCallback<Any?> {
                    // Clearing to "" is what the screen receives once the server confirms the
                    // deletion.
                    override fun onSuccess(response: BaseResponse<Any?>?) {
                        mutableProfileData.value = mutableProfileData.value.copy(
                            profileBackgroundImageUrl = ""
                        )
                    }

                    override fun onFailed(errorCode: Int, errorData: ErrorData?) {
                        errorEvent.postValue(Pair(errorCode, errorData))
                    }

                    override fun onError(e: Throwable) {
                        handleError(e)
                    }
                }
            )
        }
    }

    /** 프로필이미지 삭제 */
    fun requestDeleteProfileImage() {
        viewModelScope.launch(context = Dispatchers.IO) {
            ApiCoroutine.requestApi(
                { ApiService.getRetrofit().create(ProfileApi::class.java).deleteProfileInfo("thumbnail") },
                object : ApiCoroutine.ApiStateCallback<Any?> {
                    // Only the profile image URL is cleared; the background and the descriptions
                    // are kept.
                    override fun onSuccess(response: BaseResponse<Any?>?) {
                        mutableProfileData.value = mutableProfileData.value.copy(
                            profileImageUrl = ""
                        )
                    }

                    // A failed delete leaves the old URL in place.
                    override fun onFailed(errorCode: Int, errorData: ErrorData?) {
                        errorEvent.postValue(Pair(errorCode, errorData))
                    }

                    override fun onError(e: Throwable) {
                        handleError(e)
                    }
                }
            )
        }
    }

    /** 이미지 업로드 */
    fun requestUploadImageList(
        uploadImageList: ArrayList<Uri>,
        uploadFolderType: MarketImageUploadViewModel.UploadFolderType
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            // The inherited uploadImageList does the upload; this callback only decides which
            // profile field the result feeds.
            uploadImageList(uploadImageList, uploadFolderType, object : ApiCoroutine.ApiStateCallback<MarketImageUploadResponse> {
                override fun onSuccess(response: BaseResponse<MarketImageUploadResponse>?) {
                    // Only the first uploaded image is used, and any later ones are ignored. The
                    // preview path becomes the local thumbnail, and the size path is sent to the
                    // server.
                    val item = response?.data?.images?.getOrNull(0)
                    val uploadThumbImageUrl = item?.previewImagePath
                    val uploadImageUrl = item?.sizeImagePath
                    // UPLOAD_FROM_PROFILE updates the profile image, and every other folder type
                    // updates the background.
                    when(uploadFolderType){
                        // The change request launches its own coroutine, so this callback returns
                        // without waiting for it.
                        MarketImageUploadViewModel.UploadFolderType.UPLOAD_FROM_PROFILE ->
                            requestChangeProfileImage(uploadImageUrl, uploadThumbImageUrl)
                        else ->
                            requestChangeBgImage(uploadImageUrl, uploadThumbImageUrl)
                    }
                }

                override fun onFailed(errorCode: Int, errorData: ErrorData?) {
                    // An upload failure stops the chain, so no change request is sent.
                    errorEvent.postValue(Pair(errorCode, errorData))
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }
            })
        }
    }

}
