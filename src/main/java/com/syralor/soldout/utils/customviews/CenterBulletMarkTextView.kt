/*
 * Positions the left compound drawable as a bullet: it is reset to its intrinsic bounds for
 * single-line text and redrawn with a vertical shift when the text wraps.
 */
package com.syralor.soldout.utils.customviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * BulletText를 정중앙에 위치되게 함
 * @param context
 * @param attrs
 */
class CenterBulletMarkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawable = compoundDrawables[0]
        val text = text ?: return
        if (text.isEmpty() || drawable == null) return

        // Restores the intrinsic bounds that the wrapped-text branch shifts.
        if (lineCount == 1) {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            // With lineHeight 40 and height 120, offset is 20 - 60 = -40.
            val offset = lineHeight / 2 - height / 2
            drawable.setBounds(0, offset, drawable.intrinsicWidth, drawable.intrinsicHeight + offset)
            canvas.save()
            drawable.draw(canvas)
            canvas.restore()
        }
    }

}
