/*
 * Loads one SnapImageData thumbnail with Glide through a chain of fallbacks. It tries the
 * in-memory bitmap first, then the result URI, then the original URI, which shows img_default if
 * it fails. A stage that has no value, or whose Glide load fails, calls updateImage again with the
 * next stage. Failure listeners post that retry onto the view, so the new request starts after the
 * listener callback returns. A click passes the adapter position and a refresh lambda to
 * onItemAction. When the caller runs the lambda, the holder reloads the item from the stage chosen
 * by resolveImageType.
 */
package com.syralor.soldout.ui.screen.snap.image.edit.holder

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapImageEditThumbnailBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.image.edit.adapter.SnapImageEditThumbnailAdapter

class SnapImageEditThumbnailHolder(
    override val binding: ItemSnapImageEditThumbnailBinding,
    val requestManager: RequestManager,
    val onItemAction: (position: Int?, onThumbnailClick: () -> Unit) -> Unit
) : BaseViewHolder<SnapImageData>(binding) {

    init {
        // The listener is set once per holder, so it is reused for every item the holder is
        // rebound to.
        binding.root.setOnClickListener { onRootClick() }
    }

    /**
     * type is the stage to start from; each stage falls through only to later stages.
     */
    fun updateImage(data: SnapImageData, type: SnapImageEditImageType) {
        when(type) {
            SnapImageEditImageType.BITMAP -> {
                data.bitmap?.let {
                    requestManager.asBitmap()
                        .load(it)
                        .listener(object: RequestListener<Bitmap> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                // Returning false lets Glide carry out its own failure handling on
                                // the target as well.
                                binding.thumbnailView.post { updateImage(data, SnapImageEditImageType.RESULT_URI) }
                                return false
                            }
                            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean) = false
                        })
                        .into(binding.thumbnailView)
                } ?: run {
                    updateImage(data, SnapImageEditImageType.RESULT_URI)
                }
            }
            SnapImageEditImageType.RESULT_URI -> {
                // A URI whose string form is empty counts as absent. This matches the check in
                // resolveImageType, so both agree on which stage applies.
                if(data.resultUri != null && data.resultUri.toString().isNotEmpty()) {
                    requestManager.asBitmap().load(data.resultUri).centerCrop()
                        .listener(object: RequestListener<Bitmap> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                binding.thumbnailView.post { updateImage(data, SnapImageEditImageType.ORIGINAL_URI) }
                                return false
                            }
                            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean) = false
                        })
                        .into(binding.thumbnailView)

                } else {
                    updateImage(data, SnapImageEditImageType.ORIGINAL_URI)
                }
            }
            SnapImageEditImageType.ORIGINAL_URI -> {
                // This is the last stage and has no further fallback; a failed load shows
                // img_default.
                requestManager.asBitmap().load(data.imageUri).centerCrop()
                    .error(R.drawable.img_default)
                    .into(binding.thumbnailView)
            }
        }
    }

    fun onRootClick() {
        onItemAction(
            bindingAdapterPosition
        ) {
            (bindingAdapter as? SnapImageEditThumbnailAdapter)?.let {
                // The item is read again at the position current when the lambda runs. If the
                // adapter is not a SnapImageEditThumbnailAdapter, nothing is reloaded.
                val item = it.getItem(bindingAdapterPosition)
                updateImage(item, resolveImageType(item))
            }
        }
    }

    companion object {

        const val defaultIndex = 0

        /**
         * Checks bitmap before resultUri. An item with both starts at BITMAP and reaches
         * RESULT_URI only if the bitmap load fails.
         */
        fun resolveImageType(data: SnapImageData): SnapImageEditImageType {
            return if (data.bitmap != null) {
                SnapImageEditImageType.BITMAP
            } else if (data.resultUri != null && data.resultUri.toString().isNotEmpty()) {
                SnapImageEditImageType.RESULT_URI
            } else {
                SnapImageEditImageType.ORIGINAL_URI
            }
        }

        enum class SnapImageEditImageType {
            BITMAP,
            RESULT_URI,
            ORIGINAL_URI
        }
    }
}
