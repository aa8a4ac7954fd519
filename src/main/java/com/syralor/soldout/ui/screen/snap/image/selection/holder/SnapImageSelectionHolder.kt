/*
 * Binds one gallery image cell. Glide loads the image URI center-cropped and shows the default
 * selection drawable while loading or on error. The cell is then styled by selectedNumber: a
 * positive number shows a primary-colored card, the number as the label and the image at half
 * opacity. Zero or below shows a transparent card, the choose-image label and full opacity.
 */
package com.syralor.soldout.ui.screen.snap.image.selection.holder

import com.syralor.soldout.R
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemSnapImageSelectionBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData

class SnapImageSelectionHolder(
    override val binding: ItemSnapImageSelectionBinding,
    val requestManager: RequestManager
) :
    BaseViewHolder<SnapImageData>(binding) {

    override fun bind(item: SnapImageData) {
        item as SnapImageData
        super.bind(item)
        requestManager
            .load(item.imageUri)
            .placeholder(R.drawable.img_drawer_selection_default)
            .centerCrop()
            .error(R.drawable.img_drawer_selection_default)
            .into(binding.imageView)

        val number = item.selectedNumber
        val imageView = binding.imageView
        val selectionLabel = binding.selectionLabel
        val cardView = binding.cardView

        // Both branches set the card color, label and alpha, so whichever runs overwrites all of
        // what the view showed before.
        if (number > 0) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.primary))
            selectionLabel.text = number.toString()
            imageView.alpha = 0.5f
        } else {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            selectionLabel.text = context.getString(R.string.gallery_choose_image)
            imageView.alpha = 1.0f
        }
    }

}
