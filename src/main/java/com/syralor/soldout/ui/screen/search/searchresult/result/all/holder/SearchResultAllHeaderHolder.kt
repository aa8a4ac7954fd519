/*
 * Binds a section header row: bind keeps the title for the title click, which calls onKeywordClick
 * only when the title is non-empty. It also sizes and shows the divider from dividerHeight, and
 * hides the top spacer for the row at adapter position 0.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.holder

import android.view.View
import com.syralor.soldout.databinding.ItemSearchResultAllHeaderBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.adapter.SearchResultAllAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllHeaderData
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultAllHeaderHolder(
    override val binding: ItemSearchResultAllHeaderBinding,
    private val listener: SearchResultAllAdapter.ItemClickListener
) : BaseViewHolder<SearchResultAllBaseData>(binding) {

    private var title: String? = null

    init {
        binding.itemSearchResultAllHeaderTitleTv.setSafeOnClickListener {
            if (!title.isNullOrEmpty()) {
                // The !! holds because the check just above ruled out null.
                listener.onKeywordClick(title!!)
            }
        }
    }

    override fun bind(data: SearchResultAllBaseData) {
        data as SearchResultAllHeaderData
        super.bind(data)

        title = data.title
        // A positive height is written into layoutParams, and the params are assigned back so the
        // view lays out again. Zero or a negative value leaves the old height in place, and the
        // divider is hidden below instead.
        if (data.dividerHeight > 0) {
            binding.itemSearchResultAllHeaderDividerIv.apply {
                val params = layoutParams
                params.height = data.dividerHeight
                layoutParams = params
            }
        }
        // Set on every bind so a recycled holder doesn't keep the previous row's divider.
        binding.itemSearchResultAllHeaderDividerIv.visibility = if (data.dividerHeight > 0) View.VISIBLE else View.GONE

        // 첫번째 아이템일 경우 상단 여백 보이지 않게
        binding.itemSearchResultAllHeaderTopDividerIv.visibility = if (bindingAdapterPosition == 0) View.GONE else View.VISIBLE
    }
}
