package com.syralor.soldout.ui.screen.main

private class MainActivityOpenReview2Callback(
    private val receiver: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Forwards sheet visibility changes to MainActivity.updateSheetState.
        receiver.updateSheetState()
    }
}
