/*
 * Feeds a RecyclerView of sell-order detail rows. Each row is a HistorySellDetailedBaseData whose
 * dataType number picks both its layout and how it is diffed. getItemViewType returns that number,
 * and onCreateViewHolder hands it to createBaseViewHolder, which inflates the matching binding and
 * wraps it in a holder. The list held by BaseRecyclerAdapter is diffed with
 * HistorySellDetailedDiffCallback. One ItemClickListener, given at construction, is shared by
 * every holder that reports taps. The type numbers in the diff callback and in
 * createBaseViewHolder must stay in step with the numbers the data classes report.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHistorySellDetailedBankAccountBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedCashReceiptBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedDateBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedDeliveryWarningMsgBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedFooterBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedOrderConfirmCsBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedOrderNumberBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedPaymentBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedPenaltyBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedPointBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedPreOwnedProductBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedPreownedConditionBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedProductBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedProductConfirmCsInfoBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedReturnBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedSendBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedStatusBinding
import com.syralor.soldout.domain.model.trade.HistoryOrderDeliveryInfo
import com.syralor.soldout.domain.model.trade.HistoryProductConfirmCSInfo
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedAccountData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedCashReceiptData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedDeliveryWarningData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedFooterData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderConfirmCSData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderDateData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderNumberData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderStatusData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPaymentData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPenaltyData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPointData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPreOwnedProductData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPreownedConditionData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedProductConfirmCSInfoData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedProductData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedReturnInfoData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedSendInfoData
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedAccountHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedCashReceiptHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedDeliveryWarningHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedFooterHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedOrderConfirmCSHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedOrderDateHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedOrderNumberHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedOrderStatusHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedPaymentHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedPenaltyHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedPointHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedPreOwnedProductHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedPreownedConditionHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedProductConfirmCSInfoHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedProductHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedReturnInfoHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedSendInfoHolder

/**
 * Each adapter gets its own diff callback. The listener is kept only so createBaseViewHolder can
 * pass it to the holders it builds.
 */
class HistorySellDetailedAdapter(listener: ItemClickListener): BaseRecyclerAdapter<HistorySellDetailedBaseData>(HistorySellDetailedDiffCallback()) {

    /**
     * This is a val, so every holder created over the adapter's life receives this same object.
     */
    private val clickListener: ItemClickListener = listener
    /**
     * The string-taking callbacks accept null, so implementers must handle a missing order,
     * account, tracking number or message.
     */
    interface ItemClickListener {
        fun onCopyOrderNumber(orderNumber: String?)
        fun onCopyAccountNumber(accountNumber: String?)
        fun onTrackingNumberClick(trackingNumber: String?)
        /**
         * These two carry no argument, so the receiver must already hold whatever data it needs to
         * respond.
         */
        fun onPenaltyClick()
        fun onReturnInfoClick()
        /**
         * Unlike the string callbacks, these take non-null domain objects, so the caller must have
         * a value before invoking them.
         */
        fun onConfirmCsInfoClick(info: HistoryProductConfirmCSInfo)
        fun onDeliveryInfoClick(deliveryInfo: HistoryOrderDeliveryInfo)
        fun onWarningMessageClick(message: String?)
    }

    /**
     * The row's dataType is used directly as the view type. For example, a row reporting 12 is
     * built by the penalty branch, and rows with the same number share recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).dataType
    }

    /**
     * RecyclerView calls this only when no recycled holder of viewType is available. The branching
     * itself lives in createBaseViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HistorySellDetailedBaseData> {
        return createBaseViewHolder(parent, viewType)
    }

    /**
     * Matches rows first by dataType and then by the one to three fields that each type compares.
     */
    class HistorySellDetailedDiffCallback : DiffUtil.ItemCallback<HistorySellDetailedBaseData>() {
        /**
         * Uses the same test as areContentsTheSame. A row whose compared fields changed is
         * therefore not the same item, and DiffUtil reports it as a removal plus an insertion
         * rather than as a change.
         */
        override fun areItemsTheSame(oldItem: HistorySellDetailedBaseData, newItem: HistorySellDetailedBaseData): Boolean {
            return compareData(oldItem, newItem)
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame already accepted. Because
         * compareData gives the same answer, this always returns true for those pairs, and no row
         * is ever seen as the same item with changed contents.
         */
        override fun areContentsTheSame(oldItem: HistorySellDetailedBaseData, newItem: HistorySellDetailedBaseData): Boolean {
            return compareData(oldItem, newItem)
        }

        /**
         * Rows of different types never match. For equal types, the casts below depend on each
         * data class reporting the number listed for it. A class that returned another class's
         * number would throw ClassCastException during diffing.
         */
        private fun compareData(oldItem: HistorySellDetailedBaseData, newItem: HistorySellDetailedBaseData): Boolean {
            val oldDataType = oldItem.dataType
            val newDataType = newItem.dataType

            // Checking the type first is what makes the unchecked casts in the when branches
            // reachable only for matching classes.
            if (oldDataType != newDataType) {
                return false
            } else {
                // Each branch compares with ==, so the field types' own equals methods decide the
                // result. For example, two status rows that both have orderLevel 3 match even if
                // any of their other fields differ.
                return when (oldDataType) {
                    1 -> (oldItem as HistorySellDetailedOrderStatusData).orderLevel == (newItem as HistorySellDetailedOrderStatusData).orderLevel
                    // After the first cast, oldItem is smart-cast, so the second clause reads
                    // centerAddress without casting it again.
                    6 -> (oldItem as HistorySellDetailedOrderDateData).orderInfo == (newItem as HistorySellDetailedOrderDateData).orderInfo
                            && oldItem.centerAddress == (newItem as HistorySellDetailedOrderDateData).centerAddress
                    5 -> (oldItem as HistorySellDetailedProductData).orderInfo == (newItem as HistorySellDetailedProductData).orderInfo
                    7 -> (oldItem as HistorySellDetailedPreOwnedProductData).preownedProduct == (newItem as HistorySellDetailedPreOwnedProductData).preownedProduct
                    16 -> (oldItem as HistorySellDetailedPreownedConditionData).conditions == (newItem as HistorySellDetailedPreownedConditionData).conditions
                    // An order-number row matches only when the number and both status fields
                    // agree, so a change in appOrderStatus alone makes the rows differ.
                    4 -> (oldItem as HistorySellDetailedOrderNumberData).orderNumber == (newItem as HistorySellDetailedOrderNumberData).orderNumber
                            && oldItem.orderStatus == (newItem as HistorySellDetailedOrderNumberData).orderStatus
                            && oldItem.appOrderStatus == (newItem as HistorySellDetailedOrderNumberData).appOrderStatus
                    8 -> (oldItem as HistorySellDetailedPaymentData).paymentComponent == (newItem as HistorySellDetailedPaymentData).paymentComponent
                    9 -> (oldItem as HistorySellDetailedPointData).orderInfo == (newItem as HistorySellDetailedPointData).orderInfo
                    11 -> (oldItem as HistorySellDetailedCashReceiptData).receipts == (newItem as HistorySellDetailedCashReceiptData).receipts
                    10 -> (oldItem as HistorySellDetailedAccountData).accountInfo == (newItem as HistorySellDetailedAccountData).accountInfo
                    12 -> (oldItem as HistorySellDetailedPenaltyData).paymentInfo == (newItem as HistorySellDetailedPenaltyData).paymentInfo
                    // The send row also compares displayChangeButton, so toggling that flag alone
                    // makes DiffUtil replace the row.
                    13 -> (oldItem as HistorySellDetailedSendInfoData).deliveryInfo == (newItem as HistorySellDetailedSendInfoData).deliveryInfo
                            && oldItem.displayChangeButton == (newItem as HistorySellDetailedSendInfoData).displayChangeButton
                    // The return row pairs the pickup data with orderStatus, so a status change
                    // alone also makes the rows differ.
                    14 -> (oldItem as HistorySellDetailedReturnInfoData).pickup == (newItem as HistorySellDetailedReturnInfoData).pickup
                            && oldItem.orderStatus == (newItem as HistorySellDetailedReturnInfoData).orderStatus
                    // The confirm-CS row compares both message and deepLink, so a new link with an
                    // unchanged message still counts as a different row.
                    2 -> (oldItem as HistorySellDetailedOrderConfirmCSData).message == (newItem as HistorySellDetailedOrderConfirmCSData).message
                            && oldItem.deepLink == (newItem as HistorySellDetailedOrderConfirmCSData).deepLink
                    17 -> (oldItem as HistorySellDetailedProductConfirmCSInfoData).productConfirmCSInfo == (newItem as HistorySellDetailedProductConfirmCSInfoData).productConfirmCSInfo
                    15 -> (oldItem as HistorySellDetailedFooterData).email == (newItem as HistorySellDetailedFooterData).email
                    3 -> (oldItem as HistorySellDetailedDeliveryWarningData).message == (newItem as HistorySellDetailedDeliveryWarningData).message
                    else -> {
                        // Types without a branch here fall back to whole-object equality.
                        oldItem == newItem
                    }
                }
            }
        }
    }
    /**
     * Maps a view type to its binding and holder. Every branch inflates with attachToParent false
     * because RecyclerView adds the item view to the parent itself.
     */
    fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HistorySellDetailedBaseData> {
        // The inflater takes the parent's context, so item layouts inflate with the RecyclerView's
        // theme.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = ItemHistorySellDetailedStatusBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HistorySellDetailedOrderStatusHolder(binding)
            }
            2 -> {
                val binding = ItemHistorySellDetailedOrderConfirmCsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Only types 2, 5, 12, 13, 14, 17 and the fallback branch receive clickListener.
                // Holders of every other type are built without it.
                HistorySellDetailedOrderConfirmCSHolder(binding, clickListener)
            }
            6 -> {
                val binding = ItemHistorySellDetailedDateBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Type 6 holders get only the binding. Their diff checks both orderInfo and
                // centerAddress.
                HistorySellDetailedOrderDateHolder(binding)
            }
            5 -> {
                val binding = ItemHistorySellDetailedProductBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HistorySellDetailedProductHolder(binding, clickListener)
            }
            16 -> {
                val binding = ItemHistorySellDetailedPreownedConditionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HistorySellDetailedPreownedConditionHolder(binding)
            }
            7 -> {
                val binding = ItemHistorySellDetailedPreOwnedProductBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Type 7 and type 16 are separate rows with separate holders, and they are diffed
                // on different fields.
                HistorySellDetailedPreOwnedProductHolder(binding)
            }
            4 -> {
                val binding = ItemHistorySellDetailedOrderNumberBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // The order-number holder is built without the listener, even though the interface
                // declares onCopyOrderNumber.
                HistorySellDetailedOrderNumberHolder(binding)
            }
            17 -> {
                val binding = ItemHistorySellDetailedProductConfirmCsInfoBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HistorySellDetailedProductConfirmCSInfoHolder(binding, clickListener)
            }
            9 -> {
                val binding = ItemHistorySellDetailedPointBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HistorySellDetailedPointHolder(binding)
            }
            10 -> {
                val binding = ItemHistorySellDetailedBankAccountBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Type 10 is diffed on accountInfo alone.
                HistorySellDetailedAccountHolder(binding)
            }
            11 -> {
                val binding = ItemHistorySellDetailedCashReceiptBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HistorySellDetailedCashReceiptHolder(binding)
            }
            3 -> {
                val binding = ItemHistorySellDetailedDeliveryWarningMsgBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HistorySellDetailedDeliveryWarningHolder(binding)
            }
            8 -> {
                val binding = ItemHistorySellDetailedPaymentBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HistorySellDetailedPaymentHolder(binding)
            }
            12 -> {
                val binding = ItemHistorySellDetailedPenaltyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // The penalty holder takes the listener, and onPenaltyClick passes back no row
                // data.
                HistorySellDetailedPenaltyHolder(binding, clickListener)
            }
            13 -> {
                val binding = ItemHistorySellDetailedSendBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HistorySellDetailedSendInfoHolder(binding, clickListener)
            }
            14 -> {
                val binding = ItemHistorySellDetailedReturnBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HistorySellDetailedReturnInfoHolder(binding, clickListener)
            }
            else -> {
                val binding = ItemHistorySellDetailedFooterBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // The footer holder also receives the listener, so rows that fall through to this
                // branch can still report taps.
                HistorySellDetailedFooterHolder(binding, clickListener)
            }
        }
    }
}
