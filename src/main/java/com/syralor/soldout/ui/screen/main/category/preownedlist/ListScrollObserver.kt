/*
 * Reacts to every list scroll event by running the fragment's shared scroll handling; the event's
 * contents are ignored.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.utils.ListScrollEvent

internal class ListScrollObserver(
    private val fragment: PreownedListFragment,
) : (ListScrollEvent) -> Unit {
    override fun invoke(event: ListScrollEvent) {
        PreownedListFragment.applyListScrollEvent(fragment)
    }
}
