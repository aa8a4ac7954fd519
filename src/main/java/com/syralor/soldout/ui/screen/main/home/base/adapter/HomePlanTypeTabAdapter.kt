/*
 * Renders a single-selection row of tab chips and keeps the selected index in `selectedPosition`,
 * which starts at 0. A tap passes through the holder's listener to `onCurrentTabClick`. That
 * lambda records the new index and refreshes the old one, then forwards the tap to the optional
 * `onTabClick`. The tapped holder restyles itself right away instead of waiting for a rebind. Each
 * holder decides its look by comparing `selectedPosition` with its own adapter position.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePlanTypeTabUnitBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePlanTypeTabAdapter(
    private val onTabClick: ((HomePlanTypeTabUnitData, Int) -> Unit)?
) : BaseRecyclerAdapter<HomePlanTypeTabUnitData>(DiffCallback<HomePlanTypeTabUnitData>()) {

    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomePlanTypeTabUnitData> {
        val binding = ItemHomePlanTypeTabUnitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomePlanProductTabUnitHolder(
            binding = binding,
            onClick = onCurrentTabClick
        )
    }

    /**
     * This property is initialised when the adapter is constructed, so it is ready before any
     * holder is created. The call below leaves `notifyNewPosition` false because the tapped holder
     * restyles itself.
     */
    private val onCurrentTabClick: (HomePlanTypeTabUnitData, Int) -> Unit = { item, position ->
        updateSelectedPosition(position)
        selectedPosition = position
        onTabClick?.invoke(item, position)
    }

    /**
     * Example: if tab 2 is selected and 5 is chosen, tab 2 is rebound and drawn unselected. Tab 5
     * is rebound only when `notifyNewPosition` is true. Callers outside a tap should pass true so
     * the new tab is redrawn.
     */
    internal fun updateSelectedPosition(newPosition: Int, notifyNewPosition: Boolean = false) {
        val oldPosition = selectedPosition
        selectedPosition = newPosition

        // 이전 선택 항목은 항상, 새로운 선택 항목은 요청 시에만 갱신
        if (notifyNewPosition) {
            notifyItemChanged(newPosition)
        }
        // If `oldPosition` equals `newPosition`, that item is still rebound once.
        notifyItemChanged(oldPosition)
    }

    inner class HomePlanProductTabUnitHolder(
        override val binding: ItemHomePlanTypeTabUnitBinding,
        private val onClick: ((HomePlanTypeTabUnitData, Int) -> Unit)?
    ) : BaseViewHolder<HomePlanTypeTabUnitData>(binding) {

        /**
         * Holds the last bound item so that a click before any bind is ignored.
         */
        private var data: HomePlanTypeTabUnitData? = null

        init {
            binding.cardView.setSafeOnClickListener {
                val item = data
                if (item != null) {
                    onClick?.invoke(item, bindingAdapterPosition)
                    // Runs after the click handler has set `selectedPosition`, so this tab draws
                    // as selected without a rebind.
                    updateTabAppearance()
                }
            }
        }

        override fun bind(item: HomePlanTypeTabUnitData) {
            super.bind(item)
            data = item
            updateTabAppearance()
        }

        fun getViewBinding(): ViewDataBinding = binding

        /**
         * The selected tab gets a black card with no stroke and a bold white label. Other tabs get
         * a white card with a 1dp gray_300 stroke and a normal gray_850 label.
         */
        private fun updateTabAppearance() {
            val isSelected = selectedPosition == bindingAdapterPosition
            binding.cardView.setCardBackgroundColor(binding.root.resources.getColor(if (isSelected) R.color.black else R.color.white, null))
            binding.cardView.strokeWidth = if (isSelected) 0.dpToPx() else 1.dpToPx()
            binding.cardView.strokeColor = binding.root.resources.getColor(if (isSelected) R.color.black else R.color.gray_300, null)
            binding.labelView.apply {
                setTextColor(binding.root.resources.getColor(if (isSelected) R.color.white else R.color.gray_850, null))
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

}
