/*
 * Declares an internal class that has no members or behavior.
 */
package com.alrivik.loginsdk.foundation

internal class TossUrl
