/*
 * Renders a row of tabs and styles one of them as selected, tracked by selectedIndex in the
 * adapter. A tap on a tab card goes to onCurrentTabClick, which moves selectedIndex and redraws
 * the previously selected tab, then forwards the tap to the caller's onTabClick. The tapped holder
 * then restyles itself. updateTabStyle compares selectedIndex with the holder's own adapter
 * position, so any rebind recolors a tab correctly.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePlanTypeTabUnitBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabUnitData
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate16TypeTabAdapter(private val onTabClick: ((HomeTemplate16TypeTabUnitData, Int) -> Unit)?) : BaseRecyclerAdapter<HomeTemplate16TypeTabUnitData>(DiffCallback()) {

    // MARK: Variables
    var selectedIndex = 0

    // MARK: Methods
    fun selectTab(previousIndex: Int = selectedIndex, index: Int, notify: Boolean = false) {
        selectedIndex = index

        // Without notify the new tab is not rebound. The click path relies on the tapped holder
        // calling updateTabStyle itself.
        if (notify) notifyItemChanged(index)
        notifyItemChanged(previousIndex)
    }

    /**
     * Given to every holder, so the selection changes before the caller's callback runs. The
     * caller's callback may be null.
     */
    private val onCurrentTabClick: (HomeTemplate16TypeTabUnitData, Int) -> Unit = { data, index ->
        selectTab(index = index)
        onTabClick?.invoke(data, index)
    }

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeTemplate16TypeTabUnitData> {
        val binding = ItemHomePlanTypeTabUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTemplate16ProductTabUnitHolder(binding, onCurrentTabClick)
    }

    inner class HomeTemplate16ProductTabUnitHolder(override val binding: ItemHomePlanTypeTabUnitBinding, private val onClick: ((HomeTemplate16TypeTabUnitData, Int) -> Unit)?) :
        BaseViewHolder<HomeTemplate16TypeTabUnitData>(binding) {
        // MARK: Variables
        private var item: HomeTemplate16TypeTabUnitData? = null

        // MARK: Initialize
        init {
            binding.cardView.setSafeOnClickListener {
                // Taps that come before the first bind are ignored.
                val data = item ?: return@setSafeOnClickListener
                onClick?.invoke(data, bindingAdapterPosition)
                // Restyles this holder directly, because selectTab was called without notify and
                // this item is not rebound.
                updateTabStyle()
            }
        }

        // MARK: Methods
        override fun bind(value: HomeTemplate16TypeTabUnitData) {
            val item = value as HomeTemplate16TypeTabUnitData
            super.bind(item)

            // Value
            this.item = item

            // Restyling on every bind keeps a recycled holder from showing the selected or
            // unselected look of its previous position.
            updateTabStyle()
        }

        fun updateTabStyle() {
            val isSelected = selectedIndex == bindingAdapterPosition

            // Card
            binding.cardView.setCardBackgroundColor(binding.root.resources.getColor(if (isSelected) R.color.appTheme else R.color.white, null))
            // The selected tab has no border. Unselected tabs get a 1 dp gray500 border, gray600
            // text and a normal typeface.
            binding.cardView.setStrokeWidth(if (isSelected) 0.dpToPx() else 1.dpToPx())
            binding.cardView.strokeColor = binding.root.resources.getColor(if (isSelected) R.color.appTheme else R.color.gray500, null)

            // Label
            binding.labelView.setTextColor(binding.root.resources.getColor(if (isSelected) R.color.white else R.color.gray600, null))
            binding.labelView.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
