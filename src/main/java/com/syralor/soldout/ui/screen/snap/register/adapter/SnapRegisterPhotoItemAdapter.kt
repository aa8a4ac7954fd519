/*
 * Shows the individual photo slots inside the photo row, binding each SnapRegisterPhotoItemData
 * into a card whose image is loaded with Glide. An editable slot without a result image shows an
 * add-photo area that calls onAddPhotoClick, and an editable slot shows an overlay for
 * onPhotoClick. A non-editable slot loads the item's imagePath instead of the picked image.
 * headerText is shared by all holders and is read at bind time, so it has to be set before items
 * are submitted or rebound.
 */
package com.syralor.soldout.ui.screen.snap.register.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapRegisterPhotoBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterPhotoItemData
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 스냅 사진 리스트 아답터
 */
class SnapRegisterPhotoItemAdapter(
    private val requestManager: RequestManager,
    private val listener: SnapRegisterAdapter.SnapRegisterListener
) : BaseRecyclerAdapter<SnapRegisterPhotoItemData>(DiffCallback()) {

    /**
     * Holds the binding of the most recently created holder; each onCreateViewHolder call replaces
     * it.
     */
    lateinit var binding: ItemSnapRegisterPhotoBinding
    /**
     * Shown as the count text on editable slots; when null, the header layout is hidden.
     */
    var headerText: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapRegisterPhotoItemData> {
        val inflater = LayoutInflater.from(parent.context)
        binding = ItemSnapRegisterPhotoBinding.inflate(inflater, parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(
        override val binding: ItemSnapRegisterPhotoBinding
    ) : BaseViewHolder<SnapRegisterPhotoItemData>(binding) {

        /**
         * Kept from the last bind so that the click listeners, attached once in init, act on
         * whichever item the holder currently shows.
         */
        private var image: SnapImageData? = null
        private var enabled = true

        init {
            // Photo taps do nothing for an empty slot, and they report bindingAdapterPosition as
            // read at click time.
            binding.photoOverlay.setSafeOnClickListener {
                image?.let {
                    listener.onPhotoClick(bindingAdapterPosition)
                }
            }

            binding.rootLayout.setSafeOnClickListener {
                if (enabled) {
                    listener.onAddPhotoClick()
                }
            }

            // Deletion reports the image id rather than the adapter position, and does nothing
            // when no image is attached.
            binding.card.setSafeOnClickListener {
                image?.let {
                    listener.onDeleteImage(it.id)
                }
            }
        }

        override fun bind(data: SnapRegisterPhotoItemData) {
            super.bind(data)
            image = data.snapImageData
            enabled = data.isEditable

            binding.apply {
                // For example, an editable slot with no resultUri shows the add area, an editable
                // slot with a resultUri hides it, and a non-editable slot hides it in every case.
                rootLayout.visibility =
                    if (enabled && image?.resultUri == null) View.VISIBLE else View.GONE
                contentLayout.visibility =
                    if (enabled && headerText != null) View.VISIBLE else View.GONE
                countText.text = headerText
                photoOverlay.visibility = if (enabled) View.VISIBLE else View.GONE
            }

            // Editable slots load the picked image's resultUri and non-editable ones load
            // imagePath; a null or failing source shows the add-photo drawable through the
            // placeholder and error settings.
            requestManager.load((if (enabled) image?.resultUri else data.imagePath)).placeholder(R.drawable.all_btn_add_photo).error(R.drawable.all_btn_add_photo).into(binding.photoImage)
        }
    }

    /**
     * Identity and contents both use equality, so any changed field makes DiffUtil replace the
     * slot rather than rebind it.
     */
    class DiffCallback : DiffUtil.ItemCallback<SnapRegisterPhotoItemData>() {
        override fun areItemsTheSame(oldItem: SnapRegisterPhotoItemData, newItem: SnapRegisterPhotoItemData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SnapRegisterPhotoItemData, newItem: SnapRegisterPhotoItemData): Boolean {
            return oldItem == newItem
        }
    }
}
