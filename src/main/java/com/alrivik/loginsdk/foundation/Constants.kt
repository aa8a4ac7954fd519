/*
 * Exposes the device's Android API level, read when the object initializes.
 */
package com.alrivik.loginsdk.foundation

import android.os.Build

internal object Constants {
    val sdkVersion = Build.VERSION.SDK_INT
}
