/*
 * Maps a link button's color name to the text color and popup background resources used to draw
 * it. Callers pass a raw string to fromString, which compares it case-insensitively with each
 * entry's variant name and falls back to Unknown. Every input, including null, therefore yields a
 * usable text color and background pair.
 */
package com.dordavel.channel.plugin.android.enumerate

import androidx.annotation.ColorRes
import com.dordavel.channel.plugin.android.R
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.color.ColorSpec
import java.util.Locale

/**
 * colorVariant is the lowercase name that fromString matches; textColorSpec and popupBackgroundRes
 * are what a button of that color renders with.
 */
internal enum class LinkButtonColor(
    private val colorVariant: String?,
    val textColorSpec: ColorSpec,
    @ColorRes val popupBackgroundRes: Int
) {
    Cobalt(
        colorVariant = "cobalt",
        textColorSpec = ColorSpec.Semantic(
            colorRes = R.color.ch_bgtxt_cobalt_normal
        ),
        popupBackgroundRes = R.color.ch_link_button_popup_cobalt_background_selector,
    ),
    Green(
        colorVariant = "green",
        textColorSpec = ColorSpec.Semantic(
            colorRes = R.color.ch_bgtxt_green_normal
        ),
        popupBackgroundRes = R.color.ch_link_button_popup_green_background_selector,
    ),
    Orange(
        colorVariant = "orange",
        textColorSpec = ColorSpec.Semantic(
            colorRes = R.color.ch_bgtxt_orange_normal
        ),
        popupBackgroundRes = R.color.ch_link_button_popup_orange_background_selector,
    ),
    Red(
        colorVariant = "red",
        textColorSpec = ColorSpec.Semantic(
            colorRes = R.color.ch_bgtxt_red_normal
        ),
        popupBackgroundRes = R.color.ch_link_button_popup_red_background_selector,
    ),
    Pink(
        colorVariant = "pink",
        textColorSpec = ColorSpec.Semantic(
            colorRes = R.color.ch_bgtxt_pink_normal
        ),
        popupBackgroundRes = R.color.ch_link_button_popup_pink_background_selector,
    ),
    Purple(
        colorVariant = "purple",
        textColorSpec = ColorSpec.Semantic(
            colorRes = R.color.ch_bgtxt_purple_normal
        ),
        popupBackgroundRes = R.color.ch_link_button_popup_purple_background_selector,
    ),
    Black(
        colorVariant = "black",
        textColorSpec = ColorSpec.Semantic(
            colorRes = R.color.ch_bgtxt_absolute_black_dark
        ),
        popupBackgroundRes = R.color.ch_link_button_popup_black_background_selector,
    ),
    /**
     * A null input matches Unknown directly, since both sides of the comparison are null; any
     * other unmatched string reaches it through the orElse fallback.
     */
    Unknown(
        colorVariant = null,
        textColorSpec = ColorSpec.Semantic(
            colorRes = R.color.ch_txt_black_darker
        ),
        popupBackgroundRes = R.color.ch_link_button_popup_grey_background_selector,
    ),
    ;

    companion object {
        @JvmStatic
        fun fromString(value: String?): LinkButtonColor {
            // Example: "Green" lowercases to "green" and returns Green, while "teal" matches
            // nothing, so find yields null and orElse returns Unknown.
            return values().find {
                // Lowercasing with Locale.ROOT keeps matching independent of the device locale, so
                // locale-specific case rules such as Turkish dotted and dotless i do not break the
                // match.
                it.colorVariant == value?.lowercase(Locale.ROOT)
            }.orElse(Unknown)
        }
    }
}
