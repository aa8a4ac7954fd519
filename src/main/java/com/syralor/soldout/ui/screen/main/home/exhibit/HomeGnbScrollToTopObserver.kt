/*
 * Scrolls to the first tab only when the requested tab id equals the view model's current category
 * id; other requests are ignored.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

internal class HomeGnbScrollToTopObserver(
    private val fragment: HomeGnbExhibitFragment
) : Function1<Int?, Unit> {
    override fun invoke(tabId: Int?) {
        with(fragment) {
            if (tabId == viewModel.categoryIdLive.value) {
                scrollToFirstTab()
            }
        }
    }
}
