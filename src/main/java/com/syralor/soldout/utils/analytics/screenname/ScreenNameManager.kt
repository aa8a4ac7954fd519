/*
 * Keeps a rolling history of at most three recent screen names, fed by activity and fragment
 * callbacks. Callers pass either an explicit ScreenName, which is recorded when its screen or tab
 * differs from the newest entry, or the object itself. For an object, its simple class name is
 * looked up in screenNameMap to choose a ScreenNameType. Defined names and unmapped classes are
 * recorded the same way, None entries leave the history untouched, and Splash empties it. All
 * methods share one queue on this singleton, and getLatestScreenName reads its newest entry.
 */
package com.syralor.soldout.utils.analytics.screenname

import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentLinkedQueue

object ScreenNameManager : ScreenNameInterface {
    /**
     * The subtype, not the string, decides what updateScreenByObject does; Undefined is created
     * only as the fallback for classes missing from screenNameMap, with the text "undefined".
     */
    sealed class ScreenNameType(val screenName: String?) {
        class None(screenName: String?): ScreenNameType(screenName)
        class Splash(screenName: String?): ScreenNameType(screenName)
        class Defined(screenName: String): ScreenNameType(screenName)
        class Undefined(screenName: String): ScreenNameType(screenName)
    }

    /**
     * One history entry; tabName is null for entries built from a class name and otherwise comes
     * from the caller.
     */
    data class ScreenName(
        val screenName: String?,
        val tabName: String?
    )

    /**
     * Keys are simple class names without a package, so the lookup matches any class with that
     * simple name. Several classes can share one Defined value; for example, both inventory detail
     * activities record "storage_detail".
     */
    val screenNameMap = hashMapOf(
        Pair("SearchingFragment", ScreenNameType.Defined("search")),
        Pair("HomePersonalRecommendDetailedActivity", ScreenNameType.Defined("exhibition")),
        Pair("NotificationListActivity", ScreenNameType.Defined("notification")),
        Pair("ProductRequestFormActivity", ScreenNameType.Defined("product_register_request")),
        Pair("MyPageFragment", ScreenNameType.Defined("mypage")),
        Pair("HistoryBuyDetailedActivity", ScreenNameType.Defined("purchase_detail")),
        Pair("HistorySellDetailedActivity", ScreenNameType.Defined("sell_detail")),
        Pair("InventoryDetailedActivity", ScreenNameType.Defined("storage_detail")),
        Pair("PreInventoryDetailedActivity", ScreenNameType.Defined("storage_detail")),
        Pair("CouponListActivity", ScreenNameType.Defined("mypage_coupon")),
        Pair("AutoBidPriceChangeActivity", ScreenNameType.Defined("order_list_bid_auto")),
        Pair("HomeGnbBlackboxFragment", ScreenNameType.None(null)),
        Pair("HomeGnbExhibitFragment", ScreenNameType.None(null)),
        Pair("HomeGnbDropFragment", ScreenNameType.None(null)),
        Pair("TradeFragment", ScreenNameType.None(null)),
        Pair("PreownedListFragment", ScreenNameType.None(null)),
        Pair("SearchResultFragment", ScreenNameType.None(null)),
        Pair("FavoriteNewItemsFragment", ScreenNameType.None(null)),
        Pair("FavoritePreownedItemsFragment", ScreenNameType.None(null)),
        Pair("FavoriteRecentItemsFragment", ScreenNameType.None(null)),
        Pair("HistoryListFragment", ScreenNameType.None(null)),
        Pair("TrendReportListFragment", ScreenNameType.None(null)),
        Pair("WebViewActivity", ScreenNameType.None(null)),
        Pair("MainActivity", ScreenNameType.None(null)),
        Pair("HomeFragment", ScreenNameType.None(null)),
        Pair("CategoryFragment", ScreenNameType.None(null)),
        Pair("TradeItemsFragment", ScreenNameType.None(null)),
        Pair("PreownedListItemFragment", ScreenNameType.None(null)),
        Pair("FavoriteFragment", ScreenNameType.None(null)),
        /** 검색 **/
        Pair("SearchActivity", ScreenNameType.None(null)),
        Pair("SearchResultAllFragment", ScreenNameType.None(null)),
        Pair("SearchResultGoodsFragment", ScreenNameType.None(null)),
        Pair("SearchResultPreownedFragment", ScreenNameType.None(null)),
        Pair("SearchResultSnapFragment", ScreenNameType.None(null)),
        Pair("SearchResultContentsFragment", ScreenNameType.None(null)),
        Pair("SearchResultEventFragment", ScreenNameType.None(null)),
        /** 기타 **/
        Pair("HistoryActivity", ScreenNameType.None(null)),
        Pair("BankListActivity", ScreenNameType.None(null)),
        Pair("AddressAddActivity", ScreenNameType.None(null)),
        Pair("AddressEachOrderActivity", ScreenNameType.None(null)),
        Pair("ConfirmImmediateDealActivity", ScreenNameType.None(null)),
        Pair("ConfirmPriceActivity", ScreenNameType.None(null)),
        Pair("DeleteBidActivity", ScreenNameType.None(null)),
        Pair("DeliveryConvenienceChangeActivity", ScreenNameType.None(null)),
        Pair("DeliveryGeneralChangeActivity", ScreenNameType.None(null)),
        Pair("DeliverySelectActivity", ScreenNameType.None(null)),
        Pair("HistoryBNPLActivity", ScreenNameType.None(null)),
        Pair("InquiryRegisterOrderHistoryInventoryActivity", ScreenNameType.None(null)),
        Pair("InquiryRegisterOrderHistoryTradeActivity", ScreenNameType.None(null)),
        Pair("PenaltyActivity", ScreenNameType.None(null)),
        Pair("ProductFilterActivity", ScreenNameType.None(null)),
        Pair("ReportActivity", ScreenNameType.None(null)),
        Pair("SetPaymentPwActivity", ScreenNameType.None(null)),
        Pair("FAQListFragment", ScreenNameType.None(null)),
        Pair("FAQResultFragment", ScreenNameType.None(null)),
        Pair("HistoryListFragment", ScreenNameType.None(null)),
        Pair("InquiryRegisterOrderHistoryInventoryItemsFragment", ScreenNameType.None(null)),
        Pair("InquiryRegisterOrderHistoryTradeItemsFragment", ScreenNameType.None(null)),
        Pair("ProductFilterBaseFragment", ScreenNameType.None(null)),
        Pair("ProductFilterNormalFragment", ScreenNameType.None(null)),
        Pair("ProductFilterColorFragment", ScreenNameType.None(null)),
        Pair("ProductFilterBrandFragment", ScreenNameType.None(null)),
        Pair("ProductFilterPriceFragment", ScreenNameType.None(null)),
        Pair("ReleaseDailyFragment", ScreenNameType.None(null)),
        Pair("ReportListFragment", ScreenNameType.None(null)),
        /** 스냅 **/
        Pair("SnapExpandFragment", ScreenNameType.None(null)),
        Pair("SnapMainListCollapseFragment", ScreenNameType.None(null)),
        Pair("SnapTargetListCollapseFragment", ScreenNameType.None(null)),
        Pair("SnapProductSearchPreListFragment", ScreenNameType.None(null)),
        Pair("SnapProductSearchResultListFragment", ScreenNameType.None(null)),
        Pair("SnapProductSearchResultListItemsFragment", ScreenNameType.None(null)),
        Pair("ProductRequestFormBrandBottomSheetActivity", ScreenNameType.None(null)),
        Pair("ChangePriceActivity", ScreenNameType.None(null)),
        Pair("BatchChangeListActivity", ScreenNameType.None(null)),
        Pair("BatchChangeResultActivity", ScreenNameType.None(null)),
        Pair("TrendReportActivity", ScreenNameType.None(null)),
        /** splash **/
        Pair("SplashActivity", ScreenNameType.Splash(null)),
    )

    /**
     * Cap on the history length; pushScreenName evicts the oldest entry once this many are held.
     */
    private const val maxQueueSize = 3
    /**
     * Oldest entry at the head, newest at the tail; it is public, so outside code can read or
     * change it directly.
     */
    val recentScreenNames: ConcurrentLinkedQueue<ScreenName> = ConcurrentLinkedQueue()

    /**
     * Copies the queue to a list and takes the last element, the most recent push; returns null
     * when the history is empty.
     */
    fun getLatestScreenName(): ScreenName? = recentScreenNames.toList().lastOrNull()

    /**
     * Appends without checking for duplicates; the callers do that. Example: holding [a, b, c],
     * pushing d polls a and leaves [b, c, d].
     */
    fun pushScreenName(latestScreenName: ScreenName) {
        recentScreenNames.let { queue ->
            if (queue.size >= maxQueueSize) {
                queue.poll()
            }
            queue.offer(latestScreenName)
        }
    }

    fun updateScreenByObject(`object`: Any?) {
        // A null object, or any throwable while reading the class name, gives null, which the next
        // lookup treats as an unmapped class.
        val objectName = try { `object`?.javaClass?.simpleName } catch (throwable: Throwable) { null }
        val lastScreenName = getLatestScreenName()
        // Unmapped or unnamed objects become Undefined("undefined"), so they are recorded like a
        // Defined screen rather than ignored.
        val screenNameType = objectName?.let { screenNameMap[it] } ?: ScreenNameType.Undefined("undefined")

        when (screenNameType) {
            is ScreenNameType.None -> {}
            is ScreenNameType.Splash -> { recentScreenNames.clear() }
            else -> {
                // Only the screen name is compared, not the tab. With latest ("mypage", "coupon")
                // and a MyPageFragment arriving, both give "mypage", so nothing is pushed. An
                // entry pushed here has a null tab.
                val latestScreenName = lastScreenName?.screenName
                val currentScreenName = screenNameType.screenName
                if (latestScreenName != currentScreenName) { pushScreenName(ScreenName(currentScreenName, null)) }
            }
        }
    }

    /**
     * Records an explicit name when either field differs from the newest entry; a null argument is
     * ignored. Example: latest ("mypage", null) and new ("mypage", "coupon") differ in tab, so the
     * new one is pushed.
     */
    fun updateScreenName(screenName: ScreenName?) {
        val lastScreenName = getLatestScreenName()
        if (screenName != null && (lastScreenName?.screenName != screenName.screenName || lastScreenName?.tabName != screenName.tabName)) {
            pushScreenName(screenName)
        }
    }

    /**
     * Without an explicit name, the activity falls back to its class-name lookup. A null activity
     * with no name is recorded as "undefined", unless the newest entry already is.
     */
    fun trackActivityScreen(activity: Activity?, screenName: ScreenName?) {
        if (screenName == null) {
            updateScreenByObject(activity)
        } else {
            updateScreenName(screenName)
        }
    }

    override fun onFragmentVisible(fragment: Fragment?, screenName: ScreenName?) {
        // A hidden fragment is not treated as visible, so nothing is recorded for it here.
        if (fragment == null || fragment.isHidden) { return }

        if (screenName == null) {
            updateScreenByObject(fragment)
        } else {
            updateScreenName(screenName)
        }
    }

    override fun onFragmentHidden(fragment: Fragment?, screenName: ScreenName?) {
        // Acts only for a fragment that is both hidden and still resumed. It then records the
        // supplied name or, without one, the fragment's own mapped class name.
        if (fragment == null || !fragment.isResumed || !fragment.isHidden) { return }

        if (screenName == null) {
            updateScreenByObject(fragment)
        } else {
            updateScreenName(screenName)
        }
    }
}
