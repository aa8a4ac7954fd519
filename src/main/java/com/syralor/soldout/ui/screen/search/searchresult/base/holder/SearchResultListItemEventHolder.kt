/*
 * Event rows get a view holder whose click handling is wired once in init and reads whatever item
 * the latest bind stored, so a recycled holder always acts on its current row.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import com.syralor.soldout.databinding.ItemSearchResultEventBinding
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * Shows one Event row through its included event layout; a tap reports the event and opens its link.
 */
class SearchResultListItemEventHolder(
    override val binding: ItemSearchResultEventBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener
) : BaseViewHolder<SearchResultListItemData>(binding) {

    private var eventInfoItem: SearchResultEventInfoItem? = null

    init {
        binding.eventLayout.root.setSafeOnClickListener {
            // With no stored item the listener is skipped, yet the deep-link call still runs and
            // receives a null link.
            eventInfoItem?.let(clickListener::onEventClick)
            DeepLinkManager.handleDeepLink(binding.root.context, eventInfoItem?.deepLink, null)
        }
    }

    override fun bind(data: SearchResultListItemData) {
        // Binding anything but the Event subtype here throws a ClassCastException.
        val item = data as SearchResultListItemData.Event
        super.bind(item)
        eventInfoItem = item.data
    }
}
