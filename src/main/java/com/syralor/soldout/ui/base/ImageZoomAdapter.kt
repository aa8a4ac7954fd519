/*
 * Binds a list of image strings to item views. Each image loads through the injected Glide
 * RequestManager into photoView, with a placeholder shown while loading and on failure. Items are
 * compared by plain string equality.
 */
package com.syralor.soldout.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemImageZoomBinding

class ImageZoomAdapter(
    private val requestManager: RequestManager
): BaseRecyclerAdapter<String>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<String> {
        val binding = ItemImageZoomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ItemHolder(binding)
    }

    /**
     * Declared inner so that bind can reach the adapter's requestManager.
     */
    inner class ItemHolder(override val binding: ItemImageZoomBinding) : BaseViewHolder<String>(binding) {
        override fun bind(item: String) {
            super.bind(item)
            // Glide takes the string as the load model, so rebinding a holder with a new item
            // replaces the previous request for the same target.
            requestManager
                .load(item)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(binding.photoView)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
