/*
 * Callback handed to the error dialog; invoking it does nothing.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

internal object HomeGnbErrorDialogCallback : Function0<Unit> {
    override fun invoke() {
    }
}
