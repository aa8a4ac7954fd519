/*
 * Holds a content view with the size and screen position for a popup; the three-argument form sets
 * width and height to 0.
 */
package com.syralor.soldout.utils

import android.view.View

data class PopupWindowInfo constructor(
    val contentView: View,
    val width: Int,
    val height: Int,
    val x: Int,
    val y: Int
) {

    constructor(contentView: View, x: Int, y: Int) : this(
        contentView,
        0,
        0,
        x,
        y
    )
}
