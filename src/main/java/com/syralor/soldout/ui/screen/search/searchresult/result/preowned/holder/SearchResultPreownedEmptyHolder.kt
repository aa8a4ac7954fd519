/*
 * Shows the empty state of the pre-owned search results and sends a tap on its action button to
 * DeepLinkManager. bind keeps the item's emptyLink, and the click listener that init sets up once
 * reads whatever link the latest bind stored.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchResultPreownedEmptyBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedEmptyData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultPreownedEmptyHolder(override val binding: ItemSearchResultPreownedEmptyBinding
) : BaseViewHolder<SearchResultPreownedBaseData>(binding) {

    /**
     * Null until the first bind, so a tap before any bind passes null to handleDeepLink.
     */
    private var deepLink: String? = null

    init {
        binding.emptyBinding.btnEmptyAction.setSafeOnClickListener {
            DeepLinkManager.handleDeepLink(context, deepLink, null)
        }
    }

    override fun bind(item: SearchResultPreownedBaseData) {
        // The cast throws ClassCastException if this holder receives any other
        // SearchResultPreownedBaseData subtype.
        val empty = item as SearchResultPreownedEmptyData
        super.bind(empty)
        deepLink = empty.emptyLink
    }

}
