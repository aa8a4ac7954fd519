/*
 * Extension functions turn a channel's color and brightness into display colors and legibility
 * checks. Text is black or white depending on brightness. The two checks flag a channel color that
 * is too dark in dark mode or too bright in light mode.
 */
package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.R

import io.channel.plugin.android.model.color.ColorSpec

private const val ICON_DARK_THRESHOLD = 0.38
private const val ICON_BRIGHT_THRESHOLD = 0.735
private const val BACKGROUND_DARK_THRESHOLD = 0.17
private const val BACKGROUND_BRIGHT_THRESHOLD = 0.975
private const val TEXT_COLOR_BRIGHTNESS_THRESHOLD = 0.64

internal fun Channel.getChannelColorSpec() =
    ColorSpec.Argb(color)

internal fun Channel.getTextColorSpec(): ColorSpec {
    // Brightness 0.7 is above 0.64, so black text is used; 0.64 itself gets white.
    val colorResId = if (brightness > TEXT_COLOR_BRIGHTNESS_THRESHOLD) {
        R.color.ch_bgtxt_absolute_black_dark
    } else {
        R.color.ch_bgtxt_absolute_white_dark
    }

    return ColorSpec.Semantic(colorResId)
}

/**
 * Backgrounds use a narrower range than icons. In dark mode, only brightness below 0.17 counts,
 * against below 0.38 for icons.
 */
internal fun Channel.isBackgroundHardToSee(isDark: Boolean): Boolean = if (isDark) {
    brightness < BACKGROUND_DARK_THRESHOLD
} else {
    brightness > BACKGROUND_BRIGHT_THRESHOLD
}

internal fun Channel.isIconHardToSee(isDark: Boolean): Boolean = if (isDark) {
    brightness < ICON_DARK_THRESHOLD
} else {
    brightness > ICON_BRIGHT_THRESHOLD
}
