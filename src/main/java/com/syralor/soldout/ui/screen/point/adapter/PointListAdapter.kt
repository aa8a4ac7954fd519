/*
 * Shows a point history list with content rows and non-content rows. Each content row has a
 * collapsible section holding a nested list of detail logs. Each item's position value serves as
 * its view type, so binding, holder creation and diffing all branch on whether it equals
 * ViewType.CONTENT. Expansion is stored by adapter position in expandedStates. The holder's
 * expansion listener writes it, and onBindViewHolder reads it back so recycled holders redraw the
 * right state.
 */
package com.syralor.soldout.ui.screen.point.adapter

import android.graphics.Paint
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemPointEmptyBinding
import com.syralor.soldout.databinding.ItemPointListBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.point.data.PointBaseData
import com.syralor.soldout.ui.screen.point.data.PointContentData
import com.syralor.soldout.ui.screen.point.holder.PointContentHolder
import com.syralor.soldout.ui.screen.point.holder.PointEmptyHolder

class PointListAdapter(onExpandCallback: (Int) -> Unit) : BaseRecyclerAdapter<PointBaseData>(DiffCallback()) {

    /**
     * Maps adapter position to true while that row is expanded; positions absent from the array
     * read as false.
     */
    val expandedStates = SparseBooleanArray(0)
    private var expandedPosition = RecyclerView.NO_POSITION

    // Keeps a single item expanded: expanding one collapses the previously expanded item
    private val onExpireDetailExpansionListener: (isExpanded: Boolean, cellPosition: Int) -> Unit = { isExpanded, cellPosition ->
        if (isExpanded) {
            val previousExpended = expandedPosition
            expandedStates.put(cellPosition, true)
            expandedPosition = cellPosition

            // Collapses the earlier row by deleting its flag and rebinding it. This is skipped
            // when the same row is expanded again and on the first expansion, where the previous
            // value is NO_POSITION and so negative.
            if (expandedPosition != previousExpended) {
                if (previousExpended >= 0) {
                    expandedStates.delete(previousExpended)
                    notifyItemChanged(previousExpended)
                }
            }
            onExpandCallback(cellPosition)
        } else {
            // expandedPosition is left as is on collapse, so a later expansion of another row
            // still deletes and rebinds this one.
            expandedStates.delete(cellPosition)
        }
    }

    override fun submitItems(items: ArrayList<PointBaseData>) {
        // Expansion keys are positions, so they are cleared before new items arrive; otherwise the
        // row at the same index in the new list would open expanded.
        expandedPosition = RecyclerView.NO_POSITION
        expandedStates.clear()
        super.submitItems(items)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PointBaseData>, position: Int) {
        val itemType = getItemViewType(position)

        if (itemType == ViewType.CONTENT) {
            if (holder is PointContentHolder) {
                val isExpanded = expandedStates.get(position)
                val item = items[position] as PointContentData
                holder.bind(item)
                holder.data = item

                val pointDetailItem = item.item
                pointDetailItem?.let {
                    val amount = pointDetailItem.pointAmt
                    // Amounts starting with '+' or a digit, such as "+1,000" or "500", show blue;
                    // null, empty or anything else, such as "-300", shows grey.
                    val colorResId = if (amount.isNullOrEmpty() || !amount.matches(Regex("^[+0-9].*$"))) {
                        R.color.ms_grey_900
                    } else {
                        R.color.ms_blue_600
                    }

                    holder.binding.run {
                        tvPoint.setTextColor(
                            root.resources.getColor(
                                colorResId,
                                null
                            )
                        )

                    }
                }

                holder.binding.also {
                    // The bitwise OR adds the underline flag and keeps the view's other paint
                    // flags.
                    it.tvDetailLogText.paintFlags = it.tvDetailLogText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                holder.updateArrowIcon(isExpanded)

                // A holder may be reused from another position, so the expanded state is set from
                // expandedStates on every bind.
                holder.binding.expandableLayout.setExpanded(isExpanded, false)

                // If the nested list has no PointListItemDetailAdapter attached, the detail logs
                // are not submitted.
                val detailAdapter = holder.binding.recyclerView.adapter as? PointListItemDetailAdapter
                detailAdapter?.submitList(item.item?.detailLogs, Runnable { })
            } else {
                holder.bind(items[position])
            }
        } else {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PointBaseData> {
        return if (viewType == ViewType.CONTENT) {
            // lateinit lets the position lambda refer to the holder under construction; it reads
            // bindingAdapterPosition only when invoked, after the assignment.
            lateinit var holder: PointContentHolder
            holder = PointContentHolder(
                ItemPointListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ExpireDetailExpansionListener({ holder.bindingAdapterPosition }, onExpireDetailExpansionListener),
            )
            holder
        } else {
            val binding = ItemPointEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PointEmptyHolder(binding)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PointBaseData>() {
        override fun areItemsTheSame(oldItem: PointBaseData, newItem: PointBaseData): Boolean {
            return isSameBaseItem(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: PointBaseData, newItem: PointBaseData): Boolean {
            return isSameBaseItem(oldItem, newItem)
        }

        /**
         * Two content items match when their item values are equal, and any two non-content items
         * match each other. A content item never matches a non-content one.
         */
        private fun isSameBaseItem(oldItem: PointBaseData, newItem: PointBaseData): Boolean {
            return if (oldItem.position == ViewType.CONTENT && newItem.position == ViewType.CONTENT) {
                (oldItem as PointContentData).item == (newItem as PointContentData).item
            } else {
                oldItem.position != ViewType.CONTENT && newItem.position != ViewType.CONTENT
            }
        }
    }

    internal object ViewType {
        const val CONTENT: Int = 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].position
    }
}
