/*
 * Lays out contacts as a centered grid of fixed-width IntegrationAppButton views. Assigning
 * appMessengers rebuilds all the children. onMeasure works out the columns from the available
 * width, spreads the children evenly over the rows and stores one Rect per child in positions.
 * onLayout then places each child from that list, so a measure has to come before every layout.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.extension.ifTrue
import kotlin.math.max

class LoungeIntegrationView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attr, defStyleAttr) {
    private val buttonWidthSize = ResUtils.getDimen(context, R.dimen.ch_app_messenger_button_width_size)
    private val horizontalSpace = ResUtils.getDimen(context, R.dimen.ch_lounge_integration_button_horizontal_space)
    private val verticalSpace = ResUtils.getDimen(context, R.dimen.ch_lounge_integration_button_vertical_space)

    /**
     * Replaces every child, and each new button takes the current itemClickListener, so a listener
     * set after this does not reach the buttons already built.
     */
    var appMessengers: List<Contact>? = null
        set(value) {
            field = value

            removeAllViews()

            value?.map { appMessenger ->
                IntegrationAppButton(context).apply {
                    item = appMessenger
                    listener = itemClickListener
                }
            }?.forEach {
                addView(it)
            }
        }

    var itemClickListener: OnIntegrationClickListener? = null

    /**
     * Filled by onMeasure in child order and read by onLayout by index.
     */
    private var positions: List<Rect> = emptyList()

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if(childCount > 0) {
            for (index in 0..<childCount) {
                val position = positions[index]
                getChildAt(index).layout(
                    position.left,
                    position.top,
                    position.right,
                    position.bottom
                )
            }
        }
    }

    @SuppressLint("DrawAllocation")
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val selfWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // Each column needs one button width plus one gap, except the last one. For example, a
        // width of 300 with buttons of 80 and gaps of 10 gives 310 / 90 = 3 columns, and at least
        // one column is kept even when the width is too small.
        val numOfColumns = max(1, (selfWidth + horizontalSpace) / (buttonWidthSize + horizontalSpace))
        // Rounds up, so 7 children in 3 columns make 3 rows.
        val numOfRows = childCount / numOfColumns + (childCount % numOfColumns > 0).ifTrue(1, 0)

        // Children get exactly the button width and an unbounded height, so each one reports its
        // natural height.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(buttonWidthSize, MeasureSpec.EXACTLY)

        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        val itemHeights = (0..<childCount).map { index ->
            getChildAt(index).measure(widthMeasureSpec, heightMeasureSpec)
            getChildAt(index).measuredHeight
        }

        // Children are spread evenly over the rows, earlier rows take the remainder
        val numbersByRow = (1..numOfRows)
            .map { row -> childCount / numOfRows + if (childCount % numOfRows >= row) 1 else 0 }

        // Height of each row is the tallest child in it
        val rowHeights = numbersByRow
            .mapIndexed<Int, List<Pair<Int, Int>>> { createdRow, numsOfInsideRow ->
                (0..<numsOfInsideRow)
                    .map { column -> Pair(createdRow, column) }
            }
            .flatten()
            .mapIndexed { index, (row, column) -> Pair(row, itemHeights[index]) }
            .groupBy { it.first }
            .mapValues { it.value.maxOf { it.second } }
            .map { Pair(it.key, it.value) }
            .sortedBy { it.first }
            .map { it.second }

        // Rows follow numbersByRow, so 7 children over 3 rows hold 3, 2 and 2 buttons. Children
        // are top-aligned in their row, because each Rect keeps that child's own height rather
        // than the row height.
        val viewPositions = rowHeights
            .let { rows ->
                numbersByRow
                    .mapIndexed { index, childCount ->
                        (0..<childCount)
                            .map { column -> Pair(index, column) }
                    }
                    .flatten()
                    .mapIndexed { index, (row, column) ->
                        val itemWidth = buttonWidthSize

                        // Centers each row on its own: a row of 2 buttons in a width of 300 gets
                        // (300 - 160 - 10) / 2 = 65 on each side.
                        val horizontalPadding = (selfWidth - numbersByRow[row] * itemWidth - (numbersByRow[row] - 1) * horizontalSpace) / 2
                        val left = paddingLeft + horizontalPadding + ( column * (itemWidth + horizontalSpace))
                        // A row starts below the heights of all earlier rows, plus one vertical
                        // gap for each earlier row.
                        val top = paddingTop + rows.take(row).sum() + (verticalSpace * row)

                        Rect(
                            left,
                            top,
                            left + buttonWidthSize,
                            top + itemHeights[index]
                        )
                    }
            }

        positions = viewPositions

        // The width takes the whole size from the spec, and the height is the padding plus all row
        // heights plus one gap between each pair of rows.
        setMeasuredDimension(
            paddingLeft + selfWidth + paddingRight,
            paddingTop + rowHeights
                .sum()
                .let { cellHeight ->
                    val totalVerticalSpace = ((numOfRows - 1) * verticalSpace)
                    cellHeight + totalVerticalSpace
                }
                + paddingBottom
        )
    }
}
