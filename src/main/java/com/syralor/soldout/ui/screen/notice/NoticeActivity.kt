/*
 * Shows the notice list screen. It requests the first page once created, guarded by a network
 * check, and records a screen view each time it resumes. View model events drive error dialogs, a
 * retry that reloads from page one, forced logout and deep-link navigation.
 */
package com.syralor.soldout.ui.screen.notice

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager

class NoticeActivity : BaseActivity<ViewDataBinding, NoticeViewModel>(
    viewModelClass = NoticeViewModel::class,
    composeContent = { NoticeScreen(it) }
) {

    override fun onCreated() {
        requestList()
    }

    override fun onResume() {
        super.onResume()
        TrackingManager(this).trackScreenView(
            "notice",
            "NoticeActivity"
        )
    }

    private fun requestList() {
        // When offline, the dialog's retry calls requestList again, which re-checks the network
        // before fetching.
        if (NetworkManager(this).checkNetworkOrShowDialog {
                requestList()
            })
            viewModel.fetchList()
    }

    override fun onDataReady() {
        viewModel.dialogEvent.observe(this) {
            NetworkManager.showErrorDialog(NetworkManager(this)) { }
        }
        viewModel.errorEvent.observe(this){ resultcode ->
            resultcode.first?.let {
                ResultCodeManager.handleResultCode(it,resultcode.second,this, {

                    // The retry resets to the first page and shows loading before refreshing.
                    viewModel.run {
                        isLoading.value = true
                        currentPage = DEFAULT_PAGE
                        refreshList()
                    }
                },null)
            }
        }
        viewModel.apiErrorEvent.observe(this) {
            forceLogout()
        }
        // Payloads that are not strings become a null deep link.
        viewModel.toastEvent.observe(this) {deeplink->
            DeepLinkManager.handleDeepLink(this, deeplink as? String)
        }
    }

    companion object {
        const val DEFAULT_PAGE = 1 // 페이지의 시작
    }

}
