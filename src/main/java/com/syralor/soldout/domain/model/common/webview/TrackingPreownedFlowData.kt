/*
 * Holds a mutable code string and an untyped map, and both are null by default.
 */
package com.syralor.soldout.domain.model.common.webview

data class TrackingPreownedFlowData(
    var code: String? = null,
    var data: HashMap<*, *>? = null,
)
