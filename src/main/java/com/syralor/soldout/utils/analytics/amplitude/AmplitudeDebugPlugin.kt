/*
 * Logs Amplitude's setup settings, each identify call's user properties and each tracked event
 * serialized to JSON through Amplitude's own logger. It then returns every payload unchanged, so
 * events pass through as before.
 */
package com.syralor.soldout.utils.analytics.amplitude

import com.amplitude.common.Logger
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.events.IdentifyEvent
import com.amplitude.core.platform.DestinationPlugin
import com.google.gson.Gson

class AmplitudeDebugPlugin : DestinationPlugin() {
    /**
     * Null until setup() runs, so identify or track calls made before then log nothing.
     */
    private var logger: Logger? = null

    override fun setup(amplitude: Amplitude) {
        logger = amplitude.logger

        val config = amplitude.configuration
        val apiKey = config.apiKey
        val serverZone = config.serverZone
        val serverUrl = config.serverUrl

        logger?.debug("setup() - apiKey: $apiKey, serverZone: $serverZone, serverUrl: $serverUrl}")

        super.setup(amplitude)
    }

    override fun identify(payload: IdentifyEvent): IdentifyEvent {
        logger?.debug("identify() - ${payload.userProperties}")

        return payload
    }

    override fun track(event: BaseEvent): BaseEvent {
        logger?.debug("track() - ${Gson().toJson(event)}")

        return event
    }
}
