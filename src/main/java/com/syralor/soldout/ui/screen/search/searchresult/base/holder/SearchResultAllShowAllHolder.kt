/*
 * Shows the "show all" card at the end of a search result section. Bind stores the tab type, and a
 * tap on the card passes it to the keyword-click listener so that tab can open. A positive top
 * margin sizes the spacer above the card and shows it, and any other value hides the spacer.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchResultAllShowAllBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * [ItemSearchResultAllShowAllBinding]/[SearchResultListItemData.AllShowAll]을 표시하는 ViewHolder
 */
class SearchResultAllShowAllHolder(
    override val binding: ItemSearchResultAllShowAllBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener
) : BaseViewHolder<SearchResultListItemData>(binding) {
    /**
     * Holds the bound tabType that the click handler in init reads at tap time.
     */
    private var title: String? = null

    init {
        binding.cardView.setSafeOnClickListener {
            // The tap is ignored while the title is null or empty, and that guard is what makes
            // the !! below safe from throwing.
            if (!title.isNullOrEmpty()) {
                clickListener.onKeywordClick(title!!)
            }
        }
    }

    override fun bind(item: SearchResultListItemData) {
        val showAll = item as SearchResultListItemData.AllShowAll
        super.bind(showAll)

        this.title = showAll.tabType

        // The spacer keeps its previous height when the margin is not positive, but it is set to
        // GONE below, so that height is never laid out.
        if (showAll.topMargin > 0) {
            binding.spacer.layoutParams = binding.spacer.layoutParams.apply {
                height = showAll.topMargin
            }
        }

        binding.spacer.visibility = if (showAll.topMargin > 0) { View.VISIBLE } else { View.GONE }
    }

    fun getViewBinding(): ViewDataBinding = binding
}
