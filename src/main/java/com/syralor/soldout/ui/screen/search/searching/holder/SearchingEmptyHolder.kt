/*
 * Backs the empty-result row of the search list. Its action button reports the stored report info
 * through the listener and then hands the info's reportUrl to deep-link handling. bind only stores
 * the SearchResultReportInfo taken from the data, and the button handler, set once in init, reads
 * it when tapped.
 */
package com.syralor.soldout.ui.screen.search.searching.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchingEmptyBinding
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingAdapter
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingEmptyData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchingEmptyHolder (override val binding: ItemSearchingEmptyBinding,
    private val itemClick: SearchingAdapter.ItemClickListener
) : BaseViewHolder<SearchingBaseData>(binding) {

    /**
     * Stays null until the first bind, so an early tap sends null to both calls.
     */
    private var reportInfo: SearchResultReportInfo? = null

    init {
        binding.layoutResultEmpty.actionButton.setSafeOnClickListener {
            itemClick.onEmptyClick(reportInfo)
            DeepLinkManager.handleDeepLink(binding.root.context, reportInfo?.reportUrl, null)
        }
    }

    override fun bind(data: SearchingBaseData) {
        val emptyData = data as SearchingEmptyData
        super.bind(emptyData)

        reportInfo = emptyData.emptyData
    }

}
