/*
 * Binds each image of an expanded snap into a square image view loaded with Coil. Each holder
 * works out its side length once, from the screen width and the tune option's ratio. bind then
 * requests the full image at that size, showing a cached thumbnail or the tune placeholder until
 * it loads.
 */
package com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import coil.memory.MemoryCache
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapExpandImagesBinding
import com.syralor.soldout.domain.model.snap.SnapListItemImage
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.list.base.tune.SnapListTuneOption
import kotlin.math.roundToInt

class SnapExpandImageAdapter(
    val tuneOption: SnapListTuneOption?
) : BaseRecyclerAdapter<SnapListItemImage>() {

    inner class ItemHolder(override val binding: ItemSnapExpandImagesBinding) :
        BaseViewHolder<SnapListItemImage>(binding) {

        // 화면 너비 대비 비율로 정사각형 이미지 크기 계산
        private val imageSize: Int = run {
            // A missing tune option or ratio means 100, the full width. A ratio of 80 on a 1080px
            // screen gives 864px.
            val percent = tuneOption?.imageRatio ?: 100
            val imageWidthPx = context.resources.displayMetrics.widthPixels
            ((percent / 100f) * imageWidthPx).roundToInt()
        }

        override fun bind(item: SnapListItemImage) {
            super.bind(item)

            binding.imageView.load(item.fullPath) {
                placeholder(tuneOption?.defaultPlaceHolder)

                error(R.drawable.placeholder_no_image)

                // If the thumbnail is already in Coil's memory cache under this key, it is shown
                // as the placeholder. With no thumbnail, the key is null.
                placeholderMemoryCacheKey(item.thumbnail?.fullPath?.let { MemoryCache.Key(it) })

                size(imageSize, imageSize)

                crossfade(100)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapListItemImage> {
        val binding = ItemSnapExpandImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }
}
