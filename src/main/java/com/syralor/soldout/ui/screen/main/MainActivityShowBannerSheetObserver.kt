/*
 * Observer that shows the banner sheet through MainActivity's showBannerSheet on each emitted
 * event.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.showBannerSheet

private class MainActivityShowBannerSheetObserver(
    private val activity: MainActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.showBannerSheet()
    }
}
