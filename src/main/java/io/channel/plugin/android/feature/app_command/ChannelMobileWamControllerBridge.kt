/*
 * Receives JSON messages posted by page script, parses each into a WamEvent and forwards it to the
 * callback; a message whose parse yields null is dropped.
 */
package io.channel.plugin.android.feature.app_command

import android.webkit.JavascriptInterface
import com.dordavel.channel.plugin.android.util.ParseUtils
import io.channel.plugin.android.model.web_view.WamEvent

class ChannelMobileWamControllerBridge(
    private val onEventReceive: (WamEvent) -> Unit
) {

    @JavascriptInterface
    fun postMessage(event: String) {
        ParseUtils.parseJson(event, WamEvent::class.java)?.let { wamEvent ->
            onEventReceive.invoke(wamEvent)
        }
    }
}
