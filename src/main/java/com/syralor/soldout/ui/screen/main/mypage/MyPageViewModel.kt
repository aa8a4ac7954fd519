/*
 * Builds the my-page screen's row list. loadMyPage fires the page index request and, only for a
 * logged-in user, the first snap page. It zips both through MergeSnapListResponse on an IO thread
 * and hands the result to LoadMyPageObserver on the main thread. That observer calls
 * setMyPageData, which turns the response into typed rows in a set order: profile, trade history
 * sections and banners in server order, preowned banner, marketing banners, snap list, padded
 * action buttons, footer. Login state comes from the IS_LOGIN preference, read at construction,
 * and decides both the snap request and the profile row.
 */
package com.syralor.soldout.ui.screen.main.mypage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.SoldoutApplication
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.data.api.snap.SnapListApi
import com.syralor.soldout.domain.body.snap.SnapListBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.snap.SnapListResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.domain.model.common.MyPageResponse
import com.syralor.soldout.domain.model.home.BaseFooterItem
import com.syralor.soldout.ui.base.ScrollViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBannerListData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFeatureListData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFooterData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryBuyData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryInventoryBannersData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryInventoryData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryMarketingBannersData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistorySellData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPagePreownedData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageSnapListData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class MyPageViewModel(application: Application) : ScrollViewModel(application) {

    /**
     * Holds the login flag read from preferences; isLoggedIn treats null the same as false.
     */
    val isLoggedInLive = MutableLiveData<Boolean?>()
    /**
     * Replaced whole by LoadMyPageObserver on both success and error; null until the first load
     * finishes.
     */
    var items: ArrayList<MyPageBaseData>? = null
    /**
     * Posted only after a successful load, carrying the refreshFlag passed to loadMyPage.
     */
    val loadCompleted = SingleLiveEvent<Boolean>()
    val uiEvent = SingleLiveEvent<Any>()
    /**
     * Receives the header title of a clicked benefit link in the profile row's styled text.
     */
    val headerText = SingleLiveEvent<String>()
    /**
     * Copied into the profile row's isBadgeEnabled only when rows are built, so a later change
     * shows up only after setMyPageData runs again.
     */
    var profileFlag = false

    /** A row position to rebind (the profile's badge). */
    val itemChangedEvent = SingleLiveEvent<Int>()

    /**
     * Reading login state here means the first loadMyPage already knows whether to request snaps.
     */
    init {
        loadLoginState()
    }
    fun isLoggedIn(): Boolean {
        return isLoggedInLive.value == true
    }

    /**
     * 마이페이지 조회: the page and, for a member, the first page of their snaps, merged into one response
     * (a failed snap request leaves the snap section empty). [refreshFlag] goes out with loadCompleted.
     */
    fun loadMyPage(refreshFlag: Boolean) {
        // A logged-out user gets an empty snap response with no network call. For a member, a snap
        // failure becomes an empty response, so it cannot fail the zip.
        val snaps: Observable<BaseResponse<SnapListResponse>> = if (isLoggedIn()) {
            ApiService.getRetrofit().create(SnapListApi::class.java).fetchMySnaps(SnapListBody())
                .onErrorReturn { BaseResponse() }
        } else {
            Observable.just(BaseResponse())
        }
        // zip emits only after both sources have emitted, so the rows wait for the slower request;
        // an error from getIndex still reaches LoadMyPageObserver.onError.
        Observable.zip(
            ApiService.getRetrofit().create(MyPageApi::class.java).getIndex(),
            snaps,
            BiFunction<BaseResponse<MyPageResponse>, BaseResponse<SnapListResponse>, BaseResponse<MyPageResponse>> { main, snap ->
                MergeSnapListResponse.invoke(main, snap)
            },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(LoadMyPageObserver(this, refreshFlag))
            .also { addDisposable("loadMyPage", it) }
    }

    /**
     * Uses setValue rather than postValue, which LiveData allows only on the main thread.
     */
    fun loadLoginState() {
        val isLoggedIn = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")
        isLoggedInLive.value = isLoggedIn
    }


    companion object {
        // True unless the item is missing or one of the banner view types (2, 6, 7).
        fun isFullSpan(data: MyPageBaseData?): Boolean {
            val viewType = data?.viewType
            return viewType != null &&
                viewType != 2 &&
                viewType != 6 &&
                viewType != 7
        }


        /**
         * Also called with a null response after a failed load. Then only the profile row (null
         * id, nickname and image, with fallback point and coupon text) and the footer row are
         * built.
         */
        fun setMyPageData(
            model: MyPageViewModel,
            response: MyPageResponse?,
        ): ArrayList<MyPageBaseData> {
            val items = ArrayList<MyPageBaseData>()
            val isLoggedIn = model.isLoggedIn()

            val customerId = response?.customer_id
            val nickname = response?.customer_nick
            val profileUrl = response?.profile_image_url
            // A missing point, or a missing response, shows a fixed string resource instead;
            // couponCount below falls back the same way.
            val point = response?.point
                ?: model.getApplication<SoldoutApplication>().resources.getString(2131952158)
            val settingDeeplink = response?.action_info?.setting?.value
            val couponCount = response?.couponCount
                ?: model.appContext.resources.getString(2131952158)
            val isBadgeEnabled = model.profileFlag
            // The link callback runs on click, not during building: it logs an analytics click
            // with the link's full text and posts the header title when there is one.
            val benefitText = CommonUtils.getBenefitStyledText(response?.benefit,
                onLinkClick = { headerTitle, fullText ->
                    AmplitudeManager.logClickEvent(
                        mapOf(
                            "screen_name" to "mypage",
                            "item" to "text",
                            "item_name" to fullText,
                        )
                    )
                    headerTitle?.let { model.headerText.postValue(it) }
                }
            )


            // The profile row is always added first, so items is never empty and the later
            // items.last() calls cannot throw.
            items.add(
                MyPageProfileData(1).apply {
                    this.isLoggedIn = isLoggedIn
                    this.id = customerId
                    this.nickname = nickname
                    this.profileUrl = profileUrl
                    this.point = point
                    this.settingDeeplink = settingDeeplink
                    this.couponCount = couponCount
                    this.isBadgeEnabled = isBadgeEnabled
                    this.benefitText = benefitText
                }
            )

            // Rows follow the server's list order; entries with an unknown type or with null or
            // empty data add no row.
            response?.trade_index_info?.list?.forEach { item ->
                when (item.type) {
                    "buy" -> {
                        if (item.data.isNullOrEmpty().not()) {
                            items.add(
                                MyPageHistoryBuyData(3).apply {
                                    data = item.data
                                    headerTitle = item.title
                                    subTitle = item.subTitle
                                    button = item.button
                                    deepLink = item.deepLink
                                    isMarginTopExisted = item.marginTop
                                }
                            )
                        }
                    }
                    "sell" -> {
                        if (item.data.isNullOrEmpty().not()) {
                            items.add(
                                MyPageHistorySellData(4).apply {
                                    data = item.data
                                    headerTitle = item.title
                                    subTitle = item.subTitle
                                    button = item.button
                                    deepLink = item.deepLink
                                    isMarginTopExisted = item.marginTop
                                }
                            )
                        }
                    }
                    "inventory" -> {
                        if (item.data.isNullOrEmpty().not()) {
                            items.add(
                                MyPageHistoryInventoryData(5).apply {
                                    data = item.data
                                    headerTitle = item.title
                                    subTitle = item.subTitle
                                    button = item.button
                                    deepLink = item.deepLink
                                    isMarginTopExisted = item.marginTop
                                    // Checks only the first inventory_banner entry in the list: if
                                    // that one has no data, the flag is false even when a later
                                    // entry has data.
                                    isInventoryBannerExisted = response?.trade_index_info?.list
                                        ?.find {
                                            it.type == "inventory_banner"
                                        }
                                        ?.data
                                        .isNullOrEmpty().not()
                                }
                            )
                        }
                    }
                    "inventory_banner" -> {
                        if (item.data.isNullOrEmpty().not()) {
                            items.add(
                                MyPageHistoryInventoryBannersData(6).apply {
                                    data = item.data
                                }
                            )
                        }
                    }
                    "marketing_banner" -> {
                        if (item.data.isNullOrEmpty().not()) {
                            items.add(
                                MyPageHistoryMarketingBannersData(7).apply {
                                    data = item.data
                                }
                            )
                        }
                    }
                }
            }
            // Added when either the title or the description is non-empty.
            response?.preownedBanner?.let { banner ->
                if (
                    banner.title.isNullOrEmpty().not() ||
                    banner.description.isNullOrEmpty().not()
                ) {
                    items.add(MyPagePreownedData(banner))
                }
            }
            response?.marketingBanners?.let { banner ->
                if (banner.isNullOrEmpty().not()) {
                    items.add(MyPageBannerListData(2).apply { marketingBanners = banner })
                }
            }

            // The snap row appears whenever a response exists, even with an empty snap list; its
            // full-span flag is taken from the row just before it.
            if (response != null) {
                val listItems = response.snapListResponse.list
                val totalCount = response.snapListResponse.totalCount
                items.add(MyPageSnapListData(listItems, totalCount, isFullSpan(items.last())).apply {
                    title = response.snapListResponse.title
                        ?.let {
                            // Title and message are joined by a newline only when both are
                            // non-empty, e.g. title "A" and message "B" give "A\nB"; otherwise the
                            // title is null.
                            if (
                                response.snapListResponse.title.isNullOrEmpty().not() &&
                                response.snapListResponse.message.isNullOrEmpty().not()
                            ) {
                                "${response.snapListResponse.title}\n${response.snapListResponse.message}"
                            } else {
                                null
                            }
                        }

                    subtitle = response.snapListResponse.deepLink
                    actionText = response.snapListResponse.btnName
                })
            }

            // The padding adds to actionButtons in place, so the response object itself changes
            // and the list must be mutable.
            response?.actionButtons?.let { actionButtons ->
                // Pad with empty items to a multiple of three once there are three or more buttons.
                val size = actionButtons.size
                // For example, 4 buttons give (3 - 1) % 3 = 2 dummies, making 6; 3 buttons give (3
                // - 0) % 3 = 0; 2 buttons stay at 2. A list padded once is already a multiple of
                // three, so a second build adds nothing.
                val dummyCount = if (size < 0 || size >= 3) (3 - (size % 3)) % 3 else 0
                repeat(dummyCount) {
                    actionButtons.add(BaseFooterItem())
                }

                // An empty list (0 buttons, so no padding) adds no feature row.
                if (actionButtons.isNullOrEmpty().not()) {
                    items.add(
                        MyPageFeatureListData(12).apply {
                            featureList = actionButtons
                            // Adds a top margin when the row above is full-span.
                            isMarginTopExisted = isFullSpan(items.last())
                        }
                    )
                }
            }

            // The footer is always the last row; its center info is null when there is no
            // response.
            items.add(
                MyPageFooterData(13).apply {
                    asCenterInfo = response?.asCenter
                }
            )

            // The address is stored only when non-empty, so a missing or empty value leaves any
            // earlier stored address in place.
            if (response?.action_info?.emailQA?.value.isNullOrEmpty().not()) {
                PreferenceUtils.putStringPreference(
                    model.appContext,
                    "EMAIL_QA_ADDRESS",
                    response?.action_info?.emailQA?.value.toString()
                )
            }
            return items
        }

    }
}
