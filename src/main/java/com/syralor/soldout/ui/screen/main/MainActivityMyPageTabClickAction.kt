/*
 * Click action that selects the my-page tab by passing its fragment tag to selectTab.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.selectTab

private class MainActivityMyPageTabClickAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.selectTab("KEY_FRAGMENT_TAG_MY_PAGE")
    }
}
