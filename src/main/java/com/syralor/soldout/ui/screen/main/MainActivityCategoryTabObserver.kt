/*
 * Maps the observed preowned flag to a tab tag for selectTab: true selects the preowned tab and
 * false the trade tab.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.selectTab

private class MainActivityCategoryTabObserver(
    private val activity: MainActivity
) : (Boolean) -> Unit {
    override fun invoke(isPreowned: Boolean) {
        val tag = if (isPreowned) "KEY_FRAGMENT_TAG_PREOWNED" else "KEY_FRAGMENT_TAG_TRADE"
        activity.selectTab(tag)
    }
}
