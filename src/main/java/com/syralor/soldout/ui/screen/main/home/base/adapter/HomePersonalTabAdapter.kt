/*
 * Shows a row of personal home tabs, each bound through data binding to its selected flag and
 * image path, and reports taps to the caller by adapter position; nothing in this adapter changes
 * which tab is selected.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemHomePersonalTabBinding
import com.syralor.soldout.domain.model.home.HomeTab
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePersonalTabAdapter(private val onItemClick: (position: Int) -> Unit) : BaseRecyclerAdapter<HomeTab>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<HomeTab>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeTab> {
        return createItemHolder(parent)
    }

    fun createItemHolder(parent: ViewGroup): ItemHolder {
        val binding = ItemHomePersonalTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemHomePersonalTabBinding) : BaseViewHolder<HomeTab>(binding) {
        override fun bind(item: HomeTab) {
            binding.selected = item.selected
            binding.label = item.imagePath

            // Applies the binding variables now instead of on the next frame, so a rebound holder
            // shows its new selected state at once.
            binding.executePendingBindings()
        }

        init {
            binding.root.setSafeOnClickListener {
                // The caller receives bindingAdapterPosition as is and maps it to a tab itself.
                onItemClick.invoke(bindingAdapterPosition)
            }
        }
    }
}
