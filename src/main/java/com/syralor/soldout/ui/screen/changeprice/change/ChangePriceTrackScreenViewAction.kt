/*
 * Sends one screen-view event while isTrackingPending is set and then clears the flag, so later
 * calls send nothing until it is set again.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

internal class ChangePriceTrackScreenViewAction(private val activity: ChangePriceActivity) : Function1<HistoryType?, Unit> {

    override fun invoke(tab: HistoryType?) {
        if (activity.isTrackingPending) {
            activity.trackScreenView()
        }
        activity.isTrackingPending = false
    }
}
