/*
 * Renders a list of header rows and tappable item rows from SimplePaymentManagementGateBaseData
 * entries, picking the holder by each entry's viewType. getItemViewType feeds viewType into
 * onCreateViewHolder, where 1 makes a HeaderHolder and any other value makes an ItemHolder.
 * onBindViewHolder then hands the entry to that holder's bind, which casts it to the matching
 * subclass. Taps on item rows go to the ItemClickListener given at construction. DiffCallback
 * compares entries by viewType and title, and also by itemType for items.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.adapter

import com.syralor.soldout.R


import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSimplePaymentManagementGateBinding
import com.syralor.soldout.databinding.ItemSimplePaymentManagementGateHeaderBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateBaseData
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateHeaderData
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateItemData
import com.syralor.soldout.utils.setSafeOnClickListener

class SimplePaymentManagementGateAdapter(
    val clickListener: ItemClickListener
) : BaseRecyclerAdapter<SimplePaymentManagementGateBaseData>(DiffCallback()) {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class ItemHolder(override val binding: ItemSimplePaymentManagementGateBinding) : BaseViewHolder<SimplePaymentManagementGateBaseData>(binding) {
        /**
         * Holds the itemType of the last bound entry; it stays 0 until the first bind.
         */
        var itemType = 0
        init {
            // The listener is set once per holder but reads itemType at tap time, so a recycled
            // holder reports the row it currently shows.
            binding.root.setSafeOnClickListener {
                // Passes the bound entry's itemType rather than an adapter position.
                clickListener.onItemClick(itemType)
            }
        }
        override fun bind(data: SimplePaymentManagementGateBaseData) {
            // Throws ClassCastException if an entry whose viewType is not 1 is not a
            // SimplePaymentManagementGateItemData.
            val simplePaymentManagementGateItemData = data as SimplePaymentManagementGateItemData
            super.bind(simplePaymentManagementGateItemData)
            itemType = simplePaymentManagementGateItemData.itemType
        }
    }

    inner class HeaderHolder(override val binding: ItemSimplePaymentManagementGateHeaderBinding) : BaseViewHolder<SimplePaymentManagementGateBaseData>(binding) {
        override fun bind(data: SimplePaymentManagementGateBaseData) {
            val simplePaymentManagementGateHeaderData = data as SimplePaymentManagementGateHeaderData
            super.bind(simplePaymentManagementGateHeaderData)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SimplePaymentManagementGateBaseData>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SimplePaymentManagementGateBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // 1: header row, anything else: item row
            1 -> {
                val binding = ItemSimplePaymentManagementGateHeaderBinding.inflate(inflater, parent, false)
                HeaderHolder(binding)
            }
            else -> {
                val binding = ItemSimplePaymentManagementGateBinding.inflate(inflater, parent, false)
                ItemHolder(binding)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SimplePaymentManagementGateBaseData>() {
        /**
         * Identity and content use the same check, so an entry whose title changes is treated as a
         * different row rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: SimplePaymentManagementGateBaseData, newItem: SimplePaymentManagementGateBaseData): Boolean {
            return areDataEqual(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: SimplePaymentManagementGateBaseData, newItem: SimplePaymentManagementGateBaseData): Boolean {
            return areDataEqual(oldItem, newItem)
        }

        private fun areDataEqual(oldItem: SimplePaymentManagementGateBaseData, newItem: SimplePaymentManagementGateBaseData): Boolean {
            // Entries with different viewTypes never match, which also keeps the casts below from
            // mixing header and item classes.
            if (oldItem.viewType != newItem.viewType) return false
            return when (oldItem.viewType) {
                // header
                1 -> {
                    (oldItem as SimplePaymentManagementGateHeaderData).title == (newItem as SimplePaymentManagementGateHeaderData).title
                }

                // item
                2 -> {
                    (oldItem as SimplePaymentManagementGateItemData).title == (newItem as SimplePaymentManagementGateItemData).title &&
                        (oldItem).itemType == (newItem).itemType
                }

                else -> {
                    oldItem == newItem
                }
            }
        }
    }
}
