/*
 * Runnable that runs one of two deferred fragment actions chosen by taskType: 0 restores the saved
 * list scroll state, if any, and then hides the shimmer; any other value calls
 * publishScrollEvent(true).
 */
package com.syralor.soldout.ui.screen.release.daily

class ReleaseDailyDeferredTask(
    private val fragment: ReleaseDailyFragment,
    private val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                fragment.savedScrollState?.let {
                    fragment.getViewDataBinding().recyclerView.layoutManager?.onRestoreInstanceState(
                        it
                    )
                }
                ReleaseDailyFragment.hideShimmer(fragment)
            }

            else -> {
                fragment.publishScrollEvent(true)
            }
        }
    }
}
