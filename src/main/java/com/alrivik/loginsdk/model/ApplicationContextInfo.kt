/*
 * Declares an internal class with no members or behavior.
 */
package com.alrivik.loginsdk.model

internal class ApplicationContextInfo
