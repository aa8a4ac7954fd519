/*
 * On each event, shows the NetworkManager error dialog and passes it a callback that finishes the
 * activity.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.utils.NetworkManager

internal class MainActivityDialogEventObserver(
    private val activity: MainActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        NetworkManager.showErrorDialog(NetworkManager(activity)) { activity.finish() }
    }
}
