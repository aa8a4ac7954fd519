/*
 * A callback that does nothing, for callers that require an action.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

internal object NoopAction : () -> Unit {
    override fun invoke() {}
}
