/*
 * Reads a Serializable extra of type T on any API level.
 */
package io.channel.plugin.android.util

import android.content.Intent
import android.os.Build
import java.io.Serializable

@Suppress("DEPRECATION")
inline fun <reified T: Serializable> Intent.getSerializableExtraCompat(name: String): T? {
    // From API 33 the typed overload is used. Older levels cast the result, so a value of another
    // type comes back as null.
    return if (Build.VERSION.SDK_INT >= 33) {
        getSerializableExtra(name, T::class.java)
    } else {
        getSerializableExtra(name) as? T
    }
}
