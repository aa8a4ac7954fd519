/*
 * Binds a Content search-result row: bind keeps the row's event item, and a tap on the included
 * contents layout reports that item to the click listener and then passes its deep link to
 * DeepLinkManager.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import com.syralor.soldout.databinding.ItemSearchResultContentsBinding
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultListItemContentHolder(
    override val binding: ItemSearchResultContentsBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener
) : BaseViewHolder<SearchResultListItemData>(binding) {

    private var eventInfoItem: SearchResultEventInfoItem? = null

    init {
        binding.contentsLayout.root.setSafeOnClickListener {
            // When no item is held, the listener call is skipped, while the deep-link call below
            // still runs with a null link.
            eventInfoItem?.let(clickListener::onEventClick)
            DeepLinkManager.handleDeepLink(binding.root.context, eventInfoItem?.deepLink, null)
        }
    }

    override fun bind(data: SearchResultListItemData) {
        val item = data as SearchResultListItemData.Content
        super.bind(item)
        eventInfoItem = item.data
    }
}
