/*
 * Shows the empty search-result row, whose button opens a deep link. The click listener is
 * installed once in init and reads deepLinkUrl only when clicked, so bind only has to replace that
 * URL each time the holder is reused for new data.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemSearchResultGoodsEmptyBinding
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.data.SearchResultGoodsEmptyData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.onClick

class SearchResultGoodsEmptyHolder(override val binding: ItemSearchResultGoodsEmptyBinding,
    requestManager: RequestManager
) : SearchResultGoodsBaseHolder<SearchResultGoodsBaseData>(binding, requestManager) {

    /**
     * Null until the first bind; it is handed to DeepLinkManager as is.
     */
    private var deepLinkUrl: String? = null

    init {
        binding.includeSearchEmpty.btnSearchEmpty.onClick {
            DeepLinkManager.handleDeepLink(context, deepLinkUrl, null)
        }
    }

    override fun bind(data: SearchResultGoodsBaseData) {
        (data as SearchResultGoodsEmptyData).let {
            super.bind(it)
            deepLinkUrl = it.deepLinkUrl
        }
    }

}
