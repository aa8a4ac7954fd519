/*
 * Binds the return-info row: shows the receiver's joined address, hides the address and the
 * name/phone block when empty, and offers two taps. Listeners set once in init read returnInfo and
 * returnTitle, which each bind overwrites, so taps report the row bound last.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedReturnBinding
import com.syralor.soldout.domain.model.inventory.InventoryDetailedReturnInfo
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.base.InventoryDetailedUtils
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedReturnData
import com.syralor.soldout.utils.setSafeOnClickListener

class InventoryDetailedReturnHolder(
    override val binding: ItemInventoryDetailedReturnBinding,
    clickListener: InventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager) {

    override val detailBinding: ViewDataBinding get() = binding

    /**
     * Holds the receiver delivery URL of the last bind, passed to onProductCodeClick; null before
     * the first bind or when there is no return info.
     */
    private var returnTitle: String? = null
    private var returnInfo: InventoryDetailedReturnInfo? = null

    init {
        with(binding.returnLayout) {
            // 반송 정보 더보기
            addressChangedView.setSafeOnClickListener {
                clickListener.onReturnInfoClick(returnInfo)
            }

            // 반송 배송 링크
            deliveryUrlView.setSafeOnClickListener {
                clickListener.onProductCodeClick(returnTitle)
            }
        }
    }

    override fun bind(model: InventoryDetailedData) {
        val returnInfoData = model as InventoryDetailedReturnData
        super.bind(returnInfoData)

        returnInfo = returnInfoData.returnInfo
        returnTitle = returnInfoData.returnInfo?.receiverDeliveryUrl
        // The joined string serves both as the address text and as the visibility test for that
        // text and for the name/phone block.
        val receiverAddress = InventoryDetailedUtils.joinWithSpace(
            returnInfoData.returnInfo?.receiverAddr,
            returnInfoData.returnInfo?.receiverAddrDetail
        )

        with(binding.returnLayout) {
            receiverDescriptionView.text = receiverAddress
            receiverDescriptionView.isVisible = receiverAddress.isNotEmpty()
            // The name/phone block hides only when name, phone and address are all empty; a null
            // name and empty phone with an address still show it.
            nameAndPhoneLayout.isVisible = !(returnInfoData.returnInfo?.receiverName.isNullOrEmpty() && returnInfoData.returnInfo?.receiverPhone.isNullOrEmpty() && receiverAddress.isEmpty())
        }
    }
}
