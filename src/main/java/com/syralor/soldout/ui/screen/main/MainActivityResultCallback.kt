/*
 * Turns an activity result into tab or floating-card changes on MainActivity; the kind fixed at
 * construction picks the branch, so each instance handles only its own kind.
 */
package com.syralor.soldout.ui.screen.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.syralor.soldout.ui.screen.main.MainActivity.Companion.selectTab
import androidx.activity.result.ActivityResultCallback

class MainActivityResultCallback(
    private val activity: MainActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    // 0 = 결과에 따라 즐겨찾기 또는 이전 탭 선택, 그 외 = RESULT_OK 일 때 최근 본 상품 표시
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.selectTab("KEY_FRAGMENT_TAG_FAVORITE", false, false)
                } else {
                    // A null selectedTag falls back to the home tab, so a non-OK result always
                    // leaves some tab selected.
                    activity.selectedTag?.let {
                        activity.selectTab(it, false, true)
                    } ?: run {
                        activity.selectTab("KEY_FRAGMENT_TAG_HOME", false, true)
                    }
                }
            }

            else -> {
                // Non-zero kinds ignore every code but RESULT_OK, so for example kind 1 with
                // RESULT_CANCELED leaves the screen unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.showRecentlyViewed()
                }
            }
        }
    }
}
