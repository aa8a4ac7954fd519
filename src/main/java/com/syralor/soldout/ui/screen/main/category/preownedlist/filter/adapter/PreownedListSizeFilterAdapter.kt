/*
 * Binds a list of PreownedListSizeFilter values to rows inflated from
 * ItemPreownedSizeFilterBinding and leaves the per-row binding to BaseViewHolder.bind. Each
 * ItemHolder gets a lambda that turns a position into the adapter's item at that position, and
 * list updates are diffed with DiffCallback.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemPreownedSizeFilterBinding
import com.syralor.soldout.domain.model.preowned.PreownedListSizeFilter
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class PreownedListSizeFilterAdapter :
    BaseRecyclerAdapter<PreownedListSizeFilter>(
        PreownedListSizeFilterAdapter.DiffCallback()
    ) {

    override fun onBindViewHolder(holder: BaseViewHolder<PreownedListSizeFilter>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PreownedListSizeFilter> {
        val binding = ItemPreownedSizeFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The lambda calls getItem only when it runs, so it reads the adapter's current list
        // rather than the one present when the holder was created.
        return ItemHolder(binding) {
            getItem(it)
        }
    }

    inner class ItemHolder(
        val itemBinding: ItemPreownedSizeFilterBinding,
        val onItemClick: (Int) -> PreownedListSizeFilter
    ) : BaseViewHolder<PreownedListSizeFilter>(itemBinding) {


        init {
            itemBinding.root.setSafeOnClickListener {
                // bindingAdapterPosition is read at click time, so a row moved after binding still
                // maps to its current position.
                onItemClick(bindingAdapterPosition)
            }
        }
    }

    /**
     * Both checks use equals, so an item with any changed field is not the same item, and DiffUtil
     * removes and reinserts it instead of rebinding it in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<PreownedListSizeFilter>() {
        override fun areItemsTheSame(
            oldItem: PreownedListSizeFilter,
            newItem: PreownedListSizeFilter
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PreownedListSizeFilter,
            newItem: PreownedListSizeFilter
        ): Boolean {
            return oldItem == newItem
        }
    }
}
