/*
 * When invoked, calls HomeGnbExhibitFragment.requestNextProductPage for the held fragment; it
 * holds no page of its own.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

internal class NextProductListAction(
    private val fragment: HomeGnbExhibitFragment
) : () -> Unit {
    override fun invoke() {
        HomeGnbExhibitFragment.requestNextProductPage(fragment)
    }
}
