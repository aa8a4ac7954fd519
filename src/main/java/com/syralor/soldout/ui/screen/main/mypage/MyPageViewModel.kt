package com.syralor.soldout.ui.screen.main.mypage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.SoldoutApplication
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

    val isLoggedInLive = MutableLiveData<Boolean?>()
    var items: ArrayList<MyPageBaseData>? = null
    val loadCompleted = SingleLiveEvent<Boolean?>()
    val uiEvent = SingleLiveEvent<Any>()
    val headerText = SingleLiveEvent<String>()
    var profileFlag = false

    /**
     * Reads the stored flag at construction, so isLoggedIn() is valid before any load.
     */
    init {
        loadLoginState()
    }
    /**
     * A null value, meaning the state is not loaded yet, counts as logged out.
     */
    fun isLoggedIn(): Boolean {
        return isLoggedInLive.value == true
    }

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
         * Builds the list in a fixed order. The profile item always comes first and the footer
         * always comes last. With a null response the list holds only those two items. The
         * settings lookups between them are skipped.
         */
        fun setMyPageData(
            model: MyPageViewModel,
            response: MyPageResponse?,
        ): ArrayList<MyPageBaseData> {
            val items = ArrayList<MyPageBaseData>()
            val isLoggedIn = model.isLoggedIn()

            val customerId = response?.customerId
            val nickname = response?.customerNick
            val profileUrl = response?.profileImageUrl
            val point = response?.point
                ?: model.getApplication<SoldoutApplication>().resources.getString(2131952158)
            val settingDeeplink = response?.actionInfo?.setting?.value
            val couponCount = response?.couponCount
                ?: model.appContext.resources.getString(2131952158)
            // Read at build time, so a later change to profileFlag needs a rebuild to show.
            val isBadgeEnabled = model.profileFlag
            val benefitText = CommonUtils.getBenefitStyledText(response?.benefit,
                onClicked = { headerTitle, fullText ->
                    AmplitudeManager.logClickEvent(
                        mapOf(
                            "screen_name" to "mypage",
                            "item" to "text",
                            "item_name" to fullText,
                        )
                    )
                    model.headerText.postValue(headerTitle)
                }
            )


            items.add(
                MyPageProfileData(
                    isLoggedIn = isLoggedIn,
                    customerId = customerId,
                    customerNick = nickname,
                    profileImageUrl = profileUrl,
                    point = point,
                    actionInfoSettingValue = settingDeeplink,
                    couponCount = couponCount,
                    profileFlag = isBadgeEnabled,
                    benefit = benefitText
                )
            )

            // Items follow the server's order. Unknown types are ignored, and entries with null or
            // empty data are skipped.
            response?.tradeIndexInfo?.list?.forEach { item ->
                when (item.type) {
                    "buy" -> {
                        if (item.data.isNullOrEmpty().not()) {
                            items.add(
                                MyPageHistoryBuyData(
                                    data = item.data,
                                    headerTitle = item.title,
                                    subTitle = item.subTitle,
                                    button = item.button,
                                    deepLink = item.deepLink,
                                    isMarginTopExisted = item.marginTop
                                )
                            )
                        }
                    }
                    "sell" -> {
                        if (item.data.isNullOrEmpty().not()) {
                            items.add(
                                MyPageHistorySellData(
                                    data = item.data,
                                    headerTitle = item.title,
                                    subTitle = item.subTitle,
                                    button = item.button,
                                    deepLink = item.deepLink,
                                    isMarginTopExisted = item.marginTop
                                )
                            )
                        }
                    }
                    "inventory" -> {
                        if (item.data.isNullOrEmpty().not()) {
                            items.add(
                                MyPageHistoryInventoryData(
                                    data = item.data,
                                    headerTitle = item.title,
                                    subTitle = item.subTitle,
                                    button = item.button,
                                    deepLink = item.deepLink,
                                    isMarginTopExisted = item.marginTop,
                                    isInventoryBannerExisted = response?.tradeIndexInfo?.list
                                        ?.find {
                                            // Searches the whole list, so a banner placed before
                                            // or after the inventory entry still counts.
                                            it.type == "inventory_banner"
                                        }
                                        ?.data
                                        .isNullOrEmpty().not()
                                )
                            )
                        }
                    }
                    "inventory_banner" -> {
                        if (item.data.isNullOrEmpty().not()) {
                            items.add(
                                MyPageHistoryInventoryBannersData(
                                    data = item.data,
                                )
                            )
                        }
                    }
                    "marketing_banner" -> {
                        if (item.data.isNullOrEmpty().not()) {
                            items.add(
                                MyPageHistoryMarketingBannersData(
                                    data = item.data
                                )
                            )
                        }
                    }
                }
            }
            // Added when either the title or the description is non-empty. Both do not need to be
            // present.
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
                    items.add(MyPageBannerListData(marketingBanners = banner))
                }
            }

            // The snap section is added for any non-null response, even with no snap list;
            // totalCount then defaults to 0.
            if (response != null) {
                val listItems = response.snapListResponse?.list
                val totalCount = response.snapListResponse?.totalCount ?: 0
                // The profile item is always present, so last() cannot throw here.
                items.add(MyPageSnapListData(listItems, totalCount, isFullSpan(items.last())).apply {
                    // Set only when both title and message are non-empty, joined by a newline, for
                    // example "A" and "B" become "A\nB". Otherwise it is null.
                    title = response.snapListResponse?.title
                        ?.let {
                            if (
                                response.snapListResponse?.title.isNullOrEmpty().not() &&
                                response.snapListResponse?.message.isNullOrEmpty().not()
                            ) {
                                "${response.snapListResponse?.title}\n${response.snapListResponse?.message}"
                            } else {
                                null
                            }
                        }

                    subtitle = response.snapListResponse?.deepLink
                    actionText = response.snapListResponse?.btnName
                })
            }

            response?.actionButtons?.let { actionButtons ->
                // Pad with empty items to a multiple of three once there are three or more buttons.
                val size = actionButtons.size
                // For example, 4 buttons give (3 - 1) % 3 = 2 fillers, for 6 in total. Exactly 3
                // gives 0 fillers. 1 or 2 buttons get no padding.
                val dummyCount = if (size < 0 || size >= 3) (3 - (size % 3)) % 3 else 0
                repeat(dummyCount) {
                    // This adds to the response's own list, so building twice from the same
                    // response pads it again.
                    actionButtons.add(BaseFooterItem())
                }

                if (actionButtons.isNullOrEmpty().not()) {
                    items.add(
                        MyPageFeatureListData(
                            featureList = actionButtons,
                            isMarginTopExisted = isFullSpan(items.last())
                        )
                    )
                }
            }

            items.add(
                MyPageFooterData(
                    asCenterInfo = response?.asCenter
                )
            )

            // Stored only when non-empty, so a missing value keeps the previously saved address.
            if (response?.actionInfo?.emailQA?.value.isNullOrEmpty().not()) {
                PreferenceUtils.putStringPreference(
                    model.appContext,
                    "EMAIL_QA_ADDRESS",
                    response?.actionInfo?.emailQA?.value.toString()
                )
            }
            return items
        }

    }
}
