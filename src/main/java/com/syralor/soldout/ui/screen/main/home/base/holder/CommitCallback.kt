package com.syralor.soldout.ui.screen.main.home.base.holder

/**
 * Commit callback of the older plan C module (HomeTemplate16TypeCHolder): once the list is in, the
 * grid is sized to its full content after the pending layout, as PlanTypeCLayoutRunnable does for
 * HomePlanTypeCHolder.
 */
class CommitCallback(private val holder: HomeTemplate16TypeCHolder, type: Int) : Runnable {
    override fun run() {
        with(holder.binding.recycler) {
            post {
                if (computeVerticalScrollRange() != height) {
                    layoutParams.height = computeVerticalScrollRange()
                    requestLayout()
                }
            }
        }
    }
}
