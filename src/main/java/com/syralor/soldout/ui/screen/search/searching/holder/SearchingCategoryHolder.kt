/*
 * Shows one category suggestion row in the search list and turns a tap on it into a listener call
 * followed by deep-link handling. The click handler is attached once, when the holder is built,
 * and reads categoryItem at tap time. bind replaces that field each time the recycled holder gets
 * new data, so a tap acts on the most recently bound row.
 */
package com.syralor.soldout.ui.screen.search.searching.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchingCategoryBinding
import com.syralor.soldout.domain.model.common.SearchingAutoCompleteCategoryInfoItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingAdapter
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingCategoryData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setHighlightText
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchingCategoryHolder(override val binding: ItemSearchingCategoryBinding,
    private val itemClick: SearchingAdapter.ItemClickListener
) : BaseViewHolder<SearchingBaseData>(binding) {

    /**
     * Stays null until the first bind, so a tap before then passes null to the listener and a null
     * link.
     */
    private var categoryItem: SearchingAutoCompleteCategoryInfoItem? = null

    init {
        binding.categoryView.setSafeOnClickListener {
            itemClick.onCategoryClick(categoryItem)
            DeepLinkManager.handleDeepLink(binding.root.context, categoryItem?.deep_link, null)
        }
    }

    override fun bind(data: SearchingBaseData) {
        // Throws ClassCastException if the adapter routes any other data type to this holder.
        val categoryData = data as SearchingCategoryData
        super.bind(categoryData)
        categoryItem = categoryData.categoryItem
        binding.categoryView.setHighlightText(
            categoryData.searchingKeyword,
            binding.root.context.getColor(R.color.brand_base)
        )
    }

}
