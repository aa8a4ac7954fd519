/*
 * Deferred action that forwards stored SNS credentials to the activity's requestIsMySns, with the
 * redirect URL passed as state.
 */
package com.syralor.soldout.ui.screen.webview

private class RequestIsMySnsAction(
    private val activity: WebViewActivity,
    private val idToken : String?,
    private val accessToken : String?,
    private val redirectUrl : String?,
    private val authorizationCode : String?,
    private val snsCode : String?
) : () -> Unit {
    override fun invoke() {
        // A null snsCode becomes an empty string; the other fields pass as given.
        activity.requestIsMySns(
            snsType = snsCode ?: "",
            accessToken = accessToken,
            idToken = idToken,
            code = authorizationCode,
            state = redirectUrl
        )
    }
}
