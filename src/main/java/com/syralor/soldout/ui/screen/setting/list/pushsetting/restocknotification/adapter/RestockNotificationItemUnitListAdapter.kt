/*
 * Lists one notification's size units as text labels. A tap on a unit's image is reported to
 * onUnitClick with the unit's position and the unit itself. RestockNotificationListAdapter creates
 * one of these per row and forwards the taps upward.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.adapter

import com.syralor.soldout.R


import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.syralor.soldout.databinding.ItemRestockNotificationListUnitBinding
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationItemUnit
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class RestockNotificationItemUnitListAdapter(
    val onUnitClick: ((Int, RestockNotificationItemUnit) -> Unit)
) : BaseRecyclerAdapter<RestockNotificationItemUnit>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RestockNotificationItemUnit> {
        val dataBinding = ItemRestockNotificationListUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(dataBinding)
    }

    /** ViewHolder **/
    inner class ItemHolder(override val binding: ItemRestockNotificationListUnitBinding) :
        BaseViewHolder<RestockNotificationItemUnit>(binding) {

        init {
            // Set once per holder. The position is read at tap time through
            // bindingAdapterPosition, so it reflects where the holder sits now rather than where
            // it was first bound.
            binding.image.setSafeOnClickListener {
                val unit = getItem(bindingAdapterPosition)
                onUnitClick(bindingAdapterPosition, unit)
            }
        }

        override fun bind(data: RestockNotificationItemUnit) {
            super.bind(data)

            // Shows whichever name is present, or both as "sizeKorName (sizeUsName)" when both are
            // set. For example, it shows "260 (8)" when sizeKorName is "260" and sizeUsName is
            // "8".
            val text = when {
                data?.sizeKorName.isNullOrEmpty() -> data?.sizeUsName.toString()
                data?.sizeUsName.isNullOrEmpty() -> data?.sizeKorName.toString()
                else -> "${data?.sizeKorName} (${data?.sizeUsName})"
            }
            binding.label.text = text
        }
    }
}
