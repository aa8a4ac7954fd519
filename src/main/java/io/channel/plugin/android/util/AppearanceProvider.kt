/*
 * Reports the active theme as the string "dark" or "light", as ThemeUtils decides it.
 */
package io.channel.plugin.android.util

import android.content.Context

class AppearanceProvider(private val context: Context) {
    fun getAppearance(): String {
        return if (ThemeUtils.isShownInDarkTheme(context)) "dark" else "light"
    }
}
