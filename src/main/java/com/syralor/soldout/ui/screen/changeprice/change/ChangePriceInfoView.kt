/*
 * Draws a right-aligned list of title and price rows on a canvas. setList drops entries with empty
 * titles, finds the widest price and works out the total height, then asks for layout and a
 * redraw. onMeasure takes its height from that result, and onDraw lays out each row from the same
 * state. Prices sit flush with the right edge. Titles are right-aligned to the left of the widest
 * price plus padding, with a check icon before the title when isCustody is 1.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceData
import com.syralor.soldout.utils.dpToPxFloat
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class ChangePriceInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : View(context, attributeSet, 0) {

    private val rowGap = 4.dpToPxFloat()
    private val textPadding = 6.dpToPxFloat()
    private val iconSpacing = 2.dpToPxFloat()
    private val iconSize = 12.dpToPxFloat()
    /**
     * May be null; onDraw then skips the icon but still reserves its space.
     */
    private val icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_fill_checked)
    private val emptyPriceText = context.getString(R.string.common_empty_value)

    private val titlePaint = TextPaint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.RIGHT
        textSize = 12.dpToPxFloat()
        typeface = Typeface.DEFAULT
        color = context.getColor(com.syralor.soldout.R.color.SCHEME_88878F)
    }

    private val pricePaint = TextPaint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.RIGHT
        textSize = 13.dpToPxFloat()
        typeface = Typeface.DEFAULT
        color = context.getColor(com.syralor.soldout.R.color.SCHEME_212121)
    }

    private val titleFontMetrics = Paint.FontMetrics()
    private val priceFontMetrics = Paint.FontMetrics()
    /**
     * Set once in init from the price paint's full font extent, which also serves as the height of
     * each row.
     */
    private var titleHeight: Float by Delegates.notNull()
    /**
     * Widest price among the current rows, which fixes where the title column ends.
     */
    private var maxTextWidth = 0f
    /**
     * Null until setList runs; onDraw draws nothing before then.
     */
    private var items: ArrayList<ChangePriceData>? = null
    private var contentHeight = 0f


    init {
        titlePaint.getFontMetrics(titleFontMetrics)
        pricePaint.getFontMetrics(priceFontMetrics)
        titleHeight = (priceFontMetrics.bottom - priceFontMetrics.top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = measuredWidth.toFloat()
        val list = items ?: return
        list.forEachIndexed { index, data ->
            val title = data.title
            if (title.isNullOrEmpty()) {
                return@forEachIndexed
            }

            val baseY =
                (index * titleHeight) + (index * rowGap) - (priceFontMetrics.top)
            canvas.drawText(data.price ?: emptyPriceText, viewWidth, baseY, pricePaint)

            val titleX = viewWidth - maxTextWidth - textPadding
            // Space left for the title after taking away room for the icon; the title is cut with
            // an ellipsis to fit.
            val titleWidth = titleX - (if (data.isCustody == 1) (iconSpacing + iconSize) else 0f)
            val ellipsizedTitle = TextUtils.ellipsize(title, titlePaint, titleWidth, TextUtils.TruncateAt.END).toString()
            canvas.drawText(ellipsizedTitle, titleX, baseY, titlePaint)
            if (data.isCustody == 1) {
                // Icon sits to the left of the right-aligned title text
                icon?.run {
                    // The icon's right edge is the title's measured left edge less iconSpacing, so
                    // it follows the shortened text.
                    val right = (titleX - titlePaint.measureText(ellipsizedTitle) - iconSpacing).toInt()
                    val left = right - iconSize
                    // The icon spans the title font's ascent to descent around the shared
                    // baseline.
                    val top = (baseY + titleFontMetrics.ascent).toInt()
                    val bottom = (baseY + titleFontMetrics.descent).toInt()
                    setBounds(left.toInt(), top, right, bottom)
                    draw(canvas)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Height ignores heightMeasureSpec and uses the height worked out in setList.
        val measuredHeight = contentHeight
        setMeasuredDimension(measuredWidth, measuredHeight.roundToInt())
    }

    fun setList(list: ArrayList<ChangePriceData>) {
        val listByChangePrice = list.filterNot {
            it.title.isNullOrEmpty()
        }
        contentHeight = 0f
        var maxWidthPrice: Float? = null
        listByChangePrice.forEach {
            titlePaint.measureText(it.title ?: "")

            val priceWidth = pricePaint.measureText(it.price ?: emptyPriceText)
            // The first price sets the running maximum; later prices replace it only if wider.
            maxWidthPrice = maxWidthPrice?.let { width -> maxOf(width, priceWidth) } ?: priceWidth
        }
        maxTextWidth = maxWidthPrice ?: 0f
        contentHeight += listByChangePrice.size * titleHeight
        if (listByChangePrice.size > 1) {
            // Gaps fall only between rows. Three rows of height 20 with a gap of 4 give 60 plus 8,
            // which is 68; an empty list gives 0.
            contentHeight += (listByChangePrice.size - 1) * rowGap
        }
        items = ArrayList(listByChangePrice)
        // The content height may change, so a new measure is needed as well as a redraw.
        requestLayout()
        invalidate()
    }
}
