/*
 * Click action that selects the favorite tab by passing its fragment tag to selectTab.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.selectTab

private class MainActivityFavoriteTabClickAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {

        activity.selectTab("KEY_FRAGMENT_TAG_FAVORITE")
    }
}
