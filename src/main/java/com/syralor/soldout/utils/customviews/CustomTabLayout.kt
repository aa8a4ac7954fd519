/*
 * Keeps a TabLayout's indicator from following a swipe part-way: the indicator moves only when the
 * scroll offset is exactly zero, that is, once a page has settled.
 */
package com.syralor.soldout.utils.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class CustomTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {
    override fun setScrollPosition(
        position: Int,
        positionOffset: Float,
        updateSelectedText: Boolean,
        updateIndicatorPosition: Boolean
    ) {
        // An offset of 0.4f passes false here; an offset of 0f keeps the caller's flag.
        val updateIndicatorPositionTemp = if (positionOffset == 0f) updateIndicatorPosition else false
        super.setScrollPosition(position, positionOffset, updateSelectedText, updateIndicatorPositionTemp)
    }
}
