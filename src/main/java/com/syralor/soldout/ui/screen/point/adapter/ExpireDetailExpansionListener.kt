package com.syralor.soldout.ui.screen.point.adapter

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Hands a point row's expand/collapse on to the list: a fully expanded or fully collapsed detail
 * area is reported as (isExpanded, cellPosition) to [onExpansionChanged]; the steps in between are
 * ignored. [cellPosition] reads the row's current adapter position when the update arrives.
 */
class ExpireDetailExpansionListener(
    private val cellPosition: () -> Int,
    private val onExpansionChanged: (isExpanded: Boolean, cellPosition: Int) -> Unit,
) {
    fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        when (state) {
            ExpandableLayout.State.EXPANDED -> onExpansionChanged(true, cellPosition())
            ExpandableLayout.State.COLLAPSED -> onExpansionChanged(false, cellPosition())
        }
    }
}
