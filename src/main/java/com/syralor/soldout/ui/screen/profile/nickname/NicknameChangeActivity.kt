/*
 * Runs the nickname change screen, whose Compose content reads NicknameChangeViewModel.
 * Check-duplication and apply emissions from the view model's flows come back here, where a
 * network check gates switching to the Circle state and starting the view model's request. Error
 * and success events reset the state to None; completion sets RESULT_OK with the new nickname and
 * then calls forceLogout.
 */
package com.syralor.soldout.ui.screen.profile.nickname

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NicknameChangeActivity : BaseActivity<ViewDataBinding, NicknameChangeViewModel>(
    viewModelClass = NicknameChangeViewModel::class,
    composeContent = { NicknameChangeScreen(it) }
) {

    companion object

    // With no network, the dialog's retry lambda calls this method again, so the request starts
    // only after a passing check.
    private fun requestCheckDuplication() {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestCheckDuplication() }) {
            viewModel.setScreenState(NicknameChangeViewModel.ScreenState.Circle)
            viewModel.requestCheckDuplication()
        }
    }

    private fun requestApplyNickname() {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestApplyNickname() }) {
            viewModel.setScreenState(NicknameChangeViewModel.ScreenState.Circle)
            viewModel.requestApplyNickname()
        }
    }

    override fun onPreCreateView() {
        // A missing extra becomes an empty string through orEmpty, which leads to forceLogout
        // below.
        viewModel.currentNickname = intent.getStringExtra("KEY_CURRENT_NICKNAME").orEmpty()
        if (viewModel.currentNickname.isEmpty()) {
            forceLogout()
        }
    }

    override fun onCreated() {}

    override fun onResume() {
        super.onResume()
        TrackingManager(this).trackScreenView("my/profile/nickname", "NicknameChangeActivity")
    }

    override fun onDataReady() {
        // Error Handling
        viewModel.errorEvent.observe(this) { pair ->
            viewModel.setScreenState(NicknameChangeViewModel.ScreenState.None)
            // Only a non-null result code reaches ResultCodeManager; the state reset above runs
            // either way.
            pair.first?.let {
                ResultCodeManager.handleResultCode(it, pair.second, this)
            }
        }

        viewModel.successEvent.observe(this) {
            viewModel.setScreenState(NicknameChangeViewModel.ScreenState.None)
            NetworkManager(this).showErrorDialog { }
        }

        // Flow Handling
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // flowWithLifecycle pauses collection while the lifecycle is below STARTED, and
            // collectLatest cancels an unfinished handler when a newer value arrives.
            viewModel.checkDuplicationFlow.flowWithLifecycle(lifecycle).collectLatest {
                requestCheckDuplication()
            }
        }

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.applyNicknameFlow.flowWithLifecycle(lifecycle).collectLatest {
                requestApplyNickname()
            }
        }

        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.completeFlow.flowWithLifecycle(lifecycle).collectLatest {
                viewModel.setScreenState(NicknameChangeViewModel.ScreenState.None)
                // This collector runs on Dispatchers.Default, so the toast is switched onto the
                // main thread.
                withContext(Dispatchers.Main) {
                    showPlainToast(getString(R.string.nickname_change_complete))
                }
                setResult(RESULT_OK, Intent().putExtra(
                    "KEY_NEW_NICKNAME", viewModel.newNickname.value))
                forceLogout()
            }
        }
    }
}
