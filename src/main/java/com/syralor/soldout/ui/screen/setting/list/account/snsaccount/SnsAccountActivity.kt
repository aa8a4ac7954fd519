/*
 * Shows which social login providers are linked to the account and lets each row's switch link or
 * unlink one. The list loads through requestLinkList, and linkListLoaded submits a copy of
 * viewModel.linkItems. A link first runs the provider's own sign-in: SYRALOR goes through a login
 * URL and the web view launcher, while Kakao, Apple and Toss go through LoginManager. The token or
 * code it returns goes to SnsAccountViewModel.requestSnsLink. Every result event clears the
 * loading indicators and rebinds the rows, so each switch shows the item's state again.
 */
package com.syralor.soldout.ui.screen.setting.list.account.snsaccount

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.OAuthCredential
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySnsAccountBinding
import com.syralor.soldout.domain.model.account.AccountUserLinkItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.SyralorLoginForResult
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.ui.screen.setting.list.account.snsaccount.adapter.SnsAccountAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.manager.LoginManager
import com.syralor.soldout.utils.setSafeOnClickListener
import kotlinx.coroutines.launch

/**
 * 연동된 SNS 로그인 계정: each provider's row links (the provider's sign-in, then the server) or unlinks it.
 */
class SnsAccountActivity : BaseActivity<ActivitySnsAccountBinding, SnsAccountViewModel>(
    R.layout.activity_sns_account,
    SnsAccountViewModel::class
), SyralorLoginForResult {

    /**
     * Maps a switch change to a server request by the row's snsCode.
     */
    private val adapter = SnsAccountAdapter(object : SnsAccountAdapter.ItemClickListener {
        override fun onLinkToggled(isChecked: Boolean, linkItem: AccountUserLinkItem) {
            // A row without an snsCode starts no request.
            val snsCode = linkItem.snsCode ?: return
            if (isChecked) requestSnsLink(snsCode) else requestSnsUnlink(snsCode)
        }
    })

    // 무신사 로그인 웹 페이지 결과
    private val syralorLoginForResult = registerLauncher(
        context = this,
        onResponse = { response ->
            SnsAccountViewModel.requestSnsLink(viewModel, snsCode = SignInType.SYRALOR.value, code = response.data?.code)
        },
        onFailed = {
            dismissLoading()
            showCustomToast(getString(R.string.syralor_failed_server))
        },
        onClosed = { dismissLoading() },
    )

    override fun onCreated() {
        viewDataBinding.toolbar.backButton.setSafeOnClickListener { forceLogout() }
        viewDataBinding.recyclerView.adapter = adapter
        // Refreshes pass true, so the shimmer stays hidden and only the pull spinner shows.
        viewDataBinding.swipeRefreshLayout.setOnRefreshListener { requestLinkList(true) }
        // The first load passes false, which shows the shimmer placeholder.
        requestLinkList(false)
    }

    override fun onDataReady() {
        // A fresh copy of the items is submitted each time, so the adapter gets a new list
        // instance rather than the one the view model keeps changing.
        viewModel.linkListLoaded.observe(this) {
            adapter.submitList(viewModel.linkItems.toList())
            viewDataBinding.swipeRefreshLayout.isRefreshing = false
            // Both indicators are cleared, since either a first load (shimmer) or a link action
            // (dialog) may have started them.
            stopLoading()
            dismissLoading()
        }
        // The item changed in place, so its row is bound again.
        viewModel.messageEvent.observe(this) { message ->
            dismissLoading()
            adapter.notifyDataSetChanged()
            (message as? String)?.takeIf { it.isNotEmpty() }?.let { showCustomToast(it) }
        }
        // The pair's second value is the login URL. An empty one only ends the loading.
        viewModel.loginUrlEvent.observe(this) { loginUrl ->
            if (loginUrl.second.isNullOrEmpty()) {
                dismissLoading()
            } else {
                // The web login's result comes back through syralorLoginForResult, which sends its
                // code to the server link.
                syralorLoginForResult.launch(DeepLinkManager.webViewIntent(this, loginUrl.second!!, openStyle = 1, nativeHeader = 1))
            }
        }
        // The error's first value is handed to ResultCodeManager only when it is an Int, with the
        // second as ErrorData when it has that type.
        viewModel.errorEvent.observe(this) { error ->
            dismissLoading()
            stopLoading()
            viewDataBinding.swipeRefreshLayout.isRefreshing = false
            // The switch the user flipped goes back to the item's state.
            adapter.notifyDataSetChanged()
            (error.first as? Int)?.let { ResultCodeManager.handleResultCode(it, error.second as? com.syralor.soldout.domain.model.ErrorData, this) }
        }
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            stopLoading()
            viewDataBinding.swipeRefreshLayout.isRefreshing = false
            // A network error dialog is shown with an empty callback, so nothing is retried.
            NetworkManager.showErrorDialog(NetworkManager(this)) { }
        }
    }

    fun requestLinkList(isRefresh: Boolean) {
        // Continues only when checkNetworkOrShowDialog returns true. The lambda re-runs the same
        // call with the same isRefresh.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestLinkList(isRefresh) }) {
            if (!isRefresh) {
                viewDataBinding.shimmerFrameLayout.visibility = View.VISIBLE
                viewDataBinding.shimmerFrameLayout.startShimmer()
            }
            viewModel.requestLinkList()
        }
    }

    fun stopLoading() {
        viewDataBinding.shimmerFrameLayout.stopShimmer()
        viewDataBinding.shimmerFrameLayout.visibility = View.GONE
    }

    /**
     * Unlinking needs no provider sign-in. The loading shown here is cleared by messageEvent or
     * errorEvent.
     */
    private fun requestSnsUnlink(snsCode: String) {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestSnsUnlink(snsCode) }) {
            showLoading()
            viewModel.requestSnsUnlink(snsCode)
        }
    }

    // Each provider's own sign-in hands over the token the server links.
    private fun requestSnsLink(snsCode: String) {
        // Without a network, nothing is requested and the flipped switch is not rebound here.
        if (!NetworkManager(this).checkNetworkOrShowDialog { requestSnsLink(snsCode) }) return
        // A code that matches none of the four branches does nothing.
        when (snsCode) {
            SignInType.SYRALOR.value -> {
                showLoading()
                // Only the login URL is fetched here, and loginUrlEvent carries the flow on.
                viewModel.requestSnsLoginUrl()
            }
            // The Kakao result sends its access token, with its idToken as memUid. A cancel runs
            // onLinkFailed.
            SignInType.KAKAO.value -> viewModel.viewModelScope.launch {
                LoginManager.signInWithKakao(
                    context = this@SnsAccountActivity,
                    onResult = { info ->
                        showLoading()
                        SnsAccountViewModel.requestSnsLink(viewModel, accessToken = info.accessToken, memUid = info.idToken, snsCode = snsCode)
                    },
                    onCancel = { onLinkFailed() }
                )
            }
            SignInType.APPLE.value -> viewModel.viewModelScope.launch {
                LoginManager.signWithApple(this@SnsAccountActivity)
                    .onSuccess { result ->
                        showLoading()
                        // memUid is the Apple credential's idToken, or null when the credential is
                        // not an OAuthCredential.
                        SnsAccountViewModel.requestSnsLink(viewModel, memUid = (result.credential as? OAuthCredential)?.idToken, snsCode = snsCode)
                    }
                    .onFailure {
                        // After a failed Apple sign-in, unlinkAccount runs before the failure is
                        // shown.
                        LoginManager.unlinkAccount()
                        onLinkFailed()
                    }
            }
            SignInType.TOSS.value -> viewModel.viewModelScope.launch {
                // null: the Toss app is missing, and LoginManager has shown its notice.
                val result = LoginManager.signInWithToss(this@SnsAccountActivity, "AUTO_SELECT")
                if (result == null) {
                    // Only the rows are rebound, with no toast, so the switch goes back to
                    // unchecked.
                    adapter.notifyDataSetChanged()
                    return@launch
                }
                // The Toss authorization code is sent with a fixed redirect URL.
                result.onSuccess { authorizationCode ->
                    showLoading()
                    SnsAccountViewModel.requestSnsLink(
                        viewModel, snsCode = snsCode, code = authorizationCode, redirectUrl = "tossYOUR_TOSS_CLIENT_ID://oauth"
                    )
                }.onFailure { onLinkFailed() }
            }
        }
    }

    /**
     * Ends a failed provider sign-in: closes the loading, puts the switches back to the items'
     * state, and shows the generic failure toast.
     */
    private fun onLinkFailed() {
        dismissLoading()
        adapter.notifyDataSetChanged()
        showCustomToast(getString(R.string.syralor_failed_server))
    }
}
