/*
 * Shows account info rows in a RecyclerView, choosing one of three row layouts from each item's
 * viewType. getItemViewType passes the item's viewType to onCreateViewHolder, which inflates the
 * matching binding and holder. Each holder casts the item to its own data class when bound. The
 * diff callback given to the base adapter compares rows by type, then by data-class equality. Only
 * changeable rows react to taps, passing their most recently bound data to the ItemClickListener
 * from the constructor.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.syralor.soldout.databinding.ItemAccountInfoChangeableBinding
import com.syralor.soldout.databinding.ItemAccountInfoIdBinding
import com.syralor.soldout.databinding.ItemAccountInfoNameBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoBaseData
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoBaseData.Companion.VIEW_TYPE_ID
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoBaseData.Companion.VIEW_TYPE_NAME
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoChangeableData
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoIDData
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoNameData
import com.syralor.soldout.utils.setSafeOnClickListener

class AccountInfoAdapter(private val clickListener: ItemClickListener) :
    BaseRecyclerAdapter<AccountInfoBaseData, BaseViewHolder<AccountInfoBaseData>>(AccountInfoDiffCallback()) {

    /**
     * The returned value must be one that onCreateViewHolder maps to the holder whose bind cast
     * matches the item's class.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AccountInfoBaseData> =
        when (viewType) {
            VIEW_TYPE_ID -> {
                IDHolder(ItemAccountInfoIdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            VIEW_TYPE_NAME -> {
                NameHolder(ItemAccountInfoNameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                ChangeableHolder(ItemAccountInfoChangeableBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

    /**
     * Both checks use the same full equality, so an edited row counts as a different item:
     * DiffUtil treats it as a removal plus an insertion, not an in-place change.
     */
    class AccountInfoDiffCallback : DiffUtil.ItemCallback<AccountInfoBaseData>() {
        override fun areItemsTheSame(oldItem: AccountInfoBaseData, newItem: AccountInfoBaseData): Boolean {
            return areDataEqual(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: AccountInfoBaseData, newItem: AccountInfoBaseData): Boolean {
            return areDataEqual(oldItem, newItem)
        }

        private fun areDataEqual(oldItem: AccountInfoBaseData, newItem: AccountInfoBaseData): Boolean {
            // Returning early on differing types means the casts below only ever see old and new
            // items of the same viewType.
            if (oldItem.viewType != newItem.viewType) return false

            return when (oldItem.viewType) {
                VIEW_TYPE_ID -> {
                    // Data-class equals compares every constructor field, e.g.
                    // AccountInfoIDData("a", "x", false) and AccountInfoIDData("a", "x", true)
                    // differ.
                    oldItem as AccountInfoIDData == newItem
                }

                VIEW_TYPE_NAME -> {
                    oldItem as AccountInfoNameData == newItem
                }

                else -> {
                    // Any viewType other than ID or NAME must come from AccountInfoChangeableData,
                    // or this cast throws ClassCastException.
                    oldItem as AccountInfoChangeableData == newItem
                }
            }
        }
    }

    inner class IDHolder(private val binding: ItemAccountInfoIdBinding) :
        BaseViewHolder<AccountInfoBaseData>(binding) {

        override fun getBinding() = binding

        override fun bind(item: AccountInfoBaseData) {
            // The cast relies on onCreateViewHolder having built this holder only for VIEW_TYPE_ID
            // items.
            super.bind(item as AccountInfoIDData)
        }
    }

    inner class NameHolder(private val binding: ItemAccountInfoNameBinding) :
        BaseViewHolder<AccountInfoBaseData>(binding) {

        override fun getBinding() = binding

        override fun bind(item: AccountInfoBaseData) {
            super.bind(item as AccountInfoNameData)
        }
    }

    inner class ChangeableHolder(private val binding: ItemAccountInfoChangeableBinding) :
        BaseViewHolder<AccountInfoBaseData>(binding) {

        /**
         * The listener is set once in init, so this field lets a recycled holder report the item
         * it currently shows.
         */
        private lateinit var changeableData: AccountInfoChangeableData

        init {
            // Clicks before the first bind are ignored
            binding.root.setSafeOnClickListener {
                if (::changeableData.isInitialized) {
                    clickListener.onItemClick(changeableData)
                }
            }
        }

        override fun getBinding() = binding

        override fun bind(item: AccountInfoBaseData) {
            super.bind(item as AccountInfoChangeableData)

            // Each rebind replaces the stored item, so later taps report the new row.
            changeableData = item
        }
    }

    /**
     * Called only by ChangeableHolder when its row is tapped.
     */
    interface ItemClickListener {
        fun onItemClick(data: AccountInfoChangeableData)
    }
}
