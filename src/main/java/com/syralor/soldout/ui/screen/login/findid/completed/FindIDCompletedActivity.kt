/*
 * Shows the found account and offers three ways out. The FindIdResponse arrives in the intent
 * under KEY_FIND_ID_COMPLETED_DATA and is copied into the view model before the view is built, so
 * the click handlers read it from viewModel.response. The action button returns to SignInActivity,
 * the bottom button leads to password recovery, and the close button calls forceLogout.
 */
package com.syralor.soldout.ui.screen.login.findid.completed

import android.content.Intent
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityFindIdCompletedBinding
import com.syralor.soldout.domain.model.account.FindIdResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.ui.screen.login.findpw.FindPWActivity
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.setSafeOnClickListener

class FindIDCompletedActivity :
    BaseActivity<ActivityFindIdCompletedBinding, FindIDCompletedViewModel>(
        R.layout.activity_find_id_completed,
        FindIDCompletedViewModel::class
    )
{
    override fun onPreCreateView() {
        // A missing extra leaves response unset, so both buttons then take their non-matching
        // branches.
        intent.getParcelableExtraCompat("KEY_FIND_ID_COMPLETED_DATA", FindIdResponse::class.java)?.let {
            viewModel.response.value = it
        }
    }

    override fun onCreated() {
        viewDataBinding.toolbarLayout.closeButton.setSafeOnClickListener{ forceLogout() }

        viewDataBinding.bottomButtonLayout.actionButton.setSafeOnClickListener {
            Intent(this, SignInActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing SignInActivity in the task and clears
                // the activities above it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Only SOLDOUT accounts prefill the sign-in screen with their id; other types
                // start it without the extra.
                if (viewModel.response.value?.type == SignInType.SOLDOUT.toString()) {
                    putExtra(
                        "KEY_SIGN_IN_SOLDOUT_ID",
                        viewModel.response.value?.id
                    )
                }
            }.let {
                startActivity(it)
                finish()
            }
        }

        viewDataBinding.bottomButton.setSafeOnClickListener {
            // SYRALOR accounts open authFindUrl through the deep link handler. Any other type, or
            // no response, opens FindPWActivity, and this screen stays open.
            if (viewModel.response.value?.type == SignInType.SYRALOR.toString()) {
                DeepLinkManager.handleDeepLink(
                    this,
                    viewModel.response.value?.authFindUrl,
                    null
                )
            } else {
                // Unlike the action button, this path does not call finish.
                Intent(this, FindPWActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.let {
                    startActivity(it)
                }
            }
        }
    }

    override fun onDataReady() {
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
