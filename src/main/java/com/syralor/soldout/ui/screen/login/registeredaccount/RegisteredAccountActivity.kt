/*
 * Shows a notice for an account that is already registered, built from the ErrorData passed in the
 * launching intent. The toolbar back button, the bottom action button and the system back key all
 * lead to the same sign-in navigation. onPreCreateView stores the extra in the ViewModel's
 * LiveData, and navigateToSignIn later reads that value back to decide whether to prefill the
 * sign-in ID.
 */
package com.syralor.soldout.ui.screen.login.registeredaccount

import android.content.Intent
import android.os.Bundle
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityRegisteredAccountBinding
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 가입된 계정 안내
 */
class RegisteredAccountActivity :
    BaseActivity<ActivityRegisteredAccountBinding, RegisteredAccountViewModel>(
        layoutId = R.layout.activity_registered_account,
        viewModelClass = RegisteredAccountViewModel::class,
    ) {

    override fun onPreCreateView() {
        // postValue sets the value later on the main thread. If the extra is missing, nothing is
        // posted and the value stays null.
        intent.getParcelableExtraCompat(KEY_REGISTERED_ACCOUNT_DATA, ErrorData::class.java)?.let { data ->
            viewModel.registeredAccountData.postValue(data)
        }
    }

    override fun onDataReady() = Unit

    override fun onCreated() {
        /**
         * Click Listener (백버튼)
         *
         * @see navigateToSignIn
         */
        viewDataBinding.toolbarBinding.backButton.setSafeOnClickListener { navigateToSignIn() }

        /**
         * Click Listener (로그인하기)
         *
         * @see navigateToSignIn
         */
        viewDataBinding.bottomButtonBinding.actionButton.setSafeOnClickListener { navigateToSignIn() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Back Key 이벤트
         */
        addBackKeyCallback { navigateToSignIn() }
    }

    /**
     * 로그인 화면으로 이동
     */
    private fun RegisteredAccountActivity.navigateToSignIn() {
        val destinationClass = SignInActivity::class.java
        val intent = Intent(this, destinationClass).apply {
            // CLEAR_TOP clears the activities above an existing SignInActivity in the task instead
            // of stacking another one on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Only a SOLDOUT-type account passes its id on. Other types, or no posted data, leave
            // the extra out.
            if (viewModel.registeredAccountData.value?.type == SignInType.SOLDOUT.name) {
                putExtra("KEY_SIGN_IN_SOLDOUT_ID", viewModel.registeredAccountData.value?.id)
            }
        }
        startActivity(intent)

        // finish removes this notice, so the user does not come back to it from sign-in.
        finish()
    }

    companion object {
        const val KEY_REGISTERED_ACCOUNT_DATA = "KEY_REGISTERED_ACCOUNT_DATA"
    }
}
