package com.syralor.soldout.ui.base

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.syralor.soldout.domain.model.common.webview.SyralorLoginWVResponse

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
     * The login page hands its result to the web view's bridge, which returns it as the "msg" extra
     * (JSON of SyralorLoginWVResponse) with RESULT_OK.
     *
     * @param context AppCompatActivity
     * @param onResponse 성공 콜백 함수 (code 200)
     * @param onFailed 실패 콜백 함수 (any other code, or no readable result)
     * @param onClosed 취소 콜백 함수
     * @return ActivityResultLauncher<Intent> ActivityResultLauncher
     */
    fun registerLauncher(
        context: AppCompatActivity,
        onResponse: (SyralorLoginWVResponse) -> Unit,
        onFailed: (SyralorLoginWVResponse?) -> Unit,
        onClosed: (() -> Unit)?
    ): ActivityResultLauncher<Intent> {
        // registerForActivityResult must run before the activity reaches STARTED, so call this
        // during creation (e.g. field init or onCreate). The returned launcher is tied to that
        // activity's lifecycle.
        return context.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val response = result.data?.getStringExtra("msg")?.let {
                        runCatching { Gson().fromJson(it, SyralorLoginWVResponse::class.java) }.getOrNull()
                    }
                    if (response?.code == 200) onResponse(response) else onFailed(response)
                }
                // RESULT_CANCELED also arrives when the launched screen finishes without setting a
                // result. Any other code, including custom ones, falls through to onFailed.
                Activity.RESULT_CANCELED -> onClosed?.invoke()
                else -> onFailed(null)
            }
        }
    }
}
