package com.syralor.soldout.ui.base

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * 무신사 로그인 처리를 위한 인터페이스
 *
 * 이 인터페이스는 무신사 로그인 결과 처리를 위한 공통 기능을 제공합니다.
 */
internal interface SyralorLoginForResult {
    /**
     * ActivityResultLauncher를 등록하는 함수
     *
     * AppCompatActivity를 사용하여 ActivityResultLauncher를 등록하고, 콜백 함수를 설정합니다.
     *
     * @param activity AppCompatActivity
     * @param onSuccess 성공 콜백 함수
     * @param onFailure 실패 콜백 함수
     * @param onCancel 취소 콜백 함수
     * @return ActivityResultLauncher<Intent> ActivityResultLauncher
     */
    fun registerLauncher(
        activity: AppCompatActivity,
        onSuccess: (ActivityResult) -> Unit,
        onFailure: (ActivityResult) -> Unit,
        onCancel: () -> Unit
    ): ActivityResultLauncher<Intent> {
        // registerForActivityResult must run before the activity reaches STARTED, so call this
        // during creation (e.g. field init or onCreate). The returned launcher is tied to that
        // activity's lifecycle.
        return activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> onSuccess(result)
                // RESULT_CANCELED also arrives when the launched screen finishes without setting a
                // result. Any other code, including custom ones, falls through to onFailure.
                Activity.RESULT_CANCELED -> onCancel()
                else -> onFailure(result)
            }
        }
    }
}
