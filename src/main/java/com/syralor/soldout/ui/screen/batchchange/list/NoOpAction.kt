/*
 * A single shared empty callback, used where an action must be supplied.
 */
package com.syralor.soldout.ui.screen.batchchange.list

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
