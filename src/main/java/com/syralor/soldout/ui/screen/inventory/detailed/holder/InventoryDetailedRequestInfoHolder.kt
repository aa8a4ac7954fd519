/*
 * Binds the request-info row: titles the section with the order-number string and, when the
 * request has both a display order id and an order link, has
 * InventoryDetailedUtils.setOrderInfoLink render them in the memo view.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemInventoryDetailedRequestInfoBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.base.InventoryDetailedUtils
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedRequestInfoData

class InventoryDetailedRequestInfoHolder(
    override val binding: ItemInventoryDetailedRequestInfoBinding,
    clickListener: InventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager) {

    override val detailBinding: ViewDataBinding get() = binding

    override fun bind(model: InventoryDetailedData) {
        // Any other subtype throws ClassCastException, so only request-info data may be sent here.
        val requestInfoData = model as InventoryDetailedRequestInfoData
        super.bind(requestInfoData)

        with(binding.requestLayout) {
            layoutRequestInfo.textViewTitle.text = binding.root.context.resources.getString(R.string.order_number)

            // Both values must be non-empty; if either is null or empty, the memo view is not
            // written during this bind.
            if (!requestInfoData.requestInfo?.orderLink.isNullOrEmpty() && !requestInfoData.requestInfo?.displayOrderId.isNullOrEmpty()) {
                InventoryDetailedUtils.setOrderInfoLink(
                    binding.root.context,
                    layoutRequestInfo.textViewMemo,
                    requestInfoData.requestInfo?.displayOrderId,
                    requestInfoData.requestInfo?.orderLink,
                )
            }
        }
    }
}
