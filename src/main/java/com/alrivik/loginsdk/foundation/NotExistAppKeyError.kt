/*
 * SDK error with the fixed code -1. The no-argument constructor supplies a default message.
 */
package com.alrivik.loginsdk.foundation

internal data class NotExistAppKeyError(override val message: String) : TossSdkError("-1", message) {
    constructor() : this("AppKey is not exist.")
}
