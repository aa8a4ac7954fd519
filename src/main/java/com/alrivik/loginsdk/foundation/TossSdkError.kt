package com.alrivik.loginsdk.foundation

/**
 * Base class for all SDK-specific errors. This is a generic error type that can be extended to represent various error scenarios within the SDK.
 */
open class TossSdkError(code: String, override val message: String) : Exception(message)
