/*
 * Binds one event row of the all-results search list: bind casts the base item to the event type,
 * keeps it, and loads its image with Glide, using the same placeholder while loading and on error.
 * The click handler is set once in init and reads the kept item, so a recycled holder reports
 * whichever item it last bound.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.holder

import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultAllEventBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.adapter.SearchResultAllAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllEventData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultAllEventHolder(
    override val binding: ItemSearchResultAllEventBinding,
    private val requestManager: RequestManager,
    private val listener: SearchResultAllAdapter.ItemClickListener
) : BaseViewHolder<SearchResultAllBaseData>(binding) {

    /**
     * Null until the first bind; while null, a click skips the listener.
     */
    private var eventData: SearchResultAllEventData? = null

    init {
        binding.root.setSafeOnClickListener {
            eventData?.let {
                listener.onItemClick(it)
            }
            // Runs even when no item is bound, passing a null link to DeepLinkManager.
            DeepLinkManager.handleDeepLink(context, eventData?.eventInfoItem?.linkUrl(), null)
        }
    }

    override fun bind(data: SearchResultAllBaseData) {
        // The cast throws ClassCastException if the adapter sends any other item type here.
        data as SearchResultAllEventData
        super.bind(data)

        eventData = data

        requestManager.load(data.eventInfoItem?.imageUrl())
            .placeholder(R.drawable.ic_image_placeholder)
            .error(R.drawable.ic_image_placeholder)
            .into(binding.incSearchResultAllEvent.itemSearchResultAllEventIv)
    }
}
