package com.syralor.soldout.ui.screen.snap.image.edit.holder

import android.graphics.Bitmap
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapImageEditThumbnailBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.image.edit.adapter.SnapImageEditThumbnailAdapter

/**
 * Loads the snap thumbnail from the bitmap first, then the result URI, then the original URI,
 * moving on when a source is absent or fails.
 */
class SnapImageEditThumbnailHolder(
    private val binding: ItemSnapImageEditThumbnailBinding,
    val requestManager: RequestManager,
    val onItemAction: (position: Int?, onThumbnailClick: () -> Unit) -> Unit
) : BaseViewHolder<SnapImageData>(binding) {

    /**
     * Set once per holder, so the position is read at click time, not bind time.
     */
    init {
        binding.root.setOnClickListener { onRootClick() }
    }

    override fun getBinding(): ViewDataBinding = binding

    /**
     * Each step that cannot load calls itself with the next type. ORIGINAL_URI has no next step,
     * so the chain ends there.
     */
    fun updateImage(data: SnapImageData, type: SnapImageEditImageType) {
        when(type) {
            SnapImageEditImageType.BITMAP -> {
                data.bitmap?.let {
                    requestManager.asBitmap()
                        .load(it)
                        .F(object: RequestListener<Bitmap> {
                            // A GlideException on the bitmap load drops to the result URI.
                            override fun a(e: GlideException?) {
                                updateImage(data, SnapImageEditImageType.RESULT_URI)
                            }
                            override fun d(resource: Bitmap) {}
                        })
                        .into(binding.ivThumbnail)
                } ?: run {
                    updateImage(data, SnapImageEditImageType.RESULT_URI)
                }
            }
            SnapImageEditImageType.RESULT_URI -> {
                // An empty result URI string counts the same as none.
                if(data.resultUri != null && data.resultUri.toString().isNotEmpty()) {
                    requestManager.asBitmap().N(data.resultUri).c()
                        .F(object: RequestListener<Bitmap> {
                            override fun a(e: GlideException?) {
                                updateImage(data, SnapImageEditImageType.ORIGINAL_URI)
                            }
                            override fun d(resource: Bitmap) {}
                        })
                        .into(binding.ivThumbnail)

                } else {
                    updateImage(data, SnapImageEditImageType.ORIGINAL_URI)
                }
            }
            SnapImageEditImageType.ORIGINAL_URI -> {
                requestManager.asBitmap().N(data.originalUri).c()
                    .j(R.drawable.img_default)
                    .into(binding.ivThumbnail)
            }
        }
    }

    /**
     * Passes the current position and a callback that reloads this row from the adapter's item at
     * callback time.
     */
    fun onRootClick() {
        onItemAction(
            bindingAdapterPosition
        ) {
            (bindingAdapter as? SnapImageEditThumbnailAdapter)?.let {
                val item = it.getItem(bindingAdapterPosition)
                updateImage(item, resolveImageType(item))
            }
        }
    }

    companion object {

        const val defaultIndex = 0

        /**
         * Uses the same order as updateImage's fallback chain, so the two must stay aligned.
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
