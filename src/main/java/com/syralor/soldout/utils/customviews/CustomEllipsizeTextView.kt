/*
 * A text view that, when its text needs more than maxLines lines, cuts the text so the last
 * allowed line holds as much as fits before the more label. The original string is kept in
 * fullText. onDraw finds the cut point on the current layout with findTruncateOffset and shows the
 * cut text plus the label through super.setText.
 */
package com.syralor.soldout.utils.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.text.LineBreaker
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syralor.soldout.R
import com.syralor.soldout.utils.toDisplayLabel
import kotlin.math.max

/**
 * End Ellipsizing : 맨 끝까지 글자를 채우고 더보기버튼을 보여줌
 * @param context
 * @param attrs
 */
class CustomEllipsizeTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {
    /**
     * 더보기 버튼 라벨
     */
    private val moreLabel = context.getString(R.string.more).toDisplayLabel()

    /**
     * setText overwrites this; the truncated text plus label that onDraw assigns leaves it as is.
     */
    private var fullText = ""

    init {
        setFullText(text)
    }

    private fun setFullText(sequence: CharSequence?) {
        if (fullText != sequence) fullText = sequence?.toString() ?: ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
    }

    /**
     * Works on line estimatedNumberOfLines - 1 of the layout, counted from 0; line bounds past the
     * end of fullText return 0.
     */
    private fun findTruncateOffset(estimatedNumberOfLines: Int = 1): Int {
        val layout = layout
        val targetLineEnd = layout.getLineEnd(estimatedNumberOfLines - 1)
        val targetLineText = try {
            fullText.substring(layout.getLineStart(estimatedNumberOfLines - 1), targetLineEnd)
        } catch (e: IndexOutOfBoundsException) {
            return 0
        }

        val newLineMatcher = "\\r\\n|\\r|\\n|\\n\\r".toRegex()
        val removedNewLineString = targetLineText.replace(newLineMatcher, "")
        // Minus the count of newline characters removed; for a line "abc\n" this is -1.
        val targetLineEndOffset = -Math.abs(targetLineText.length - removedNewLineString.length)

        return if (removedNewLineString.isNotEmpty()) {
            for (i in 0 until removedNewLineString.length) {
                val truncatedText = removedNewLineString.dropLast(i)

                // 이모지 포함 여부 확인
                if (Character.isHighSurrogate(removedNewLineString[removedNewLineString.length - i - 1])) continue

                // 실제 Width를 TextView의 Width와 비교
                if (width > paint.measureText(
                        truncatedText + moreLabel
                    )
                ) {
                    // A line "hello world\n" ending at 12 with 3 characters dropped gives 12 - 1 -
                    // 3 = 8.
                    return targetLineEnd + targetLineEndOffset -
                            Math.abs(removedNewLineString.length - truncatedText.length)
                }
            }

            fullText.length
        } else {
            if (estimatedNumberOfLines > 1) findTruncateOffset(estimatedNumberOfLines - 1) else max(
                targetLineEnd + targetLineEndOffset - 1,
                0
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (lineCount > maxLines) {
            val offset = findTruncateOffset(maxLines)

            val updatedText = fullText.removeRange(offset, fullText.length) + moreLabel
            // The comparison stops each redraw from setting the same text again.
            if (text.toString() != updatedText) super.setText(updatedText, TextView.BufferType.NORMAL)
        }
    }

    override fun setText(sequence: CharSequence?, type: TextView.BufferType?) {
        setFullText(sequence)
        super.setText(sequence, type)
    }
}
