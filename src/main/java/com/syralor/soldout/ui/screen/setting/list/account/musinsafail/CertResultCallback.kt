/*
 * Handles the result of the certification web view that SyralorFailActivity launches. On RESULT_OK
 * it reads a CertificationWVResponse from the returned intent. A success response opens the
 * withdrawal URL it carries in a new web view, a failure goes to ResultCodeManager, and a missing
 * response shows a generic error dialog. Any other result code is ignored.
 */
package com.syralor.soldout.ui.screen.setting.list.account.musinsafail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.getParcelableExtraCompat

class CertResultCallback(
  private val activity: SyralorFailActivity,
) : ActivityResultCallback<ActivityResult> {

  override fun onActivityResult(result: ActivityResult) {
    // The activity serves as the Context for starting the next screen, for ResultCodeManager and
    // for the error dialog.
    val context: Context = activity

    if (result.resultCode == Activity.RESULT_OK) {
      val response =
        result.data?.getParcelableExtraCompat<CertificationWVResponse>(
          "KEY_CERT_RESPONSE",
          CertificationWVResponse::class.java,
        )

      response?.let {
        // Either check is enough on its own. Code 200 with any result_code counts as success, and
        // so does result_code "Y" with any code.
        if (it.code == 200 || it.result_code == "Y") {
          // 해지 성공 후 nativeHeader - 탈퇴 페이지 열기
          it.data?.let { withdrawal ->
            if (!withdrawal.withdraw_url.isNullOrEmpty()) {
              // Nothing opens if data is null or withdraw_url is null or empty.
              val intent = DeepLinkManager.webViewIntent(context, withdrawal.withdraw_url, openStyle = 1, nativeHeader = 2).apply {
                // Assigning with = replaces any flags that webViewIntent may already have set.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
              }
              context.startActivity(intent)
            }
          }
        } else {
          ResultCodeManager.handleResultCode(
            code = it.code,
            data = it.errorData,
            context = context,
          )
          Unit
        }
      } ?: NetworkManager.showErrorDialog(NetworkManager(context)) {}
    }
  }
}
