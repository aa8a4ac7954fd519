/*
 * Binds the delivery row of the buy history detail list, choosing which delivery and receiver
 * views show and what text they hold from the item's order and delivery info. The init block sets
 * three click listeners once, each forwarding to the adapter's click listener. Two of them read
 * deliveryInfo, which bind refreshes each time, so a recycled holder acts on its current item.
 * bind calls the base bind before setting its own views.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedDeliveryBinding
import com.syralor.soldout.domain.model.trade.HistoryOrderDeliveryInfo
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderDeliveryData
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryBuyDetailedDeliveryHolder(
    override val binding: ItemHistoryBuyDetailedDeliveryBinding,
    clickListener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager,
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(binding, clickListener, requestManager) {
    /**
     * Kept from the last bind because the listeners outlive any one item; before the first bind a
     * search tap does nothing and the receive-type link passes null.
     */
    private var deliveryInfo: HistoryOrderDeliveryInfo? = null

    init {
        binding.deliveryNoTitleView.setSafeOnClickListener {
            clickListener.onViewPaymentDetail()
        }

        binding.deliverySearchView.setSafeOnClickListener {
            deliveryInfo?.let {
                clickListener.onOpenLink(it.trackingUrl)
            }
        }

        binding.receiveTypeLinkView.setSafeOnClickListener {
            clickListener.onContactSupport(deliveryInfo?.receiveTypeLink)
        }
    }

    override fun bind(item: HistoryBuyDetailedBaseData) {
        // Throws ClassCastException if the adapter hands this holder any other data type.
        val data = item as HistoryBuyDetailedOrderDeliveryData
        super.bind(data)
        deliveryInfo = data.deliveryInfo

        binding.apply {
            data.orderInfo.let {
                // Example: with orderInfo null the sequence check is false and null is not among
                // the listed statuses, so the view is GONE; sequence 2 with status 30 shows it.
                if (it?.receiveTypeSequence == 1) {
                    deliveryNoTitleView.visibility = View.GONE
                } else {
                    if (it?.orderStatus in arrayOf(20, 30, 39)) {
                        deliveryNoTitleView.visibility = View.VISIBLE
                    } else {
                        deliveryNoTitleView.visibility = View.GONE
                    }
                }
            }

            data.deliveryInfo.let {
                // Shown when there is a receive type text, or both a link text and a link
                receiveTypeTitleView.visibility =
                    if (it?.receiveTypeText.isNullOrEmpty() && (it?.receiveTypeLinkText.isNullOrEmpty() || it?.receiveTypeLink.isNullOrEmpty())) View.GONE
                    else View.VISIBLE

                // Same condition as the title, so the receive type value and its title always show
                // or hide together.
                receiveTypeView.visibility =
                    if (it?.receiveTypeText.isNullOrEmpty() && (it?.receiveTypeLinkText.isNullOrEmpty() || it?.receiveTypeLink.isNullOrEmpty())) View.GONE
                    else View.VISIBLE

                // The description needs only a name or a phone. The two rows below need both,
                // because or here is a non-short-circuit Boolean or of the two empty checks.
                receiveDescriptionView.visibility =
                    if (it?.receiverName.isNullOrEmpty() && it?.receiverPhone.isNullOrEmpty()) View.GONE
                    else View.VISIBLE

                deliveryTypeTitleView.visibility = if (it?.receiverName.isNullOrEmpty() or it?.receiverPhone.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                deliverySearchTitleView.visibility =
                    if (it?.receiverName.isNullOrEmpty() or it?.receiverPhone.isNullOrEmpty()) View.GONE
                    else View.VISIBLE

                // Example: a name with an empty phone puts the name in the description, and the
                // hidden search title keeps its old text. A phone alone goes into the description;
                // with neither, no text is set.
                if (!it?.receiverName.isNullOrEmpty()) {
                    receiveDescriptionView.text = it?.receiverName

                    if (!it?.receiverPhone.isNullOrEmpty()) {
                        deliverySearchTitleView.text = it?.receiverPhone
                    }
                } else if (!it?.receiverPhone.isNullOrEmpty()) {
                    receiveDescriptionView.text = it?.receiverPhone
                }

                // The address row and its title show when any of phone, name or address is
                // non-empty.
                receiverAddrView.visibility = if (it?.receiverPhone.isNullOrEmpty() && it?.receiverName.isNullOrEmpty() && it?.receiverAddr.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                receiverAddrTitleView.visibility = if (it?.receiverPhone.isNullOrEmpty() && it?.receiverName.isNullOrEmpty() && it?.receiverAddr.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

}
