/*
 * When invoked, calls HomeGnbExhibitFragment.requestPushSettingStatus for the held fragment and
 * captures nothing else.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

internal class PushSettingAction(
    private val fragment: HomeGnbExhibitFragment
) : () -> Unit {
    override fun invoke() {
        HomeGnbExhibitFragment.requestPushSettingStatus(fragment)
    }
}
