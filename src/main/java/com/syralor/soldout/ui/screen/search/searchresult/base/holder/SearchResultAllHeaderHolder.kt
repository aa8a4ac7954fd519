/*
 * Shows a section header in the search results. The item's tab type is stored as a title, and a
 * tap on the icon sends it to the keyword-click listener. A positive bottom margin sets the height
 * of the spacer and shows it. The divider is hidden when the header is the adapter's first row.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchResultAllHeaderBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * [ItemSearchResultAllHeaderBinding]/[SearchResultListItemData.AllHeader]을 표시하는 ViewHolder
 */
class SearchResultAllHeaderHolder(
    override val binding: ItemSearchResultAllHeaderBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener
) : BaseViewHolder<SearchResultListItemData>(binding) {
    /**
     * Holds the bound tabType, and is null or empty until a bind supplies one.
     */
    private var title: String? = null

    init {
        binding.iconView.setSafeOnClickListener {
            // An empty or missing title ignores the tap, so the non-null assertion below cannot
            // throw.
            if (!title.isNullOrEmpty()) {
                clickListener.onKeywordClick(title!!)
            }
        }
    }

    override fun bind(item: SearchResultListItemData) {
        val headerItem = item as SearchResultListItemData.AllHeader
        super.bind(headerItem)

        this.title = headerItem.tabType

        // The height is changed only for positive margins. A non-positive margin leaves an old
        // height in place, but that does not matter because the spacer is then GONE.
        if (headerItem.bottomMargin > 0) {
            binding.spacerView.layoutParams = binding.spacerView.layoutParams.apply {
                height = headerItem.bottomMargin
            }
        }

        binding.spacerView.visibility = if (headerItem.bottomMargin > 0) { View.VISIBLE } else { View.GONE }

        // Uses bindingAdapterPosition as it is at bind time. The position is not re-read if rows
        // move later without a rebind.
        binding.headerDivider.visibility = if (bindingAdapterPosition == 0) { View.GONE } else { View.VISIBLE }
    }

    fun getViewBinding(): ViewDataBinding = binding
}
