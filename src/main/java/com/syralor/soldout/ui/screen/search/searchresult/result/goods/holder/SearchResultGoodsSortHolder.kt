/*
 * Binds the header row of the goods results, which holds the sort and view-type buttons. The sort
 * button only forwards to the click listener. The view-type button picks a new column count,
 * updates its own icon, saves the count in preferences and then notifies the listener. bind sets
 * the icon from viewTypeProvider, not from preferences.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultGoodsSortBinding
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeViewType
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsSortData
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultGoodsSortHolder(override val binding: ItemSearchResultGoodsSortBinding,
    requestManager: RequestManager,
    private val itemClickListener: SearchResultGoodsAdapter.SearchResultGoodsItemClickListener,
    val viewTypeProvider: () -> Int
) : SearchResultGoodsBaseHolder<SearchResultGoodsBaseData>(binding,requestManager) {
    init {
        with(binding.sortLayout) {
            sortButton.setSafeOnClickListener {
                itemClickListener.onSortClick()
            }

            viewTypeButton.setSafeOnClickListener {
                // 현재 저장된 값과 다른 첫 번째 보기 타입으로 전환
                val newCount = TradeViewType.values().firstOrNull {
                    it.columnCount != PreferenceUtils.loadViewType(context)
                }?.columnCount ?: 3

                binding.sortLayout.viewTypeIcon.apply {
                    setImageResource(
                        when (newCount) {
                            2 -> R.drawable.type_2_white
                            else -> R.drawable.type_3_white
                        }
                    )
                }

                // Saved before onViewTypeChanged, so a callback that reads the preference sees the
                // new value.
                PreferenceUtils.saveViewType(context, "RECENT_VIEW_TYPE", newCount)
                itemClickListener.onViewTypeChanged()
            }
        }
    }

    override fun bind(data: SearchResultGoodsBaseData) {
        // Throws ClassCastException for any data type other than the sort data.
        super.bind(data as SearchResultGoodsSortData)
        val currentViewType = viewTypeProvider()

        binding.sortLayout.viewTypeIcon.apply {
            setImageResource(
                when (currentViewType) {
                    2 -> R.drawable.type_2_white
                    else -> R.drawable.type_3_white
                }
            )
        }
    }

}
