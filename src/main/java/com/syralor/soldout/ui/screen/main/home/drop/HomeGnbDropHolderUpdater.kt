/*
 * Passes the three offsets and the animate flag to updateDropViews on the holder at one adapter
 * position. The holder is looked up when run executes. If no holder is bound there, or it is not a
 * HomeGnbDropViewHolder, nothing happens.
 */
package com.syralor.soldout.ui.screen.main.home.drop

import com.syralor.soldout.ui.screen.main.home.drop.holder.HomeGnbDropViewHolder

internal class HomeGnbDropHolderUpdater(
    private val fragment: HomeGnbDropFragment,
    private val position: Int,
    private val firstOffset: Int,
    private val secondOffset: Int,
    private val edgeOffset: Int,
    private val animate: Boolean?,
) : Runnable {

    override fun run() {
        (fragment.viewDataBinding.itemList
            .findViewHolderForAdapterPosition(position) as? HomeGnbDropViewHolder<*>)?.updateDropViews(
            firstOffset, secondOffset, edgeOffset, animate
        )
    }
}
