/*
 * Click listener that dispatches on an integer code fixed at construction: 0 runs the callback
 * directly, while 1 to 4 and any other value pass the callback and the clicked view to a static
 * method of one of the imported view classes.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.View
import io.channel.plugin.android.view.error.ChannelErrorView
import io.channel.plugin.android.view.form.bottom_sheet_form.ChBaseSelectFormBottomSheet
import io.channel.plugin.android.view.video.ExoPlayerVideoView
import io.channel.plugin.android.view.video.PopupMediaView

// Forwards the click to the handler chosen by action
class ActionClickListener(private val callback: () -> Unit, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The view may be null and is passed on without a check; negative codes and codes above 4
        // fall to the last branch.
        when(action) {
            0 -> callback()
            1 -> ChannelErrorView.a(callback, v)
            2 -> ChBaseSelectFormBottomSheet.g(callback, v)
            3 -> ExoPlayerVideoView.d(callback, v)
            4 -> PopupMediaView.a(callback, v)
            else -> PopupMediaView.b(callback, v)
        }
    }
}
