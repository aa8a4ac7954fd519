/*
 * Handles the events reported by the items adapter. It opens the sort sheet and the like-option
 * sheet, sends the like request or the sign-in screen, logs load-more, report and product
 * tracking, and tells the adapter the current layout type. It reads state from the fragment's own
 * and shared view models and sends reloads and like requests back through the fragment. The sort
 * sheet gets its data and callback through class-level properties that are filled in before each
 * new sheet is shown.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.SearchResultSortingSheet
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

/**
 * 아이템 리스트(어댑터) 가격, 좋아요, 상품 클릭 및 새로고침, 더보기 [TradeItemsAdapter.TradeItemsClickListener]
 *
 * 정렬, 신고 등 화면 이동 및 각 버튼 클릭 이벤트 핸들링
 */
class TradeItemsItemClickListener(
    private val fragment: TradeItemsFragment,
    private val recyclerView: RecyclerView
) : TradeItemsAdapter.TradeItemsClickListener {

    /**
     * 정렬 바텀시트 표시
     */
    override fun onRefresh() {
        // The sort sheet opens only when both the filter list and the current sort exist; if
        // either is null, nothing happens.
        val sortItems = fragment.sharedViewModel.tabFilters ?: return
        val selectedItem = fragment.sharedViewModel.filterResult.sortInfo ?: return
        // 정렬 시트에 정렬 목록과 선택 아이템 전달
        SearchResultSortingSheet.sortItems = sortItems
        // These properties belong to the sheet class, not to an instance, so they must be set
        // before the new sheet below is created. They replace any values from an earlier open.
        SearchResultSortingSheet.selectedItem = selectedItem
        // 정렬이 변경된 경우에만 트래킹
        SearchResultSortingSheet.onItemSelected = {
            if (it != fragment.sharedViewModel.filterResult.sortInfo) {
                // The selected sort is compared with the stored one, so picking the sort already
                // in use does nothing: no tracking and no reload.
                fragment.context?.let { context ->
                    TrackingManager(context).logEventWithParams(
                        "sorting_applied",
                        hashMapOf(
                            "button_name" to it?.sort_name,
                            "area_name" to fragment.getString(R.string.text_revital_x_cate_brand_analysis_x_4s)
                        )
                    )
                }
                // 정렬 기준을 선택 후 리스트 요청
                fragment.sharedViewModel.filterResult.sortInfo = it
                // The sort lives in the shared view model and applies to every tab, so all tabs
                // are marked through it before only the visible tab is reloaded.
                fragment.sharedViewModel.markAllTabsRefreshDelayed()
                fragment.refreshCurrentTab()
            }
        }

        // 정렬바텀시트 표시
        SearchResultSortingSheet().run {
            // A newly built sheet is never added yet, so this check passes on every call.
            if (!isAdded) {
                show(fragment.parentFragmentManager, this.tag)
            }
        }
    }

    /**
     * 현재 레이아웃 타입에 따른 버튼 클릭 트래킹
     */
    override fun onLoadMore() {
        // A viewType of 2 picks the grid label; any other value, such as 3, picks the list label.
        fragment.getString(
            if (fragment.viewModel.viewType == 2) {
                R.string.text_revital_x_cate_brand_profile_grid_more
            } else {
                R.string.text_revital_x_cate_brand_profile_list_more
            }
        ).apply {
            fragment.context?.let {
                // The event is skipped without an error when the fragment is detached and has no
                // context.
                TrackingManager(it).logEventWithParams(
                    "CLICK_Category_button",
                    hashMapOf(
                        "button_name" to this,
                        "area_name" to fragment.getString(R.string.text_revital_x_cate_brand_analysis_x_4s)
                    )
                )
            }
        }
    }

    /**
     * 리스트 아이템의 좋아요 선택
     * [position] RecyclerView 포지션
     * [item] 아이템 데이터
     */
    override fun onProductClick(position: Int, item: SearchResultProductInfoItem) {
        // Despite its name, this method handles the like action. Being signed in is judged only by
        // the stored IS_LOGIN preference.
        recyclerView.context?.let { context ->
            if (PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")) {
                // 로그인 유저
                when {
                    // 옵션 선택 없는 경우
                    item.favoriteList.isNullOrEmpty() -> {}
                    // 추천 옵션이 2개 이상인 경우 추천 옵션 선택 시트
                    item.favoriteList!!.size > 1 -> {
                        // 좋아요 추천 옵션 클릭 트래킹
                        TrackingManager(context).logEventWithParams(
                            "click_like_list_button",
                            hashMapOf(
                                "area_name" to fragment.getString(R.string.text_revital_x_cate_brand_analysis_x_4s),
                                "item_id" to item.id,
                                "item_name" to (item.nameKor.takeIf { n -> !n.isNullOrEmpty() } ?: item.nameEng)
                            )
                        )
                        // Options without a sizeOptionId are dropped after the size check above.
                        // For example, three entries with one null id send two options to the
                        // sheet.
                        val options = item.favoriteList!!.filter { it.sizeOptionId != null }
                        SearchResultGoodsSizeSheet.newInstance(
                            options,
                            SizeOptionSelectedAction(fragment, position, item),
                            SizeSheetLikePushAction(fragment)
                        ).run {
                            if (!isAdded) {
                                // The push-notice view is logged when either push or ad consent is
                                // missing, before the sheet is shown.
                                if (!UserInfoManager.isPushAgreed || !UserInfoManager.adAgree) {
                                    // 푸시 알림 안내 노출 트래킹
                                    fragment.context?.let {
                                        TrackingManager(it).logEvent(null, "view_like_push_noti")
                                    }
                                }
                                // 사이즈 옵션 선택 시트 호출
                                show(fragment.parentFragmentManager, "tradeItemsSizeSheet")
                            }
                        }
                    }
                    // 추천 옵션이 1개인 경우 좋아요 바로 동작
                    else -> {
                        // With exactly one option, an item whose isFavorite is 1 is sent with an
                        // empty option list. Otherwise the single option's id is sent, and only if
                        // it is non-null; a lone option without an id sends nothing.
                        if (item.badge?.isFavorite == 1) {
                            // 현재 좋아요 되어 있는 상품인 경우 사이즈 옵션 제외하고 요청
                            fragment.requestAddFavoriteOptions(position, item.id, arrayListOf())
                        } else {
                            (item.favoriteList?.firstOrNull()?.sizeOptionId)?.also {
                                // 좋아요 사이즈 옵션 설정하는 경우에는 좋아요 변경과 추가 동시 처리
                                fragment.requestAddFavoriteOptions(
                                    position,
                                    item.id,
                                    arrayListOf(item.favoriteList?.firstOrNull()?.sizeOptionId!!)
                                )
                            }
                        }
                    }
                }
            } else {
                // 비로그인 상태에서 좋아요 선택 시 로그인 화면으로 이동
                context.startActivity(
                    Intent(context, SignInActivity::class.java).apply {
                        // CLEAR_TOP means that if a sign-in activity is already in the task, the
                        // activities above it are closed instead of stacking a second one.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                )
            }
        }
    }

    /**
     * 신고 버튼 클릭
     */
    override fun onReportClick(info: SearchResultReportInfo) {
        // Only logs the report, with the screen name "category_new" and the last query as the tab.
        AmplitudeManager.logSearchReport(recyclerView.context, "category_new", info.buttonTitle, fragment.viewModel.lastQuery, null)
    }

    /**
     * 리스트 아이템(상품) 클릭 트래킹
     * [item] 아이템 데이터
     */
    override fun onLikeClick(item: SearchResultProductInfoItem) {
        // Despite its name, this method logs a product click. It sends the same click to two
        // analytics services.
        recyclerView.context?.let { context ->
            val likeName = item.nameKor.takeIf { !it.isNullOrEmpty() } ?: item.nameEng
            // The Korean name falls back to the English one when it is null or empty. Badges map 1
            // to "T" and anything else, including a null badge, to "F".
            TrackingManager(context).logEventWithParams(
                "CLICK_Category_list",
                hashMapOf(
                    "category_displ" to fragment.viewModel.lastQuery,
                    "item_brand" to (item.brandNameKor.takeIf { n -> !n.isNullOrEmpty() }
                        ?: item.brandNameEng),
                    "item_id" to item.id,
                    "item_name" to likeName,
                    "under_retail" to (if (item.badge?.isUnderRetailBadge == 1) "T" else "F"),
                    "new_release" to (if (item.badge?.isUpdatedBadge == 1) "T" else "F"),
                    "exclusive_price" to (if (item.badge?.isSpecialBadge == 1) "T" else "F")
                ).apply {
                    // 적용된 필터가 있는 경우에만 추가
                    fragment.sharedViewModel.getSelectedFilterText()?.let {
                        // The applied_filter key is added only when the shared view model returns
                        // non-null filter text.
                        put("applied_filter", it)
                    }
                }
            )
            // Here a missing badge counts as 0, so every flag is false before it goes to
            // formatFlag.
            AmplitudeManager.logClickEvent(
                HashMap<String, Any?>().apply {
                    put("screen_name", "category_new")
                    put("item", "product")
                    put("item_name", item.getDisplayName())
                    put("tab_name", fragment.viewModel.lastQuery)
                    put("brand_id", item.brandId)
                    put("brand_name", item.getDisplayBrandName())
                    put("product_id", item.id)
                    put("product_name", item.getDisplayName())
                    put("product_type", AmplitudeManager.getProductType(item.productGrade))
                    put("under_retail", AmplitudeManager.formatFlag((item.badge?.isUnderRetailBadge ?: 0) == 1))
                    put("new_release", AmplitudeManager.formatFlag((item.badge?.isUpdatedBadge ?: 0) == 1))
                    put("exclusive_price", AmplitudeManager.formatFlag((item.badge?.isSpecialBadge ?: 0) == 1))
                    put("event_price", AmplitudeManager.formatFlag((item.badge?.isEventFlag ?: 0) == 1))
                    put("category_name", item.topCategoryName)
                }
            )
        }
    }

    /**
     * 현재 리스트 레이아웃 타입 반환
     */
    override fun getSpanSize(): Int {
        // Returns viewType as it is, the same value onLoadMore compares with 2.
        return fragment.viewModel.viewType
    }
}
