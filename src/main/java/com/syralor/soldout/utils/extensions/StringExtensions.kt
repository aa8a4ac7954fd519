/*
 * Span helpers for text. One appends a tappable, underlined details label that opens a web view
 * screen for a given URL. The other colors a whole builder according to whether it is selected.
 */
package com.syralor.soldout.utils.extensions

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.syralor.soldout.R

fun addJoinAgreementSpan(
    context: Context,
    text: String?,
    url: String?,
) = SpannableStringBuilder(text).apply {
    // Without a URL, the text is returned unchanged, with no label and no spans.
    if (!url.isNullOrEmpty()) {
        append("  ")
        append(context.getString(R.string.join_push_details_text))
        // indexOf returns the first match, so if the base text already contains the label, the
        // spans go on that earlier copy instead of the appended one.
        val start = this.indexOf(context.getString(R.string.join_push_details_text))
        val end = start + context.getString(R.string.join_push_details_text).length
        if (start >= 0) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(v: View) {
                    v.invalidate()
                    if (!url.isNullOrEmpty()) {
                        // The activity is named by a class-name string, so renaming that class
                        // breaks this link without a compile error; the extras pass the URL and
                        // two integer options.
                        val intent = Intent().setClassName(context, "com.syralor.soldout.ui.screen.webview.WebViewActivity")
                        intent.putExtra("KEY_URL", url)
                        intent.putExtra("KEY_OPEN_STYLE", 1)
                        intent.putExtra("KEY_NATIVE_HEADER_SUPPORTED", 2)
                        context.startActivity(intent)
                    }
                }
            }
            setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * The span covers 0 to the length at the time of the call, so text appended afterwards is not
 * colored.
 */
fun SpannableStringBuilder.applyForegroundColor(context: Context, isSelected: Boolean) =
    setSpan(
        ForegroundColorSpan(
            context.getColor(
                if (isSelected) R.color.color_blue_main
                else R.color.color_gray_40
            )
        ),
        0,
        this.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
