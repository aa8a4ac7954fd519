/*
 * Binds the center info section of the detailed inventory screen by flattening the item's payment
 * list into a nested list of typed rows. bind casts the incoming item and lets the base holder
 * bind it. It then builds rows in a fixed order: one per payment entry with the last one marked
 * apart, then an optional next pay day row, then an optional notice row. The whole section is
 * hidden when no row results; otherwise a new InventoryDetailedCenterInfoPaymentAdapter receives
 * the rows.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import android.util.SparseBooleanArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.centerinfo.InventoryDetailedCenterInfoPaymentAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedCenterInfoData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentItemData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentLastItemData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentNextPayDayData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentNoticeData

class InventoryDetailedCenterInfoHolder(
    override val binding: ItemInventoryDetailedCenterInfoBinding,
    clickListener: InventoryDetailedAdapter.ItemClickListener,
    glideRequestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, glideRequestManager) {

    /**
     * Runs once per holder, since the holder is reused across binds; setHasFixedSize tells
     * RecyclerView that its own size does not depend on the adapter contents.
     */
    init {
        binding.centerInfoList.apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun bind(item: InventoryDetailedData) {
        // The cast throws ClassCastException if any other data type is routed to this holder.
        val centerInfoData = item as InventoryDetailedCenterInfoData
        super.bind(centerInfoData)

        // 정산 정보
        val paymentList = centerInfoData.paymentList

        val paymentItemList = ArrayList<InventoryDetailedCenterInfoPaymentData>()
        // Only a non-null, non-empty list produces entry rows. With three entries, indices 0 and 1
        // become item rows and index 2 becomes the last item row, because only index == size - 1
        // takes the first branch.
        paymentList?.list.takeIf { !it.isNullOrEmpty() }?.let { array ->
            for ((index, itemData) in array.withIndex()) {
                if (index == array.size - 1) {
                    paymentItemList.add(InventoryDetailedCenterInfoPaymentLastItemData().apply {
                        type = InventoryDetailedCenterInfoPaymentData.TYPE_PAYMENT_LAST_ITEM
                        this.item = itemData
                    })
                } else {
                    paymentItemList.add(InventoryDetailedCenterInfoPaymentItemData().apply {
                        type = InventoryDetailedCenterInfoPaymentData.TYPE_PAYMENT_ITEM
                        this.item = itemData
                    })
                }
            }
        }


        // 다음 정산일
        if (!paymentList?.displayPaymentNextDate.isNullOrEmpty() || !paymentList?.paymentNextDateMessage.isNullOrEmpty()) {
            paymentItemList.add(InventoryDetailedCenterInfoPaymentNextPayDayData().apply {
                type = InventoryDetailedCenterInfoPaymentData.TYPE_PAYMENT_NEXT_PAY_DAY
                nextPayDay = paymentList?.displayPaymentNextDate
                nextPayDescription = paymentList?.paymentNextDateMessage
            })
        }

        // 정산 공지
        if (!paymentList?.paymentNotice.isNullOrEmpty()) {
            paymentItemList.add(InventoryDetailedCenterInfoPaymentNoticeData().apply {
                type = InventoryDetailedCenterInfoPaymentData.TYPE_PAYMENT_NOTICE
                notices = paymentList?.paymentNotice
            })
        }

        binding.root.visibility = if (paymentItemList.isNullOrEmpty()) View.GONE else View.VISIBLE

        if (paymentItemList.isNotEmpty()) {
            // A new adapter is built on each bind that has rows, and the rows go in the order they
            // were added above.
            binding.centerInfoList.adapter = InventoryDetailedCenterInfoPaymentAdapter(InventoryDetailedCenterInfoPaymentAdapter.DiffCallback()).apply {
                enableCache()
                submitList(paymentItemList)
            }
        }
    }

    override val detailBinding: ViewDataBinding
        get() = binding
}
