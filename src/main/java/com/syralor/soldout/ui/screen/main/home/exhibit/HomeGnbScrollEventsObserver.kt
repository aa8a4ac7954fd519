/*
 * Turns pull-to-refresh on only while the scroll event says the list top is reached, and off
 * otherwise.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.utils.ListScrollEvent

internal class HomeGnbScrollEventsObserver(
    private val fragment: HomeGnbExhibitFragment
) : Function1<ListScrollEvent, Unit> {
    override fun invoke(event: ListScrollEvent) {
        with(fragment.binding) {
            refreshLayout.isEnabled = event.isTopArrived
        }
    }
}
