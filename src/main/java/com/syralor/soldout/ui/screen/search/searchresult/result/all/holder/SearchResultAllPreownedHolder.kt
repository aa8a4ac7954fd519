/*
 * Binds a pre-owned item row: bind casts the item and keeps it for the click handler, which
 * reports it to the listener and then opens its link through DeepLinkManager. The only view state
 * set here is the strike-through flag on the price description text. It is turned on when the item
 * has price text and cleared otherwise.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.holder

import android.graphics.Paint
import com.syralor.soldout.databinding.ItemSearchResultAllPreownedBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.adapter.SearchResultAllAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllPreownedData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultAllPreownedHolder(
    override val binding: ItemSearchResultAllPreownedBinding,
    private val listener: SearchResultAllAdapter.ItemClickListener
) : BaseViewHolder<SearchResultAllBaseData>(binding) {

    /**
     * Null before the first bind; a click then skips the listener but still calls the link handler
     * with null.
     */
    private var preownedData: SearchResultAllPreownedData? = null

    init {
        binding.root.setSafeOnClickListener {
            preownedData?.let {
                listener.onItemClick(it)
            }
            DeepLinkManager.handleDeepLink(context, preownedData?.preownedInfoItem?.linkUrl(), null)
        }
    }

    override fun bind(data: SearchResultAllBaseData) {
        data as SearchResultAllPreownedData
        super.bind(data)

        preownedData = data

        binding.apply {
            incSearchResultAllPreowned.apply {
                // 중고만의 가격 텍스트
                preownedItemPriceDescription.apply {
                    // "or" sets only the strike-through bit, and "and" with inv clears only that
                    // bit, keeping the other paint flags. Clearing matters because a recycled view
                    // still carries the flag from its previous row. For example, priceText
                    // "10,000" is struck through, while null or "" is left plain.
                    paintFlags = if (!data.preownedInfoItem?.priceText().isNullOrEmpty()) {
                        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                }
            }
        }
    }
}
