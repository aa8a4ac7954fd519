/*
 * Handles the chat SDK boot result. On success it dismisses loading, shows the messenger and marks
 * it shown. On any other status it shows an error dialog that finishes the activity.
 */
package com.syralor.soldout.ui.screen.channeltalk

import com.syralor.soldout.utils.NetworkManager
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User

class ChannelIOBootCallback(val activity: ChannelIOActivity) : BootCallback {
	override fun onComplete(status: BootStatus, user: User?) {
		if (status == BootStatus.SUCCESS) {
			activity.dismissLoading()
			ChannelIO.showMessenger(activity)
			activity.messengerShown = true
		} else {
			activity.dismissLoading()
			NetworkManager.showErrorDialog(NetworkManager(activity)) { activity.finish() }
		}
	}
}
