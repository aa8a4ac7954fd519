/*
 * Binds the Empty search-result row: bind keeps the row's report info, and a tap on the empty
 * layout's action button hands that info to the click listener and its report URL to
 * DeepLinkManager.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import com.syralor.soldout.databinding.ItemSearchResultGoodsEmptyBinding
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultListItemEmptyHolder(
    override val binding: ItemSearchResultGoodsEmptyBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener
) : BaseViewHolder<SearchResultListItemData>(binding) {

    private var reportInfo: SearchResultReportInfo? = null

    init {
        binding.layoutResultEmpty.actionButton.setSafeOnClickListener {
            // Unlike the event holders, the listener is called even when no report info is held,
            // and then receives null.
            clickListener.onReportClick(reportInfo)
            DeepLinkManager.handleDeepLink(binding.root.context, reportInfo?.reportUrl, null)
        }
    }

    override fun bind(data: SearchResultListItemData) {
        // The unchecked cast throws if the adapter binds any other subtype to this holder.
        val item = data as SearchResultListItemData.Empty
        super.bind(item)
        reportInfo = item.emptyData
    }
}
