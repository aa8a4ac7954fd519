/*
 * Loads each item's image into a zoomable edit view and keeps the item's `imageMatrix` in step
 * with what the view shows. `bind` stores the item in `boundData`, loads the bitmap through Glide,
 * and once it is ready picks a starting scale so the image fills the padded width or height. After
 * a short delay it applies that scale as the display matrix and saves it on the item. A matrix
 * listener, registered once per holder, reads `boundData` and updates the matrix on every gesture.
 * `makeCropImage` saves the current matrix before the crop step runs.
 */
package com.syralor.soldout.ui.screen.snap.image.edit.holder

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapImageEditBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData

class SnapImageEditHolder(
    override val binding: ItemSnapImageEditBinding,
    private val requestManager: RequestManager
) : BaseViewHolder<SnapImageData>(binding) {

    /**
     * Null until the first `bind`; the matrix listener and `makeCropImage` read it at call time,
     * so they follow whichever item is bound now.
     */
    var boundData: SnapImageData? = null

    init {
        binding.editView.run {
            // Registered once per holder rather than per bind, because the listener looks the item
            // up through the holder each time it fires.
            setOnMatrixChangeListener(SnapImageEditMatrixListener(this@SnapImageEditHolder))
        }
    }

    override fun bind(item: SnapImageData) {
        super.bind(item)
        this.boundData = item

        requestManager.asBitmap()
            .load(item.imageUri)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Usable area inside the padding; if the view has no size yet, these can be
                    // zero or negative, no branch matches and the scale stays 1.
                    val viewWidth = binding.editView.width - binding.editView.paddingLeft -  binding.editView.paddingRight
                    val viewHeight = binding.editView.height - binding.editView.paddingTop - binding.editView.paddingBottom

                    var startScale: Float = 1f
                    // Width is checked first and only one branch runs; e.g. padded width 1080 with
                    // a 540-wide bitmap gives startScale 2.0, maximum 7.0 and medium 4.5; if
                    // neither side is smaller, startScale stays 1 and the previous scale levels
                    // are kept.
                    when {
                        resource.width < viewWidth ->  {
                            startScale = viewWidth / (resource.width).toFloat()
                            val maximum = startScale + 5f
                            // All three levels are set together, so they are checked against each
                            // other and not against the values left from the last bind.
                            binding.editView.setScaleLevels(startScale, (startScale + maximum)/2, maximum)
                        }
                        resource.height < viewHeight -> {
                            startScale = viewHeight / (resource.height).toFloat()
                            val maximum = startScale + 5f
                            binding.editView.setScaleLevels(startScale, (startScale + maximum)/2, maximum)
                        }
                    }
                    // The matrix is a pure scale with no translation, applied 10 ms later so it
                    // runs after Glide has handed the bitmap to the view.
                    binding.editView.postDelayed({
                        val redirectMatrix = Matrix().apply {
                            postScale(startScale, startScale)
                        }
                        binding.editView.setDisplayMatrix(redirectMatrix)
                        boundData?.imageMatrix = redirectMatrix
                        }, 10
                    )
                    // Returning false lets Glide still set the bitmap into `editView` as usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .placeholder(R.drawable.img_placeholder)
            .into(binding.editView)
    }

    /** 자르기 전 현재 화면의 행렬을 항목에 저장하고 [onDone] 호출 */
    fun makeCropImage(onDone: () -> Unit) {
        // A new Matrix replaces the stored one instead of being written in place; `onDone` runs
        // even when no item is bound.
        boundData?.imageMatrix = Matrix().also { binding.editView.getSuppMatrix(it) }
        onDone()
    }
}
