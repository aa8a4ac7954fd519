package com.syralor.soldout.ui.screen.main

private class MainActivityObserveData6(
    private val activity: MainActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Each emission shows the popup banner; the Unit payload carries nothing.
        activity.showPopupBanner()
    }
}
