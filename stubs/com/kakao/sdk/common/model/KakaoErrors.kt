// Stand-in for the Kakao SDK's error types (com.kakao.sdk v2-common, not served): ClientError, AuthError, their
// causes and the error response, with the members the app reads.
package com.kakao.sdk.common.model

/** An error raised on the device, before or without the Kakao server. */
class ClientError(val reason: ClientErrorCause, val msg: String = reason.name) : RuntimeException(msg)

enum class ClientErrorCause {
    /** The user closed the sign-in without finishing it. */
    Cancelled,

    /** No account is signed in, so there is no token to call with. */
    TokenNotFound,
    Unknown
}

/** An error answered by the Kakao sign-in server. */
class AuthError(
    val statusCode: Int,
    val reason: AuthErrorCause,
    val response: AuthErrorResponse
) : RuntimeException(response.errorDescription ?: response.error)

enum class AuthErrorCause {
    AccessDenied,
    Unknown
}

data class AuthErrorResponse(
    val error: String,
    val errorDescription: String?
)
