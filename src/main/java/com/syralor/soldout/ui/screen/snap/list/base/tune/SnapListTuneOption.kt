/*
 * Bundles list tuning settings, with defaults of 3, 80 and no placeholder.
 */
package com.syralor.soldout.ui.screen.snap.list.base.tune

import android.graphics.drawable.Drawable

data class SnapListTuneOption(
    val listPreCache: Int = 3,
    val imageRatio: Int = 80,
    val defaultPlaceHolder: Drawable? = null
)
