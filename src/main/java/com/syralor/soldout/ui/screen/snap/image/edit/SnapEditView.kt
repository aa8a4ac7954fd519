/*
 * Zoomable image view built from layout XML, passing zero as PhotoView's default style attribute.
 */
package com.syralor.soldout.ui.screen.snap.image.edit

import android.content.Context
import android.util.AttributeSet
import com.github.chrisbanes.photoview.PhotoView

class SnapEditView(
    context: Context,
    attrs: AttributeSet?,
) : PhotoView(context, attrs, 0)
