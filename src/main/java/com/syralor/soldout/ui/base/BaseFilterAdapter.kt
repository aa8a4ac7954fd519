/*
 * Shows FilterResponse rows whose check image is visible only when the row's adapter position is
 * set true in selectedPositions, and reports a tapped row to itemClickListener. Both lateinit
 * fields must be assigned before the first bind or tap, because bind reads selectedPositions and
 * the click handler calls the listener.
 */
package com.syralor.soldout.ui.base

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemBaseFilterBinding
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.utils.setSafeOnClickListener

class BaseFilterAdapter(diffCallback: DiffUtil.ItemCallback<FilterResponse>) : BaseRecyclerAdapter<FilterResponse>(diffCallback) {
    lateinit var itemClickListener: ItemClickListener
    lateinit var selectedPositions: SparseBooleanArray

    interface ItemClickListener {
        fun onItemClick(item: FilterResponse)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<FilterResponse>, position: Int) {
        holder.run {
            val item = getItem(position)
            bind(item)
        }
    }

    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FilterResponse> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemBaseFilterBinding = ItemBaseFilterBinding.inflate(inflater, parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemBaseFilterBinding) : BaseViewHolder<FilterResponse>(binding) {
        /**
         * Set on each bind so that the click handler, registered once per holder in init, reports
         * the item the holder shows now. It stays null until the first bind, so a tap before then
         * does nothing.
         */
        private var item: FilterResponse? = null

        init {
            binding.root.setSafeOnClickListener { item?.run { itemClickListener.onItemClick(this) } }
        }

        override fun bind(item: FilterResponse) {
            val data: FilterResponse? = item
            super.bind(item)
            this.item = data
            // INVISIBLE rather than GONE keeps the image's space, so checked and unchecked rows
            // line up.
            binding.imageView.visibility = if (selectedPositions.get(bindingAdapterPosition, false)) View.VISIBLE else View.INVISIBLE
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<FilterResponse>() {
        /**
         * Identity and contents both use equals, so an edited item is diffed as removed and
         * reinserted rather than changed in place.
         */
        override fun areItemsTheSame(oldItem: FilterResponse, newItem: FilterResponse): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FilterResponse, newItem: FilterResponse): Boolean {
            return oldItem == newItem
        }
    }
}
