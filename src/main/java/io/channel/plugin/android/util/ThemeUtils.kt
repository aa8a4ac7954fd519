/*
 * Decides whether plugin UI should be dark. It reads either the appearance held in AppearanceStore
 * or one the caller passes in. SYSTEM falls back to the device's night-mode setting.
 */
package io.channel.plugin.android.util

import android.content.Context
import android.content.res.Configuration
import io.channel.plugin.android.open.model.Appearance
import io.channel.plugin.android.store.AppearanceStore

object ThemeUtils {
    @JvmStatic
    fun Context.isSystemDarkTheme(): Boolean {
        // Masks uiMode down to its night bits, so other uiMode flags do not affect the comparison.
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    @JvmStatic
    fun isShownInDarkTheme(context: Context) = when(AppearanceStore.getCurrentAppearance()) {
        Appearance.DARK -> {
            true
        }
        Appearance.LIGHT -> {
            false
        }
        Appearance.SYSTEM -> {
            context.isSystemDarkTheme()
        }
    }

    @JvmStatic
    fun isShownInDarkTheme(context: Context, appearance: Appearance) = when(appearance) {
        Appearance.DARK -> true
        Appearance.LIGHT -> false
        Appearance.SYSTEM -> context.isSystemDarkTheme()
    }
}
