/*
 * Default method that forwards an event to AmplitudeManager.trackEvent, with the session
 * defaulting to Add and the last argument fixed to true.
 */
package com.syralor.soldout.utils.analytics.amplitude

interface AmplitudeInterface {
    fun trackWithDefaultSession(eventName: String, properties: HashMap<String, Any?>, session: AmplitudeManager.Session = AmplitudeManager.Session.Add) {
        AmplitudeManager.trackEvent(eventName, properties, session, true)
    }
}
