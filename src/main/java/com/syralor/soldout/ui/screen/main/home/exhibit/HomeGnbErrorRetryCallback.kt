package com.syralor.soldout.ui.screen.main.home.exhibit

internal class HomeGnbErrorRetryCallback(
    private val fragment: HomeGnbExhibitFragment
) : () -> Unit {
    /**
     * Asks the home screen to reload its tabs when the result-code handler calls back.
     */
    override fun invoke() {
        with(fragment) {
            exhibitViewModel.retryEvent.refresh()
        }
    }
}
