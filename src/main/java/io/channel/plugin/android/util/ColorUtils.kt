/*
 * Swaps the alpha channel of a packed color for one given as a 0.0–1.0 ratio.
 */
package io.channel.plugin.android.util

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

object ColorUtils {
    @JvmStatic
    @ColorInt
    fun setAlpha(@ColorInt color: Int, @FloatRange alphaRatio: Double): Int {
        require(alphaRatio in 0.0..1.0) { "alphaRatio must be between 0.0 and 1.0 [input : $alphaRatio]" }
        // The ratio is scaled to 0–255 and truncated, so 0.5 gives alpha 127, not 128.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, (alphaRatio * 255).toInt())
    }
}
