/*
 * Abstract ConstraintLayout base with only a three-argument constructor, two mutable slots for an
 * attribute set and a typed array, and an abstract styleable id array for subclasses to supply.
 */
package com.syralor.soldout.utils.customviews.customradio

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class CustomBaseRadioButton : ConstraintLayout {

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)

    var attrs: AttributeSet? = null
    var typedArray: TypedArray? = null

    abstract val styleable: IntArray?

}
