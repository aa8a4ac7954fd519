package com.syralor.soldout.ui.screen.main.category.trade.items

import androidx.recyclerview.widget.GridLayoutManager
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter

/**
 * 아이템 뷰 타입별 SpanSize 지정 [GridLayoutManager.SpanSizeLookup]
 *
 * 각각의 ViewType마다 각기 다른 SpanSize를 지정
 */
class TradeItemsSpanSizeLookup(private val fragment: TradeItemsFragment) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val listAdapter = fragment.viewDataBinding.itemsRecyclerview.adapter

        // Positions at or past the item count, or an adapter of another type, fall back to 6, a
        // full row.
        return if (listAdapter is TradeItemsAdapter &&
            listAdapter.itemCount > position
        ) {
            // A full row is 6 spans, so layout type 2 gives each item 6 / 2 = 3 spans and type 3
            // gives 2.
            when (listAdapter.getItemViewType(position)) {
                // 한 줄 전체를 차지하는 뷰 타입
                1,
                3 -> 6
                // 레이아웃 타입이 0 이하인 경우 1로 처리
                else -> 6 / (fragment.viewModel.listLayoutType.takeIf { it > 0 } ?: 1)
            }
        } else {
            6
        }
    }
}
