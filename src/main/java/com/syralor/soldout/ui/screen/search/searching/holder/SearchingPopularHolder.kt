/*
 * Shows the popular search keywords as a nested list inside one row of the search list. The nested
 * SearchingPopularAdapter is created once in init, with a click callback that forwards the tapped
 * keyword to the listener. bind only feeds it a fresh copy of the current data's keywordList made
 * with toList(), or null when there is none.
 */
package com.syralor.soldout.ui.screen.search.searching.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchingPopularBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingAdapter
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingPopularAdapter
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingPopularKeywordsData

class SearchingPopularHolder (override val binding: ItemSearchingPopularBinding,
    private val listener: SearchingAdapter.ItemClickListener
) : BaseViewHolder<SearchingBaseData>(binding) {

    init {
        binding.recyclerView.run {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = SearchingPopularAdapter {
                // A null keyword is forwarded as an empty string.
                listener.onPopularKeywordClick(it.keyword ?: "")
            }
        }
    }

    override fun bind(data: SearchingBaseData) {
        val popularData = data as SearchingPopularKeywordsData
        super.bind(popularData)

        (binding.recyclerView.adapter as? SearchingPopularAdapter)?.let { adapter ->
            adapter.submitList(popularData.keywordList?.toList())
        }
    }

}
