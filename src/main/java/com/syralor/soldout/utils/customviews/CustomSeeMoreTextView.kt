/*
 * Shows text and, when collapsed, cuts it after a set number of lines once layout is known.
 * setFullText stores and sets the text and registers a one-shot global-layout listener. That
 * listener reads the collapsed flag and initialLineCount, which must be set before layout, and
 * measures the last allowed line with the view's paint. It then replaces the displayed text with a
 * prefix of fullText that ends on that line.
 */
package com.syralor.soldout.utils.customviews

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

class CustomSeeMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var fullText: String = ""
    private var collapsed = false
    private var initialLineCount: Int = 0

    fun getFullText(): String = fullText

    fun setCollapsedState(shouldCollapse: Boolean) {
        collapsed = shouldCollapse
    }

    fun setInitialLineCount(lineCount: Int) {
        initialLineCount = lineCount
    }

    // Removes the suffix when the text ends with it
    private fun stripSuffix(suffix: String, text: String): String {
        val index = text.lastIndexOf(suffix)
        return if (index != -1 && index == text.length - suffix.length) text.dropLast(suffix.length) else text
    }

    fun setFullText(newText: String) {
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so that the text change below, which causes another layout, does
                // not run the truncation again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Only collapsed text that wraps past initialLineCount lines is cut; otherwise the
                // full text stays.
                if (collapsed && lineCount > initialLineCount) {
                    val targetBounds = Rect()
                    val displayWidth = width
                    var lineEndIndex = layout.getLineEnd(initialLineCount - 1)
                    val originalText = this@CustomSeeMoreTextView.text
                    val startIndex = layout.getLineStart(initialLineCount - 1)

                    // Create the initial candidate truncated text
                    var currentText = originalText.subSequence(startIndex, lineEndIndex).toString()

                    // Process the text for truncation
                    while (lineEndIndex > 0) {
                        val substring: String = currentText

                        // Measure the text bounds
                        paint.getTextBounds(substring, 0, substring.length, targetBounds)
                        // Drops one trailing character at a time until the last kept line fits the
                        // view width. An empty string measures 0 wide, so the loop ends there at
                        // the latest.
                        if (targetBounds.width() > displayWidth) {
                            currentText = currentText.dropLast(1)
                            lineEndIndex--
                        } else {
                            // Determine the string length after stripping trailing line breaks
                            val strippedLength = run {
                                val suffixes = arrayOf("\r\n", "\n\r", "\n", "\r")
                                var tempString = currentText

                                // Apply suffix stripping for each suffix
                                suffixes.forEach { suffix ->
                                    tempString = stripSuffix(suffix, tempString)
                                }

                                tempString.length
                            }

                            // Update the lineEndIndex to reflect the truncation
                            val adjustedIndex = lineEndIndex - (currentText.length - strippedLength)
                            val newFullText = fullText.substring(0, adjustedIndex)

                            text = SpannableString(newFullText)
                            break
                        }
                    }
                }
            }
        })
        // fullText holds the new value before the listener reads it, because the listener fires
        // only after the layout that this setText causes.
        if (fullText != newText) {
            fullText = newText
        }
        setText(newText)
    }
}
