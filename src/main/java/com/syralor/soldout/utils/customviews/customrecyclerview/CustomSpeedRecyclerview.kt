/*
 * RecyclerView that multiplies fling velocity by a factor read once from its XML attributes. The
 * init block reads the factor, and fling scales both axes by it before handing off to the normal
 * fling.
 */
package com.syralor.soldout.utils.customviews.customrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R

class CustomSpeedRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {
    private var speed: Float = 1f

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.attrIdsThird,
            0, 0
        ).apply {
            try {
                // Falls back to 1f when the attribute is absent, which leaves flings unchanged.
                speed = getFloat(
                    R.styleable.attrIdsThird_customSpeed,
                    1f
                )
            } finally {
                // Recycled in finally so the typed array is released even if reading the attribute
                // throws.
                recycle()
            }
        }
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Each product is truncated toward zero; for example, a speed of 0.5 turns a velocity of
        // 3001 into 1500.
        return super.fling(
            (velocityX * speed).toInt(),
            (velocityY * speed).toInt()
        )
    }
}
