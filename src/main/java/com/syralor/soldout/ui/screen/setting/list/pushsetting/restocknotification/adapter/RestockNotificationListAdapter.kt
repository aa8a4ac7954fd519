/*
 * Shows each restock item as a row that holds a nested vertical list of its size units. A tap on a
 * unit is reported to onItemClick as (outer position, outer item, unit position, unit), the same
 * order of values that the view model's deleteOption takes.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.adapter


import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemRestockNotificationListBinding
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationItem
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationItemUnit
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import androidx.recyclerview.widget.DividerItemDecoration

@StabilityInferred(parameters = 0)
class RestockNotificationListAdapter(
    val onItemClick: ((Int, RestockNotificationItem, Int, RestockNotificationItemUnit) -> Unit)
) : BaseRecyclerAdapter<RestockNotificationItem>() {

    /** ViewHolders */
    inner class ItemHolder(override val binding: ItemRestockNotificationListBinding) :
        BaseViewHolder<RestockNotificationItem>(binding) {

        init {
            binding.recyclerView.setHasFixedSize(true)
            // The divider decoration is added in init, once per holder, because adding it in bind
            // would stack another decoration on every rebind. If the drawable cannot be loaded,
            // the inner list has no divider.
            ContextCompat.getDrawable(binding.recyclerView.context, R.drawable.shape_line_1pxdp_eee)?.let { drawable ->
                binding.recyclerView.addItemDecoration(
                    DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL).apply {
                        setDrawable(drawable)
                    }
                )
            }
        }

        override fun bind(data: RestockNotificationItem) {
            super.bind(data)

            // A new inner adapter is made on every bind. The outer position and item are looked up
            // when the tap happens, not captured at bind time, so they follow the holder if rows
            // shift.
            binding.recyclerView.adapter = RestockNotificationItemUnitListAdapter { position, clickedItem ->
                onItemClick(bindingAdapterPosition, getItem(bindingAdapterPosition), position, clickedItem)
            }.apply {
                // toMutableList gives the inner adapter a copy, so later edits to the item's
                // notifications in the view model do not reach the inner list until the row is
                // bound again.
                submitList(data.notifications?.toMutableList())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RestockNotificationItem> {
        val rootBinding = ItemRestockNotificationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(rootBinding)
    }
}
