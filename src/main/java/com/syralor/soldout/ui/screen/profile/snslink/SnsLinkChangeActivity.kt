/*
 * Lets the user edit or remove a saved profile link, starting from the "KEY_REGISTERED_SNS_LINK"
 * intent extra. The view model drives the screen through events. A dismiss event submits the
 * current link, and a navigation event opens an update-or-delete dialog whose delete choice
 * submits an empty string. Error events go to result-code handling, and dialog events show a
 * network error dialog. When the UI state flow reaches Success, the activity returns the submitted
 * link to its caller with RESULT_OK.
 */
package com.syralor.soldout.ui.screen.profile.snslink

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.compose.ComposeUiState
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SnsLinkChangeActivity : BaseActivity<ViewDataBinding, SnsLinkChangeViewModel>(
    viewModelClass = SnsLinkChangeViewModel::class,
    composeContent = {
        SnsLinkScreen(it)
    }
) {
    companion object {
        private fun requestRegisterLink(activity: SnsLinkChangeActivity) {
            // If the network check fails, this function is passed back as the retry callback. The
            // request is only sent once a check passes, and it uses linkStateFlow's value at that
            // moment rather than linkInput.
            if (NetworkManager(activity).checkNetworkOrShowDialog { requestRegisterLink(activity) }) {
                activity.viewModel.requestRegisterLink(activity.viewModel.linkStateFlow.value)
            }
        }

        // Deleting is done by registering an empty link
        private fun requestDeleteLink(activity: SnsLinkChangeActivity) {
            // Follows the same retry-through-the-network-dialog pattern as requestRegisterLink.
            if (NetworkManager(activity).checkNetworkOrShowDialog { requestDeleteLink(activity) }) {
                activity.viewModel.requestRegisterLink("")
            }
        }
    }


    override fun onPreCreateView() {
        // The editable input and the committed state both start from the extra. When the extra is
        // absent, both keep the view model's defaults.
        intent.getStringExtra("KEY_REGISTERED_SNS_LINK")?.let {
            viewModel.linkInput.value = it
            viewModel.linkState.value = it
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingManager(this).trackScreenView("my/profile/instagram", "SnsLinkChangeActivity")
    }

    override fun onDataReady() {
        viewModel.apply {
            errorEvent.observe(this@SnsLinkChangeActivity) {
                // Result handling runs only when the first element is non-null, and the second
                // element is passed along with it.
                it.first?.run {
                    ResultCodeManager.handleResultCode(this, it.second, this@SnsLinkChangeActivity)
                }
            }
            dialogEvent.observe(this@SnsLinkChangeActivity) {
                NetworkManager(this@SnsLinkChangeActivity).showErrorDialog {}
            }
            toastEvent.observe(this@SnsLinkChangeActivity) {
                forceLogout()
            }
            dismissEvent.observe(this@SnsLinkChangeActivity) {
                requestRegisterLink(this@SnsLinkChangeActivity)
            }
            navigationEvent.observe(this@SnsLinkChangeActivity) {
                val activity = this@SnsLinkChangeActivity
                val dialog = CommonDialog.newInstance(
                    title = getString(R.string.dialog_update_or_delete_sns_link_title),
                    negative = getString(R.string.dialog_delete),
                    positive = getString(R.string.dialog_update),
                    onNegativeClick = { requestDeleteLink(activity) }
                )
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, dialog.tag)
                }
            }

            // Collection runs on Dispatchers.Default and only while the lifecycle is at least
            // STARTED. With collectLatest, a newer state cancels the handling of an older one.
            viewModelScope.launch(Dispatchers.Default) {
                uiStateFlow
                    .flowWithLifecycle(lifecycle)
                    .collectLatest {
                        if (it == ComposeUiState.Success) {
                            val activity = this@SnsLinkChangeActivity
                            // The toast and setResult need the main thread, so this work is moved
                            // to Dispatchers.Main.
                            viewModelScope.launch(Dispatchers.Main) {
                                val link = activity.viewModel.linkStateFlow.value
                                // An empty link comes from the delete path. It skips the success
                                // toast, but the empty string is still returned to the caller.
                                if (link.isNotEmpty()) {
                                    showPlainToast(getString(R.string.sns_link_change_success))
                                }
                                activity.run {
                                    setResult(RESULT_OK, Intent().apply {
                                        putExtra("KEY_REGISTERED_SNS_LINK", link)
                                    })
                                    forceLogout()
                                }
                            }
                        }
                    }
            }
        }
    }
}
