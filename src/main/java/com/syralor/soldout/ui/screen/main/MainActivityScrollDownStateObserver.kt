/*
 * Animates the bottom bar container and the tab-indicator card when the scroll-down flag changes.
 * It passes the flag, the resumed state and the container height to animateTranslationY. Each
 * returned animator is stored so the next call hands it back, and the flag must be non-null, as
 * the !! requires.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.utils.isResumed
import com.syralor.soldout.utils.animateTranslationY

internal class MainActivityScrollDownStateObserver(
    private val activity: MainActivity
) : (Boolean?) -> Unit {
    override fun invoke(isScrollDown: Boolean?) {
        with(activity) {
            binding.apply {
                // bottomNavigationBar
                bottomBarAnimator = container.animateTranslationY(
                    isScrollDown!!, activity.isResumed,
                    activity.binding.container.height.toFloat(),
                    bottomBarAnimator
                )
                tabIndicatorAnimator = cardView.animateTranslationY(
                    isScrollDown, activity.isResumed,
                    activity.binding.container.height.toFloat(),
                    tabIndicatorAnimator
                )
            }
        }
    }
}
