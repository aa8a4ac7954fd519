/*
 * Shows one product match in the search list, passing the typed keyword to setHighlightText on
 * both the product name and brand texts. bind keeps the whole SearchingProductItemData. The tap
 * handler, set once in init, can then report its position and product info to the listener and
 * pass the product's deep link on.
 */
package com.syralor.soldout.ui.screen.search.searching.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchingProductBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searching.adapter.SearchingAdapter
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingProductItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setHighlightText
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchingProductItemHolder(override val binding: ItemSearchingProductBinding,
    private val listener: SearchingAdapter.ItemClickListener
) : BaseViewHolder<SearchingBaseData>(binding) {

    /**
     * Holds the entire row data rather than just the product, because the click needs its position
     * as well.
     */
    private var productItem: SearchingProductItemData? = null

    init {
        binding.rootLayout.setSafeOnClickListener {
            // With nothing bound, the position falls back to 0 and the product info to null.
            listener.onProductItemClick(productItem?.position ?: 0, productItem?.productInfo)
            DeepLinkManager.handleDeepLink(binding.root.context, productItem?.productInfo?.deep_link, null)
        }
    }

    override fun bind(data: SearchingBaseData) {
        val productData = data as SearchingProductItemData
        super.bind(productData)
        productItem = productData

        binding.nameText.setHighlightText(
            productData.searchingKeyword,
            binding.root.context.getColor(R.color.brand_base)
        )
        binding.brandText.setHighlightText(
            productData.searchingKeyword,
            binding.root.context.getColor(R.color.brand_base)
        )
    }

}
