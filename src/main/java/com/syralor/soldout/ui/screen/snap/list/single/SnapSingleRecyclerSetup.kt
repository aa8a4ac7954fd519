/*
 * A Runnable that scrolls one of the detail screen's lists back to its top when run.
 */
package com.syralor.soldout.ui.screen.snap.list.single

import com.syralor.soldout.databinding.ActivitySnapSingleBinding
import com.syralor.soldout.utils.scrollToTop

class SnapSingleRecyclerSetup(private val activity: SnapSingleActivity, private val index: Int) : Runnable {
    override fun run() {
        val binding = activity.viewDataBinding as ActivitySnapSingleBinding
        // Index 0 picks the image list, and every other index picks the product list.
        when (index) {
            0 -> {
                scrollToTop(binding.content.rvSnapExpandItemImages, 15)
            }
            else -> {
                scrollToTop(binding.content.rvSnapExpandItemProducts, 15)
            }
        }
    }
}
