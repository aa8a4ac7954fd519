/*
 * Models three login outcomes: success holding an auth code, an error wrapping any SDK error, or
 * cancellation as a singleton.
 */
package com.alrivik.loginsdk.model

import com.alrivik.loginsdk.foundation.LoginError
import com.alrivik.loginsdk.foundation.TossSdkError

/**
 * Represents the result of the TossLogin process.
 */
sealed class TossLoginResult {
    data class Success(val authCode: String) : TossLoginResult()

    data class Error(val error: TossSdkError) : TossLoginResult()

    object Cancelled : TossLoginResult()
}
