/*
 * Wraps a no-argument action as a function object; invoking it runs the action.
 */
package com.syralor.soldout.ui.screen.profile

internal class ProfileViewAction9(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
