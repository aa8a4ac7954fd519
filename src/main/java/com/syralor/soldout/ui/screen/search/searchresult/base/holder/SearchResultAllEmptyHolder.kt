/*
 * Shows the "no results" row of the search results. Each bind stores the item's report info, and a
 * tap on the empty text reads that stored value. The tap tells the click listener and then opens
 * the report URL through the deep-link handler.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchResultAllGoodsEmptyBinding
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * [SearchResultListItemData.AllEmpty]을 표시하는 ViewHolder
 */
class SearchResultAllEmptyHolder(
    override val binding: ItemSearchResultAllGoodsEmptyBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener
) : BaseViewHolder<SearchResultListItemData>(binding) {
    
    /**
     * Stays null until the first bind, and is replaced on every rebind because holders are
     * recycled.
     */
    private var reportInfo: SearchResultReportInfo? = null
    
    init {
        // 신고 버튼 클릭 이벤트 처리
        binding.emptyText.setSafeOnClickListener {
            // The listener is called first, then the deep link. Both can receive null when no
            // report info has been bound.
            clickListener.onReportClick(reportInfo)
            DeepLinkManager.handleDeepLink(binding.root.context, reportInfo?.reportUrl, null)
        }
    }
    
    override fun bind(item: SearchResultListItemData) {
        val emptyItem = item as SearchResultListItemData.AllEmpty
        super.bind(emptyItem)
        
        // 신고 정보 저장
        reportInfo = emptyItem.emptyData
    }

    fun getViewBinding(): ViewDataBinding = binding
}
