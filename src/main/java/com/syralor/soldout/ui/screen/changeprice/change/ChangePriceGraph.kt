/*
 * Draws a horizontal price bar with a tooltip above it, a position marker (checker) on the bar and
 * an optional amount label below its middle. setData stores the data, measures the full tooltip
 * width and a fixed content height, then requests layout. onMeasure turns the view width and the
 * data into every coordinate and Path the drawing uses, and onDraw only paints those cached paths
 * and points. Because onDraw reads fields that onMeasure fills, the geometry changes only after a
 * measure pass. The Paint objects built in init are reused on every frame.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.dpToPxFloat
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * Positions along the bar are 1-based: getCheckerCx treats index 1 and index count as the two
 * ends, and the tick loop draws tick i for position i + 1.
 */
class ChangePriceGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Null until setData is called. While it is null, onMeasure skips the tooltip and checker
     * layout, and onDraw skips the checker and the amount label.
     */
    private var data: ChangePriceGraphData? = null

    /**
     * Set once in init from a dimension resource. It is the inset on both sides for the bar, and
     * the limit the tooltip box is clamped into.
     */
    private var viewHorizontalPadding: Float by Delegates.notNull()
    private var contentHeight = 0f
    /**
     * The full text width plus padding on both sides, computed in setData, or 0 when there is no
     * text; onMeasure uses it to center and clamp the tooltip box.
     */
    private var toolTipWidth: Float = 0f
    private var checkerX: Float = 0f
    private var checkerY: Float = 0f
    private var graphMidX: Float = 0f
    private var graphTopY: Float = 0f
    private var graphBottomY: Float = 0f
    /**
     * Distance between neighbouring positions. getCheckerCx writes it as a side effect and the
     * tick loop in onMeasure reads it, so getCheckerCx must run before the ticks are built.
     */
    private var pointSpacing: Float = 0f

    private val toolTipMinWidth = 28.dpToPxFloat()

    private val toolTipArrowWidth = 7.dpToPxFloat()
    private val toolTipArrowHeight = 4.dpToPxFloat()
    private val strokeWidth = 1.dpToPxFloat()
    private val toolTipTextPadding = 7.dpToPxFloat()

    private val toolTipTextPaint: TextPaint
    private val toolTipBoxPaint: Paint
    private val toolTipBoxBlurPaint: Paint
    private val toolTipBoxStrokePaint: Paint
    private val toolTipBoxPath = Path()
    private val toolTipBounds = RectF()
    private val toolTipFontMetrics = Paint.FontMetrics()

    /**
     * Full line height of the tooltip font (bottom minus top), used for the height of the tooltip
     * box.
     */
    private var toolTipTextHeight: Float by Delegates.notNull()
    /**
     * Empty means no tooltip is drawn. setData sets the full text, and onMeasure replaces it with
     * a version shortened to fit the final box.
     */
    private var toolTipText: String = ""

    private val graphEdgePadding = 12.dpToPxFloat()
    private val graphBottomSpacing = 6.dpToPxFloat()
    private val toolTipBottomSpacing = 6.dpToPxFloat()

    private val graphLeftPaint: Paint
    private val graphRightPaint: Paint

    private val dividerStrokeWidth = 1.dpToPxFloat()
    private val tickHeight = 4.dpToPxFloat()

    private val graphLeftPath = Path()
    private val graphRightPath = Path()
    private val dividerPath = Path()

    private val graphDividerPaint: Paint

    private val checkerInnerRadius = 3.dpToPxFloat()
    private val checkerOuterRadius = 4.dpToPxFloat()
    private val checkerPaint: Paint

    private val priceLabelHeight = 17.dpToPxFloat()
    private val priceLabelSpacing = 5.dpToPxFloat()

    private val priceTextPaint: TextPaint

    private val dashPaint: Paint
    private val dashPath = Path()
    /**
     * An integer pixel value that is used as the stroke width of the dashed marker.
     */
    private val dashLineLength = 1.dpToPx()
    private val dashGap = 2.dpToPxFloat()
    private val dashSpacing = 2.dpToPxFloat()

    // 가격 그래프 좌표 조정
    private val priceLabelOffsetX = 5.dpToPxFloat()
    private val priceLabelOffsetY = 16.dpToPxFloat()

    private val priceFontMetrics = Paint.FontMetrics()

    init {
        // The intervals are the on-length and then the off-length, so the dashed marker alternates
        // dashGap of ink with dashSpacing of space.
        val pathEffect = DashPathEffect(floatArrayOf(dashGap, dashSpacing), 0F)
        viewHorizontalPadding = context.resources.getDimension(R.dimen.spacing_side_14)
        this.toolTipTextPaint = TextPaint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
            textSize = 11.dpToPxFloat()
            letterSpacing = -0.002f
            typeface = Typeface.DEFAULT
            color = context.getColor(R.color.gray200)
        }.also {
            it.getFontMetrics(toolTipFontMetrics)
            // Measured only once, because the text size and typeface are never changed after init.
            toolTipTextHeight = toolTipFontMetrics.bottom - toolTipFontMetrics.top
        }

        this.toolTipBoxPaint = Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.gray90)
            style = Paint.Style.FILL
        }

        // A blurred fill-and-stroke copy of the box, drawn first so it shows as a soft shadow
        // around the solid fill.
        this.toolTipBoxBlurPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@ChangePriceGraph.strokeWidth
            color = context.getColor(R.color.gray80)
            style = Paint.Style.FILL_AND_STROKE
            maskFilter = BlurMaskFilter(5f, BlurMaskFilter.Blur.NORMAL)
        }

        this.toolTipBoxStrokePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@ChangePriceGraph.strokeWidth
            color = context.getColor(R.color.gray50)
            style = Paint.Style.STROKE
        }

        this.graphLeftPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        this.graphRightPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        this.graphDividerPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = dividerStrokeWidth
            style = Paint.Style.STROKE
            color = context.getColor(R.color.red50_alpha25)
        }

        // Shared by both checker circles. onDraw sets its color and style before each circle, so
        // those assignments must stay in that order.
        this.checkerPaint = Paint().apply {
            strokeWidth = 1.dpToPxFloat()
        }

        this.priceTextPaint = TextPaint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.RIGHT
            textSize = 10.dpToPxFloat()
            typeface = Typeface.DEFAULT
            color = context.getColor(R.color.red400)
        }.also { it.getFontMetrics(priceFontMetrics) }

        this.dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.red400)
            style = Paint.Style.STROKE
            strokeWidth = dashLineLength.toFloat()
            this.pathEffect = pathEffect
        }
    }

    /**
     * Paints from back to front: tooltip shadow, fill, outline and text, then the two bar halves,
     * the ticks, the checker, and last the amount marker and label. No coordinates are computed
     * here.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (toolTipText.isNotEmpty()) {
            canvas.drawPath(toolTipBoxPath, toolTipBoxBlurPaint)
            canvas.drawPath(toolTipBoxPath, toolTipBoxPaint)
            canvas.drawPath(toolTipBoxPath, toolTipBoxStrokePaint)
            // The baseline sits descent plus padding above the box bottom, so the glyphs end one
            // padding above the lower edge of the box.
            canvas.drawText(
                toolTipText,
                toolTipBounds.left + toolTipTextPadding,
                toolTipBounds.bottom - toolTipFontMetrics.descent - toolTipTextPadding,
                toolTipTextPaint
            )
        }

        canvas.drawPath(graphLeftPath, graphLeftPaint)
        canvas.drawPath(graphRightPath, graphRightPaint)
        canvas.drawPath(dividerPath, graphDividerPaint)
        // The checker is drawn only for priced data: a gray90 stroked ring of checkerOuterRadius
        // under a filled graph_checker dot of checkerInnerRadius.
        data?.run {
            if (priced) {
                checkerPaint.color = context.getColor(R.color.gray90)
                checkerPaint.style = Paint.Style.STROKE
                canvas.drawCircle(
                    checkerX, checkerY, checkerOuterRadius, checkerPaint
                )

                checkerPaint.color = context.getColor(R.color.graph_checker)
                checkerPaint.style = Paint.Style.FILL_AND_STROKE
                canvas.drawCircle(
                    checkerX, checkerY, checkerInnerRadius, checkerPaint
                )
            }
        }

        // The dashed line and the label are drawn only when amount text exists. The label is
        // right-aligned priceLabelOffsetX left of the bar middle, with its text bottom
        // priceLabelOffsetY below the bar.
        val amountText = data?.amountText ?: ""
        if (amountText.isNotEmpty()) {
            canvas.drawPath(dashPath, dashPaint)
            canvas.drawText(
                amountText,
                graphMidX - priceLabelOffsetX,
                graphBottomY + priceLabelOffsetY - priceFontMetrics.bottom,
                priceTextPaint
            )
        }
    }

    /**
     * Takes the width from the parent spec and the height from contentHeight. All geometry is
     * recomputed here, so a data change must go through requestLayout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val suggestedWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val data = this.data

        // With zero width or without data, the tooltip, checker and bar coordinates keep their
        // earlier values.
        if (suggestedWidth != 0 && data != null) {
            val checkerPercent = data.index.toFloat()
            // Positions past the midpoint are laid out from the right edge and then mirrored.
            // Example: count 5 gives the threshold 3, so index 4 and 5 are flipped and index 3 is
            // not.
            val flipped = checkerPercent > 0.5f * (data.count + 1)
            // Returns the distance from the nearer end, not an absolute x. Example with width 400,
            // horizontal padding 40, edge padding 30 and count 5: pointSpacing is (400 - 140) / 4
            // = 65, index 4 gives min(3, 1) * 65 + 70 = 135, and the flip turns it into checkerX
            // 265.
            val checkerCx = getCheckerCx(
                suggestedWidth.toFloat(),
                graphEdgePadding,
                data.count,
                data.index,
            )
            checkerX = if (flipped) {
                suggestedWidth - checkerCx
            } else {
                checkerCx
            }

            // Centers the box over the checker only when there is text and checkerCx -
            // toolTipWidth / 2 is at least the horizontal padding. The flipped branch mirrors that
            // edge, so the box is centered on checkerX either way.
            if (toolTipWidth > 0 && checkerCx >= toolTipWidth / 2 && viewHorizontalPadding <= abs(checkerCx - toolTipWidth / 2)) {
                if (flipped) {
                    toolTipBounds.left =
                        suggestedWidth - checkerCx - toolTipWidth / 2
                } else {
                    toolTipBounds.left =
                        checkerCx - toolTipWidth / 2
                }
                toolTipBounds.top = strokeWidth
                toolTipBounds.right = toolTipBounds.left + toolTipWidth
                toolTipBounds.bottom =
                    strokeWidth + 2 * toolTipTextPadding + toolTipTextHeight
            } else if (data.index - 1 < data.count - data.index) {
                toolTipBounds.left = viewHorizontalPadding
                toolTipBounds.top = strokeWidth
                toolTipBounds.right = viewHorizontalPadding + toolTipWidth
                toolTipBounds.bottom =
                    strokeWidth + 2 * toolTipTextPadding + toolTipTextHeight
            } else {
                toolTipBounds.left =
                    suggestedWidth - toolTipWidth - viewHorizontalPadding
                toolTipBounds.top = strokeWidth
                toolTipBounds.right = suggestedWidth - viewHorizontalPadding
                toolTipBounds.bottom =
                    strokeWidth + 2 * toolTipTextPadding + toolTipTextHeight
            }

            // Clamps the box into the padded area while keeping its width where possible: a shift
            // on the left is made up on the right, and a shift on the right is made up on the
            // left. A box wider than the space ends up spanning exactly the padded area. Example:
            // width 400, padding 40 and a 360 box pinned left go 40..400, then 40..360, then
            // 0..360, and finally 40..360.
            val toolTipActualWidth = toolTipBounds.width()
            toolTipBounds.left = toolTipBounds.left.coerceAtLeast(viewHorizontalPadding)
            if (toolTipBounds.width() < toolTipActualWidth) {
                toolTipBounds.right += toolTipActualWidth - toolTipBounds.width()
            }
            toolTipBounds.right =
                toolTipBounds.right.coerceAtMost(suggestedWidth - viewHorizontalPadding)
            if (toolTipBounds.width() < toolTipActualWidth) {
                toolTipBounds.left -= toolTipActualWidth - toolTipBounds.width()
            }
            toolTipBounds.left = toolTipBounds.left.coerceAtLeast(viewHorizontalPadding)

            // Shortens the text to the final box width. This replaces toolTipText, always starting
            // from the full text in data.
            toolTipText = TextUtils.ellipsize(
                data.displayText ?: "",
                toolTipTextPaint,
                toolTipBounds.width() - 2 * toolTipTextPadding,
                TextUtils.TruncateAt.END
            ).toString()

            // Traces the box clockwise and inserts a downward arrow on its bottom edge with the
            // tip on checkerX, so the arrow points at the checker even when the box was shifted or
            // pinned.
            toolTipBoxPath.apply {
                reset()
                moveTo(toolTipBounds.left, toolTipBounds.top)
                lineTo(toolTipBounds.right, toolTipBounds.top)
                lineTo(toolTipBounds.right, toolTipBounds.bottom)
                lineTo(checkerX + toolTipArrowWidth / 2, toolTipBounds.bottom)
                lineTo(checkerX, toolTipBounds.bottom + toolTipArrowHeight)
                lineTo(checkerX - toolTipArrowWidth / 2, toolTipBounds.bottom)
                lineTo(toolTipBounds.left, toolTipBounds.bottom)
                lineTo(toolTipBounds.left, toolTipBounds.top)
                close()
            }

            // The bar starts toolTipBottomSpacing below the box bottom (the arrow is not counted)
            // and is graphBottomSpacing tall. The checker is centered vertically in it.
            graphTopY = toolTipBounds.bottom + toolTipBottomSpacing
            graphBottomY = graphTopY + graphBottomSpacing
            graphMidX = suggestedWidth / 2f
            checkerY = (graphTopY + graphBottomY) / 2f
        }

        graphLeftPath.reset()
        graphRightPath.reset()
        dividerPath.reset()

        // The bar paths, gradients and ticks are rebuilt on every measure with a positive width,
        // even without data, using the last computed vertical coordinates.
        if (suggestedWidth > 0) {
            val graphRightX = suggestedWidth - viewHorizontalPadding
            val cornerRadius = 3.dpToPxFloat()

            // 색상 설정
            val leftGradientEnd = context.getColor(R.color.red400)
            val leftGradientStart = context.getColor(R.color.red200)

            val rightGradientStart = context.getColor(R.color.red50)
            val rightGradientEnd = context.getColor(R.color.red100)

            // Each half has its own horizontal gradient. The left runs from red200 to red400
            // between the padding and the middle; the right runs from red50 to red100 between the
            // middle and the padded right edge.
            graphLeftPaint.shader = LinearGradient(
                viewHorizontalPadding, 0F, graphMidX, 0F, leftGradientStart, leftGradientEnd, Shader.TileMode.CLAMP
            )

            graphRightPaint.shader = LinearGradient(
                graphMidX, 0F, graphRightX, 0F, rightGradientStart, rightGradientEnd, Shader.TileMode.CLAMP
            )

            // The bar height equals 2 * cornerRadius (6dp against 3dp), so each rounded end is a
            // half circle. rightInnerX is the left edge of the oval that bounds the right-end
            // arcs.
            val leftInnerX = viewHorizontalPadding + cornerRadius
            val rightInnerX = graphRightX - 2 * cornerRadius
            graphLeftPath.moveTo(leftInnerX, graphTopY)
            graphLeftPath.lineTo(graphMidX, graphTopY)
            graphLeftPath.lineTo(graphMidX, graphBottomY)
            graphLeftPath.lineTo(leftInnerX, graphBottomY)
            // Arcs are appended clockwise after the straight edges: the bottom-left corner from 90
            // to 180 degrees, then the top-left from 180 to 270. This closes the left half, which
            // ends square at graphMidX.
            graphLeftPath.arcTo(
                viewHorizontalPadding, graphBottomY - 2 * cornerRadius,
                viewHorizontalPadding + 2 * cornerRadius, graphBottomY,
                90f, 90f, false
            )
            graphLeftPath.lineTo(viewHorizontalPadding, graphTopY + cornerRadius)
            graphLeftPath.arcTo(
                viewHorizontalPadding, graphTopY,
                viewHorizontalPadding + 2 * cornerRadius, graphTopY + 2 * cornerRadius,
                180f, 90f, false
            )
            graphLeftPath.close()

            graphRightPath.moveTo(graphMidX, graphTopY)
            graphRightPath.lineTo(graphRightX - cornerRadius, graphTopY)
            // Mirrors the left half: the top-right corner from -90 to 0 degrees, then the
            // bottom-right from 0 to 90, closing back along the bottom to graphMidX.
            graphRightPath.arcTo(
                rightInnerX, graphTopY,
                graphRightX, graphTopY + 2 * cornerRadius,
                -90f, 90f, false
            )
            graphRightPath.lineTo(graphRightX, graphTopY + cornerRadius)
            graphRightPath.arcTo(
                rightInnerX, graphBottomY - 2 * cornerRadius,
                graphRightX, graphBottomY,
                0F, 90f, false
            )
            graphRightPath.lineTo(graphMidX, graphBottomY)
            graphRightPath.close()

            // Ticks start one stroke width left of the first position and are centered vertically
            // in the bar: with a 6dp bar and 4dp ticks, divY is 1dp below the top.
            val divX = viewHorizontalPadding + graphEdgePadding - dividerStrokeWidth
            val divY =
                graphTopY + (graphBottomSpacing - tickHeight) / 2
            // Only an odd count has a whole midpoint to skip. For example, count 5 gives 3, so
            // tick i = 2 is left out, while count 4 gives 2.5 and no tick is skipped.
            val midCount = ((data?.count ?: 0) + 1) / 2f

            // The middle position gets no tick
            for (i in 0..<(data?.count ?: 0)) {
                if ((i + 1f) == midCount) {
                    continue
                }
                dividerPath.moveTo(pointSpacing * i + divX, divY)
                dividerPath.lineTo(i * pointSpacing + divX, divY + tickHeight)
            }
        }

        // A vertical 16dp stroke from the bar bottom, 1dp left of the middle; the dash effect in
        // dashPaint turns it into a dotted line.
        dashPath.reset()
        dashPath.moveTo(graphMidX - 1.dpToPxFloat(), graphBottomY)
        dashPath.lineTo(graphMidX - 1.dpToPxFloat(), graphBottomY + 16.dpToPxFloat())

        // The height ignores the height spec and comes only from contentHeight, which stays 0
        // until setData is called.
        setMeasuredDimension(suggestedWidth, contentHeight.roundToInt())
    }

    /**
     * Also updates pointSpacing when count is at least 2. With fewer than two positions the
     * checker goes to the middle, and with a non-positive width it goes to 0.
     */
    private fun getCheckerCx(
        width: Float,
        padding: Float,
        count: Int,
        index: Int,
    ): Float {
        return if (width <= 0) {
            0F
        } else if (count < 2) {
            width / 2
        } else {
            // The first and last positions sit padding + viewHorizontalPadding in from each edge,
            // and the others are spread evenly between them.
            pointSpacing = (width - (viewHorizontalPadding + padding) * 2) / (count - 1)
            min(
                index - 1, count - index
            ) * pointSpacing + padding + viewHorizontalPadding
        }
    }

    /**
     * Accepts null to clear the view. The tooltip width is measured here on the full text, before
     * onMeasure shortens it.
     */
    fun setData(data: ChangePriceGraphData?) {
        this.data = data

        toolTipText = this.data?.displayText ?: ""
        toolTipWidth = if (toolTipText.isNotEmpty()) {
            toolTipTextPaint.measureText(toolTipText) + 2 * toolTipTextPadding
        } else {
            0f
        }

        // The same constant for any data: the sum of the bar, spacing and label sizes plus
        // toolTipMinWidth.
        contentHeight = graphBottomSpacing + toolTipBottomSpacing + priceLabelHeight + priceLabelSpacing + toolTipMinWidth

        // Makes onMeasure recompute the geometry that onDraw reads.
        requestLayout()
    }
}
