/*
 * Binds the show-all row of a section: the title kept in bind goes to onKeywordClick when its text
 * view is tapped. A divider is resized and shown only when dividerHeight is positive. Unlike the
 * header row, this row doesn't handle a top spacer.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.holder

import android.view.View
import com.syralor.soldout.databinding.ItemSearchResultAllShowAllBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.adapter.SearchResultAllAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllShowAllData
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultAllShowAllHolder(
    override val binding: ItemSearchResultAllShowAllBinding,
    private val listener: SearchResultAllAdapter.ItemClickListener
) : BaseViewHolder<SearchResultAllBaseData>(binding) {

    private var title: String? = null

    init {
        binding.itemSearchResultAllShowAllTitleTv.setSafeOnClickListener {
            if (!title.isNullOrEmpty()) {
                // The !! holds because the check above excludes null; an empty or unbound title
                // sends no callback.
                listener.onKeywordClick(title!!)
            }
        }
    }

    override fun bind(data: SearchResultAllBaseData) {
        data as SearchResultAllShowAllData
        super.bind(data)

        title = data.title
        // A positive height is written to layoutParams, which are assigned back to trigger a new
        // layout. Zero or less keeps the old height, and the next line hides the divider.
        if (data.dividerHeight > 0) {
            binding.itemSearchResultAllShowAllDividerIv.apply {
                val params = layoutParams
                params.height = data.dividerHeight
                layoutParams = params
            }
        }
        binding.itemSearchResultAllShowAllDividerIv.visibility = if (data.dividerHeight > 0) View.VISIBLE else View.GONE
    }
}
