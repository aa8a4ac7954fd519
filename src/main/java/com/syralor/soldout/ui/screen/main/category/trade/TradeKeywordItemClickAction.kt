/*
 * Handles a tap on a recommended keyword. A non-empty deeplink wins and goes to DeepLinkManager;
 * otherwise a non-empty keyword opens SearchActivity with that keyword. When both are null or
 * empty, nothing happens. Both branches set TrackingManager.lastScreenClass to the trade section
 * string and record the click with its index before navigating.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.SearchResultProductKeywordItem
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.search.SearchActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager

/** 제품 추천 키워드 아이템 클릭 처리. deeplink 우선, 없으면 keyword 로 검색 화면 진입. */
internal class TradeKeywordItemClickAction(
    private val view: RecyclerView,
    private val fragment: TradeFragment,
) : (SearchResultProductKeywordItem, Int) -> Unit {
    override fun invoke(item: SearchResultProductKeywordItem, targetIndex: Int) {
        // Empty strings count as absent, so a deeplink of "" falls through to the keyword branch.
        val deeplink = item.deeplink?.takeIf { it.isNotEmpty() }
        if (deeplink != null) {
            TrackingManager(view.context)
            TrackingManager.lastScreenClass =
                fragment.getString(R.string.main_trade_section)
            // This branch records the deeplink itself as the clicked value, not the keyword.
            fragment.trackRecommendedKeywordClick(deeplink, targetIndex)
            DeepLinkManager.handleDeepLink(view.context, deeplink, null)
        } else {
            val keyword = item.keyword?.takeIf { it.isNotEmpty() }
            if (keyword != null) {
                TrackingManager(view.context)
                TrackingManager.lastScreenClass =
                    fragment.getString(R.string.main_trade_section)
                fragment.trackRecommendedKeywordClick(keyword, targetIndex)
                // A detached fragment still records the click but opens no search screen.
                fragment.context?.let { context ->
                    val intent = BottomSheetUtils.createIntentWithFlags(
                        context,
                        SearchActivity::class.java,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    ).apply {
                        if (keyword.isNotEmpty()) putExtra("KEY_TRADE_SEARCH_CLICKED_KEYWORD", keyword)
                        // Requests the search bar animation and turns off the search animation.
                        putExtra("KEY_SHOW_SEARCH_BAR_ANIMATION", true)
                        putExtra("KEY_SHOW_SEARCH_ANIMATION", false)
                    }
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
