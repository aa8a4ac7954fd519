package com.syralor.soldout.utils

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/** Shows a banner counter as "position / count", each part in its own colour. */
fun TextView.setBannerCountText(resources: Resources, position: Int, count: Int, positionColor: Int, countColor: Int) {
    val current = position.toString()
    val text = SpannableString("$current / $count")
    text.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources, positionColor, null)), 0, current.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources, countColor, null)), current.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = text
}

/** Shows ([expand]) or hides a floating button, then runs [endAction]. */
fun View.setExpand(context: Context, expand: Boolean, endAction: (() -> Unit)?) {
    visibility = if (expand) View.VISIBLE else View.GONE
    endAction?.invoke()
}
