/*
 * Binds one payment row of the buy-history detail list. Bind casts the item to order payment data
 * and throws on any other type. It shows the card and description views depending on which fields
 * are present, and shows the value button only for one payment kind. The click handler is attached
 * once in init, and bind keeps the latest data in a field so the row stays tied to the current
 * item.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import android.view.View
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPaymentBinding
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPaymentData
import com.syralor.soldout.utils.setSafeOnClickListener
import androidx.databinding.ViewDataBinding

class HistoryBuyDetailedPaymentHolder(
    binding: ItemHistoryBuyDetailedPaymentBinding,
    listener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager,
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(binding, listener, requestManager) {

    /**
     * Redeclares binding with the concrete layout type so the payment views can be reached without
     * casts.
     */
    override val binding: ItemHistoryBuyDetailedPaymentBinding = binding

    private var paymentData: HistoryBuyDetailedOrderPaymentData? = null

    init {
        binding.valueTextView.setSafeOnClickListener {
            paymentData?.paymentInfo
            listener.onRequestRefund()
        }
    }

    override fun bind(data: HistoryBuyDetailedBaseData) {
        val paymentData = data as HistoryBuyDetailedOrderPaymentData
        super.bind(paymentData)
        this.paymentData = paymentData

        binding.titleTextView.run {
            // Slashes in the card string become line breaks, so "A/B" shows on two lines; a null
            // card gives empty text and the view is hidden.
            text = paymentData.paymentInfo?.card?.replace("/", "\n") ?: ""
            visibility = if (paymentData.paymentInfo?.card.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Hidden only when card and payment date are both null or empty; either one alone keeps it
        // visible.
        binding.descriptionTextView.visibility = if (
            paymentData.paymentInfo?.card.isNullOrEmpty() &&
            paymentData.paymentInfo?.paymentDate.isNullOrEmpty()
        ) View.GONE else View.VISIBLE

        // Shown only when pgKind equals "bnpl"; tapping it calls the listener's onRequestRefund.
        binding.valueTextView.visibility = if (paymentData.paymentInfo?.pgKind == "bnpl") View.VISIBLE else View.GONE
    }

}
