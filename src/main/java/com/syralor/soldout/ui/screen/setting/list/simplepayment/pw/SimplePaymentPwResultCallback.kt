/*
 * Handles results from activities that SimplePaymentPwManagementActivity launches, with resultType
 * choosing the branch. For type 0, an OK result carrying the first-entry list relaunches
 * SetPaymentPwActivity in check mode with that list preset, so the entry is asked for again. An OK
 * result without the list forces a logout. For any other type, an OK result forces a logout.
 * Non-OK results are ignored in both branches.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.SetPaymentPwActivity

class SimplePaymentPwResultCallback(
    private val activity: SimplePaymentPwManagementActivity,
    private val resultType: Int,

    ) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (resultType) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The first entry result carries this list. The check result carries none.
                    val pwList = result.data?.getSerializableExtra("KEY_FIRST_PAYMENT_PW") as? ArrayList<*>
                    // A missing extra, or one that isn't an ArrayList, also lands here.
                    if (pwList == null) {
                        activity.forceLogout()
                    } else if (pwList.isNotEmpty()) {
                        val intent = Intent(activity, SetPaymentPwActivity::class.java).apply {
                            // If SetPaymentPwActivity is already in the task, it is brought to the
                            // top and reused rather than stacked again.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            putExtra("KEY_CHECK_MODE", true)
                            putExtra("KEY_PRE_SET", pwList)
                        }
                        activity.resultLauncher.launch(intent)
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.forceLogout()
                }
            }
        }
    }
}
