/*
 * Binds one product cell of the search results and switches between a two-column and a
 * three-column layout, using the span count the provider returns at bind time. The click listener
 * is set once in init and reads productInfoItem, which bind replaces each time the holder is
 * reused. bind works out a top badge margin from the adapter position. It then passes the
 * product's bottom badges to the badge adapter of the active layout and hides the other layout.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemSearchResultGoodsBinding
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsBottomBadgeAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsFor3BottomBadgeAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.extensions.setSpanCount
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setTopBadgeMargin

class SearchResultGoodsItemHolder(override val binding: ItemSearchResultGoodsBinding,
    requestManager: RequestManager,
    private val itemClickListener: SearchResultGoodsAdapter.SearchResultGoodsItemClickListener,
    private val spanCountProvider: () -> Int
) : SearchResultGoodsBaseHolder<SearchResultGoodsBaseData>(binding,requestManager) {

    /**
     * Null until bind first runs; while it is null, a tap on the root skips both the click
     * callback and the deep link.
     */
    private var productInfoItem: SearchResultProductInfoItem? = null

    init {
        binding.root.setSafeOnClickListener {
            productInfoItem?.let {
                itemClickListener.onItemClick(it)
                // Runs after the click callback and opens the product's linkUrl.
                DeepLinkManager.handleDeepLink(context, it.linkUrl, null)
            }
        }

        binding.incSearchResultGoodsItem.bottomBadgeList.setSpanCount(2)
        binding.incSearchResultGoodsItemFor3.productList.setSpanCount(3)
    }

    override fun bind(data: SearchResultGoodsBaseData) {
        // Any other data subtype throws ClassCastException here, so the adapter must route only
        // item data to this holder.
        val item = data as SearchResultGoodsItemData
        super.bind(item)
        productInfoItem = item.productInfoItem

        val spanCount = spanCountProvider()
        val position = bindingAdapterPosition
        // 앞쪽 두 위치와 각 행의 첫 번째 아이템을 제외한 아이템에만 margin 적용
        val topMargin = when {
            position == 0 -> 0
            // Positions up to 2 stop here with no margin, and so does NO_POSITION (-1). With
            // spanCount 2, position 3 gives (3-2)%2=1 and gets 1dp, while position 4 gives 0 and
            // gets none.
            position - 2 <= 0 -> 0
            (position - 2) % spanCount == 0 -> 0
            else -> 1.dpToPx()
        }
        setTopBadgeMargin(topMargin, binding.incSearchResultGoodsItem.topBadgeFlow)
        setTopBadgeMargin(topMargin, binding.incSearchResultGoodsItemFor3.flowView)

        // A null product or null badge list submits null to the adapter.
        val bottomBadges = item.productInfoItem?.bottomBadges?.toMutableList()
        // A span count of 3 selects the three-column layout and any other value the two-column
        // one, matching the visibility set below.
        if (spanCount == 3) {
            // If the list has no adapter or one of another type, the safe cast yields null and no
            // badges are submitted.
            val adapter = binding.incSearchResultGoodsItemFor3.productList.adapter as? SearchResultGoodsFor3BottomBadgeAdapter
            adapter?.submitList(bottomBadges)
        } else {
            val adapter = binding.incSearchResultGoodsItem.bottomBadgeList.adapter as? SearchResultGoodsBottomBadgeAdapter
            adapter?.submitList(bottomBadges)
        }

        binding.incSearchResultGoodsItem.root.visibility = if(spanCount == 3) View.GONE else View.VISIBLE
        binding.incSearchResultGoodsItemFor3.root.visibility = if(spanCount == 3) View.VISIBLE else View.GONE
    }

}
