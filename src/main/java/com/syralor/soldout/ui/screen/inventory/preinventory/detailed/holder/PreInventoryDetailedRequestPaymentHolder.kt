/*
 * Binds the payment-request row of the pre-inventory detail list. The retry tap goes to the
 * adapter's click listener. On each bind, the item is cast to the payment data type and handed to
 * the base holder. Then a strike-through line is set or cleared on the confirm-amount and
 * total-amount texts, based on two flags in the item's payment info.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemPreInventoryRequestPaymentBinding
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedRequestPaymentData
import com.syralor.soldout.utils.setSafeOnClickListener

class PreInventoryDetailedRequestPaymentHolder(
    override val binding: ItemPreInventoryRequestPaymentBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    override val viewDataBinding: ViewDataBinding
        get() = binding

    init {
        // The retry listener is attached once, when the holder is created, not in bind. It uses no
        // item data, so rebinding recycled holders never adds it again.
        binding.includedLayout.tvRetry.setSafeOnClickListener {
            clickListener.onRetryClick()
        }
    }

    override fun bind(item: PreInventoryDetailedData) {
        // The adapter must only give this holder payment-request data; any other subtype makes
        // this cast throw ClassCastException.
        val data = item as PreInventoryDetailedRequestPaymentData

        super.bind(data)

        with(binding.includedLayout) {
            // Payment info may be null; then both flag checks below are false and both
            // strike-throughs are cleared.
            val info = data.let { data.paymentInfo }
            tvConfirmAmtContent.apply {
                // Only a flag equal to exactly 1 adds STRIKE_THRU_TEXT_FLAG with a bitwise or. Any
                // other value, or null, masks the bit out with its inverse. The clear branch
                // matters because holders are recycled, so a struck amount from an earlier item
                // would otherwise stay struck.
                paintFlags = if (info?.securityMoneyCancelLineFlag == 1) {
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
            tvTotalAmtContent.apply {
                paintFlags = if (info?.totalAmtCancelLineFlag == 1) {
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
        }
    }
}
