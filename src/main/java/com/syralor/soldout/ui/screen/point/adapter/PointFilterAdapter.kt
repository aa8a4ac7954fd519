/*
 * Shows the filter options in a RecyclerView, making iconView visible on selected rows and passing
 * the tapped FilterResponse to onItemClick. Selection lives in selectedPositions, keyed by adapter
 * position, and starts with position 0 selected. A click leaves selectedPositions unchanged, so
 * the owner must update it and rebind before the icon moves.
 */
package com.syralor.soldout.ui.screen.point.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemPointListFilterBinding
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 포인트 목록 필터 RecyclerViewAdapter
 */
class PointFilterAdapter(
    private val items: ArrayList<FilterResponse>,
    private val onItemClick: (FilterResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keys are row positions rather than filter keys, so if items changes, the marks stay on the
     * same positions.
     */
    val selectedPositions = SparseBooleanArray(0)

    init {
        selectedPositions.put(0, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterItemHolder(
            ItemPointListFilterBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterItemHolder).bind(this.items[position])
    }

    inner class FilterItemHolder(override val binding: ItemPointListFilterBinding) : BaseViewHolder<FilterResponse>(binding) {
        /**
         * Holds the most recently bound item, so the listener set once per holder reports whatever
         * row it shows now; taps before the first bind are ignored because this is null.
         */
        private var filter: FilterResponse? = null

        init {
            binding.root.setSafeOnClickListener {
                filter?.let {
                    onItemClick.invoke(it)
                }
            }
        }


        override fun bind(data: FilterResponse) {
            super.bind(data)
            filter = data

            // A position with no entry reads as unselected, so the icon stays invisible but still
            // takes up its space.
            binding.iconView.visibility = if (selectedPositions.get(bindingAdapterPosition, false)) View.VISIBLE else View.INVISIBLE
        }
    }
}
