/*
 * Default method that forwards a home-section item and its label to AmplitudeManager.sendEvent,
 * passing null as the final argument.
 */
package com.syralor.soldout.utils.analytics.amplitude

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

interface AmplitudeSendEventHelper {
    fun sendHomeSectionEvent(eventName: String, label: String, item: HomeSectionDataItem) {
        AmplitudeManager.sendEvent(eventName, label, item, null)
    }
}
