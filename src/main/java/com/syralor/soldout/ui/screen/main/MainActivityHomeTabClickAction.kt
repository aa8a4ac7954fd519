package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.selectTab

private class MainActivityHomeTabClickAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Home tab; MainActivityRecentItemClickAction logs this tag through its home_main fallback.
        activity.selectTab("KEY_FRAGMENT_TAG_HOME")
    }
}
