/*
 * A TextView that, while collapsed, cuts its text after collapsedMaxLines lines and appends a
 * clickable "more" label. setExpandableText stores the full source text, the expanded flag and the
 * click callback, then shows the full text. onDraw, after the normal draw, reads that layout,
 * finds the cut offset through computeEllipsisIndex and replaces the shown text with a truncated
 * copy plus the label. The label's ClickableSpan invokes the callback. The private text field
 * keeps the untruncated source, so each recompute starts from full content.
 */
package com.syralor.soldout.ui.screen.snap.list.base

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.syralor.soldout.R
import com.syralor.soldout.utils.formatMoreText
import kotlin.math.abs
import kotlin.math.max

class SnapExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val moreText = context.getString(R.string.snap_more).formatMoreText()

    /**
     * Truncation happens only when the laid-out line count exceeds this value.
     */
    var collapsedMaxLines = 2
    private var isExpanded = false

    companion object {
        const val UNSET = 0
    }

    private var text: SpannableStringBuilder = SpannableStringBuilder("")
    /**
     * Character offset in the source text where the last cut was made; UNSET (0) until onDraw
     * first truncates.
     */
    private var ellipsisIndex = UNSET
    private var onExpandClick: (() -> Unit)? = null

    init {
        // The same break strategy is set again in setExpandableText, so each new text is laid out
        // with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }
    }

    // Finds where to cut the text so that the "more" label still fits on the last visible line.
    private fun computeEllipsisIndex(maxLine: Int): Int {
        val lineEnd2 = layout.getLineEnd(maxLine - 1)
        val lastLineText = text.toString().substring(
            layout.getLineStart(maxLine - 1),
            lineEnd2
        )
        val lastLineWithoutLineBreak =
            Regex("\\r\\n|\\r|\\n|\\n\\r").replace(
                input = lastLineText,
                replacement = ""
            )
        val fixedEnd = lineEnd2 - (abs(lastLineText.length - lastLineWithoutLineBreak.length))

        if (lastLineWithoutLineBreak.isNotEmpty()) {
            // Drops i chars from the end until the kept part plus moreText is narrower than the
            // view, returning fixedEnd minus i; with the example above, if dropping 6 fits, the
            // result is 38.
            for (i in 0 until lastLineWithoutLineBreak.length) {
                val substringLine = lastLineWithoutLineBreak.dropLast(i)
                // Skips cut points where the kept text would end on a high surrogate, so a
                // surrogate pair is never split.
                if (!Character.isHighSurrogate(lastLineWithoutLineBreak[lastLineWithoutLineBreak.length - 1 - i])) {

                    if (width > paint.measureText(substringLine + moreText)) {
                        return fixedEnd - abs(lastLineWithoutLineBreak.length - substringLine.length)
                    }
                }
            }
            // If no prefix fits, the full length is returned, so the later delete removes nothing
            // and the label follows the whole text.
            return text.length
        } else {
            // A last line made only of a line break moves the search to the line above; on the
            // first line the result is one before its end, never below 0.
            return if (maxLine > 1) {
                computeEllipsisIndex(maxLine - 1)
            } else {
                max(fixedEnd - 1, 0)
            }
        }

    }

    fun setExpandableText(
        charSequence: SpannableStringBuilder,
        isExpanded: Boolean,
        onExpandClick: (() -> Unit)?
    ) {
        this@SnapExpandableTextView.onExpandClick = onExpandClick
        this@SnapExpandableTextView.isExpanded = isExpanded
        // Kept by reference; onDraw edits only a copy, so this source stays intact for later
        // draws.
        text = charSequence

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }

        setText(charSequence)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isExpanded) {
            // Layout offsets match the stored text only while the full text is displayed; after
            // the truncated text is set, lineCount no longer exceeds the limit and this block is
            // skipped.
            if (lineCount > collapsedMaxLines) {
                ellipsisIndex = computeEllipsisIndex(collapsedMaxLines)

                val newText = SpannableStringBuilder(text).apply {
                    delete(ellipsisIndex, length)
                    append(moreText)

                    // The span covers exactly the appended label.
                    val startSpan = length - moreText.length
                    val endSpan = startSpan + moreText.length

                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onExpandClick?.invoke()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // Overrides the default link style: fixed gray-blue color and no
                                // underline.
                                ds.color =
                                    context.resources.getColor(
                                        R.color.deep_blue_gray_600,
                                        null
                                    )
                                ds.isUnderlineText = false
                            }
                        },
                        startSpan,
                        endSpan,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                }
                // setText triggers a new layout and draw, so it is skipped when the shown string
                // already matches.
                if (getText().toString() != newText.toString()) {
                    setText(newText)
                }
            }
        }
    }
}
