package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.selectTab

private class MainActivityInitListener2(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Home tab; InitListener1 logs this tag through its home_main fallback.
        activity.selectTab("KEY_FRAGMENT_TAG_HOME")
    }
}
