/*
 * Shows a brand cover image loaded through Glide and centre-cropped. Over it lies a vertical
 * gradient in the cover colour.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewBrandCoverImageBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

internal class BrandCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewBrandCoverImageBinding>(context, attrs, defStyleAttr) {

    override fun initBinding() = ChViewBrandCoverImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBrandCover(coverImageUrl: String, coverColorSpec: ColorSpec.Argb) {
        GlideManager.with(context)
            .load(coverImageUrl)
            .centerCrop()
            .into(binding.chImageBrandCoverImage)
        // With no positions given, the five colours spread evenly at 0, 25, 50, 75 and 100
        // percent. Alpha runs 0, 0.6, 1, 0.8, 0, so the colour is strongest mid-height and fades
        // out at both the top and bottom edges.
        binding.chBackgroundBrandCoverGradient.background =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                coverColorSpec.withAlpha(.0).colorInt,
                coverColorSpec.withAlpha(.6).colorInt,
                coverColorSpec.colorInt,
                coverColorSpec.withAlpha(.8).colorInt,
                coverColorSpec.withAlpha(.0).colorInt
            ))
    }
}
