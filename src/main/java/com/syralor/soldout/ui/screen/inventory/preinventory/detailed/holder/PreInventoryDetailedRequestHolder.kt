/*
 * Binds the request row of the pre-inventory detail list: a status title, an order link in the
 * memo text, and two delivery actions. The click listeners are set once in init and read
 * deliveryInfo, which each bind overwrites, so taps act on the item now shown. Before the first
 * bind, deliveryInfo is null.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemPreInventoryRequestBinding
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo
import com.syralor.soldout.ui.screen.inventory.detailed.base.InventoryDetailedUtils
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedRequestData
import com.syralor.soldout.utils.setSafeOnClickListener

class PreInventoryDetailedRequestHolder(
    override val binding: ItemPreInventoryRequestBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager,
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    /**
     * Shared by bind and both click listeners; null before the first bind or when the item carries
     * no delivery info.
     */
    private var deliveryInfo: PreInventoryDetailedDeliveryInfo? = null

    init {
        binding.includedBinding.apply {
            layoutRequestDelivery.textViewDeliveryType.setSafeOnClickListener {
                // With no delivery info, tapping the type does nothing.
                deliveryInfo?.let { clickListener.onDeliveryInfoEdit(it) }
            }
            layoutRequestDelivery.textViewDeliveryMemo.setSafeOnClickListener {
                // Unlike the type tap, this calls onLinkClick even when deliveryInfo or its URL is
                // null, and passes null along.
                clickListener.onLinkClick(deliveryInfo?.deliveryUrl)
            }
        }
    }

    override fun bind(item: PreInventoryDetailedData) {
        val requestItem = item as PreInventoryDetailedRequestData
        super.bind(requestItem)

        deliveryInfo = requestItem.deliveryInfo

        binding.includedBinding.layoutRequestInfo.apply {
            textViewTitle.text = binding.root.context.resources.getString(
                if (requestItem.code == 300) {
                    R.string.preinventory_detail_item_status_done
                } else {
                    R.string.preinventory_detail_item_status_second
                },
            )

            requestItem.requestInfo?.also {
                // The link is written only when both the order link and the display id are
                // non-empty; otherwise this bind leaves textViewMemo untouched.
                if (!it.orderLink.isNullOrEmpty() && !it.displayOrderId.isNullOrEmpty()) {
                    InventoryDetailedUtils.setOrderInfoLink(
                        binding.root.context,
                        textViewMemo,
                        it.displayOrderId,
                        it.orderLink,
                    )
                }
            }
        }
    }

}
