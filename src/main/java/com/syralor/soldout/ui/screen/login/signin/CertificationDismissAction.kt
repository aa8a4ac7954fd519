/*
 * A callback that takes no input and does nothing when invoked.
 */
package com.syralor.soldout.ui.screen.login.signin

internal object CertificationDismissAction : () -> Unit {
    override fun invoke() {
        // Do nothing.
    }
}
