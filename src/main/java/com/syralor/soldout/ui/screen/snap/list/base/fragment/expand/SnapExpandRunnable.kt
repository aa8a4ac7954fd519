/*
 * Runs one of several scroll steps on a SnapExpandFragment's list, chosen by an action code, and
 * schedules follow-up steps by posting new runnables to the list view.
 */
package com.syralor.soldout.ui.screen.snap.list.base.fragment.expand

import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.databinding.FragmentSnapExpandBinding
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.isAtTop

class SnapExpandRunnable(
    private val fragment: SnapExpandFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            // 0 resets load-more first. With no saved position above 0 it posts step 2 to scroll
            // to the top; otherwise it jumps to the saved position at offset 0 and posts step 3 to
            // refresh the scroll status.
            0 -> {
                fragment.resetLoadMore()

                if (fragment.sharedViewModel.scrollPosition <= 0) {
                    (fragment.viewDataBinding as FragmentSnapExpandBinding).rvSnapExpand.post {
                        SnapExpandRunnable(fragment, 2).run()
                    }
                } else {
                    (fragment.viewDataBinding as FragmentSnapExpandBinding).rvSnapExpand
                        .layoutManager.let { (it as? LinearLayoutManager) }
                        ?.scrollToPositionWithOffset(fragment.sharedViewModel.scrollPosition, 0)

                    (fragment.viewDataBinding as FragmentSnapExpandBinding).rvSnapExpand.post {
                        SnapExpandRunnable(fragment, 3).run()
                    }
                }
            }
            // 1 only resets load-more.
            1 -> {
                fragment.resetLoadMore()
            }
            2 -> {
                fragment.scrollToTop()
            }
            4 -> {
                fragment.scrollToTop()
            }
            // 3 and any unlisted code report NONE along with whether the list is at its top;
            // updateScrollStatus ignores a repeat of the current state.
            3 -> {
                (fragment.viewModel as SnapExpandViewModel).updateScrollStatus(
                    ListScrollStatus.NONE,
                    isAtTop((fragment.viewDataBinding as FragmentSnapExpandBinding).rvSnapExpand)
                )
            }
            else -> {
                (fragment.viewModel as SnapExpandViewModel).updateScrollStatus(
                    ListScrollStatus.NONE,
                    isAtTop((fragment.viewDataBinding as FragmentSnapExpandBinding).rvSnapExpand)
                )
            }
        }
    }
}
