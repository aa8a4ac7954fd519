/*
 * Handles the result that the identity-verification screen returns to JoinBySnsActivity. On
 * RESULT_OK it reads a CertificationWVResponse from the result intent. It then does one of three
 * things: shows an error dialog, logs a failure event and hands the code to ResultCodeManager, or
 * passes the response to activity.requestJoin to continue sign-up. Any other result code, such as
 * a cancel, matches no branch and does nothing.
 */
package com.syralor.soldout.ui.screen.login.join.sns

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.getParcelableExtraCompat

/**
 * [JoinBySnsActivity] 전용 본인인증 Activity Result 콜백
 */
class JoinBySnsCertificationCallback(private val activity: JoinBySnsActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when {
            // 본인인증 화면 정상 종료
            result.resultCode == Activity.RESULT_OK -> {
                val response = result.data?.getParcelableExtraCompat(
                    "KEY_CERT_RESPONSE", CertificationWVResponse::class.java
                )

                when {
                    // 응답 데이터 없음
                    response == null -> {
                        NetworkManager.showErrorDialog(NetworkManager(activity)) { }
                    }
                    // 본인인증 실패
                    response.code != 200 && response.result_code != "Y" -> {
                        // This branch runs only when code is not 200 and result_code is not "Y". A
                        // response with code 500 and result_code "Y" therefore goes to
                        // requestJoin.
                        TrackingManager(activity).logEventWithParams(
                            "sign_up_auth_failed",
                            hashMapOf("type" to activity.viewModel.loginType)
                        )
                        ResultCodeManager.handleResultCode(
                            response.code, response.errorData, activity
                        )
                    }
                    // 본인인증 성공
                    else -> {
                        activity.requestJoin(response)
                    }
                }
            }
        }
    }
}
