/*
 * Jumps a rolling-plan list to item index 2, aligned at its start edge. TYPE_SCROLL posts a second
 * runnable to the list and makes the jump there, while any other code jumps at once. The list's
 * layout manager must be a LinearLayoutManager, or the cast throws.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RollingPlanScrollRunnable(private val view: RecyclerView, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            TYPE_SCROLL -> scroll(view)
            else -> changePosition(view)
        }
    }

    private fun scroll(view: RecyclerView) {
        view.post(RollingPlanScrollRunnable(view, TYPE_CHANGE_POSITION))
    }

    private fun changePosition(view: RecyclerView) {
        (view.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(2, 0)
    }

}

private const val TYPE_SCROLL = 0
private const val TYPE_CHANGE_POSITION = 1
