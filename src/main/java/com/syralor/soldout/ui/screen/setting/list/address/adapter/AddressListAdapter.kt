/*
 * Renders saved addresses as swipeable rows and reports taps on a row's content view or its
 * itemDelete view to an ItemClickListener. Open swipe rows are tracked by adapter position in the
 * shared selectedPositions array. The owner must assign that array before any row opens or
 * clearSelection runs. Opening a row removes every other key from the array and calls
 * notifyItemChanged on those positions. Each rebind then finds its key missing and closes its
 * swipe layout. DiffCallback compares rows by id, default flag and the displayed text fields.
 */
package com.syralor.soldout.ui.screen.setting.list.address.adapter

import com.syralor.soldout.R


import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.core.util.keyIterator
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemAddressListBinding
import com.syralor.soldout.domain.model.common.AddressListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener
import com.zerobranch.layout.SwipeLayout

class AddressListAdapter(callback: DiffUtil.ItemCallback<AddressListItem>): BaseRecyclerAdapter<AddressListItem>(callback) {
    lateinit var selectedPositions: SparseBooleanArray // 펼쳐진 리스트 position
    /**
     * This must be set before the first tap, because the holders call it without a check.
     */
    lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AddressListItem> {
        val binding = ItemAddressListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressListItemHolder(binding)
    }

    inner class AddressListItemHolder(override val binding: ItemAddressListBinding): BaseViewHolder<AddressListItem>(binding) {
        /**
         * This is set in bind. Until then the click handlers do nothing, because they guard on it.
         */
        var boundItem: AddressListItem? = null

        init {
            // Taps on the itemDelete root go to onItemDetailClick with the current adapter
            // position and the bound item.
            setSafeOnClickListener({
                boundItem?.let {
                    itemClickListener.onItemDetailClick(bindingAdapterPosition, it)
                }
            }, binding.itemDelete.root)

            // onOpen marks this row as open and closes every other open row, so at most one stays
            // open. onClose drops the row from the set.
            binding.swipeLayout.setOnActionsListener(object: SwipeLayout.SwipeActionsListener {
                override fun onOpen(direction: Int, isContinuous: Boolean) {
                    selectedPositions.put(bindingAdapterPosition, true)
                    if (selectedPositions.size() > 1) {
                        // 최근 열린 항목 유지
                        val keepPosition = bindingAdapterPosition
                        // Removed positions are gathered here so that, after the loop, each one
                        // can be notified. Its bind then finds the key gone and calls close on
                        // that row.
                        val nonSelectedPositions = SparseBooleanArray(0)

                        selectedPositions.keyIterator().forEach { key ->
                            if (key != keepPosition) {
                                nonSelectedPositions.put(key, true)
                                selectedPositions.delete(key)
                            }
                        }

                        // 모든 비선택 항목 닫기
                        nonSelectedPositions.forEach { key, _ ->
                            notifyItemChanged(key)
                        }
                    }
                }

                override fun onClose() {
                    selectedPositions.delete(bindingAdapterPosition)
                }
            })

            // Taps on itemContent go to onItemClick instead.
            setSafeOnClickListener({
                boundItem?.let {
                    itemClickListener.onItemClick(bindingAdapterPosition, it)
                }
             }, binding.itemContent)
        }

        override fun bind(item: AddressListItem) {
            super.bind(item)
            val addressItem = item
            boundItem = addressItem
            // addr and addr_detail are joined with a space, so "Main St" and "Apt 2" give "Main St
            // Apt 2". With addr empty or null only "Apt 2" shows. With addr_detail null or empty,
            // addr is shown alone and may be null.
            var address: String? = addressItem.addr
            addressItem.addr_detail?.let { addrDetail ->
                if (addrDetail.isNotEmpty()) {
                    address = if (address?.isNotEmpty() == true) {
                        address + " " + addressItem.addr_detail
                    } else {
                        addressItem.addr_detail
                    }
                }
            }
            binding.itemAddressDetail.text = address

            // defaultRecipientInfo shows only when both name and phone are present, while
            // itemRecipient shows when either is. A row with a name but no phone shows
            // itemRecipient alone.
            binding.defaultRecipientInfo.isVisible =
                !addressItem.name.isNullOrEmpty() && !addressItem.phone.isNullOrEmpty()

            binding.itemRecipient.isVisible =
                !addressItem.name.isNullOrEmpty() || !addressItem.phone.isNullOrEmpty()

            // 펼쳐진 항목이 아니면 닫기
            if (this@AddressListAdapter::selectedPositions.isInitialized &&
                !selectedPositions.get(bindingAdapterPosition, false)) {
                // Rows still marked open are left as they are. bind only ever closes a layout and
                // never opens one.
                binding.swipeLayout.close()
            }

        }

    }

    /**
     * Rows come from items (submitItems), so the adapter binds and counts those.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<AddressListItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Closes every open row: all keys are moved out of selectedPositions, then each position is
     * notified so its rebind calls close. Like onOpen, it needs selectedPositions assigned first.
     */
    fun clearSelection() {
        val minusItemKeys = SparseBooleanArray(0)
        selectedPositions.keyIterator().forEach { key ->
            minusItemKeys.put(key, true)
            selectedPositions.delete(key)
        }

        // 모든 항목 닫기
        minusItemKeys.forEach { key, _ ->
            notifyItemChanged(key)
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<AddressListItem>()  {
        override fun areItemsTheSame(
            oldItem: AddressListItem,
            newItem: AddressListItem,
        ): Boolean {
            // isDefault is part of identity, so a default change is diffed as a remove plus an
            // insert. Edits to other fields are caught by the contents check.
            return oldItem.id == newItem.id && oldItem.is_default == newItem.is_default
        }

        override fun areContentsTheSame(
            oldItem: AddressListItem,
            newItem: AddressListItem,
        ): Boolean {
            // Because areItemsTheSame is called first, id and is_default are compared here as
            // well. This check adds only addr, addr_detail, name and phone.
            return areItemsTheSame(oldItem, newItem) &&
                oldItem.addr == newItem.addr &&
                oldItem.addr_detail == newItem.addr_detail &&
                oldItem.name == newItem.name &&
                oldItem.phone == newItem.phone
        }

    }

    /**
     * position is bindingAdapterPosition at tap time, which RecyclerView reports as NO_POSITION
     * while a row has no current adapter position.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, item: AddressListItem)
        fun onItemDetailClick(position: Int, item: AddressListItem)
    }

}
