// Stand-in for PhotoView's OnMatrixChangedListener (com.github.chrisbanes:PhotoView, not served).
package com.github.chrisbanes.photoview

import android.graphics.RectF

fun interface OnMatrixChangedListener {
    /** Called with the drawable's rectangle on screen after each change of the view's matrix. */
    fun onMatrixChanged(rect: RectF)
}
