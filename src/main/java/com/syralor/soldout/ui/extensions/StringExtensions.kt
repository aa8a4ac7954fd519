/*
 * Parses a colour string such as #RRGGBB and returns defaultColor for null, empty or unparseable
 * input.
 */
package com.syralor.soldout.ui.extensions

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color

fun String?.parseColor(defaultColor: Color): Color {
    if (this.isNullOrEmpty()) return defaultColor

    return try {
        Color(AndroidColor.parseColor(this))
    } catch (e: IllegalArgumentException) {
        defaultColor
    }
}
