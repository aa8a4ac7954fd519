/*
 * Shared callable that does nothing; ReviewNetworkCheck passes it as the dialog callback.
 */
package com.syralor.soldout.ui.screen.main.modal.review

internal object ReviewEmptyAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
