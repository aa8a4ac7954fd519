/*
 * Adapts the activity's forceLogout to a no-argument callback.
 */
package com.syralor.soldout.ui.screen.batchchange.list

internal class ForceLogoutAction(
    private val activity: BatchChangeListActivity
) : () -> Unit {
    override fun invoke() {
        activity.forceLogout()
    }
}
