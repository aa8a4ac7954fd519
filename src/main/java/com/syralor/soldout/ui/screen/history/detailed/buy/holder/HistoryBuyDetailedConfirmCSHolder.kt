/*
 * Shows a customer-service help row. Init labels the hint view once and wires its click, and each
 * bind stores the row's phone number and renders its message as HTML. The click handler reads the
 * number stored by the latest bind, so a tap hands the listener whatever number the holder was
 * last bound to.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedConfirmCsBinding
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderConfirmCSData
import com.syralor.soldout.utils.setHtmlText
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryBuyDetailedConfirmCSHolder(
    private val confirmCsBinding: ItemHistoryBuyDetailedConfirmCsBinding,
    listener: HistoryBuyDetailedClickListener,
    requestManager: RequestManager,
) :
    HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(confirmCsBinding, listener, requestManager) {
    /**
     * Null until the first bind, so a tap before then passes null to the listener.
     */
    private var csPhoneNumber: String? = null

    init {
        val button = confirmCsBinding.confirmCsLayout.hintView
        button.text = confirmCsBinding.root.resources.getString(R.string.my_history_detailed_order_confirmation_get_help_from_cs_label)
        setSafeOnClickListener({
            clickListener.onTrackDelivery(csPhoneNumber)
        }, button)
    }

    override fun bind(data: HistoryBuyDetailedBaseData) {
        super.bind(data)
        // The cast is unchecked, so binding any other row type here throws ClassCastException.
        data as HistoryBuyDetailedOrderConfirmCSData
        csPhoneNumber = data.csPhoneNumber
        confirmCsBinding.confirmCsLayout.titleView.setHtmlText(data.message.orEmpty())
    }




}
