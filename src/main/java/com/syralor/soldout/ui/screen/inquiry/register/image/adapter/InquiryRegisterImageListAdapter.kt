/*
 * Drives a RecyclerView of picked inquiry images plus an add-image entry. Each item's own viewType
 * picks its holder: VIEW_TYPE_IMAGE items get a thumbnail holder that loads imageUri through
 * requestManager, and every other type gets the add-image holder. Both holders send taps through
 * the adapter's onItemClick, passing the item they last bound. onItemClick and requestManager must
 * be assigned before any holder is created, and DiffCallback decides which items DiffUtil keeps.
 */
package com.syralor.soldout.ui.screen.inquiry.register.image.adapter


import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemInquiryRegisterAddImageBinding
import com.syralor.soldout.databinding.ItemInquiryRegisterImageBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inquiry.register.image.data.InquiryRegisterAddImageData
import com.syralor.soldout.ui.screen.inquiry.register.image.data.InquiryRegisterBaseData
import com.syralor.soldout.ui.screen.inquiry.register.image.data.InquiryRegisterImageData
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class InquiryRegisterImageListAdapter(
    diffCallback: DiffUtil.ItemCallback<InquiryRegisterBaseData>
) : BaseRecyclerAdapter<InquiryRegisterBaseData>(diffCallback) {

    /**
     * Read at click time rather than when a holder is built, so reassigning it also redirects taps
     * on existing holders.
     */
    lateinit var onItemClick: (InquiryRegisterBaseData?) -> Unit
    /**
     * Reading it while unset throws UninitializedPropertyAccessException, which here happens as
     * soon as the first holder is created.
     */
    lateinit var requestManager: RequestManager

    override fun onBindViewHolder(holder: BaseViewHolder<InquiryRegisterBaseData>, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InquiryRegisterBaseData> {
        val onItemClick = onItemClick
        val requestManager = requestManager
        // Only VIEW_TYPE_IMAGE gets a thumbnail holder; VIEW_TYPE_PLACE_HOLDER (1), the default -1
        // and any other value fall to the add-image holder.
        return if (viewType == InquiryRegisterBaseData.VIEW_TYPE_IMAGE) {
            InquiryRegisterImageViewHolder(
                ItemInquiryRegisterImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                requestManager,
                onItemClick
            )
        } else {
            InquiryRegisterAddImageViewHolder(
                ItemInquiryRegisterAddImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                requestManager,
                onItemClick
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the item itself, so each item's viewType must be set before the list
        // is submitted.
        return currentList[position].viewType
    }

    inner class InquiryRegisterImageViewHolder(
        override val binding: ItemInquiryRegisterImageBinding,
        private val requestManager: RequestManager,
        private val onClick: (InquiryRegisterBaseData?) -> Unit
    ) : BaseViewHolder<InquiryRegisterBaseData>(binding) {

        /**
         * Last item bound here; a delete tap sends it, or null before the first bind.
         */
        private var data: InquiryRegisterImageData? = null

        init {
            // Clicks go to the adapter's current callback
            binding.deleteButtonImage.setSafeOnClickListener({ onItemClick(data) })
        }

        override fun bind(item: InquiryRegisterBaseData) {
            // Items typed VIEW_TYPE_IMAGE must be InquiryRegisterImageData, or this cast throws
            // ClassCastException.
            data = item as InquiryRegisterImageData
            super.bind(item)
            when (itemViewType) {
                InquiryRegisterBaseData.VIEW_TYPE_IMAGE -> {
                    binding.dimView.visibility = View.GONE
                    binding.cardView.strokeWidth = 1.dpToPx()
                }
                InquiryRegisterBaseData.VIEW_TYPE_PLACE_HOLDER -> {
                    binding.dimView.visibility = View.VISIBLE
                    binding.cardView.strokeWidth = 0.dpToPx()
                }
            }
            // One drawable covers both loading and failure, and loading into thumbnailImage lets a
            // rebind replace the holder's earlier request.
            requestManager
                .load(data!!.imageUri)
                .placeholder(R.drawable.profile_default_26)
                .error(R.drawable.profile_default_26)
                .into(binding.thumbnailImage)
        }

    }

    inner class InquiryRegisterAddImageViewHolder(
        override val binding: ItemInquiryRegisterAddImageBinding,
        requestManager: RequestManager,
        private val onClick: (InquiryRegisterBaseData?) -> Unit
    ) : BaseViewHolder<InquiryRegisterBaseData>(binding) {

        /**
         * Last item bound here; a container tap sends it, or null before the first bind.
         */
        private var data: InquiryRegisterAddImageData? = null

        init {
            // Clicks go to the adapter's current callback
            binding.container.setSafeOnClickListener({ onItemClick(data) })
        }

        override fun bind(item: InquiryRegisterBaseData) {
            // Placeholder and default -1 items also reach this holder, so they must be
            // InquiryRegisterAddImageData or this cast throws.
            data = item as InquiryRegisterAddImageData
            super.bind(item)
        }

    }

    /**
     * One test serves for both identity and contents, so a matched pair is never rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<InquiryRegisterBaseData>() {

        override fun areItemsTheSame(oldItem: InquiryRegisterBaseData, newItem: InquiryRegisterBaseData): Boolean {
            return isSameData(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: InquiryRegisterBaseData, newItem: InquiryRegisterBaseData): Boolean {
            return isSameData(oldItem, newItem)
        }

        // Images match by URI; placeholder items always match each other
        private fun isSameData(oldItem: InquiryRegisterBaseData, newItem: InquiryRegisterBaseData): Boolean {
            // Example: images with URI a and a give true, two null URIs give true, image against
            // placeholder gives false, and an item left at -1 never matches, so it is removed and
            // reinserted on every diff.
            return when (oldItem.viewType) {
                InquiryRegisterBaseData.VIEW_TYPE_IMAGE -> {
                    if (newItem.viewType != InquiryRegisterBaseData.VIEW_TYPE_IMAGE) {
                        return false
                    }
                    (oldItem as? InquiryRegisterImageData)?.imageUri == (newItem as? InquiryRegisterImageData)?.imageUri
                }
                InquiryRegisterBaseData.VIEW_TYPE_PLACE_HOLDER -> {
                    if (newItem.viewType != InquiryRegisterBaseData.VIEW_TYPE_PLACE_HOLDER) {
                        return false
                    }
                    true
                }
                else -> false
            }
        }
    }
}
