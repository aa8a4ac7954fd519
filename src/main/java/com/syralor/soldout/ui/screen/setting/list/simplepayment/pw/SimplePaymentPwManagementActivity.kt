/*
 * Lets a signed-in user reach the screen for setting an easy-payment password, after re-checking
 * who they are. On open, requestInit asks the view model whether a payment password exists and
 * shows a shimmer placeholder until moveToNextEvent fades the content in. Confirm re-verifies the
 * user by loginType: a typed password for SOLDOUT, a web view login for SYRALOR, or a platform
 * sign-in for KAKAO, APPLE and TOSS whose tokens go to isSnsMe. A true checkPwResultEvent opens
 * SetPaymentPwActivity twice, to enter and then confirm the digits, and a final success reloads
 * the screen. Each request first passes NetworkManager's connectivity check, whose dialog retries
 * the same call.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.OAuthCredential
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySimplePaymentManagementPwBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.SyralorLoginForResult
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.SetPaymentPwActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.manager.LoginManager
import com.syralor.soldout.utils.setSafeOnClickListener
import kotlinx.coroutines.launch

class SimplePaymentPwManagementActivity :
    BaseActivity<ActivitySimplePaymentManagementPwBinding, SimplePaymentPwManagementViewModel>(
        R.layout.activity_simple_payment_management_pw,
        SimplePaymentPwManagementViewModel::class,
        needSignIn = true,
    ), SyralorLoginForResult {

    override fun onPreCreateView() {}

    override fun onCreated() {

        binding.layoutToolbar.apply {
            setSafeOnClickListener(action = ::forceLogout, view = backButton)
        }

        // The linked check comes first, so a linked account skips re-authentication whatever its
        // loginType, and a null or unmatched loginType makes the button do nothing.
        setSafeOnClickListener(action = {

            if(viewModel.isSnsLinked.value == true) {
                // Posting true goes straight to the checkPwResultEvent observer in onDataReady,
                // which opens the password sheet without any network call.
                viewModel.checkPwResultEvent.postValue(true)
            }
            else if( viewModel.loginType.value ==  "SOLDOUT") {
                requestCheckLoginPw()
            }
            else if(viewModel.loginType.value == "SYRALOR") {
                requestSnsLoginUrl()
            }
            else if(viewModel.loginType.value == "KAKAO") {
                // The sign-in calls run in viewModelScope, so the Kakao callbacks and the Apple
                // and Toss results arrive there and then go to requestIsSnsMe.
                viewModel.viewModelScope.launch {
                    LoginManager.signInWithKakao(
                        context = this@SimplePaymentPwManagementActivity,
                        onResult = { data ->
                            requestIsSnsMe(data.idToken, data.accessToken)
                        },
                        onCancel = {
                            showCustomToast(getString(R.string.common_error_title))
                        }
                    )
                }
            }
            else if(viewModel.loginType.value == "APPLE") {
                viewModel.viewModelScope.launch {
                    val authResult = LoginManager.signWithApple(this@SimplePaymentPwManagementActivity)
                    // Success and failure are checked one after the other, and a Result holds
                    // either a value or an exception, so only one branch runs. If the credential
                    // is not an OAuthCredential, isSnsMe gets a null token.
                    if (authResult.isSuccess) {
                        authResult.getOrThrow().let {
                            requestIsSnsMe(snsAccessToken = ((it.credential as? OAuthCredential)?.idToken))
                        }
                    }
                    if (authResult.exceptionOrNull() != null) {
                        showCustomToast(getString(R.string.common_error_title))
                    }
                }
            }
            else if(viewModel.loginType.value == "TOSS") {
                viewModel.viewModelScope.launch {
                    val authResult = LoginManager.signInWithToss(this@SimplePaymentPwManagementActivity, "AUTO_SELECT")
                    // A null result passes neither check, so the user gets no toast and no
                    // request.
                    if (authResult?.isSuccess == true) {
                        authResult.getOrThrow().let {
                            requestIsSnsMe(snsIdToken = it, name = "tossYOUR_CLIENT_ID://oauth")
                        }
                    }
                    if (authResult?.exceptionOrNull() != null) {
                        showCustomToast(getString(R.string.common_error_title))
                    }
                }
            }
        }, view = binding.btnConfirm)

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit: the clear icon shows only while there is text, and
                // isPwRegistered follows pwCheckResult for SOLDOUT accounts and is false for every
                // other login type.
                binding.ivClear.isVisible = s.isNullOrEmpty().not()
                viewModel.isPwRegistered.value = if(viewModel.loginType.value ==  "SOLDOUT")  viewModel.pwCheckResult.value.isNullOrEmpty().not() else false
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        setSafeOnClickListener(action = {
            binding.etPassword.setText(null)
        }, view = binding.ivClear)
        // Starts the first load after all listeners are set, so the shimmer and the existPaymentPw
        // call start from a wired screen.
        requestInit()
    }

    override fun onDataReady() {
        // Errors arrive as a (code, data) pair. Loading, keyboard and shimmer are torn down for
        // any error, but ResultCodeManager runs only when the code is non-null, so the 0 fallback
        // is never reached.
        viewModel.errorEvent.observe(this@SimplePaymentPwManagementActivity) { data ->
            hideKeyboardFromActivity()
            dismissLoading()
            binding.sflPaymentPwManagement.stopShimmer()
            binding.sflPaymentPwManagement.visibility = View.GONE
            when {
                data.first != null -> {
                    ResultCodeManager.handleResultCode(
                        code = data.first ?: 0,
                        data = data.second,
                        context = this@SimplePaymentPwManagementActivity,
                    )
                }
            }
        }
        // Same teardown as errorEvent, followed by the generic network error dialog with an empty
        // callback.
        viewModel.dialogEvent.observe(this@SimplePaymentPwManagementActivity) {
            hideKeyboardFromActivity()
            dismissLoading()
            binding.sflPaymentPwManagement.stopShimmer()
            binding.sflPaymentPwManagement.visibility = View.GONE
            NetworkManager.showErrorDialog(NetworkManager(this@SimplePaymentPwManagementActivity)) {
            }
        }

        viewModel.snsLoginUrl.observe(this@SimplePaymentPwManagementActivity) { url ->
            dismissLoading()
            // Loading is dismissed first, so a null or empty URL just ends the spinner without
            // opening the web view.
            if (url.isNullOrEmpty().not()) {
                val intent = Intent(this@SimplePaymentPwManagementActivity, WebViewActivity::class.java)
                intent.putExtra("KEY_URL", url)
                intent.putExtra("KEY_NATIVE_HEADER_SUPPORTED", 1)
                intent.putExtra("KEY_OPEN_STYLE", 1)
                webViewLauncher.launch(intent)
            }
        }

        // The shimmer is stopped only after the content finishes fading in, so the placeholder
        // keeps animating during the swap.
        viewModel.moveToNextEvent.observe(this) {
            binding.sflPaymentPwManagement.fadeOut()
            binding.nslPaymentPwManagement.fadeIn {
                binding.sflPaymentPwManagement.stopShimmer()
            }
        }

        viewModel.isSnsLinked.observe(this@SimplePaymentPwManagementActivity) {
            dismissLoading()
        }

        viewModel.checkPwResultEvent.observe(this@SimplePaymentPwManagementActivity) {
            dismissLoading()
            // Only true opens the sheet. KEY_CHECK_MODE false marks the first entry, whose digits
            // come back to setPaymentPwLauncher.
            if (it == true) {
                val intent = Intent(this@SimplePaymentPwManagementActivity, SetPaymentPwActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("KEY_CHECK_MODE", false)
                    }
                setPaymentPwLauncher.launch(intent)
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as result
     * launchers require. The web view result's code goes to isSnsMe as the id token, and a failure
     * shows the common error toast.
     */
    private val webViewLauncher: ActivityResultLauncher<Intent> = registerLauncher(
        this,
        { result ->
            requestIsSnsMe( snsIdToken = result.data?.code)
        },
        {
            showCustomToast(getString(R.string.common_error_title))
        },
        null)


    private val setPaymentPwLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // The first entry comes back with its digits: the sheet opens again to confirm them.
        val firstPw = result.data?.getStringArrayListExtra("KEY_FIRST_PAYMENT_PW")
        // A RESULT_OK that carries the first digits relaunches the sheet in check mode with them
        // as KEY_PRE_SET. CLEAR_TOP with SINGLE_TOP reuses the sheet if it is still on the stack.
        if (result.resultCode == RESULT_OK && !firstPw.isNullOrEmpty()) {
            setPaymentPwLauncher.launch(Intent(this, SetPaymentPwActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("KEY_CHECK_MODE", true)
                putExtra("KEY_PRE_SET", firstPw)
            })
            return@registerForActivityResult
        }
        when(result.resultCode) {
            // A RESULT_OK without the first digits ends the flow: the field and isPwRegistered are
            // reset, the shimmer returns over the hidden content, and requestInit reloads. Other
            // result codes are ignored.
            RESULT_OK -> {
                dismissLoading()
                binding.etPassword.setText(null)
                viewModel.isPwRegistered.value = false
                binding.sflPaymentPwManagement.fadeIn(0) {
                    binding.sflPaymentPwManagement.startShimmer()
                }
                binding.nslPaymentPwManagement.fadeOut(View.GONE)
                requestInit()
            }
        }
    }

    private val checkPwLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Reloads the password state only when the launched screen reports RESULT_OK.
            requestInit()
        }
    }

    /**
     * If checkNetworkOrShowDialog returns false, it shows a dialog whose retry lambda calls this
     * method again. INVISIBLE keeps the content's layout space while the shimmer covers it.
     */
    private fun requestInit(): Unit = with(NetworkManager(this)) {
        if (checkNetworkOrShowDialog { requestInit() }) {
            binding.nslPaymentPwManagement.visibility = View.INVISIBLE
            binding.sflPaymentPwManagement.fadeIn {
                binding.sflPaymentPwManagement.startShimmer()
            }
            viewModel.existPaymentPw()
        }
    }

    private fun requestSnsLoginUrl(): Unit = with(NetworkManager(this)) {
        if (checkNetworkOrShowDialog { requestSnsLoginUrl() }) {
            showLoading()
            viewModel.requestSnsLoginUrl()
        }
    }

    /**
     * All four values default to null, and the retry lambda passes the same values again. The
     * platform name is read from loginType when the request is sent.
     */
    private fun requestIsSnsMe(snsAccessToken: String? = null, snsEmail: String? = null, snsIdToken: String? = null, name: String? = null): Unit = with(NetworkManager(this)) {
        if (checkNetworkOrShowDialog { requestIsSnsMe(snsAccessToken = snsAccessToken, snsEmail = snsEmail, snsIdToken = snsIdToken, name = name) }) {
            showLoading()
            viewModel.isSnsMe(socialPlatformName = viewModel.loginType.value, snsAccessToken = snsAccessToken, snsEmail = snsEmail, idToken = snsIdToken, name = name)
        }

    }

    private fun requestCheckLoginPw() {
        // An empty field returns before the keyboard is hidden or loading is shown, so nothing
        // visible happens.
        if (binding.etPassword.text.isNullOrEmpty()) {
            return
        }
        hideKeyboardFromActivity()
        with(NetworkManager(this)) {
            if (checkNetworkOrShowDialog { requestCheckLoginPw() }) {
                showLoading()
                // The text is read when the request is sent, so a retry from the network dialog
                // sends whatever the field holds at that moment.
                viewModel.checkLoginPw(currentPassword = binding.etPassword.text.toString())
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
