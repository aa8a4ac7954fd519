package com.syralor.soldout.ui.screen.main

private class MainActivityInitListener5(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {

        // Favorite tab; here the floating button switches the wishlist keyword instead.
        activity.selectTab("KEY_FRAGMENT_TAG_FAVORITE")
    }
}
