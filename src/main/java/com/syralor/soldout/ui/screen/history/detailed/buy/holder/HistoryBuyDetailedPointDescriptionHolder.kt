/*
 * Binds the points section of a buy-history detail. It strikes through the point text for one
 * order status and shows the point amount layout only when points were received. It also rebuilds
 * a container of description rows, one inflated binding per non-empty string. The container is
 * cleared and refilled on each bind that has descriptions, so a recycled holder does not duplicate
 * rows.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPointBinding
import com.syralor.soldout.databinding.ItemHistoryDetailedPointDescriptionItemBinding
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPointDescriptionData

class HistoryBuyDetailedPointDescriptionHolder(
    binding: ItemHistoryBuyDetailedPointBinding,
    listener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager,
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(binding, listener, requestManager) {

    override val binding: ItemHistoryBuyDetailedPointBinding = binding

    override fun bind(data: HistoryBuyDetailedBaseData) {
        val pointDescriptionData = data as HistoryBuyDetailedOrderPointDescriptionData
        super.bind(pointDescriptionData)

        // Status -999 turns strike-through on; any other status or a missing orderInfo clears it,
        // so a reused view does not keep the line.
        binding.pointTextView.paintFlags = if (pointDescriptionData.orderInfo?.orderStatus == -999) {
            binding.pointTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.pointTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // A null orderInfo or amount counts as 0, so an amount of 500 shows the layout while 0 or
        // null hides it.
        binding.pointLayout.visibility = if ((pointDescriptionData.orderInfo?.recvPointAmt ?: 0) > 0) View.VISIBLE else View.GONE

        val containerVisibility = if (pointDescriptionData.descriptions.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.pointContainer.run {
            visibility = containerVisibility

            if (containerVisibility == View.VISIBLE && pointDescriptionData.descriptions.isNullOrEmpty().not()) {
                // Old rows are removed first, otherwise each rebind would append another copy;
                // when descriptions are empty this step is skipped and the hidden container keeps
                // its old children.
                removeAllViews()

                pointDescriptionData.descriptions?.forEach {
                    // Empty strings produce no row, so ["a", "", "b"] yields two rows.
                    if (it.isNotEmpty()) {
                        // The row is inflated with attachToParent false and then added once
                        // through addView.
                        ItemHistoryDetailedPointDescriptionItemBinding.inflate(LayoutInflater.from(binding.root.context), this, false).run {
                            setText(it)
                            setEmphasis(0)
                            addView(root)
                        }
                    }
                }
            }

            visibility = if (pointDescriptionData.descriptions.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

}
