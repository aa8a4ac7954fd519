/*
 * Binds one product row of the inventory detail list: loads the item image with Glide, sends card
 * taps to the order-number callback, and fills a grid of price entries. The constructor wires the
 * card listener and builds the price adapter once. Each bind stores the current item for that
 * listener, sizes the grid to the price entries, and shows the price section only when there are
 * entries.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemInventoryDetailedProductBinding
import com.syralor.soldout.domain.model.inventory.InventoryDetailedItem
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPriceInfoAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedProductData
import com.syralor.soldout.utils.setSafeOnClickListener

class InventoryDetailedProductHolder(
    override val binding: ItemInventoryDetailedProductBinding,
    clickListener: InventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager) {

    override val detailBinding: ViewDataBinding get() = binding

    /**
     * Last bound item, read by the card listener set in init so a recycled holder reports its
     * current item; null before the first bind.
     */
    private var selectedItem: InventoryDetailedItem? = null

    init {
        with(binding.itemInfoLayout) {
            cardView.setSafeOnClickListener {
                clickListener.onOrderNumberClick(selectedItem?.itemLink)
            }

            priceInfoBinding.priceList.apply {
                setHasFixedSize(true)
                itemAnimator = null
                adapter = HistoryDetailedPriceInfoAdapter()
            }
        }
    }

    override fun bind(model: InventoryDetailedData) {
        // A model of another subtype throws ClassCastException here, so only product data may be
        // routed to this holder.
        val productData = model as InventoryDetailedProductData
        super.bind(productData)

        selectedItem = productData.item

        requestManager
            .load(productData.item?.itemImage)
            .placeholder(R.drawable.shape_gray_f3f6f8_stroke_radius_8dp)
            .error(R.drawable.shape_gray_f3f6f8_stroke_radius_8dp)
            .into(binding.itemInfoLayout.firstImage)

        // Columns follow the entry count, clamped to 1..3: null data gives 3, five entries give 3,
        // two give 2, and an empty list gives maxOf(0, 1) = 1.
        val dataSize = productData.priceData?.size ?: 3
        val spanCount = if (dataSize >= 3) 3 else maxOf(dataSize, 1)

        // Layout manager and adapter get the same span count so they agree; the cast assumes the
        // list already has a GridLayoutManager.
        with(binding.itemInfoLayout) {
            (priceInfoBinding.priceList.layoutManager as GridLayoutManager).spanCount = spanCount
            (priceInfoBinding.priceList.adapter as? HistoryDetailedPriceInfoAdapter)?.spanCount = spanCount
            (priceInfoBinding.priceList.adapter as? HistoryDetailedPriceInfoAdapter)?.submitList(productData.priceData?.toList())
            priceInfoBinding.root.visibility = if (!productData.priceData.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
