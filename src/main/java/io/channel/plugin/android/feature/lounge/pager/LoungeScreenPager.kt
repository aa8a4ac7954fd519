/*
 * A ViewPager the user cannot swipe: it ignores touches, so pages change only through
 * setCurrentItem. Both overloads force an unanimated jump, and two pages on each side stay
 * attached.
 */
package io.channel.plugin.android.feature.lounge.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

@SuppressLint("ViewConstructor")
internal class LoungeScreenPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        // With three screens this keeps every page alive whichever one is current.
        offscreenPageLimit = 2
    }

    override fun setCurrentItem(item: Int) {
        // Any requested smooth scroll is dropped, so page changes jump straight to the target.
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }

    /**
     * Neither intercepting nor handling touches means swipes never move pages, and events go to
     * the page's children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?) = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}
