/*
 * Hosts the account login info screen in Compose and turns its view model's events into dialogs,
 * navigation and the logout request. The view model's viewTypeEvent picks either a logout
 * confirmation dialog or the withdraw link taken from the launching intent. Confirming logout
 * checks the network, sets isLoading and posts the device's Android ID to the logout endpoint.
 * LogoutObserver clears isLoading on every outcome and fires logoutEvent only on success. That
 * event clears the local login, Braze and Amplitude state, then reopens the main screen and closes
 * this one.
 */
package com.syralor.soldout.ui.screen.setting.list.account.logininfo

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.body.account.AccountLogoutBody
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoViewType
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.composeui.AccountLoginInfoScreen
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import io.reactivex.schedulers.Schedulers

class AccountLoginInfoActivity :
    BaseActivity<ViewDataBinding, AccountLoginInfoViewModel>(
        viewModelClass = AccountLoginInfoViewModel::class,
        composeContent = { viewModel -> AccountLoginInfoScreen(viewModel) },
    ) {

    companion object {}

    override fun onPreCreateView() {
        // Read before the view is built; it stays null when the extra is missing, and that null is
        // handed as is to handleDeepLink.
        viewModel.withdrawUrl = intent.getStringExtra("KEY_LOGIN_INFO_WITHDRAW_URL")
    }

    override fun onDataReady() {
        viewModel.dialogEvent.observe(this) {
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }

        viewModel.errorEvent.observe(this) { error ->
            error.first?.let {
                // Only a non-null code is handled; a second value that is not ErrorData is passed
                // as null.
                ResultCodeManager.handleResultCode(it as Int, error.second as? ErrorData, this)
            }
        }

        viewModel.refreshEvent.observe(this) {
            forceLogout()
        }

        viewModel.viewTypeEvent.observe(this) { viewType ->
            when (viewType) {
                AccountInfoViewType.LOGIN_INFO_LOGOUT -> {
                    // Logout runs only from this dialog's positive button, not directly from the
                    // list item.
                    val commonDialog = CommonDialog.newInstance(
                        getString(R.string.account_login_info_title),
                        negative = getString(R.string.txt_cancel),
                        positive = getString(R.string.txt_logout),
                        onPositiveClick = { logout(this) },
                    )
                    if (commonDialog.isAdded.not()) {
                        commonDialog.show(supportFragmentManager, "AccountLoginInfoLogoutConfirmDialog")
                    }
                }
                AccountInfoViewType.LOGIN_INFO_WITHDRAW -> {
                    DeepLinkManager.handleDeepLink(this, viewModel.withdrawUrl, null)
                }
                else -> {}
            }
        }

        viewModel.logoutEvent.observe(this) {
            CommonUtils.logout(this, true)
            BrazeUtils.clearLoginStatus(this)
            AmplitudeManager.resetUser()

            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the screens
            // above it, so the settings stack is not left behind; main opens on the my page tab.
            val intent = DeepLinkManager.mainIntent(this, "KEY_BOTTOM_TAG_MY_PAGE")
            startActivity(intent)
            finish()
        }
    }

    private fun logout(activity: AccountLoginInfoActivity) {
        val networkManager = NetworkManager(activity)
        // The callback repeats the logout request
        if (networkManager.checkNetworkOrShowDialog { logout(activity) }.not()) return
        // Set before the request so the screen shows loading; LogoutObserver resets it on failure,
        // on error and on success.
        viewModel.isLoading.value = true
        ApiService.getRetrofit().create(AccountApi::class.java)
            .logout(AccountLogoutBody(PreferenceUtils.getAndroidId(viewModel.appContext)))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(LogoutObserver(viewModel))
    }

    // Holds only the view model, and as a nested rather than inner class it keeps no reference to
    // the activity.
    private class LogoutObserver(private val model: AccountLoginInfoViewModel) : BaseDisposableObserver<Any>(model) {
        override fun onFailure() {
            model.isLoading.value = false
        }

        override fun onSuccess(status: Any?) {
            model.isLoading.value = false
            // This is the only path that reaches the logoutEvent observer in onDataReady.
            model.logoutEvent.refreshAsync()
        }

        override fun onError(e: Throwable) {
            model.isLoading.value = false
            super.onError(e)
        }
    }
}
