package com.syralor.soldout.ui.screen.main.home.exhibit

internal class HomeGnbObserveData4(
    private val fragment: HomeGnbExhibitFragment
) : Function1<Int?, Unit> {
    override fun invoke(selectedId: Int?) {
        with(fragment) {
            // Ignores reselection of any category other than this fragment's.
            if (selectedId == viewModel.categoryIdLive.value) {
                scrollToFirstTab()
            }
        }
    }
}
