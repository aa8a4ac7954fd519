/*
 * Shows one autocomplete keyword suggestion, with the typed keyword passed to setHighlightText,
 * and reports a tap as the suggestion's name. The tap handler is set once in init and reads
 * keywordItem, which bind overwrites on each rebind of the recycled holder.
 */
package com.syralor.soldout.ui.screen.search.searching.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchingInputKeywordBinding
import com.syralor.soldout.domain.model.common.SearchingAutoCompleteKeywordInfoItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingAdapter
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingKeywordData
import com.syralor.soldout.utils.setHighlightText
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchingInputKeywordHolder(override val binding: ItemSearchingInputKeywordBinding,
    private val listener: SearchingAdapter.ItemClickListener
) : BaseViewHolder<SearchingBaseData>(binding) {

    private var keywordItem: SearchingAutoCompleteKeywordInfoItem? = null

    init {
        binding.constraintLayout.setSafeOnClickListener {
            // A missing item or name is sent as an empty string rather than null, so the listener
            // always receives a String.
            listener.onKeywordClick(keywordItem?.name ?: "")
        }
    }

    override fun bind(data: SearchingBaseData) {
        val keywordData = data as SearchingKeywordData
        super.bind(keywordData)
        keywordItem = keywordData.keywordInfo

        // The typed keyword comes from the row data, not from the suggestion item itself.
        binding.textSuggestion.setHighlightText(
            keywordData.searchingKeyword,
            binding.root.context.getColor(R.color.brand_base)
        )
    }

}
