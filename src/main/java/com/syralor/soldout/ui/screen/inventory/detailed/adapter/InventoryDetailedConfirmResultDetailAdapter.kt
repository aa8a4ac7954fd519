/*
 * Shows a list of confirm-result detail items, each holding its own nested list of images. Each
 * ItemHolder builds one child InventoryDetailedConfirmResultImageAdapter in init and reuses it. On
 * every bind it refreshes a holder-owned images list and submits the item's images to that child
 * adapter. A tap in the child reports the tapped position together with that images list through
 * imageClickCallback.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedConfirmResultDetailBinding
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResultDetailItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

class InventoryDetailedConfirmResultDetailAdapter(
    private val requestManager: RequestManager,
    private val imageClickCallback: (index: Int, images: ArrayList<String>) -> Unit,
) : BaseRecyclerAdapter<InventoryDetailedConfirmResultDetailItem>(diffCallBack = DiffCallback()) {

    /**
     * Both checks use ==, so an item counts as the same item only when its whole content is equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<InventoryDetailedConfirmResultDetailItem>() {
        override fun areItemsTheSame(oldItem: InventoryDetailedConfirmResultDetailItem, newItem: InventoryDetailedConfirmResultDetailItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: InventoryDetailedConfirmResultDetailItem, newItem: InventoryDetailedConfirmResultDetailItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<InventoryDetailedConfirmResultDetailItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InventoryDetailedConfirmResultDetailItem> {
        val inflater = LayoutInflater.from(parent.context)
        return ItemHolder(ItemInventoryDetailedConfirmResultDetailBinding.inflate(inflater, parent, false))
    }

    /**
     * Declared inner so it can reach the outer adapter's requestManager and imageClickCallback.
     */
    inner class ItemHolder(
        override val binding: ItemInventoryDetailedConfirmResultDetailBinding
    ) : BaseViewHolder<InventoryDetailedConfirmResultDetailItem>(binding) {

        /**
         * The same list instance is refilled on each bind, so the click lambda captured in init
         * always sees the current item's images; receivers get this live list rather than a copy.
         */
        private val images = arrayListOf<String>()

        init {
            binding.run {
                itemList.run {
                    // The child adapter and its settings are created once per holder, not on each
                    // bind; with itemAnimator set to null, list updates show without change
                    // animations.
                    setHasFixedSize(true)
                    itemAnimator = null
                    adapter = InventoryDetailedConfirmResultImageAdapter(
                        requestManager = requestManager,
                        onItemClick = { position ->
                            imageClickCallback(position, images)
                        }
                    )
                }
            }
        }

        override fun bind(item: InventoryDetailedConfirmResultDetailItem) {
            super.bind(item)

            // A null or empty image list clears the holder's list, and a non-empty one replaces
            // it; for example, binding an item with 3 images and then one with null leaves the
            // list empty.
            item.images?.let {
                if (it.isNotEmpty()) {
                    images.clear()
                    images.addAll(item.images!!)
                } else {
                    images.clear()
                }
            } ?: images.clear()

            (binding.itemList.adapter as? InventoryDetailedConfirmResultImageAdapter)?.submitList(
                item.images?.toList()
            )
        }
    }
}
