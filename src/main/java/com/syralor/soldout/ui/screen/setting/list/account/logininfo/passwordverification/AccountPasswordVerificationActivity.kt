/*
 * Asks the user to re-enter their current password and, once the server accepts it, returns to the
 * login info screen. The UI fires submitEvent, and a non-empty password goes to verifyPassword.
 * That method checks the network, raises isLoading and sends the password to the API on an io
 * thread. Success fires successEvent, which opens AccountLoginInfoActivity with the withdraw URL
 * and closes this screen. The intent extras are copied into the view model in onPreCreateView,
 * before the observers set up in onDataReady can use them.
 */
package com.syralor.soldout.ui.screen.setting.list.account.logininfo.passwordverification

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.body.account.CheckCurrentPwBody
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.AccountLoginInfoActivity
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.passwordverification.composeui.AccountPasswordVerificationScreen
import com.syralor.soldout.utils.NetworkManager
import io.reactivex.schedulers.Schedulers

class AccountPasswordVerificationActivity :
    BaseActivity<ViewDataBinding, AccountPasswordVerificationViewModel>(
        viewModelClass = AccountPasswordVerificationViewModel::class,
        composeContent = { AccountPasswordVerificationScreen(it) }
    )
{
    companion object
    {
        fun verifyPassword(activity: AccountPasswordVerificationActivity)
        {
            // The lambda passes this same call to the network check, so a retry from the dialog
            // repeats the whole verification.
            if(NetworkManager(activity).checkNetworkOrShowDialog { verifyPassword(activity) })
            {
                val viewModel = activity.viewModel

                val body = CheckCurrentPwBody(viewModel.password.value)

                // Each of the three outcomes below resets this flag, so the loading state ends on
                // success, on failure and on error.
                viewModel.isLoading.value = true

                ApiService.getRetrofit().create(AccountApi::class.java).checkCurrentPassword(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(object: BaseDisposableObserver<Any>(viewModel) {
                    override fun onFailure()
                    {
                        viewModel.isLoading.value = false
                    }

                    override fun onSuccess(data: Any?)
                    {
                        viewModel.isLoading.value = false

                        viewModel.successEvent.refreshAsync()
                    }

                    override fun onError(e: Throwable)
                    {
                        viewModel.isLoading.value = false

                        // The flag is cleared before the base observer's own error handling runs.
                        super.onError(e)
                    }
                })
            }
        }
    }

    override fun onPreCreateView(){
        // A missing extra gives null here, which the nullable view model fields accept.
        viewModel.customerId = intent.getStringExtra("KEY_PW_VERIFICATION_CUSTOMER_ID")
        viewModel.withdrawUrl = intent.getStringExtra("KEY_LOGIN_INFO_WITHDRAW_URL")
    }

    override fun onDataReady(){
        viewModel.dialogEvent.observe(this) {
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }

        viewModel.errorEvent.observe(this) { err ->
            (err.first as? Int)?.let { code -> ResultCodeManager.handleResultCode(code, err.second as? ErrorData, this) }
        }

        viewModel.resetEvent.observe(this) {
            forceLogout()
        }

        viewModel.submitEvent.observe(this) {
            // An empty password never reaches the API, so the submit is ignored.
            if(viewModel.password.value.isNotEmpty())
            {
                verifyPassword(this)
            }
        }

        viewModel.successEvent.observe(this){
            startActivity(Intent(this, AccountLoginInfoActivity::class.java).apply {
                // If the login info screen is already on the back stack, the screens above it are
                // cleared, and finish() also removes this one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                putExtra("KEY_LOGIN_INFO_WITHDRAW_URL", viewModel.withdrawUrl)
            })

            finish()
        }
    }
}
