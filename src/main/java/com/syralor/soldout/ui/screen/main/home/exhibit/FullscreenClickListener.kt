/*
 * Moves a web page's custom view into and out of fullscreen. onItemClick attaches the view over
 * the activity's decor, hides the dark system bars, forces landscape and pads for a display
 * cutout. onRetryClick reverses these steps and returns to portrait. The fragment holds the shared
 * state, fullscreenView, savedBehavior and customViewCallback, so onItemClick must run first for
 * the restore to have anything to undo.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.dpToPx

/**
 * [HomeGnbExhibitAdapter.HomeItemClickListener]
 * 풀스크린 전환/해제 등 클릭 이벤트 처리
 */
class FullscreenClickListener(private val fragment: HomeGnbExhibitFragment) : HomeGnbExhibitAdapter.HomeItemClickListener {

    // 풀스크린 클릭 이벤트
    override fun onItemClick(view: View, callback: WebChromeClient.CustomViewCallback) {
        // Nothing happens when the fragment is not attached to an activity.
        fragment.activity?.run {
            // fullScreen 모드로 전환
            fragment.fullscreenView = view
            val decor = window.decorView
            (decor as? FrameLayout)?.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            // A black status bar with isAppearanceLightStatusBars false makes the bar draw light
            // icons on the dark background.
            window.statusBarColor = Color.BLACK

            var controller = WindowInsetsControllerCompat(window, decor)
            controller.isAppearanceLightStatusBars = false

            // 풀스크린 사용 설정
            try {
                // Wrapped so a failing orientation request is only printed and the rest of the
                // setup still runs.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            decor.setBackgroundColor(Color.BLACK)
            val deviceInfo = DeviceInfo(this)
            val screenWidthDp = deviceInfo.screenWidth
            var supportsFolding = false
            // Hinge detection needs API 30 (R); on older releases supportsFolding stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                supportsFolding =
                    packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)
                // A device counts as folding only if it has a hinge angle sensor and its reported
                // screen width exceeds 600 passed through dpToPx.
                supportsFolding = supportsFolding && screenWidthDp > 600.dpToPx()
            }

            val cutout = decor.rootWindowInsets.displayCutout
            var topCutoutPadding = 0
            // Folding devices get no cutout padding. Otherwise a cutout with a safe top inset of
            // 80 px yields setPadding(80, 0, 0, 0), which pads the decor's left edge.
            if (cutout != null && cutout.boundingRects.isNotEmpty() && !supportsFolding) {
                // Apply custom padding to fullscreen video view
                topCutoutPadding = cutout.safeInsetTop
            }
            decor.setPadding(topCutoutPadding, 0, 0, 0)

            controller = WindowInsetsControllerCompat(window, decor)
            // The current bar behavior is kept on the fragment before it is replaced, so
            // onRetryClick can put it back.
            fragment.savedBehavior = controller.systemBarsBehavior
            controller.hide(WindowInsetsCompat.Type.systemBars()) // 시스템바 숨김
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // Stored so onRetryClick can tell the WebChromeClient that the custom view is hidden.
            fragment.customViewCallback = callback
        }
    }

    // 풀스크린 해제 이벤트
    override fun onRetryClick() {
        fragment.activity?.run {
            // fullScreen 모드에서 해제
            val decor = window.decorView
            (decor as? FrameLayout)?.removeView(fragment.fullscreenView)
            fragment.fullscreenView = null

            val controller = WindowInsetsControllerCompat(window, decor)
            controller.show(WindowInsetsCompat.Type.systemBars()) // 시스템바 표시
            controller.systemBarsBehavior = fragment.savedBehavior

            window.statusBarColor = Color.WHITE
            controller.isAppearanceLightStatusBars = true
            WindowCompat.setDecorFitsSystemWindows(window, true)

            decor.setBackgroundColor(Color.WHITE)
            decor.setPadding(0, 0, 0, 0)

            // Reports the dismissal to WebView through the saved callback, then clears it so a
            // repeated call skips this step.
            fragment.customViewCallback?.onCustomViewHidden()
            fragment.customViewCallback = null

            // 풀스크린 사용 해제
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    /**
     * Triggers a refresh of the exhibit view model's sortEvent.
     */
    override fun onMoreClick() {
        fragment.exhibitViewModel.sortEvent.refresh()
    }
}
