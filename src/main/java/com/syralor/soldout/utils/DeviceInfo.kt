/*
 * Reads device and app facts from the given Context: notification permission state, the app's
 * version name, the OS release and display sizes in pixels. Each call queries the system afresh,
 * so nothing is cached and the calls can come in any order.
 */
package com.syralor.soldout.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.syralor.soldout.ui.screen.productfilter.BundleCompat

class DeviceInfo(private val context: Context) {

    fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Uses the flags overload of getPackageInfo from API 33 on and the int overload below it. Any
     * lookup failure is printed, and both a failed lookup and a null versionName yield an empty
     * string.
     */
    fun getAppVersionName(): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(context.packageName, BundleCompat.emptyPackageInfoFlags())
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }?.versionName.orEmpty()
    }

    /** The Android release, e.g. "14". */
    fun getOsVersion(): String = Build.VERSION.RELEASE

    /**
     * isFullScreen has a default but includeStatusBar doesn't, so callers pass the latter by name.
     * Example: heightPixels 2000, not full screen, with the status bar gives 2000 - 54.dpToPx() +
     * the system status_bar_height dimen, or + 24.dpToPx() when getIdentifier finds no such dimen
     * and returns 0.
     */
    fun getScreenHeight(isFullScreen: Boolean = false, includeStatusBar: Boolean): Int {
        var height = context.resources.displayMetrics.heightPixels

        if (!isFullScreen) {
            height -= 54.dpToPx()
        }

        if (includeStatusBar) {
            val statusBarHeightId = context.resources.getIdentifier("status_bar_height", "dimen", "android")

            height += if (statusBarHeightId > 0) {
                context.resources.getDimensionPixelSize(statusBarHeightId)
            } else {
                24.dpToPx()
            }
        }
        return height
    }

    val screenWidth: Int get() = context.resources.displayMetrics.widthPixels.toInt()

    /** The display's height in pixels (BottomSheetHeightListener caps a sheet at it). */
    fun getDisplayHeight(): Int = context.resources.displayMetrics.heightPixels

}
