/*
 * Shows the details of one buy order as a RecyclerView list of rows with different layouts. Each
 * item carries a numeric viewType: getItemViewType reads it, onCreateViewHolder turns it into a
 * holder built from the matching view binding, and onBindViewHolder hands the item to that
 * holder's bind. The Glide RequestManager and the click listener are shared state that must be set
 * on the adapter before the first holder is created, and every holder receives the same two
 * references. DiffCallback matches old and new lists by viewType and by the fields each type
 * compares, while the listener interface turns row events into a smaller set of requests that the
 * host implements.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedConfirmCsBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedDateBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedDeliveryBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedFooterBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedOrderNumberBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPaymentBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPaymentInfoBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPointBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPreownedCareImagesBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPreownedConditionBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPreownedProductBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedProductBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedRefundBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedSecondaryConfirmResultBinding
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedStatusBinding
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderConfirmCSData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderDateData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderDeliveryData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderNumberData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPaymentData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPaymentInfoData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPointDescriptionData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderProductData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderRefundData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderStatusData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedCareImagesData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedConditionData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedProductData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedSecondaryConfirmResultData
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedBaseHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedConfirmCSHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedDateHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedDeliveryHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedEmptyHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedFooterHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedOrderNumberHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedPaymentHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedPaymentInfoHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedPointDescriptionHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedPreownedCareImagesHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedPreownedConditionHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedPreownedProductHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedProductHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedRefundHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedSecondaryConfirmResultHolder
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedStatusHolder

/**
 * The callback given here goes straight to BaseRecyclerAdapter, so any ItemCallback over the base
 * data type is accepted; DiffCallback below is the one written for these rows.
 */
class HistoryBuyDetailedAdapter(callback: DiffUtil.ItemCallback<HistoryBuyDetailedBaseData>) : BaseRecyclerAdapter<HistoryBuyDetailedBaseData>(callback) {

    /**
     * Glide loader handed to every holder when it is created. It must be non-null by the time
     * onCreateViewHolder runs, or the !! there throws a NullPointerException. Assigning a new
     * value later does not reach holders that already exist, since each keeps the reference it was
     * given.
     */
    var requestManager: RequestManager? = null
    /**
     * Receives the row events that holders report. The same rule as requestManager applies: set it
     * before the list lays out its first row, because later changes only reach holders created
     * afterwards.
     */
    var clickListener: HistoryBuyDetailedClickListener? = null

    /**
     * Tells DiffUtil how an updated list of rows maps onto the current one, and answers both of
     * its questions with isSameData.
     */
    class DiffCallback : DiffUtil.ItemCallback<HistoryBuyDetailedBaseData>() {

        companion object {
            // Compares the fields that matter for each view type; unknown types count as equal.
            fun isSameData(oldItem: HistoryBuyDetailedBaseData, newItem: HistoryBuyDetailedBaseData): Boolean {
                // Rows of different view types never match. Otherwise this switches on the shared
                // viewType and casts both items to that type's data class, so the numbers here must
                // stay in step with the data classes and with onCreateViewHolder.
                if (oldItem.viewType != newItem.viewType) return false
                return when (oldItem.viewType) {
                    // A status row matches only when statusCode is equal, and no other part of the
                    // status data is compared.
                    1 -> {
                        (oldItem as HistoryBuyDetailedOrderStatusData).statusCode == (newItem as HistoryBuyDetailedOrderStatusData).statusCode
                    }
                    // Example: two order-number rows with the same orderNumber but itemCount 2 and
                    // 3 compare unequal, so DiffUtil does not keep the old row for the new data.
                    2 -> {
                        (oldItem as HistoryBuyDetailedOrderNumberData).orderNumber == (newItem as HistoryBuyDetailedOrderNumberData).orderNumber
                                && oldItem.itemCount == newItem.itemCount
                    }
                    // Rows 3, 4 and 7 all compare orderInfo through its equals, so one change in
                    // orderInfo makes all three of those rows differ at once.
                    3 -> {
                        (oldItem as HistoryBuyDetailedOrderProductData).orderInfo == (newItem as HistoryBuyDetailedOrderProductData).orderInfo
                    }
                    4 -> {
                        (oldItem as HistoryBuyDetailedOrderDateData).orderInfo == (newItem as HistoryBuyDetailedOrderDateData).orderInfo
                    }
                    7 -> {
                        (oldItem as HistoryBuyDetailedOrderPointDescriptionData).orderInfo == (newItem as HistoryBuyDetailedOrderPointDescriptionData).orderInfo
                    }
                    8 -> {
                        (oldItem as HistoryBuyDetailedOrderPaymentData).paymentInfo == (newItem as HistoryBuyDetailedOrderPaymentData).paymentInfo
                    }
                    6 -> {
                        (oldItem as HistoryBuyDetailedOrderRefundData).refundInfo == (newItem as HistoryBuyDetailedOrderRefundData).refundInfo
                    }
                    // Both the message and csPhoneNumber must be equal, so changing only the phone
                    // number still counts as a different row.
                    12 -> {
                        (oldItem as HistoryBuyDetailedOrderConfirmCSData).message == (newItem as HistoryBuyDetailedOrderConfirmCSData).message
                                && oldItem.csPhoneNumber == newItem.csPhoneNumber
                    }
                    9 -> {
                        (oldItem as HistoryBuyDetailedOrderDeliveryData).deliveryInfo == (newItem as HistoryBuyDetailedOrderDeliveryData).deliveryInfo
                    }
                    13 -> {
                        (oldItem as HistoryBuyDetailedOrderPaymentInfoData).paymentComponent == (newItem as HistoryBuyDetailedOrderPaymentInfoData).paymentComponent
                    }
                    // The product, care-image, condition and confirm-result rows each compare one
                    // value with ==, which relies on that value's own equals.
                    15 -> {
                        (oldItem as HistoryBuyDetailedPreownedProductData).product == (newItem as HistoryBuyDetailedPreownedProductData).product
                    }
                    14 -> {
                        (oldItem as HistoryBuyDetailedPreownedCareImagesData).images == (newItem as HistoryBuyDetailedPreownedCareImagesData).images
                    }
                    17 -> {
                        (oldItem as HistoryBuyDetailedPreownedConditionData).conditions == (newItem as HistoryBuyDetailedPreownedConditionData).conditions
                    }
                    16 -> {
                        (oldItem as HistoryBuyDetailedSecondaryConfirmResultData).confirmResult == (newItem as HistoryBuyDetailedSecondaryConfirmResultData).confirmResult
                    }
                    else -> {
                        // Types without a case here, such as the footer (10), count as equal to a
                        // row of the same type, so a change in their data never rebinds an existing row.
                        true
                    }
                }
            }
        }

        /**
         * Identity and contents use the same test. A row whose compared field changes is therefore
         * not treated as the same item, and DiffUtil reports it as removed and inserted rather
         * than changed.
         */
        override fun areItemsTheSame(oldItem: HistoryBuyDetailedBaseData, newItem: HistoryBuyDetailedBaseData): Boolean {
            return isSameData(oldItem, newItem)
        }

        /**
         * DiffUtil only asks this for pairs that areItemsTheSame already accepted, and the same
         * test runs again, so every such pair comes back unchanged.
         */
        override fun areContentsTheSame(oldItem: HistoryBuyDetailedBaseData, newItem: HistoryBuyDetailedBaseData): Boolean {
            return isSameData(oldItem, newItem)
        }
    }

    /**
     * The count comes straight from the base class's items list, so an empty list shows no rows at
     * all, not even the empty layout.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast throws ClassCastException if the list holds anything other than
     * HistoryBuyDetailedBaseData. The value returned here is what onCreateViewHolder receives, so
     * an item's viewType alone picks its layout.
     */
    override fun getItemViewType(position: Int): Int {
        return (items[position] as HistoryBuyDetailedBaseData).viewType
    }

    /**
     * Binding is left entirely to the holder. The adapter does not check that the item suits the
     * holder, and it relies on each data class and holder using the same viewType number.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<HistoryBuyDetailedBaseData>, position: Int) {
        holder.bind(items[position] as HistoryBuyDetailedBaseData)
    }

    /**
     * Builds the holder for one viewType from the matching binding class, and passes the shared
     * listener and loader to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // Both fields are read once per call and the holder gets these local values. If either
        // field is still null, this throws before any layout is inflated.
        val request = requestManager!!
        val clickListener = clickListener!!
        @Suppress("UNCHECKED_CAST")
        val holder: HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData> = when (viewType) {
            // Every case inflates with parent for layout parameters and attachToParent false,
            // because RecyclerView attaches the row view itself.
            1 -> {
                HistoryBuyDetailedStatusHolder(ItemHistoryBuyDetailedStatusBinding.inflate(inflater, parent, false), clickListener, request)
            }
            2 -> {
                HistoryBuyDetailedOrderNumberHolder(ItemHistoryBuyDetailedOrderNumberBinding.inflate(inflater, parent, false), clickListener, request)
            }
            3 -> {
                HistoryBuyDetailedProductHolder(ItemHistoryBuyDetailedProductBinding.inflate(inflater, parent, false), clickListener, request)
            }
            4 -> {
                HistoryBuyDetailedDateHolder(ItemHistoryBuyDetailedDateBinding.inflate(inflater, parent,  false), clickListener, request)
            }
            12 -> {
                HistoryBuyDetailedConfirmCSHolder(ItemHistoryBuyDetailedConfirmCsBinding.inflate(inflater, parent,  false), clickListener, request)
            }
            9 -> {
                HistoryBuyDetailedDeliveryHolder(ItemHistoryBuyDetailedDeliveryBinding.inflate(inflater, parent, false), clickListener, request)
            }
            13 -> {
                HistoryBuyDetailedPaymentInfoHolder(ItemHistoryBuyDetailedPaymentInfoBinding.inflate(inflater, parent, false), clickListener, request)
            }
            17 -> {
                HistoryBuyDetailedPreownedConditionHolder(ItemHistoryBuyDetailedPreownedConditionBinding.inflate(inflater, parent, false), clickListener, request)
            }
            15 -> {
                HistoryBuyDetailedPreownedProductHolder(ItemHistoryBuyDetailedPreownedProductBinding.inflate(inflater, parent, false), clickListener, request)
            }
            14 -> {
                HistoryBuyDetailedPreownedCareImagesHolder(ItemHistoryBuyDetailedPreownedCareImagesBinding.inflate(inflater, parent, false), clickListener, request)
            }
            6 -> {
                HistoryBuyDetailedRefundHolder(ItemHistoryBuyDetailedRefundBinding.inflate(inflater, parent, false), clickListener, request)
            }
            7 -> {
                HistoryBuyDetailedPointDescriptionHolder(ItemHistoryBuyDetailedPointBinding.inflate(inflater, parent, false), clickListener, request)
            }
            8 -> {
                HistoryBuyDetailedPaymentHolder(ItemHistoryBuyDetailedPaymentBinding.inflate(inflater, parent,  false), clickListener, request)
            }
            10 -> {
                HistoryBuyDetailedFooterHolder(ItemHistoryBuyDetailedFooterBinding.inflate(inflater, parent,  false), clickListener, request)
            }
            16 -> {
                HistoryBuyDetailedSecondaryConfirmResultHolder(ItemHistoryBuyDetailedSecondaryConfirmResultBinding.inflate(inflater, parent,  false), clickListener, request)
            }
            else -> {
                // Any number without its own case, such as 5 or 11, gets the shared empty layout
                // instead of failing, and isSameData counts two such rows as equal.
                HistoryBuyDetailedEmptyHolder(LayoutCommonEmptyBinding.inflate(inflater, parent, false), clickListener, request)
            }
        }

        return holder
    }

    /**
     * Holders report row events through the on... methods. Each has a default body that forwards
     * to one of the nine abstract methods below, so an implementer must supply all nine and may
     * override any default to handle an event differently.
     */
    interface HistoryBuyDetailedClickListener {
        /**
         * By default, copying the order number forwards the number to requestBuyLink as its link
         * argument.
         */
        fun onCopyOrderNumber(orderNumber: String?) = requestBuyLink(orderNumber)
        /**
         * This is the only event whose default does nothing, so a product tap has no effect unless
         * it is overridden.
         */
        fun onViewProduct() {}
        /**
         * onTrackDelivery and onContactSupport both forward to requestLink, so by default the two
         * events are handled the same way.
         */
        fun onTrackDelivery(phoneNumber: String?) = requestLink(phoneNumber)
        fun onContactSupport(phoneNumber: String?) = requestLink(phoneNumber)
        /**
         * The arguments pass through in order: productIndex becomes itemPosition, optionIndex
         * becomes imagesPosition and photoSlot becomes selectedPosition.
         */
        fun onSelectOption(productIndex: Int, optionIndex: Int, photoSlot: Int) = openPreownedCareImages(productIndex, optionIndex, photoSlot)
        /**
         * The refund event takes no data and by default forwards to requestBuy.
         */
        fun onRequestRefund() = requestBuy()
        /**
         * The payment-detail event takes no data and by default forwards to openAddressEditor.
         */
        fun onViewPaymentDetail() = openAddressEditor()
        /**
         * The image list and index are forwarded unchanged to openImageDetail.
         */
        fun onSelectImages(images: ArrayList<String>, index: Int) = openImageDetail(images, index)
        fun onOpenLink(link: String?) = requestWebUrl(link)
        fun openImageDetail(imgList: ArrayList<String>, position: Int)
        fun openPreownedCareImages(itemPosition: Int, imagesPosition: Int, selectedPosition: Int)
        fun requestBuyLink(link: String?)
        fun requestLink(link: String?)
        fun requestWebUrl(url: String?)
        /**
         * No default method here forwards to requestWebUrlForOpenWeb or requestChannelIO, so these
         * two run only when called directly.
         */
        fun requestWebUrlForOpenWeb(webUrl: String?)
        fun requestBuy()
        fun requestChannelIO()
        fun openAddressEditor()
    }
}
