// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): an ImageView that fits its drawable in
// the view and lets the user zoom it (pinch, or double tap through medium, maximum and minimum scale) and pan it.
// The user's zoom and pan live in a supplementary matrix applied on top of the fitting one; setDisplayMatrix
// replaces it, getSuppMatrix reads it, and each change is reported to the OnMatrixChangedListener.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.sqrt

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    var minimumScale = 1f
    var mediumScale = 1.75f
    var maximumScale = 3f

    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val values = FloatArray(9)
    private var matrixChangeListener: OnMatrixChangedListener? = null

    /** False while the ImageView constructor runs, before the fields above exist. */
    private var ready = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = detector.scaleFactor
            val scale = scale
            if ((scale < maximumScale || factor < 1f) && (scale > minimumScale || factor > 1f)) {
                suppMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
                applyMatrix()
            }
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            suppMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val scale = scale
            val target = when {
                scale < mediumScale -> mediumScale
                scale < maximumScale -> maximumScale
                else -> minimumScale
            }
            val factor = target / scale
            suppMatrix.postScale(factor, factor, e.x, e.y)
            applyMatrix()
            return true
        }
    })

    init {
        super.setScaleType(ScaleType.MATRIX)
        ready = true
        updateBaseMatrix()
    }

    /** The user's zoom, read from the supplementary matrix. */
    val scale: Float
        get() {
            suppMatrix.getValues(values)
            return sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y])
        }

    /** Sets the three zoom levels at once. */
    fun setScaleLevels(minimumScale: Float, mediumScale: Float, maximumScale: Float) {
        this.minimumScale = minimumScale
        this.mediumScale = mediumScale
        this.maximumScale = maximumScale
    }

    fun setOnMatrixChangeListener(listener: OnMatrixChangedListener?) {
        matrixChangeListener = listener
    }

    /** Replaces the user's zoom and pan with [finalMatrix]. */
    fun setDisplayMatrix(finalMatrix: Matrix?): Boolean {
        if (finalMatrix == null || drawable == null) return false
        suppMatrix.set(finalMatrix)
        applyMatrix()
        return true
    }

    fun getSuppMatrix(matrix: Matrix) {
        matrix.set(suppMatrix)
    }

    /** The drawable's bounds as drawn (base fit plus the user's zoom and pan); null without a drawable. */
    val displayRect: RectF?
        get() {
            val d = drawable ?: return null
            return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { drawMatrix.mapRect(it) }
        }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) updateBaseMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBaseMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(scale > minimumScale || event.pointerCount > 1)
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        return true
    }

    /** Fits the drawable inside the padded view, centred, and drops the user's zoom and pan. */
    private fun updateBaseMatrix() {
        val d = drawable ?: return
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        if (viewWidth <= 0f || viewHeight <= 0f || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        baseMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, viewWidth, viewHeight),
            Matrix.ScaleToFit.CENTER
        )
        suppMatrix.reset()
        applyMatrix()
    }

    private fun applyMatrix() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        imageMatrix = drawMatrix
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        drawMatrix.mapRect(rect)
        matrixChangeListener?.onMatrixChanged(rect)
    }
}
