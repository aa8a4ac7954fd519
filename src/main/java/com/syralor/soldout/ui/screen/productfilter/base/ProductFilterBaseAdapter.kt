/*
 * Base RecyclerView adapter for product filter lists that picks each row's holder by the row's
 * filter type. Rows of the DEFAULT type, or with no item or type, get the built-in empty-text
 * holder. Every other type is built by the subclass through createContentHolder. The empty holder
 * reports each bind to the listener once its queued callback runs.
 */
package com.syralor.soldout.ui.screen.productfilter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemProductFilterEmptyBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType

/**
 * Subclasses supply the content holders; the listener is called only from the empty holder below.
 */
abstract class ProductFilterBaseAdapter(val listener: OnProductFilterBaseEvent) : BaseRecyclerAdapter<ProductFilterBaseData>(DiffCallback()) {

    interface OnProductFilterBaseEvent {
        fun onItemBound(holder: BaseViewHolder<*>, binding: ItemProductFilterEmptyBinding)
    }

    /**
     * Both checks require the same type and full equality, so an edited item is never treated as
     * the same item: DiffUtil sees it as a removal plus an insertion, not as a change.
     */
    class DiffCallback : DiffUtil.ItemCallback<ProductFilterBaseData>() {
        override fun areItemsTheSame(
            oldItem: ProductFilterBaseData,
            newItem: ProductFilterBaseData
        ): Boolean {
            if (oldItem.type != newItem.type) {
                return false
            }
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ProductFilterBaseData,
            newItem: ProductFilterBaseData
        ): Boolean {
            if (oldItem.type != newItem.type) {
                return false
            }
            return oldItem == newItem
        }
    }

    /**
     * Called for every view type except DEFAULT's ordinal, so it must handle each non-DEFAULT type
     * the list can hold.
     */
    abstract fun createContentHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductFilterBaseData>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductFilterBaseData> {
        return when (viewType) {
            ProductFilterType.DEFAULT.ordinal -> {
                val binding = ItemProductFilterEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductFilterEmptyHolder(binding)
            }
            else -> {
                return createContentHolder(parent, viewType)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the ordinal of the item's type, so the routing above depends on the
        // enum's order staying consistent. A null item or a null type falls back to DEFAULT and
        // shows the empty holder.
        return getItem(position)?.type?.ordinal ?: ProductFilterType.DEFAULT.ordinal
    }

    inner class ProductFilterEmptyHolder(override val binding: ItemProductFilterEmptyBinding) : BaseViewHolder<ProductFilterBaseData>(binding) {
        override fun bind(data: ProductFilterBaseData) {
            binding.emptyText = data.emptyText
            // Applies the text now, so it is already set when the posted callback runs.
            binding.executePendingBindings()

            // Posting defers the callback until the view's message queue runs it, after this bind
            // has returned.
            itemView.post {
                listener.onItemBound(this, binding)
            }
        }
    }
}
