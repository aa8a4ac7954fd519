/*
 * Fills the date section of a sell detail entry from the order info: the cancel-date card, the
 * center address, the order amount, the sale start date and a pair of left and right labels. Which
 * views show depends on orderStatus, homepickRequested, appOrderStatus and productGrade, and on
 * whether each text is present. Every visibility is set explicitly on each bind, so a recycled
 * holder does not keep an earlier row's state.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistorySellDetailedDateBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderDateData
import com.syralor.soldout.utils.formatNumberCapped

class HistorySellDetailedOrderDateHolder(override val binding: ItemHistorySellDetailedDateBinding) : BaseViewHolder<HistorySellDetailedBaseData>(binding){

    /**
     * True only when orderStatus is 20, homepickRequested is anything but 1 (null counts as not
     * 1), and closedDate has text. For example, 20, null and a date give true, while 20, 1 and a
     * date give false.
     */
    private fun isDateVisible(orderStatus:Int?, homepickRequested:Int?, closedDate:String?):Boolean{
        return orderStatus == 20
                && homepickRequested != 1
                && !closedDate.isNullOrEmpty()
    }


    override fun bind(data: HistorySellDetailedBaseData){
        super.bind(data as HistorySellDetailedOrderDateData)

        // Filled even when the card stays hidden. A null closedDate is passed as the format
        // argument.
        binding.dateText.text = context.getString(R.string.sell_bid_cancel_date, data.orderInfo?.closedDate)

        binding.customerConfirmAddressBinding.apply{
            addressView.text=data.centerAddress
        }

        // The card and the divider are opposites: exactly one of them shows. The address row
        // additionally needs a non-empty centerAddress.
        binding.cardView.visibility= if(isDateVisible(data.orderInfo?.orderStatus, data.orderInfo?.homepickRequested, data.orderInfo?.closedDate)) View.VISIBLE else View.GONE
        binding.divider.visibility= if(isDateVisible(data.orderInfo?.orderStatus, data.orderInfo?.homepickRequested, data.orderInfo?.closedDate)) View.GONE else View.VISIBLE
        binding.customerConfirmAddressBinding.root.visibility=if(isDateVisible(data.orderInfo?.orderStatus, data.orderInfo?.homepickRequested, data.orderInfo?.closedDate) && !data.centerAddress.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.orderDateBinding?.let {
            // A null amount counts as 0 and yields the no-info text. For example, 15000 is
            // formatted and placed into the unit string.
            val orderAmt = data.orderInfo?.orderAmt ?:0
            it.valueView.text= if(orderAmt>0) context.getString(R.string.sell_order_detail_unit, orderAmt.toString().formatNumberCapped(emptyIfZero = false)) else context.getString(R.string.order_detail_info_none)
            // The amount and its date label show only for a positive amount while appOrderStatus
            // is sell_bidding, ignoring case.
            it.valueView.visibility= if(orderAmt>0 && data.orderInfo?.appOrderStatus?.equals("sell_bidding", true) ==true) View.VISIBLE else View.GONE
            it.dateTextView.visibility= if(orderAmt>0 && data.orderInfo?.appOrderStatus?.equals("sell_bidding", true) ==true) View.VISIBLE else View.GONE
            it.startDateView.text = data.orderInfo?.saleFrom
            // productGrade 2 selects a different end label from all other grades.
            it.endDateView.text = context.getString(if(data.orderInfo?.productGrade == 2) R.string.selling_date else R.string.odr_detail_new_date)
            it.startDateView.visibility = if(data.orderInfo?.saleFrom.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.endDateView.visibility = if(data.orderInfo?.saleFrom.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Repeats the amount and status test for the container. It stays false when
        // orderDateBinding is null.
        var useTrading = false
        binding.orderDateBinding?.let {
            val valAmtLimit = (data.orderInfo?.orderAmt ?: 0)
            useTrading = valAmtLimit > 0
                    && data.orderInfo?.appOrderStatus.equals("sell_bidding", true) == true
        }

        // The container shows for bidding with a positive amount, or whenever saleFrom has text.
        binding.orderDateBinding?.container?.visibility= if(useTrading || !data.orderInfo?.saleFrom.isNullOrEmpty()) View.VISIBLE else View.GONE

        // These comparisons are case-sensitive, unlike the checks above. Bidding and bid exit
        // choose a label by productGrade, bid end has its own text, and any other status falls to
        // the last branch.
        binding.orderDateBinding?.rightLabelView?.let { tv ->
            tv.text =
                if (data.orderInfo?.appOrderStatus == "sell_bidding"
                    || data.orderInfo?.appOrderStatus == "sell_bid_exit"){
                    context.getString(if(data.orderInfo?.productGrade == 2) R.string.sell_bid_newonly else R.string.sell_bid_usedonly)
                } else if (data.orderInfo?.appOrderStatus == "sell_bid_end"){
                    context.getString(R.string.sell_complete_sale_bid)
                } else {
                    context.getString(2131952720)
                }
        }

        binding.orderDateBinding?.leftLabelView?.apply{
            data.orderInfo?.let {
                // For bidding and bid end the left label shows displaySaleTo, otherwise orderDate.
                // In both cases the left and right labels show only when the chosen text is
                // non-empty.
                if (it.appOrderStatus == "sell_bidding"
                    || it.appOrderStatus == "sell_bid_end") {
                    text= it.displaySaleTo

                    binding.orderDateBinding?.rightLabelView?.apply{
                        visibility=if((it.displaySaleTo?.isNotEmpty() ==true)) View.VISIBLE else View.GONE
                    }
                    visibility = if((it.displaySaleTo?.isNotEmpty() ==true)) View.VISIBLE else View.GONE
                } else {
                    text= it.orderDate

                    visibility = if((it.orderDate?.isNotEmpty() ==true)) View.VISIBLE else View.GONE
                    binding.orderDateBinding?.rightLabelView?.visibility =  if((it.orderDate?.isNotEmpty() ==true)) View.VISIBLE else View.GONE
                }
            } ?: run {
                visibility=View.GONE
                binding.orderDateBinding?.rightLabelView?.apply{
                    visibility=View.GONE
                }
            }
        }

    }

}
