/*
 * Reads the code, error, error_description and error_uri query parameters from a URI. A missing
 * code gives an empty string. A missing error or description gives unknown. A missing error URI
 * stays null.
 */
package com.alrivik.loginsdk.foundation

import android.net.Uri

internal fun Uri.isAuthCodeExist(): Boolean = !this.getQueryParameter("code").isNullOrEmpty()

internal fun Uri.getAuthCodeFromUri(): String = this.getQueryParameter("code") ?: ""

internal fun Uri.getErrorFromUri(): String = this.getQueryParameter("error") ?: "unknown"

internal fun Uri.getErrorDescriptionFromUri(): String =
    this.getQueryParameter("error_description") ?: "unknown"

internal fun Uri.getErrorUriFromUri(): String? = this.getQueryParameter("error_uri")
