/*
 * Shows bank entries in a recycler list and passes the item of a tapped row to the click lambda
 * given to the constructor. Each holder is inflated once and then rebound as rows scroll. At bind
 * time it reads the shared checkedPositions array by adapter position to show or hide the check
 * icon, so code that changes the array must rebind those rows for the icon to follow. Diffing
 * treats items with an equal id as the same row.
 */
package com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.banklist.adapter

import com.syralor.soldout.R


import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemBankListBinding
import com.syralor.soldout.domain.model.common.BankListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class BankListAdapter(private val onItemClick: (BankListItem) -> Unit) : BaseRecyclerAdapter<BankListItem>(DiffCallback()) {

    /**
     * Keyed by adapter position; a position that was never set reads as false, so every row starts
     * unchecked.
     */
    val checkedPositions = SparseBooleanArray(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BankListItem> {
        return BankItemHolder(
            ItemBankListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick,
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BankListItem>, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BankItemHolder(
        override val binding: ItemBankListBinding,
        private val onItemClick: (BankListItem) -> Unit,
    ) : BaseViewHolder<BankListItem>(binding) {

        /**
         * The click listener is set once in init, so it reads this field, which every bind
         * updates, rather than an item fixed when the holder was created; before the first bind it
         * is null and a tap does nothing.
         */
        private var boundItem: BankListItem? = null

        init {
            setSafeOnClickListener({ boundItem?.let { onItemClick(it) } }, binding.root)
        }

        override fun bind(item: BankListItem) {
            super.bind(item)
            boundItem = item
            // The icon is shown only for checked positions
            binding.iconImage.visibility = if (checkedPositions.get(bindingAdapterPosition, false)) View.VISIBLE else View.INVISIBLE
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<BankListItem>() {
        override fun areItemsTheSame(oldItem: BankListItem, newItem: BankListItem): Boolean = oldItem.id == newItem.id
        /**
         * This compares the whole item, so an item whose other fields change under the same id is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: BankListItem, newItem: BankListItem): Boolean = oldItem == newItem
    }
}
