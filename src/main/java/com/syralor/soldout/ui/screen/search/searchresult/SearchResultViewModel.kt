/*
 * Loads search result data for a keyword and runs the used-goods keyword alert flow, publishing
 * results to the fragment through LiveData. requestInitData fetches the header report, related
 * words, banners and result sections. For logged-in users on view version 6, it also checks in
 * parallel whether the keyword is already registered. requestPreownedKeywordRegister registers
 * keyword.value, then either raises pushAgreementEvent with a push setting key that is still off
 * or posts the agreement message. onPreownedPushAgreed turns that setting on and reports
 * completion with the stored registeredKeyword.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import android.app.Application
import com.syralor.soldout.R
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.domain.body.preowned.PreownedKeywordRegisterBody
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.preowned.PreownedKeywordRegisterResponse
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.PreownedApi
import com.syralor.soldout.data.api.common.SearchApi
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.SearchMetaInfoItem
import com.syralor.soldout.domain.model.common.SearchMetaInfoResponse
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.domain.model.preowned.PreownedKeywordCheckResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class SearchResultViewModel(application: Application) : BaseViewModel(application) {
    val loginLiveData = MutableLiveData<Boolean>()
    /**
     * This list and the next two are created in init and then cleared and refilled in place, so
     * changing their contents does not notify observers by itself.
     */
    val searchItems = MutableLiveData<ArrayList<SearchMetaInfoItem>>()
    val keywordList = MutableLiveData<ArrayList<String>>()
    val bannerList = MutableLiveData<ArrayList<Any>>()
    val headerTitle = MutableLiveData<SearchResultReportInfo?>()
    /**
     * Holds the trimmed keyword when the check finds no registered id, and null once registration
     * succeeds or the zipped check sees a found id or a non-200 code.
     */
    val keyword = MutableLiveData<String?>()
    val noticeMessage = SingleLiveEvent<String>()
    val pushRegisterMessage = SingleLiveEvent<String>()
    val pushSettingMessage = SingleLiveEvent<String>()
    /** The push setting a registered keyword's alerts need the member to agree to (its key). */
    val pushAgreementEvent = SingleLiveEvent<String>()
    /**
     * Kept because keyword is cleared to null on registration, yet onPreownedPushAgreed still
     * needs the word for its tracking event.
     */
    private var registeredKeyword: String? = null

    /**
     * Read once at construction, so a later login is not seen here unless the field is reassigned.
     */
    var isLoggedIn = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")

    init {
        loginLiveData.value = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")
        searchItems.value = ArrayList()
        keywordList.value = ArrayList()
        bannerList.value = ArrayList()
    }

    fun getMetaInfoItem(position: Int) : SearchMetaInfoItem? {
        // Any index outside 0 until size returns null, e.g. position 3 with 3 items.
        if(position < 0 || position >= (searchItems.value?.size ?: 0))
            return null
        return searchItems.value!![position]
    }

    fun requestInitData(keyword: String?, viewVersion: Int) {
        // Only this branch runs the alert check, so on the other path keyword is left unchanged.
        if (isLoggedIn && !keyword.isNullOrEmpty() && viewVersion == 6) {
            Observable.zip(
                ApiService.getRetrofit().create(SearchApi::class.java).getSearchMetaInfo(keyword)
                    .onErrorReturn {
                        // Failures become an empty response so that one failing request cannot
                        // fail the whole zip.
                        BaseResponse<SearchMetaInfoResponse?>()
                    }
                    .subscribeOn(Schedulers.io()),

                ApiService.getRetrofit().create(PreownedApi::class.java).checkKeyword(keyword)
                    .onErrorReturn {
                        BaseResponse<PreownedKeywordCheckResponse>()
                    }
                    .subscribeOn(Schedulers.io()),

                BiFunction { metaInfoResponse: BaseResponse<SearchMetaInfoResponse?>, checkKeywordResponse: BaseResponse<PreownedKeywordCheckResponse> ->
                    val preownedKeyword = if (checkKeywordResponse.code == 200) {
                        // A missing data or id counts as -1, meaning not registered: code 200 with
                        // no id yields the keyword, while id 12 yields null.
                        val id = checkKeywordResponse.data?.id ?: -1
                        if (id == -1) keyword else null
                    } else null
                    // This runs on an io thread inside the zip function; showKeywordMessage uses
                    // postValue, so the update is safe there.
                    showKeywordMessage(preownedKeyword, null, null)
                    // Only the meta info moves on downstream; the check result is used solely for
                    // the keyword side effect above.
                    metaInfoResponse
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseDisposableObserver<SearchMetaInfoResponse?>(this@SearchResultViewModel) {
                    override fun onSuccess(response: SearchMetaInfoResponse?) {
                        headerTitle.postValue(response?.reportInfo)

                        // The clear and refill run synchronously on the main thread after
                        // headerTitle is posted.
                        searchItems.value?.clear()
                        keywordList.value?.clear()
                        bannerList.value?.clear()

                        response?.relationList?.let { relationList ->
                            keywordList.value?.addAll(relationList.filter { it.isNotEmpty() })
                        }

                        response?.bannerInfo?.mainBanners?.let { mainBanners ->
                            bannerList.value?.addAll(mainBanners)
                        }

                        // Result sections without a title are dropped.
                        response?.searchInfo?.let { searchInfo ->
                            searchItems.value?.addAll(searchInfo.filterNot { it.title.isNullOrEmpty() })
                        }

                        // The notice is posted even when absent, as an empty string.
                        noticeMessage.postValue(response?.keywordEdit ?: "")
                    }
                })
        } else {
            // Same handling as above, but the filter drops any response whose data is not a
            // SearchMetaInfoResponse, including the error fallback. On failure nothing reaches
            // onSuccess, and the lists keep their old contents.
            ApiService.getRetrofit().create(SearchApi::class.java).getSearchMetaInfo(keyword)
                .onErrorReturn {
                    BaseResponse<SearchMetaInfoResponse?>()
                }
                .filter {
                    it.data is SearchMetaInfoResponse
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : BaseDisposableObserver<SearchMetaInfoResponse?>(this@SearchResultViewModel) {
                    override fun onSuccess(response: SearchMetaInfoResponse?) {
                        headerTitle.postValue(response?.reportInfo)

                        searchItems.value?.clear()
                        keywordList.value?.clear()
                        bannerList.value?.clear()

                        response?.relationList?.let { relationList ->
                            keywordList.value?.addAll(relationList.filter { it.isNotEmpty() })
                        }

                        response?.bannerInfo?.mainBanners?.let { mainBanners ->
                            bannerList.value?.addAll(mainBanners)
                        }

                        response?.searchInfo?.let { searchInfo ->
                            searchItems.value?.addAll(searchInfo.filterNot { it.title.isNullOrEmpty() })
                        }

                        noticeMessage.postValue(response?.keywordEdit ?: "")
                    }
                })
        }
    }

    fun checkPreownedKeyword(keyword: String?) {
        // The result is observed on io because showKeywordMessage posts its values.
        ApiService.getRetrofit().create(PreownedApi::class.java).checkKeyword(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object : BaseDisposableObserver<PreownedKeywordCheckResponse>(this@SearchResultViewModel) {
                override fun onSuccess(response: PreownedKeywordCheckResponse?) {
                    val id = response?.id ?: -1
                    showKeywordMessage(if (id == -1) keyword else null, null, null)
                }

                // Failures and errors are ignored, so keyword keeps its previous value.
                override fun onFailure() {}
                override fun onError(e: Throwable) {}
            })
    }

    /**
     * The keyword is always posted, so a null argument clears it. The tracking event and
     * pushSettingMessage fire only when push text is non-empty.
     */
    fun showKeywordMessage(keyword: String?, pushSettingText: String?, trackingKeyword: String?) {
        this.keyword.postValue(keyword?.trim())
        if (!pushSettingText.isNullOrEmpty()) {
            TrackingManager(appContext).logEventWithParams(
                "used_keyword_setting_completed",
                hashMapOf("keyword" to trackingKeyword)
            )
            pushSettingMessage.postValue(pushSettingText)
        }
    }

    /** Registers the searched keyword as a used-goods alert; a push setting still off is offered next. */
    fun requestPreownedKeywordRegister() {
        // No request is sent when no keyword is pending.
        val word = keyword.value ?: return
        val body = PreownedKeywordRegisterBody().apply { setKeyword(word) }
        ApiService.getRetrofit().create(PreownedApi::class.java).registerKeyword(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(object : BaseDisposableObserver<PreownedKeywordRegisterResponse>(this@SearchResultViewModel) {
                override fun onSuccess(response: PreownedKeywordRegisterResponse?) {
                    registeredKeyword = word
                    this@SearchResultViewModel.keyword.postValue(null)
                    // A key is taken only when the returned setting's value is false. A setting
                    // that is already on, or missing, leads to the agreement message instead.
                    val pushKey = response?.pushSetting?.takeIf { !it.value }?.key
                    if (!pushKey.isNullOrEmpty()) pushAgreementEvent.postValue(pushKey)
                    else pushRegisterMessage.postValue(appContext.getString(R.string.msg_preowned_push_agree))
                }
            })
    }

    /** Turns on the push setting [pushKey] for the registered keyword's alerts. */
    fun onPreownedPushAgreed(pushKey: String?) {
        // The body carries only this one setting item, with the first constructor argument left
        // null.
        val body = PushChangeSettingBody(null, arrayListOf(PushChangeSettingItem(pushKey, 1)))
        ApiService.getRetrofit().create(SettingApi::class.java).changePushSettings(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(object : BaseDisposableObserver<OneMsgResponse?>(this@SearchResultViewModel) {
                override fun onSuccess(data: OneMsgResponse?) {
                    // Passing null as the keyword also clears keyword again, and tracking uses the
                    // word saved at registration.
                    showKeywordMessage(null, appContext.getString(R.string.msg_preowned_push_agree), registeredKeyword)
                }
            })
    }
}
