/*
 * Shows selectable unit options as cards. Each holder colors its card and label from the item's
 * isSelected flag, and remembers that flag for its click handler. Clicking a card that is not
 * selected reports its position to the listener. A selected card ignores clicks, so this adapter
 * only ever signals a selection; the new state appears only after a list with updated flags is
 * submitted.
 */
package com.syralor.soldout.ui.screen.snap.register.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapRegisterUnitBinding
import com.syralor.soldout.domain.model.snap.SnapRegisterUnit
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterUnitHolder

class SnapRegisterUnitAdapter(private val itemClickListener: SnapRegisterUnitHolder.ItemClickListener) : BaseRecyclerAdapter<SnapRegisterUnit>(DiffCallback()) {

    inner class ItemHolder(override val binding: ItemSnapRegisterUnitBinding) : BaseViewHolder<SnapRegisterUnit>(binding) {

        /**
         * Mirrors the isSelected of the last bound item; the click handler relies on it being
         * refreshed by every bind.
         */
        private var selected = false

        init {
            binding.cardView.setOnClickListener {
                if (!selected) {
                    // Because of the guard above, the second argument is always true here.
                    itemClickListener.onItemClick(bindingAdapterPosition, !selected)
                }
            }
        }

        override fun bind(viewData: SnapRegisterUnit) {
            val item = viewData
            super.bind(item)

            with (binding) {
                labelText.text = item.name
                selected = item.isSelected

                // A selected card gets the color_000000 background with color_ECECEC text, and an
                // unselected one gets white with color_999999 text.
                cardView.setCardBackgroundColor(root.context.getColor(
                    if (selected)
                        R.color.color_000000
                    else
                        R.color.white
                ))

                labelText.setTextColor(root.context.getColor(
                    if (selected)
                        R.color.color_ECECEC
                    else
                        R.color.color_999999
                ))
            }
        }
    }
    /**
     * Equality covers isSelected, so toggling a selection makes the row a different item to
     * DiffUtil and it is rebound with new colors.
     */
    class DiffCallback : DiffUtil.ItemCallback<SnapRegisterUnit>() {
        override fun areItemsTheSame(oldItem: SnapRegisterUnit, newItem: SnapRegisterUnit): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: SnapRegisterUnit, newItem: SnapRegisterUnit): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapRegisterUnit> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSnapRegisterUnitBinding.inflate(layoutInflater, parent, false)
        return ItemHolder(binding)
    }

}
