/*
 * Handles activity results for the sign-in screen, and callbackIndex chooses the branch. Index 0
 * handles an identity certification result, 1 finishes sign-in and passes an optional web dialog
 * back to the caller, and 2 fills in a found login ID. Any other index signals that sign-in is
 * complete. Each branch acts directly on the activity or its view models.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.account.SignInWebDialog
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.getParcelableExtraCompat
import java.util.HashMap

class SignInResultCallback(private val activity: SignInActivity, val callbackIndex: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (callbackIndex) {
            0 -> {
                activity.dismissLoading()

                if (result.resultCode == Activity.RESULT_OK) {

                    // 본인인증 결과 처리
                    val intent: Intent? = result.data
                    // A RESULT_OK without this extra falls through to the generic network error
                    // dialog below.
                    val certResponse = intent?.getParcelableExtraCompat("KEY_CERT_RESPONSE", CertificationWVResponse::class.java)

                    certResponse?.let { response ->
                        val code = response.code
                        val resultCode = response.result_code

                        // Passing either check is enough, so a code of 500 with result_code "Y"
                        // still proceeds to join.
                        if (code == 200 || resultCode == "Y") {
                            activity.requestJoin(certResponse.cert_num)
                        } else {
                            // The failure is logged with the join view model's login type before
                            // the result code handler reacts to the code and errorData.
                            val params = HashMap<String, String?>()
                            params["type"] = activity.joinViewModel.loginType
                            TrackingManager(activity).logEventWithParams("sign_up_auth_failed", params)
                            ResultCodeManager.handleResultCode(code, certResponse.errorData, activity)
                        }
                    } ?: NetworkManager.showErrorDialog(NetworkManager(activity)) { }
                }
            }

            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A fresh intent carries only the web dialog extra, so no other data from the
                    // child result is passed on.
                    val resultIntent = Intent()

                    result.data?.let { data ->
                        val extraData = data.getParcelableExtraCompat("KEY_LOGIN_WITH_CALLBACK_DATA", SignInWebDialog::class.java)
                            extraData?.let { resultIntent.putExtra("KEY_LOGIN_WITH_CALLBACK_DATA", it) }
                    }

                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.useAltTransition = false
                    activity.finish()
                } else {
                    activity.dismissLoading()
                }
            }

            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // setValue updates at once and needs the main thread. A missing extra sets the
                    // ID to null.
                    activity.viewModel.loginIdData.setValue(
                        result.data?.getStringExtra("KEY_RESULT_ID")
                    )
                }
            }

            else -> {
                // Fires regardless of the result code.
                activity.viewModel.signedInEvent.refreshAsync()
            }
        }
    }
}
