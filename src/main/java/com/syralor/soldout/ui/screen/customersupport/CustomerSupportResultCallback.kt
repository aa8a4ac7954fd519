/*
 * Routes the user onward once the activity launched from the customer-support screen returns, and
 * opens the chat messenger after its boot finishes. On a RESULT_OK result it reads the screen's
 * CustomerSupportViewModel. With an inquiry, it opens that inquiry's detail screen, or the inquiry
 * list for id -1, clearing the activities above it. Without one, it opens ChannelIOActivity. In
 * every OK case the screen then marks its own result OK and calls forceLogout; any other result
 * code does nothing.
 */
package com.syralor.soldout.ui.screen.customersupport

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.ui.screen.channeltalk.ChannelIOActivity
import com.syralor.soldout.ui.screen.inquiry.detailed.InquiryDetailedActivity
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListActivity
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User

class CustomerSupportResultCallback(
    private val activity: CustomerSupportActivity
) : ActivityResultCallback<ActivityResult>, BootCallback {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val viewModel = activity.viewModel as CustomerSupportViewModel
            if (viewModel.hasInquiry.value == true) {
                // The view model's defaults, hasInquiry false and id -1, lead to the chat screen.
                // With hasInquiry true, id 57 opens the detail for 57, while id -1 opens the list.
                if (viewModel.inquiryId.value == null || viewModel.inquiryId.value != -1) {
                    val intent = Intent(activity, InquiryDetailedActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("KEY_INQUIRY_ID", viewModel.inquiryId.value)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, InquiryListActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                }
            } else {
                val intent = Intent(activity, ChannelIOActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
            }
            activity.setResult(Activity.RESULT_OK)
            activity.forceLogout()
        }
    }

    override fun onComplete(bootStatus: BootStatus?, user: User?) {
        // Any other status, or a null one, leaves the messenger closed.
        if (bootStatus === BootStatus.SUCCESS) {
            ChannelIO.showMessenger(activity)
        }
    }
}
