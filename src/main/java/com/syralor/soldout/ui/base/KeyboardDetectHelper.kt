/*
 * Watches the soft keyboard through an invisible popup window attached to the host Activity. The
 * popup is 1 wide and full height with input method mode needed, so its visible frame shrinks when
 * the keyboard appears. A global layout listener on its view reads that frame and reports the
 * bottom edge to onKeyboardChanged. A lifecycle observer shows the popup in onResume, dismisses it
 * and detaches the listener in onPause, and removes itself in onDestroy. The observer is
 * registered only for an AppCompatActivity that is neither finishing nor destroyed.
 */
package com.syralor.soldout.ui.base

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

class KeyboardDetectHelper(
    hostActivity: FragmentActivity,
    private val onKeyboardChanged: (Int) -> Unit
) : PopupWindow(hostActivity) {

    private val activity: Activity = hostActivity
    /**
     * Last value reported to onKeyboardChanged, starting at 0; a value equal to it is not reported
     * again.
     */
    private var keyboardHeight = DEFAULT_FLAG
    private val threshold = 150
    private val contentView: View = View(hostActivity)
    private val detectionStarted = AtomicBoolean(false)

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Any exception during measuring is swallowed, so a failed pass simply reports nothing.
        runCatching {
            // 키보드 영역을 고려한 실제 가시 영역
            val rect = Rect().also(contentView::getWindowVisibleDisplayFrame)
            val bottomInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30+에서는 ime() 인셋으로 키보드 높이 직접 계산
                ViewCompat.getRootWindowInsets(contentView)
                    ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            } else {
                rect.bottom
            }
            contentView.setPadding(0, 0, 0, bottomInset)

            // headerHeight is always 0, so availableHeight equals rect.bottom, the frame's bottom
            // coordinate. For example, a bottom of 1400 is passed on as 1400, not as a keyboard
            // size.
            val headerHeight = DEFAULT_FLAG

            // 가시 영역 높이 계산
            val availableHeight = rect.bottom - headerHeight

            // 초기 측정 전 0 전달 방지: 유효한 높이가 계산될 때만 호출
            if (availableHeight > threshold &&
                availableHeight != keyboardHeight
            ) {
                keyboardHeight = availableHeight
                onKeyboardChanged(availableHeight)
            }
        }
    }

    init {
        // Activity 생명주기에 맞춰 등록/해제
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                val observer = layoutListener
                val view = contentView
                val safeActivity = activity

                // Activity is destroyed or finishing, cannot show PopupWindow
                if (safeActivity.isDestroyed || safeActivity.isFinishing) return

                runCatching {
                    setContentView(view)
                    contentView.viewTreeObserver?.apply {
                        // Removing before adding keeps a single registration when onResume runs
                        // more than once.
                        removeOnGlobalLayoutListener(observer)
                        addOnGlobalLayoutListener(observer)
                    }

                    width = 1
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

                    // API 29 이하에서만 SOFT_INPUT_ADJUST_RESIZE 적용
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        @Suppress("DEPRECATION")
                        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    }

                    // 이미 표시 중이면 건너뜀
                    if (!isShowing) {
                        // Posting to the decor view runs the show after the current message, once
                        // the pending layout has finished.
                        val decor = safeActivity.window.decorView
                        // 레이아웃 완료 후 표시
                        decor.post {
                            runCatching {
                                showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0)
                            }
                        }
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                runCatching {
                    // Dismissing and detaching on pause pairs with onResume, which shows the popup
                    // again and re-attaches the listener.
                    dismiss()
                    contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                }
                super.onPause(owner)
            }

            // The cast always succeeds here, since the observer is only added to an
            // AppCompatActivity.
            override fun onDestroy(owner: LifecycleOwner) {
                // lifecycle observer 해제
                (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
                super.onDestroy(owner)
            }
        }

        // Activity 상태 체크 후 lifecycle observer 등록
        if (hostActivity is AppCompatActivity && !hostActivity.isDestroyed && !hostActivity.isFinishing) {
            hostActivity.lifecycle.addObserver(lifecycleObserver)
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
