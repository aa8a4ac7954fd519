/*
 * Binds an item row of the pre-inventory detail list. It loads the product image with Glide, keeps
 * the item link for card taps, and fills a nested price grid. The init block sets up the card
 * click and the nested adapter once for each holder. Each bind then replaces the link, the image
 * and the price list for the item now shown.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemPreInventoryDetailedItemBinding
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPriceInfoAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedItemData
import com.syralor.soldout.utils.setSafeOnClickListener

class PreInventoryDetailedItemHolder(
    override val binding: ItemPreInventoryDetailedItemBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager,
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    /**
     * Set on each bind and read by the card click, so a recycled holder reports the link of its
     * current item; null when the item has none.
     */
    private var itemId: String? = null

    init {
        binding.includedBinding.apply {
            cardView.setSafeOnClickListener {
                clickListener.onNoticeClick(itemId)
            }
            // The price adapter is created once here; bind only changes its span count and
            // contents.
            priceInfoBinding.priceList.apply {
                setHasFixedSize(true)
                itemAnimator = null
                adapter = HistoryDetailedPriceInfoAdapter()
            }
        }
    }

    override fun bind(item: PreInventoryDetailedData) {
        // A hard cast, so any other data subtype routed here throws instead of being skipped.
        val itemData = item as PreInventoryDetailedItemData
        super.bind(itemData)

        val commonItem = itemData.item
        itemId = commonItem?.itemLink
        requestManager.load(commonItem?.itemImage)
            .placeholder(R.drawable.ic_noimg)
            .error(R.drawable.ic_noimg)
            .into(binding.includedBinding.firstImage)
        val priceData = itemData.priceData

        // At most three columns, fewer when there are fewer prices
        val priceDataCount = priceData?.size ?: 3
        // Null prices give 3 columns, 2 prices give 2, 5 give 3, and an empty list is coerced to
        // 1, since GridLayoutManager rejects a span count below 1.
        val spanCount = if (priceDataCount < 3) priceDataCount.coerceAtLeast(1) else 3
        (binding.includedBinding.priceInfoBinding.priceList.layoutManager as GridLayoutManager).setSpanCount(spanCount)
        (binding.includedBinding.priceInfoBinding.priceList.adapter as? HistoryDetailedPriceInfoAdapter)?.also {
            // The adapter gets the same span count as the layout manager so the two stay in step.
            it.spanCount = spanCount
            it.submitList(priceData?.toList())
        }
        // The whole price block is hidden for null or empty prices, whatever span count was set
        // above.
        binding.includedBinding.priceInfoBinding.root.isVisible = !priceData.isNullOrEmpty()
    }

}
