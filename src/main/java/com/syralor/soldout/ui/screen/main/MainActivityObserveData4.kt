package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.utils.isResumed
import com.syralor.soldout.utils.animateTranslationY

private class MainActivityObserveData4(
    private val activity: MainActivity
) : (Boolean?) -> Unit {
    override fun invoke(isScrollDown: Boolean?) {
        with(activity) {
            // The bar and the recent-item button both move by the bar's height so they slide
            // together; each call receives its previous animator and the returned one replaces it.
            viewDataBinding.apply {
                // bottomNavigationBar
                bottomBarAnimator = llBottomNavigationContainer.animateTranslationY(
                    isScrollDown!!, activity.isResumed,
                    activity.viewDataBinding.llBottomNavigationContainer.height,
                    bottomBarAnimator
                )
                tabIndicatorAnimator = cvMainRecentItem.animateTranslationY(
                    isScrollDown, activity.isResumed,
                    activity.viewDataBinding.llBottomNavigationContainer.height,
                    tabIndicatorAnimator
                )
            }
        }
    }
}
