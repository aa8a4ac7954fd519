/*
 * Binds the request-payment row by toggling strike-through on the confirmed-amount and
 * total-amount views, each from its own flag in the payment info.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedRequestPaymentBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedRequestPaymentData

class InventoryDetailedRequestPaymentHolder(
    override val binding: ItemInventoryDetailedRequestPaymentBinding,
    clickListener: InventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager) {

    override val detailBinding: ViewDataBinding get() = binding

    override fun bind(model: InventoryDetailedData) {
        val requestInfoData = model as InventoryDetailedRequestPaymentData
        super.bind(requestInfoData)

        with(binding.preRequestPaymentLayout) {
            tvConfirmAmtContent.apply {
                // OR adds the strike-through bit and AND with its inverse removes it, leaving
                // other paint flags alone; clearing explicitly stops a recycled view from keeping
                // an earlier strike. Only a flag of exactly 1 strikes: 0, 2 or missing payment
                // info all clear it.
                paintFlags = if (requestInfoData.paymentInfo?.securityMoneyCancelLineFlag == 1) {
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
            tvTotalAmtContent.apply {
                // The total amount follows the same rule, independently of the confirmed amount.
                paintFlags = if (requestInfoData.paymentInfo?.totalAmtCancelLineFlag == 1) {
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
        }
    }
}
