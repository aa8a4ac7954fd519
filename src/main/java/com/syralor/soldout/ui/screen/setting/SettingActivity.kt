/*
 * Hosts the settings screen, whose Compose content is SettingScreen, and turns the view model's
 * events into dialogs, navigation and network requests. The option URLs are requested on creation,
 * on resume when the login flag has changed, and on each reloadFlow emission, always behind a
 * network check. onDataReady subscribes to the error, reload, sync, account-transfer and result
 * streams, each wrapped in flowWithLifecycle so collection pauses while the screen is stopped. A
 * status 2 result either starts the brand-pay sync when signed in or opens sign-in, whose success
 * reloads with firstEntry true. viewModel.isLoggedIn caches the "IS_LOGIN" preference and is
 * refreshed wherever the preference is read.
 */
package com.syralor.soldout.ui.screen.setting

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.data.utils.ResultCodeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : BaseActivity<ViewDataBinding, SettingViewModel>(
    viewModelClass = SettingViewModel::class,
    needSignIn = true,
    composeContent = { SettingScreen(it) }
) {
    // After a sign-in the rows reload for the new login state; the reload then goes on with a pending sync.
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The cached flag is refreshed before the reload, so a later status 2 result takes the
            // signed-in branch.
            viewModel.isLoggedIn = PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")
            requestUrls(true)
        }
    }
    override fun onPreCreateView() { }

    override fun onCreated() {
        requestUrls(false)
    }

    override fun onResume() {
        super.onResume()

        TrackingManager(this).trackScreenView("my/setting", "SettingActivity")
        // Reload the option URLs when the login state changed while away
        if (viewModel.isLoggedIn != PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")){
            viewModel.isLoggedIn = PreferenceUtils.getBooleanPreference(viewModel.appContext, "IS_LOGIN")
            requestUrls(false)
        }
    }

    override fun onDataReady() {

        // On the network failure path, any loading indicator is cleared and the shared error
        // dialog is shown with an empty action.
        viewModel.dismissLoadingEvent.observe(this) {

            viewModel.setLoadingState(SettingViewModel.LoadingState.None)
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }


        viewModel.errorEvent.observe(this) { pair ->
            viewModel.setLoadingState(SettingViewModel.LoadingState.None)
            // Only a non-null result code reaches ResultCodeManager; with a null code the loading
            // state is still cleared.
            pair.first?.let { ResultCodeManager.handleResultCode(it, pair.second, this) }
        }

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.reloadFlow.flowWithLifecycle(lifecycle).collect {
                requestUrls(false)
            }
        }

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.syncFlow.flowWithLifecycle(lifecycle).collect {
                // Only true emissions start the sync; false is ignored.
                if (it) requestSaveSyncBrandPayFlag(this@SettingActivity)
            }
        }


        // This stream is collected on Default, so all UI work below switches to Main.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.accountTransferFlow.flowWithLifecycle(lifecycle).collect {
                withContext(Dispatchers.Main) {
                    viewModel.setLoadingState(SettingViewModel.LoadingState.None)

                    // The screen view is tracked only when a URL exists, but handleDeepLink is
                    // called in either case, even with a null or empty URL.
                    if (!viewModel.deepLinkUrl.isNullOrEmpty()) {
                        TrackingManager(this@SettingActivity).trackScreenView("my/setting/account_transfer", javaClass.simpleName)
                    }
                    DeepLinkManager.handleDeepLink(this@SettingActivity, viewModel.deepLinkUrl, null)
                }
            }
        }

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.resultFlow.flowWithLifecycle(lifecycle).collect { (status, url) ->
                if (status == 2 && viewModel.isLoggedIn) {
                    requestSaveSyncBrandPayFlag(this@SettingActivity)
                } else if (status == 2) {
                    // Sign-in is started by class name, and CLEAR_TOP removes any activities
                    // stacked above an existing instance of it.
                    val intent = Intent().setClassName(this@SettingActivity, "com.syralor.soldout.ui.screen.login.signin.SignInActivity")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    signInLauncher.launch(intent)
                } else {
                    // Any status other than 2 opens the returned url as a deep link.
                    DeepLinkManager.handleDeepLink(this@SettingActivity, url)
                }
            }
        }
    }

    private fun requestUrls(firstEntry: Boolean) {
        // When offline, shows a dialog whose retry calls this method again with the same flag, and
        // stops here.
        if (!NetworkManager(this).checkNetworkOrShowDialog { requestUrls(firstEntry) }) return

        viewModel.requestUrls(firstEntry)
    }


    companion object {
        /**
         * Uses the same offline guard with retry; when online, it shows the circular loading state
         * and then asks the view model to sync, and the dismiss and error observers reset that
         * state.
         */
        fun requestSaveSyncBrandPayFlag(activity: SettingActivity) {
            if (!NetworkManager(activity).checkNetworkOrShowDialog { requestSaveSyncBrandPayFlag(activity) }) return

            activity.viewModel.setLoadingState(SettingViewModel.LoadingState.Circle)

            activity.viewModel.requestSyncBrandPay()
        }
    }
}
