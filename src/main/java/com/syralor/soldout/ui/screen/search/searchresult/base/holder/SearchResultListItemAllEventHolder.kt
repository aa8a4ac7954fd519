/*
 * Shows an event row in the search results. Bind stores the event item, and the root click
 * handler, set once in init, reads it at tap time. A tap reports the item to the listener and then
 * opens its deep link.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchResultAllEventBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * [ItemSearchResultAllEventBinding/SearchResultListItemData.AllEvent]을 표시하는 ViewHolder
 */
class SearchResultListItemAllEventHolder(
    override val binding: ItemSearchResultAllEventBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener
) : BaseViewHolder<SearchResultListItemData>(binding) {
    /**
     * Null until the first bind. Taps before then skip the listener and pass a null deep link.
     */
    private var event: SearchResultListItemData.AllEvent? = null

    init {
        binding.root.setSafeOnClickListener {
            event?.let { clickListener.onItemClick(it) }
            // Uses the context inherited from BaseViewHolder to open the deep link.
            DeepLinkManager.handleDeepLink(context, event?.data?.deepLink, null)
        }
    }

    override fun bind(item: SearchResultListItemData) {
        val eventItem = item as SearchResultListItemData.AllEvent
        super.bind(eventItem)
        event = eventItem
    }

    fun getViewBinding(): ViewDataBinding = binding
}
