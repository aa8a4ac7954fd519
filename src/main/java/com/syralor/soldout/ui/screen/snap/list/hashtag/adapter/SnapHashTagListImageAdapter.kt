/*
 * Binds SnapListItemImage items to square image views, loading each image with Coil. Each holder
 * works out its pixel size once, when it is created, from the screen width and the tune option's
 * ratio. Each bind then requests the full image at that size, showing the thumbnail from the
 * memory cache while it loads.
 */
package com.syralor.soldout.ui.screen.snap.list.hashtag.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import coil.load
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapHashtagListImageItemBinding
import com.syralor.soldout.domain.model.snap.SnapListItemImage
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.list.base.tune.SnapListTuneOption
import kotlin.math.roundToInt

class SnapHashTagListImageAdapter(
    val tuneOption: SnapListTuneOption?
) : BaseRecyclerAdapter<SnapListItemImage>() {

    companion object {
        /**
         * Read as a percentage of the screen width, so with no tune option each image spans the
         * full width.
         */
        private const val IMAGE_SIZE_DEFAULT = 100
        private const val IMAGE_CROSSFADE_MILLIS = 100
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapListItemImage> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSnapHashtagListImageItemBinding.inflate(inflater, parent, false)
        return SnapDetailedListImageItemHolder(binding)
    }

    inner class SnapDetailedListImageItemHolder(
        override val binding: ItemSnapHashtagListImageItemBinding
    ) : BaseViewHolder<SnapListItemImage>(binding) {

        // 이미지 크기는 화면 너비에 튜닝 옵션의 비율(기본 100%)을 적용한 정사각형 크기
        private val imageSize =
            ((tuneOption?.imageRatio ?: IMAGE_SIZE_DEFAULT) / 100f * context.resources.displayMetrics.widthPixels)
                .roundToInt()

        override fun bind(item: SnapListItemImage) {
            val image = item as SnapListItemImage
            super.bind(image)

            binding.imageView.let {
                it.load(image.fullPath) {
                    crossfade(IMAGE_CROSSFADE_MILLIS)
                    // The image is decoded at the square size computed for the holder, not at the
                    // source image's size.
                    size(imageSize, imageSize)
                    // The thumbnail's path is used as the memory cache key, so a thumbnail that is
                    // already loaded appears as the placeholder.
                    placeholderMemoryCacheKey(image.thumbnail?.fullPath)
                    placeholder(tuneOption?.defaultPlaceHolder)
                    // If the load fails, a fixed placeholder drawable is shown.
                    error(R.drawable.bg_image_placeholder)
                }
            }
        }
    }
}
