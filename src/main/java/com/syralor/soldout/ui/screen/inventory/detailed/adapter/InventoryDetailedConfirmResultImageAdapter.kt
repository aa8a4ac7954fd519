package com.syralor.soldout.ui.screen.inventory.detailed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemInventoryDetailedConfirmResultImageBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class InventoryDetailedConfirmResultImageAdapter(
    val requestManager: RequestManager,
    val onItemClick: (position: Int) -> Unit
) : BaseRecyclerAdapter<String>(DiffCallback()) {

    /**
     * Image URL strings serve as both identity and content, so two equal URLs count as the same
     * item and a changed URL is handled as a remove plus an insert.
     */
    class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        val binding = DataBindingUtil.inflate<ItemInventoryDetailedConfirmResultImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_inventory_detailed_confirm_result_image,
            parent,
            false
        )

        return ImageHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        val item = getItem(position)
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<String>).bind(item)
    }

    inner class ImageHolder(override val binding: ItemInventoryDetailedConfirmResultImageBinding) :
        BaseViewHolder<String>(binding) {
        init {
            // Set once per holder and reads the position at click time, so it follows reuse and
            // may pass RecyclerView.NO_POSITION (-1) while the row is being removed.
            binding.cardView.setSafeOnClickListener { onItemClick(bindingAdapterPosition) }
        }

        override fun bind(item: String) {
            super.bind(item)
            // A null or failed URL shows the same placeholder used while loading.
            requestManager.load(item)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.imageView)
        }
    }
}
