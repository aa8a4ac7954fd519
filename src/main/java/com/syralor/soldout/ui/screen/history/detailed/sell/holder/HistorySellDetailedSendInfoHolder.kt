/*
 * Binds the shipping-info row of a sell history detail. bind stores the item's delivery info and
 * shows its confirm-fail title underlined. Three tap handlers, set up once in init, read that
 * stored info: they send the tracking URL or the whole info to the adapter's listener, or open the
 * confirm-fail deep link.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedSendBinding
import com.syralor.soldout.domain.model.trade.HistoryOrderDeliveryInfo
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.adapter.HistorySellDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedSendInfoData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HistorySellDetailedSendInfoHolder(
    override val binding: ItemHistorySellDetailedSendBinding,
    clickListener: HistorySellDetailedAdapter.ItemClickListener
) : BaseViewHolder<HistorySellDetailedBaseData>(binding) {

    private var deliveryInfo: HistoryOrderDeliveryInfo? = null

    init {
        binding.addressView.setSafeOnClickListener {
            clickListener.onCopyOrderNumber(deliveryInfo?.trackingUrl)
        }

        // the change button (courierView: the binding shows it when the detail offers the change)
        binding.courierView.setSafeOnClickListener {
            // Nothing is sent before a bind or when the item has no delivery info.
            deliveryInfo?.let {
                clickListener.onDeliveryInfoClick(it)
            }
        }

        binding.nameView.setSafeOnClickListener {
            // Unlike the other taps, this one opens the deep link directly through
            // DeepLinkManager, passing it even when it is null.
            DeepLinkManager.handleDeepLink(context, deliveryInfo?.confirmFailInfo?.deeplink, null)
        }
    }

    override fun bind(data: HistorySellDetailedBaseData) {
        super.bind(data)

        (data as HistorySellDetailedSendInfoData).apply {
            this@HistorySellDetailedSendInfoHolder.deliveryInfo = deliveryInfo
            binding.nameView.text = SpannableString(data.deliveryInfo?.confirmFailInfo?.title.orEmpty()).apply {
                // The underline covers the whole title; an empty or missing title gives an empty
                // string with a zero-length span.
                setSpan(UnderlineSpan(), 0, length, 0)
            }
        }
    }

}
