/*
 * Handles results coming back to AccountInfoActivity, choosing how to read them by the mode fixed
 * at construction. Mode 0 reads a certification response from the result intent. Every other mode
 * only reloads the user info. A result code other than RESULT_OK does nothing in either branch. On
 * success, the handler writes a message straight into the view model's mutable flow and calls the
 * activity's fetchUserInfo.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.getParcelableExtraCompat

class AccountInfoResultHandler(
    private val activity: AccountInfoActivity,
    private val mode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            // mobile number certification result
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data?.getParcelableExtraCompat(
                        "KEY_CERT_RESPONSE",
                        CertificationWVResponse::class.java
                    )

                    if (data != null) {
                        // Either check is enough: for example, code 500 with result_code "Y" still
                        // counts as success.
                        if (data.code == 200 || data.result_code == "Y") {
                            activity.viewModel._message.value = activity.getString(R.string.msg_mobile_number_changed)
                            activity.fetchUserInfo()
                        } else {
                            ResultCodeManager.handleResultCode(
                                code = data.code,
                                data = data.errorData,
                                context = activity
                            )
                        }
                    } else {
                        // An OK result whose intent has no parseable response shows a generic
                        // error dialog instead.
                        NetworkManager.showErrorDialog(NetworkManager(activity)) {}
                    }
                }
            }
            else -> {
                // Any mode other than 0 ignores the payload and simply refreshes.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.fetchUserInfo()
                }
            }
        }
    }
}
