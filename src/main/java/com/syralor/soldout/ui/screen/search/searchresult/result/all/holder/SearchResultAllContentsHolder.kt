/*
 * Shows a contents row of the combined search results by loading the item's image. A tap reports
 * the item to the adapter listener and then opens its link through DeepLinkManager. The click
 * handler is set once in init and reads currentData, which each bind replaces, so a recycled row
 * always acts on the item it last showed.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.holder

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultAllContentsBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.adapter.SearchResultAllAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllContentsData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultAllContentsHolder(
    private val binding: ItemSearchResultAllContentsBinding,
    private val requestManager: RequestManager,
    private val listener: SearchResultAllAdapter.ItemClickListener
) :
    BaseViewHolder<SearchResultAllBaseData>(binding) {

    init {
        binding.root.setSafeOnClickListener {
            // Before the first bind currentData is null, so the listener call is skipped, but
            // handleDeepLink is still called with a null link.
            currentData?.let { data -> listener.onItemClick(data) }
            DeepLinkManager.handleDeepLink(context, currentData?.data?.link, null)
        }
    }

    private var currentData: SearchResultAllContentsData? = null

    override fun getDataBinding(): ViewDataBinding {
        return binding
    }

    override fun bind(data: SearchResultAllBaseData) {
        // The cast throws if any other SearchResultAllBaseData subtype reaches this holder, and
        // after it data is typed as the contents row.
        data as SearchResultAllContentsData
        super.bind(data)
        currentData = data

        requestManager.load(data.data?.imageUrl)
            .t(R.drawable.dummy_rect_grey90)
            .j(R.drawable.dummy_rect_grey90)
            .into(binding.layoutImage.ivImage)
    }
}
