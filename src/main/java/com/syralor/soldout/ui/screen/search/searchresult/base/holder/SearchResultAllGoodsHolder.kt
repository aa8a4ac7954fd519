/*
 * Shows a goods card in the search results. It keeps the bound item so that the single click
 * handler, set once in init, always acts on the item most recently bound. A tap reports the item
 * to the listener and then opens its deep link. Each bind also colors the background image from
 * the item's color data.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultAllGoodsBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * [ItemSearchResultAllGoodsBinding/SearchResultListItemData.AllGoods]을 표시하는 ViewHolder
 */
class SearchResultAllGoodsHolder(
    override val binding: ItemSearchResultAllGoodsBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener,
) : BaseViewHolder<SearchResultListItemData>(binding) {
    /**
     * Null before the first bind. In that case the listener call is skipped and a null deep link
     * is passed on.
     */
    private var goods: SearchResultListItemData.AllGoods? = null

    init {
        binding.root.setSafeOnClickListener {
            goods?.let { clickListener.onItemClick(it) }
            DeepLinkManager.handleDeepLink(binding.root.context, goods?.data?.deepLink, null)
        }
    }

    override fun bind(item: SearchResultListItemData) {
        val goodsItem = item as SearchResultListItemData.AllGoods
        super.bind(goodsItem)
        goods = goodsItem

        // Passes the bgColor string with the default background color resource as the fallback
        // argument.
        binding.span2Layout.backgroundImage.setBackgroundColor(
            CommonUtils.parseColorOrDefault(
                binding.root.resources.getColor(R.color.background_image_default, null),
                goodsItem.data?.bgColor
            )
        )
    }

    fun getViewBinding(): ViewDataBinding = binding
}
