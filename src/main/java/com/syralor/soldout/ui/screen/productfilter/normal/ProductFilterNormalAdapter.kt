/*
 * Builds the rows of a product filter list from a flat list in which section, divider and tag
 * items are grouped by a shared subSeq, and turns clicks into selection changes. Section and tag
 * holders flip isSelected on the shared list objects in place, then ask for rebinds of the
 * affected positions instead of submitting a new list. Outside SIZE filters, a section row works
 * out its own selection from its group's unit items each time it binds. In CATEGORY filters,
 * selecting anything clears the previously selected group through the companion helper. Each click
 * ends by reporting to OnEvent.
 */
package com.syralor.soldout.ui.screen.productfilter.normal

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemProductFilterNormalDividerBinding
import com.syralor.soldout.databinding.ItemProductFilterNormalSectionBinding
import com.syralor.soldout.databinding.ItemProductFilterNormalTagBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseAdapter
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.utils.setSafeOnClickListener

class ProductFilterNormalAdapter(
    private val type: ProductFilterType,
    eventListener: OnEvent,
    baseListener: ProductFilterBaseAdapter.OnProductFilterBaseEvent,
) : ProductFilterBaseAdapter(baseListener) {

    /**
     * Receives only the section toggles and tag clicks from this adapter, separate from the base
     * adapter's listener.
     */
    private val clickListener: OnEvent = eventListener

    companion object {
        // Deselects the first other selected section and all items of its group.
        private fun clearSiblingSelections(adapter: ProductFilterNormalAdapter, subSeq: Int) {
            // Any exception here is caught and dropped, so the caller's click handling still goes
            // on to its listener.
            runCatching {
                val items = adapter.currentList
                val sectionIndex = items.indexOfFirst {
                    it.type == ProductFilterType.SECTION && it.isSelected && it.subSeq != subSeq
                }
                if (sectionIndex > -1) {
                    val previousItem = adapter.getItem(sectionIndex) ?: return
                    // Mutates the shared objects in place: the old section and every item with its
                    // subSeq lose their selection.
                    items.filter {
                        it.subSeq == previousItem.subSeq
                    }.map { txn ->
                        txn.isSelected = false
                    }
                    // Rebinds count positions starting at the section. For example, a section at 2
                    // with 3 items in its group rebinds positions 2 to 4, so the group is expected
                    // to sit contiguously from its section.
                    adapter.notifyItemRangeChanged(sectionIndex, items.filter {
                        it.subSeq == previousItem.subSeq
                    }.size)
                }
            }
        }
    }

    override fun createContentHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ProductFilterBaseData> {
        // Any view type other than the two listed falls back to a tag row.
        return when (viewType) {
            // section
            17 -> ProductFilterNormalSectionHolder(ItemProductFilterNormalSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // divider
            18 -> ProductFilterNormalDividerHolder(ItemProductFilterNormalDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ProductFilterNormalTagHolder(ItemProductFilterNormalTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class ProductFilterNormalSectionHolder(override val binding: ItemProductFilterNormalSectionBinding) : BaseViewHolder<ProductFilterBaseData>(binding) {

        init {
            binding.titleView.setSafeOnClickListener {
                runCatching {
                    val position = bindingAdapterPosition
                    val item = getItem(position) ?: return@runCatching
                    item.isSelected = !item.isSelected
                    item.setTimestamp(null)
                    // Copies the section's new state and timestamp onto each unit item of its
                    // group; count is how many were changed.
                    val count = currentList.filter {
                        it.subSeq == item.subSeq && it.type.isUnit()
                    }.map { child ->
                        child.isSelected = item.isSelected
                        child.timestamp = item.timestamp
                    }.size
                    // Example: a section at position 4 with 3 unit items rebinds positions 4 to 7,
                    // where the +1 covers the section itself.
                    notifyItemRangeChanged(position, count + 1)
                    // Only selecting clears the other group, not deselecting, and only in CATEGORY
                    // filters; the listener is told after all local updates.
                    if (type == ProductFilterType.CATEGORY && item.isSelected) {
                        clearSiblingSelections(this@ProductFilterNormalAdapter, item.subSeq)
                    }
                    clickListener.onSectionToggled(item.subSeq, item.isSelected)
                }
            }
        }

        override fun bind(data: ProductFilterBaseData) {
            binding.setSelected(type != ProductFilterType.SIZE)
            if (type != ProductFilterType.SIZE) {
                // Outside SIZE filters the stored state is overwritten on every bind. The section
                // is selected when at least one unit item of its group is, so a section with no
                // unit items always binds as unselected.
                val isAnySelected = currentList.filter {
                    it.subSeq == data.subSeq && it.type.isUnit()
                }.any { it.isSelected }
                data.isSelected = isAnySelected
            }
            super.bind(data)
        }
    }

    inner class ProductFilterNormalDividerHolder(override val binding: ItemProductFilterNormalDividerBinding) : BaseViewHolder<ProductFilterBaseData>(binding) {

        override fun bind(data: ProductFilterBaseData) {
            val dividerPadding = context.resources.getDimensionPixelSize(R.dimen.productFilterNormalDividerPadding)
            // The final row hides its divider and gets double margin; for example, a padding of
            // 8px becomes 16px.
            val isLast = bindingAdapterPosition == currentList.size - 1
            binding.setHidden(isLast)
            binding.setMargin(if (isLast) dividerPadding * 2 else dividerPadding)
            super.bind(data)
        }
    }

    inner class ProductFilterNormalTagHolder(override val binding: ItemProductFilterNormalTagBinding) : BaseViewHolder<ProductFilterBaseData>(binding) {

        init {
            binding.rootLayout.setSafeOnClickListener {
                runCatching {
                    val position = bindingAdapterPosition
                    val item = getItem(position) ?: return@runCatching
                    item.isSelected = !item.isSelected
                    item.setTimestamp(null)
                    notifyItemChanged(position)
                    // The section's state is derived from its items, so the section row is rebound
                    // to recompute it in bind; a group with no section skips this.
                    val sectionIndex = currentList.indexOfFirst {
                        it.subSeq == item.subSeq && it.type == ProductFilterType.SECTION
                    }
                    if (sectionIndex > -1) {
                        notifyItemChanged(sectionIndex)
                    }
                    if (type == ProductFilterType.CATEGORY && item.isSelected) {
                        clearSiblingSelections(this@ProductFilterNormalAdapter, item.subSeq)
                    }
                    clickListener.onItemClick(item)
                }
            }
        }
    }

    /**
     * Host callbacks: onSectionToggled passes the group's subSeq and the section's new state, and
     * onItemClick passes the tag item after its toggle.
     */
    interface OnEvent {
        fun onItemClick(data: ProductFilterBaseData)

        fun onSectionToggled(subSeq: Int, isSelected: Boolean)
    }
}
