// Stand-in for the Kakao SDK's OAuthToken (com.kakao.sdk v2-auth, not served): the two tokens the app reads.
package com.kakao.sdk.auth.model

data class OAuthToken(
    val accessToken: String,
    val idToken: String? = null
)
