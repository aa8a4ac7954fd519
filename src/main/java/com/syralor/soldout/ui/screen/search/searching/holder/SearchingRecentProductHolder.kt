/*
 * Shows the recent-products block as a nested list inside one row of the search list, plus a
 * header badge. The nested SearchingRecentProductAdapter is built once in init and passes each
 * tap's position and item straight to the listener. The badge reports a separate more-click. bind
 * only replaces the nested adapter's list with a toList() copy of the data's productList, or null.
 */
package com.syralor.soldout.ui.screen.search.searching.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchingRecentProductBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingAdapter
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingRecentProductAdapter
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingRecentProductsData
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchingRecentProductHolder (override val binding: ItemSearchingRecentProductBinding,
    private val listener: SearchingAdapter.ItemClickListener
) : BaseViewHolder<SearchingBaseData>(binding) {

    init {
        binding.recyclerView.run {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = SearchingRecentProductAdapter { position, clickedItem ->
                listener.onRecentProductClick(position, clickedItem)
            }
        }
        // Badge taps carry no item data, only the more-click event.
        binding.initHeader.badge.setSafeOnClickListener {
            listener.onRecentProductsMoreClick()
        }
    }

    override fun bind(data: SearchingBaseData) {
        val productData = data as SearchingRecentProductsData
        super.bind(productData)

        (binding.recyclerView.adapter as? SearchingRecentProductAdapter)?.let { adapter ->
            adapter.submitList(productData.productList?.toList())
        }
    }

}
