/*
 * Renders a detail screen as one RecyclerView list of mixed rows, where each InventoryDetailedData
 * row's integer viewType picks both its layout and holder and the concrete data class its diff
 * compares. getItemViewType reads that number from the item, RecyclerView passes it to
 * onCreateViewHolder to inflate the matching binding, and onBindViewHolder then hands the same
 * item to that holder's bind. Every holder receives the two shared lateinit properties,
 * requestManager and itemClickListener, so both must be assigned before the list first lays out a
 * row. The numbers 1 to 14 must stay in step between areDataEqual and onCreateViewHolder.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedConfirmResultBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedDeprivationRequestInfoBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedFooterBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedHeaderBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedCareImagesBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedConditionBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedProductBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedProductBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedRequestInfoBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedRequestPaymentBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedReturnBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedSellInfoBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedStatusBinding
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.domain.model.inventory.InventoryDetailedReturnInfo
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedCenterInfoData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedConfirmResultData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedDeprivationData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedFooterData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedHeaderData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedPreownedCareImagesData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedPreownedConditionData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedPreownedProductData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedProductData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedRequestInfoData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedRequestPaymentData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedReturnData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedSellInfoData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedStatusData
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedCenterInfoHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedConfirmResultHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedDeprivationRequestHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedEmptyHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedFooterHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedHeaderHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedPreownedCareImagesHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedPreownedConditionHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedPreownedProductHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedProductHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedRequestInfoHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedRequestPaymentHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedReturnHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedSaleInfoHolder
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedStatusHolder

/**
 * The diff callback is supplied by the caller and passed to the base adapter; the nested
 * DiffCallback below is one such implementation.
 */
class InventoryDetailedAdapter(diffCallback: DiffUtil.ItemCallback<InventoryDetailedData>) :
    BaseRecyclerAdapter<InventoryDetailedData>(diffCallback) {

    /**
     * Glide request manager shared by every holder; it is read in onCreateViewHolder, so leaving
     * it unset throws UninitializedPropertyAccessException when the first row is created.
     */
    lateinit var requestManager: RequestManager
    /**
     * Receives taps from every holder; like requestManager, it must be assigned before any holder
     * is created.
     */
    lateinit var itemClickListener: ItemClickListener

    /**
     * Both checks use the same full comparison, so any changed field makes DiffUtil treat the row
     * as a different item, giving a remove and insert rather than an in-place change.
     */
    class DiffCallback : DiffUtil.ItemCallback<InventoryDetailedData>() {
        override fun areItemsTheSame(oldItem: InventoryDetailedData, newItem: InventoryDetailedData): Boolean {
            return areDataEqual(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: InventoryDetailedData, newItem: InventoryDetailedData): Boolean {
            return areDataEqual(oldItem, newItem)
        }

        /**
         * Rows of different viewType are never equal; otherwise the row is cast to the class its
         * viewType stands for and compared with that class's equals.
         */
        private fun areDataEqual(oldData: InventoryDetailedData, newData: InventoryDetailedData): Boolean {
            if (newData.viewType != oldData.viewType) {
                return false
            }

            // view types as used in onCreateViewHolder
            return when (oldData.viewType) {
                // Each cast assumes a viewType maps to exactly one data class; for example, a row
                // reporting viewType 3 that is not InventoryDetailedProductData throws
                // ClassCastException here.
                1 -> (oldData as InventoryDetailedStatusData).equals(newData as InventoryDetailedStatusData)
                2 -> (oldData as InventoryDetailedHeaderData).equals(newData as InventoryDetailedHeaderData)
                3 -> (oldData as InventoryDetailedProductData).equals(newData as InventoryDetailedProductData)
                4 -> (oldData as InventoryDetailedSellInfoData).equals(newData as InventoryDetailedSellInfoData)
                5 -> (oldData as InventoryDetailedDeprivationData).equals(newData as InventoryDetailedDeprivationData)
                6 -> (oldData as InventoryDetailedCenterInfoData).equals(newData as InventoryDetailedCenterInfoData)
                7 -> (oldData as InventoryDetailedRequestPaymentData).equals(newData as InventoryDetailedRequestPaymentData)
                8 -> (oldData as InventoryDetailedRequestInfoData).equals(newData as InventoryDetailedRequestInfoData)
                9 -> (oldData as InventoryDetailedReturnData).equals(newData as InventoryDetailedReturnData)
                10 -> (oldData as InventoryDetailedFooterData).equals(newData as InventoryDetailedFooterData)
                11 -> (oldData as InventoryDetailedConfirmResultData).equals(newData as InventoryDetailedConfirmResultData)
                12 -> (oldData as InventoryDetailedPreownedCareImagesData).equals(newData as InventoryDetailedPreownedCareImagesData)
                13 -> (oldData as InventoryDetailedPreownedProductData).equals(newData as InventoryDetailedPreownedProductData)
                14 -> (oldData as InventoryDetailedPreownedConditionData).equals(newData as InventoryDetailedPreownedConditionData)
                else -> {
                    // Any viewType outside 1 to 14 falls back to plain equals; these rows get the
                    // empty holder in onCreateViewHolder.
                    oldData.equals(newData)
                }
            }
        }
    }
    /**
     * Holders report taps through these callbacks; the parameters are nullable, so implementations
     * must handle missing codes, order numbers or return info.
     */
    interface ItemClickListener {
        fun onProductCodeClick(productCode: String?)
        fun onOrderNumberClick(orderNumber: String?)
        fun onReturnInfoClick(returnInfo: InventoryDetailedReturnInfo?)
        /**
         * Receives the list of images and the position of the tapped one within it.
         */
        fun onImageClick(images: ArrayList<*>, index: Int)
    }

    /**
     * The holder was created for this item's own viewType, so bind always receives the data class
     * that the holder expects.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<InventoryDetailedData>, position: Int) {
        val item = this.getItem(position)
        holder.bind(item)
    }

    /**
     * Inflates the binding for the requested viewType without attaching it to parent, since
     * RecyclerView attaches row views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InventoryDetailedData> {
        val inflater = LayoutInflater.from(parent.context)
        // The locals shadow the lateinit properties and read each of them once per call; the read
        // is where an unset property fails.
        @Suppress("NAME_SHADOWING")
        val requestManager = this.requestManager
        val itemClickListener = this.itemClickListener

        // This mapping must mirror the casts in areDataEqual; a new row type needs a branch in
        // both places.
        return when (viewType) {
            1 -> InventoryDetailedStatusHolder(
                ItemInventoryDetailedStatusBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            2 -> InventoryDetailedHeaderHolder(
                ItemInventoryDetailedHeaderBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            3 -> InventoryDetailedProductHolder(
                ItemInventoryDetailedProductBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            // viewType 4 pairs the sell-info binding with the sale-info holder.
            4 -> InventoryDetailedSaleInfoHolder(
                ItemInventoryDetailedSellInfoBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            5 -> InventoryDetailedDeprivationRequestHolder(
                ItemInventoryDetailedDeprivationRequestInfoBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            6 -> InventoryDetailedCenterInfoHolder(
                ItemInventoryDetailedCenterInfoBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            7 -> InventoryDetailedRequestPaymentHolder(
                ItemInventoryDetailedRequestPaymentBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            8 -> InventoryDetailedRequestInfoHolder(
                ItemInventoryDetailedRequestInfoBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            9 -> InventoryDetailedReturnHolder(
                ItemInventoryDetailedReturnBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            10 -> InventoryDetailedFooterHolder(
                ItemInventoryDetailedFooterBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            11 -> InventoryDetailedConfirmResultHolder(
                ItemInventoryDetailedConfirmResultBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )

            // Branch order does not matter here, since each branch matches a distinct constant; 14
            // listed before 12 and 13 behaves the same as numeric order.
            14 -> InventoryDetailedPreownedConditionHolder(
                ItemInventoryDetailedPreownedConditionBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )
            12 -> InventoryDetailedPreownedCareImagesHolder(
                ItemInventoryDetailedPreownedCareImagesBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )
            13 -> InventoryDetailedPreownedProductHolder(
                ItemInventoryDetailedPreownedProductBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )
            else -> InventoryDetailedEmptyHolder(
                LayoutCommonEmptyBinding.inflate(inflater, parent, false), itemClickListener, requestManager
            )
        }
    }

    /**
     * RecyclerView pools holders by this value, so a recycled holder is only rebound with rows of
     * the same viewType.
     */
    override fun getItemViewType(position: Int): Int {
        val item = this.getItem(position)
        return item.viewType
    }
}
