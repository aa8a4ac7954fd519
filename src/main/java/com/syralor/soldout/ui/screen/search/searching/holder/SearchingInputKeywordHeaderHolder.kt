/*
 * Backs a section header in the search list and forwards taps on its root layout to the listener
 * as the header's tabType. The handler is attached once in init and uses whichever header was
 * bound most recently.
 */
package com.syralor.soldout.ui.screen.search.searching.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchingInputKeywordHeaderBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingAdapter
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingHeaderData
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchingInputKeywordHeaderHolder(override val binding: ItemSearchingInputKeywordHeaderBinding,
    private val listener: SearchingAdapter.ItemClickListener
) : BaseViewHolder<SearchingBaseData>(binding) {

    private var headerData: SearchingHeaderData? = null

    init {
        binding.rootLayout.setSafeOnClickListener {
            // Before any bind there is no header, so the tap is ignored instead of reporting a
            // tab.
            headerData?.let {
                listener.onHeaderClick(it.tabType)
            }
        }
    }

    override fun bind(data: SearchingBaseData) {
        val headerData = data as SearchingHeaderData

        super.bind(headerData)

        this.headerData = headerData
    }

}
