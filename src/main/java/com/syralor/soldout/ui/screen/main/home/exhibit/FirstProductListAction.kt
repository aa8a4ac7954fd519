/*
 * Keeps a page number and, when invoked, calls HomeGnbExhibitFragment.requestFirstProductPage with
 * the fragment and that page.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

internal class FirstProductListAction(
    private val fragment: HomeGnbExhibitFragment,
    private val page: Int
) : () -> Unit {
    override fun invoke() {
        HomeGnbExhibitFragment.requestFirstProductPage(fragment, page)
    }
}
