/*
 * Builds the RecyclerView list of the pre-inventory detail screen, where each row is a
 * PreInventoryDetailedData whose sectionCode picks both its layout and its diff rule.
 * getItemViewType returns that code, onCreateViewHolder maps it to one of thirteen holder and
 * binding pairs or an empty holder, and onBindViewHolder hands the row to the holder made for it.
 * Every holder gets the same ItemClickListener and the same Glide RequestManager given to the
 * adapter. DiffCallback compares old and new rows section by section when the list is replaced.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedCareImagesBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedProductBinding
import com.syralor.soldout.databinding.ItemPreInventoryDetailedConfirmResultBinding
import com.syralor.soldout.databinding.ItemPreInventoryDetailedDeliveryBinding
import com.syralor.soldout.databinding.ItemPreInventoryDetailedFooterBinding
import com.syralor.soldout.databinding.ItemPreInventoryDetailedHeaderBinding
import com.syralor.soldout.databinding.ItemPreInventoryDetailedItemBinding
import com.syralor.soldout.databinding.ItemPreInventoryDetailedPenaltyBinding
import com.syralor.soldout.databinding.ItemPreInventoryDetailedPreownedConditionBinding
import com.syralor.soldout.databinding.ItemPreInventoryDetailedReturnBinding
import com.syralor.soldout.databinding.ItemPreInventoryDetailedStatusBinding
import com.syralor.soldout.databinding.ItemPreInventoryRequestBinding
import com.syralor.soldout.databinding.ItemPreInventoryRequestPaymentBinding
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedConfirmResultData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedDeliveryData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedFooterData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedHeaderData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedItemData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedPenaltyData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedPreownedCareImagesData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedPreownedConditionData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedPreownedProductData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedRequestData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedRequestPaymentData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedReturnData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedStatusData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedConfirmResultHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedDeliveryHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedEmptyHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedFooterHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedHeaderHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedItemHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedPenaltyHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedPreownedCareImagesHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedPreownedConditionHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedPreownedProductHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedRequestHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedRequestPaymentHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedReturnHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder.PreInventoryDetailedStatusHolder

/**
 * The adapter uses requestManager and itemClickListener only by passing them unchanged into every
 * holder it creates, so one Glide manager and one listener serve all rows.
 */
class PreInventoryDetailedAdapter(
    val requestManager: RequestManager,
    val itemClickListener: PreInventoryDetailedAdapter.ItemClickListener
) : BaseRecyclerAdapter<PreInventoryDetailedData>(DiffCallback()) {

    /**
     * RecyclerView calls this with a value from getItemViewType, so viewType is some row's
     * sectionCode. For example, a row with code 8 gets a PreInventoryDetailedDeliveryHolder over
     * the delivery layout. Any code outside 1 to 13, such as 0 or 14, falls to the else branch and
     * gets a PreInventoryDetailedEmptyHolder over LayoutCommonEmptyBinding instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PreInventoryDetailedData> {

        // Inflating from the parent's context gives the row views the parent's theme.
        val inflater = LayoutInflater.from(parent.context)
        val listener = itemClickListener
        val manager = requestManager

        // 뷰 타입에 맞는 홀더를 생성한다.
        return when (viewType) {
            // Every case inflates with attachToParent false because RecyclerView adds the returned
            // view to the list itself when it lays out the holder.
            1 -> PreInventoryDetailedStatusHolder(
                ItemPreInventoryDetailedStatusBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            2 -> PreInventoryDetailedHeaderHolder(
                ItemPreInventoryDetailedHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            3 -> PreInventoryDetailedItemHolder(
                ItemPreInventoryDetailedItemBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            // Codes 4 and 5 inflate the ItemPreInventoryRequest bindings, which have no Detailed
            // in their names, unlike the other PreInventory cases.
            4 -> PreInventoryDetailedRequestPaymentHolder(
                ItemPreInventoryRequestPaymentBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            5 -> PreInventoryDetailedRequestHolder(
                ItemPreInventoryRequestBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            6 -> PreInventoryDetailedReturnHolder(
                ItemPreInventoryDetailedReturnBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            7 -> PreInventoryDetailedPenaltyHolder(
                ItemPreInventoryDetailedPenaltyBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            8 -> PreInventoryDetailedDeliveryHolder(
                ItemPreInventoryDetailedDeliveryBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            9 -> PreInventoryDetailedFooterHolder(
                ItemPreInventoryDetailedFooterBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            10 -> PreInventoryDetailedConfirmResultHolder(
                ItemPreInventoryDetailedConfirmResultBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            // Codes 11 and 12 inflate the ItemInventoryDetailedPreowned bindings, which have no
            // Pre prefix, while code 13 uses ItemPreInventoryDetailedPreownedConditionBinding.
            11 -> PreInventoryDetailedPreownedCareImagesHolder(
                ItemInventoryDetailedPreownedCareImagesBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            12 -> PreInventoryDetailedPreownedProductHolder(
                ItemInventoryDetailedPreownedProductBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            13 -> PreInventoryDetailedPreownedConditionHolder(
                ItemPreInventoryDetailedPreownedConditionBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
            else -> PreInventoryDetailedEmptyHolder(
                LayoutCommonEmptyBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                manager
            )
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The cast only restates the declared item type. The returned sectionCode is the view
        // type, so RecyclerView reuses a holder only for rows that carry the same code.
        return (getItem(position) as PreInventoryDetailedData).sectionCode
    }

    /**
     * The holder passed in was created for this position's view type, so bind receives a row of
     * the section that holder was built for. No type check is made here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<PreInventoryDetailedData>, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    /**
     * Implemented by the screen and handed to every holder. Each callback carries what the screen
     * needs to act: a URL, a text to copy, a delivery record to edit, or an image list with the
     * index to open first. url and text are nullable, so implementations must handle null.
     */
    interface ItemClickListener {
        fun onNoticeClick(url: String?)
        fun onLinkClick(url: String?)
        fun onCopyClick(text: String?)
        fun onDeliveryInfoEdit(item: PreInventoryDetailedDeliveryInfo)
        fun onRetryClick()
        fun onImagesClick(images: ArrayList<String>, startIndex: Int)
    }

    /**
     * Given to BaseRecyclerAdapter so that each list update is diffed through contentsEqual.
     */
    class DiffCallback : DiffUtil.ItemCallback<PreInventoryDetailedData>() {
        override fun areItemsTheSame(
            oldItem: PreInventoryDetailedData,
            newItem: PreInventoryDetailedData
        ): Boolean {
            // Identity uses the same full comparison as content. A row whose data changed
            // therefore counts as a different row, not an updated one, while two equal rows count
            // as the same row.
            return contentsEqual(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: PreInventoryDetailedData,
            newItem: PreInventoryDetailedData
        ): Boolean {
            // DiffUtil calls this only for pairs that passed areItemsTheSame, which already ran
            // this same comparison.
            return contentsEqual(oldItem, newItem)
        }

        companion object {
            /**
             * Returns false as soon as the section codes differ. Otherwise it casts both rows to
             * the class tied to that code and compares them with ==, which runs that class's
             * equals.
             */
            fun contentsEqual(
                oldItem: PreInventoryDetailedData,
                newItem: PreInventoryDetailedData
            ): Boolean {
                val oldStatusCode = oldItem.sectionCode
                val newStatusCode = newItem.sectionCode

                // Checking the codes first means the casts below only ever see two rows with the
                // same code. For example, a header row (2) against a status row (1) returns false
                // here before any cast.
                if (oldStatusCode != newStatusCode) {
                    return false
                }

                // Each cast throws ClassCastException if a row's sectionCode does not match its
                // class, for instance a PreInventoryDetailedItemData carrying code 9. Every code
                // and its concrete data class must therefore stay paired. Branch order does not
                // matter, because each code matches exactly one branch.
                return when (newStatusCode) {
                    // Code 3 is the only code that onCreateViewHolder maps to
                    // PreInventoryDetailedItemHolder, so the item rows compared here are the ones
                    // that holder shows.
                    3 -> {
                        (oldItem as PreInventoryDetailedItemData) == (newItem as PreInventoryDetailedItemData)
                    }
                    9 -> {
                        (oldItem as PreInventoryDetailedFooterData) == (newItem as PreInventoryDetailedFooterData)
                    }
                    // Code 10 pairs with PreInventoryDetailedConfirmResultData here, just as
                    // onCreateViewHolder pairs it with the confirm result holder.
                    10 -> {
                        (oldItem as PreInventoryDetailedConfirmResultData) == (newItem as PreInventoryDetailedConfirmResultData)
                    }
                    2 -> {
                        (oldItem as PreInventoryDetailedHeaderData) == (newItem as PreInventoryDetailedHeaderData)
                    }
                    1 -> {
                        (oldItem as PreInventoryDetailedStatusData) == (newItem as PreInventoryDetailedStatusData)
                    }
                    4 -> {
                        (oldItem as PreInventoryDetailedRequestPaymentData) == (newItem as PreInventoryDetailedRequestPaymentData)
                    }
                    5 -> {
                        (oldItem as PreInventoryDetailedRequestData) == (newItem as PreInventoryDetailedRequestData)
                    }
                    6 -> {
                        (oldItem as PreInventoryDetailedReturnData) == (newItem as PreInventoryDetailedReturnData)
                    }
                    7 -> {
                        (oldItem as PreInventoryDetailedPenaltyData) == (newItem as PreInventoryDetailedPenaltyData)
                    }
                    8 -> {
                        (oldItem as PreInventoryDetailedDeliveryData) == (newItem as PreInventoryDetailedDeliveryData)
                    }
                    // Codes 11 to 13 cover the preowned rows: care images, product and condition,
                    // in that order.
                    11 -> {
                        (oldItem as PreInventoryDetailedPreownedCareImagesData) == (newItem as PreInventoryDetailedPreownedCareImagesData)
                    }
                    12 -> {
                        (oldItem as PreInventoryDetailedPreownedProductData) == (newItem as PreInventoryDetailedPreownedProductData)
                    }
                    // Code 13 is the last code with its own class. Any other code, such as 0,
                    // falls to the plain == comparison in the else branch; these are the same
                    // codes that get the empty holder in onCreateViewHolder.
                    13 -> {
                        (oldItem as PreInventoryDetailedPreownedConditionData) == (newItem as PreInventoryDetailedPreownedConditionData)
                    }
                    else -> oldItem == newItem
                }
            }
        }
    }

}
