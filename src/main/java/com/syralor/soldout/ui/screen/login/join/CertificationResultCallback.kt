/*
 * Handles the result that the certification screen returns to JoinActivity. On RESULT_OK it reads
 * a CertificationWVResponse from the "KEY_CERT_RESPONSE" extra. A passing response goes to the
 * activity's requestJoin, a failing one is logged as "sign_up_auth_failed" and handed to
 * ResultCodeManager, and a missing one shows the network error dialog.
 */
package com.syralor.soldout.ui.screen.login.join

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.getParcelableExtraCompat

class CertificationResultCallback(private val activity: JoinActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        with(activity) {
            // Any other result code, such as a cancelled screen, ends the callback with no dialog
            // or event.
            if (result.resultCode == Activity.RESULT_OK) {
                val certResponse = result.data?.getParcelableExtraCompat(
                    "KEY_CERT_RESPONSE",
                    CertificationWVResponse::class.java
                )
                if (certResponse != null) {
                    // Either check is enough: a response with code 500 but result_code "Y" still
                    // proceeds, and a null result_code compares as false.
                    if (certResponse.code == 200 || "Y".equals(certResponse.result_code)) {
                        requestJoin(certResponse)
                    } else {
                        val trackingProp = HashMap<String, String?>()
                        trackingProp["type"] = "soldout"
                        TrackingManager(activity).logEventWithParams(
                            "sign_up_auth_failed",
                            trackingProp
                        )
                        ResultCodeManager.handleResultCode(
                            code = certResponse.code,
                            data = certResponse.errorData,
                            context = activity
                        )
                    }
                } else {
                    NetworkManager.showErrorDialog(NetworkManager(activity)) { }
                }
            }
        }
    }
}
