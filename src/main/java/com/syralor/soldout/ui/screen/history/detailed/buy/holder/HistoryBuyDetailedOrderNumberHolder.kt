/*
 * Binds the order-number row. It underlines the value view and shows the info view for bidding
 * items, and a tap on the value hands the bound item's deep link to DeepLinkManager. bind stores
 * that link in orderNumber, which the listener set in init reads on each tap.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedOrderNumberBinding
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderNumberData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryBuyDetailedOrderNumberHolder(
    override val binding: ItemHistoryBuyDetailedOrderNumberBinding,
    clickListener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager,
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(binding, clickListener, requestManager) {
    /**
     * Holds listInfoItem's deepLink; null when listInfoItem or its link is null.
     */
    private var orderNumber: String? = null

    init {
        binding.orderNumberBinding.valueView.setSafeOnClickListener {
            if (!orderNumber.isNullOrEmpty()) {
                // Track snap uploads before opening the link
                if (orderNumber?.contains("snap_save") == true) {
                    val manager = TrackingManager(binding.root.context)
                    val bundle = Bundle()
                    bundle.putString("area_name", binding.root.resources.getString(R.string.selling_product_intro_snap_view))
                    manager.logEvent(bundle, "snap_upload_begin")
                }
            }
            // Runs on every tap after the optional tracking, even when orderNumber is null or
            // empty.
            DeepLinkManager.handleDeepLink(binding.root.context, orderNumber, null)
        }
    }

    override fun bind(item: HistoryBuyDetailedBaseData) {
        val data = item as HistoryBuyDetailedOrderNumberData
        super.bind(data)
        orderNumber = data.listInfoItem?.deepLink

        binding.apply {
            // Example: a status text of buy_bidding with any count, or any status with itemCount
            // exactly -999, shows the info view; anything else hides it.
            orderNumberBinding.infoView.visibility = if (data.orderStatusText == "buy_bidding" || data.itemCount == -999) {
                View.VISIBLE
            } else {
                View.GONE
            }

            orderNumberBinding.valueView.apply {
                // OR-ing the flag keeps the other paint flags, and repeated binds leave them
                // unchanged.
                paintFlags = paintFlags or UNDERLINE_TEXT_FLAG
            }
        }
    }

}
