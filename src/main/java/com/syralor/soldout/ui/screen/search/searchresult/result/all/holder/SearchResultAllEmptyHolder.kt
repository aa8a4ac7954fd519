/*
 * Shows the row for an empty search result. Its suggest button logs a tracking event and opens a
 * deep link. The click action is registered once in init, and bind only stores the row's link in
 * linkText, so a tap uses the link from the latest bind.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.holder

import androidx.databinding.ViewDataBinding

import com.syralor.soldout.databinding.ItemSearchResultAllGoodsEmptyBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllEmptyData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultAllEmptyHolder(
    private val binding: ItemSearchResultAllGoodsEmptyBinding,
) : BaseViewHolder<SearchResultAllBaseData>(binding) {
    override fun getDataBinding(): ViewDataBinding = binding

    private var linkText: String? = null

    init {
        binding.btnSuggest.run {
            // Before any bind linkText is null, so the tap logs the event and then calls
            // handleDeepLink with a null link.
            setOnClickAction {
                TrackingManager(binding.root.context).logEvent(
                    null,
                    "search_result_item_suggest"
                )
                DeepLinkManager.handleDeepLink(
                    binding.root.context,
                    linkText,
                    null
                )
            }
        }
    }

    override fun bind(data: SearchResultAllBaseData) {
        data as SearchResultAllEmptyData
        super.bind(data)
        // The title and description fields of the row are not read here; only the link is kept.
        linkText = data.link
    }
}
