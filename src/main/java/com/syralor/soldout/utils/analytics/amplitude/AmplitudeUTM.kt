/*
 * Groups the five optional UTM campaign values into one immutable value; any of them may be null.
 */
package com.syralor.soldout.utils.analytics.amplitude

data class AmplitudeUTM (
    val utmSource: String?,
    val utmMedium: String?,
    val utmCampaign: String?,
    val utmContent: String?,
    val utmTerm: String?
)
