/*
 * Binds the payment breakdown section of a buy-history detail. Two nested RecyclerViews get their
 * adapters once in init, and bind feeds them the component's line items and the summary's
 * description lines. Bind also styles the summary title from numeric server flags for bold and
 * strike-through, and from a color string. It casts the item to payment-info data and throws on
 * any other type.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import android.graphics.Paint
import android.graphics.Typeface
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPaymentInfoBinding
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPaymentAdapter
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPaymentGuideAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPaymentInfoData
import com.syralor.soldout.utils.CommonUtils

class HistoryBuyDetailedPaymentInfoHolder(
    binding: ItemHistoryBuyDetailedPaymentInfoBinding,
    listener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager,
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(binding, listener, requestManager) {

    override val binding: ItemHistoryBuyDetailedPaymentInfoBinding = binding

    init {
        with(binding.paymentBinding) {
            itemList.apply {
                // The adapters are fixed here, so bind only swaps content; a null item animator
                // stops change animations when lists are resubmitted on each rebind.
                setHasFixedSize(true)
                itemAnimator = null
                adapter = HistoryDetailedPaymentAdapter()
            }

            priceList.apply {
                setHasFixedSize(true)
                itemAnimator = null
                adapter = HistoryDetailedPaymentGuideAdapter()
            }
        }
    }

    override fun bind(data: HistoryBuyDetailedBaseData) {
        val paymentInfoData = data as HistoryBuyDetailedOrderPaymentInfoData
        super.bind(paymentInfoData)

        (binding.paymentBinding.itemList.adapter as? HistoryDetailedPaymentAdapter)?.submitList(
            paymentInfoData.paymentComponent?.list?.toList()
        )

        // Both lists receive toList copies, so each submit hands the adapter a new list instance
        // rather than the data object's own list.
        binding.paymentBinding.run {
            // Only isBold == 1 gives bold; 0, any other value, or a missing summary falls back to
            // the default typeface.
            titleView.typeface = if (paymentInfoData.paymentComponent?.summary?.isBold == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // gray2 is resolved with a null theme and passed together with the summary's color
            // string to CommonUtils.parseColorOrDefault.
            titleView.setTextColor(CommonUtils.parseColorOrDefault(
                binding.root.resources.getColor(R.color.gray2, null),
                paymentInfoData.paymentComponent?.summary?.color
            ))
            // Only the strike-through bit is set or cleared, so the other paint flags stay; the
            // else branch matters because a recycled title may still carry the flag from a
            // previous item.
            titleView.paintFlags = if (paymentInfoData.paymentComponent?.summary?.isAppliedCancelLine == 1) {
                titleView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                titleView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            (priceList.adapter as? HistoryDetailedPaymentGuideAdapter)?.submitList(
                paymentInfoData.paymentComponent?.summary?.description?.toList()
            )
        }
    }

}
