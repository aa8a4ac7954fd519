/*
 * Customer support screen that routes two buttons by login state. When the user is logged in, a
 * button triggers an account lookup in the view model; when logged out, it leads to sign-in or to
 * an email inquiry. Results come back through view model events observed in onDataReady. Those
 * events open a chat session through ChannelIO or compose an email with the customer id. Intent
 * extras are copied into the view model in onPreCreateView.
 */
package com.syralor.soldout.ui.screen.customersupport

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.component1
import androidx.core.util.component2
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityCustomerSupportBinding
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.setSafeOnClickListener
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.model.Profile

class CustomerSupportActivity : BaseActivity<ActivityCustomerSupportBinding, CustomerSupportViewModel>(
    R.layout.activity_customer_support,
    CustomerSupportViewModel::class
) {
    override fun onPreCreateView() {
        // Missing extras default to false and -1, so a screen opened without them has no inquiry
        // and an inquiry id of -1.
        val isCalledFromInquiry = intent.getBooleanExtra(KEY_IS_CALLED_FROM_INQUIRY, false)
        viewModel.hasInquiry.value = isCalledFromInquiry
        val inquiryId = intent.getIntExtra(KEY_INQUIRY_ID, -1)
        viewModel.inquiryId.value = inquiryId
    }

    override fun onCreated() {

        viewDataBinding.toolbarBinding.backButton.setSafeOnClickListener {
            forceLogout()
        }

        viewDataBinding.second.setSafeOnClickListener {
            // The login flag is read from preferences at click time, so a sign-in completed after
            // the screen opened is picked up on the next tap.
            if (PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")) {
                requestMyInfo(this,2)
            } else {
                CommonUtils.sendEmailInquiry(
                    6,
                    this,
                    null,
                    null
                )
            }
        }

        viewDataBinding.first.setSafeOnClickListener {
            if (PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")) {
                requestMyInfo(this,1)
            } else {
                // The sign-in screen is named by a class-name string, so that class must keep this
                // exact package and name for the launch to resolve.
                val intent = Intent().setClassName(this, "com.syralor.soldout.ui.screen.login.signin.SignInActivity")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                signInLauncher.launch(intent)
            }
        }
    }

    /**
     * Registered in a property initializer, which runs during construction and so before the
     * activity starts, as registerForActivityResult requires; the sign-in result goes to
     * CustomerSupportResultCallback.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CustomerSupportResultCallback(this)
    )

    override fun onDataReady() {
        // The event is destructured as a pair of result code and error data; events with a null
        // code are dropped.
        viewModel.errorEvent.observe(this) { (code, errorData) ->
            code?.let {
                ResultCodeManager.handleResultCode(code, errorData as ErrorData?, this)
            }
        }

        viewModel.dialogEvent.observe(this) {
            NetworkManager.showErrorDialog(NetworkManager(this)) { }
        }

        // A null account still boots the chat, with every profile field and the member id left
        // null.
        viewModel.accountEvent.observe(this) { accountCustomerDefault ->
            val profile = Profile.create()
                .setName(accountCustomerDefault?.name)
                .setEmail(accountCustomerDefault?.email)
                .setMobileNumber(accountCustomerDefault?.phone)

            val bootConfig = BootConfig.create(
                getString(R.string.channelTalk_pluginKey)
            ).setProfile(profile).setMemberId(accountCustomerDefault?.customerId)

            ChannelIO.boot(bootConfig, CustomerSupportResultCallback(this))
        }

        viewModel.accountDetailEvent.observe(this) { accountCustomerDefault ->
            CommonUtils.sendEmailInquiry(
                4,
                this,
                accountCustomerDefault?.customerId,
                null
            )
        }
    }

    companion object {
        const val KEY_IS_CALLED_FROM_INQUIRY = "KEY_IS_CALLED_FROM_INQUIRY"
        const val KEY_INQUIRY_ID = "KEY_INQUIRY_ID"

        /**
         * When the network check passes, the request goes out at once. Otherwise nothing is sent
         * now, and the dialog's callback re-enters this method, running the check again with the
         * same page.
         */
        fun requestMyInfo(activity: CustomerSupportActivity, currentPage : Int) {
            // Retries the request once the network dialog is handled
            if (NetworkManager(activity).checkNetworkOrShowDialog {
                    requestMyInfo(activity,currentPage)
                }
            )
                activity.viewModel.requestMyInfo(currentPage)
        }
    }
}
