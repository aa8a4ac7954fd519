/*
 * Error built from the login redirect, keeping the redirect's error URI alongside the code and
 * message.
 */
package com.alrivik.loginsdk.foundation

data class LoginError internal constructor(val code: String, override val message: String, internal val url: String?) : TossSdkError(code, message)
