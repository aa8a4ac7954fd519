/*
 * Runs a password-change screen where three text fields are checked as the user types, and the
 * results are written into LiveData on the view model. Observers set up in onDataReady turn that
 * LiveData into visible error text, dialogs and navigation. The current-password field asks the
 * server to verify it on each non-empty edit. The new and confirm fields check format, sequential
 * characters, equality with each other and a duplicate rule tied to newPwHint, and both of their
 * watchers end with updateSubmitEnabled so the submit state follows the latest values. Network
 * calls pass a connectivity check in the companion helpers first, and a successful change shows a
 * dialog that logs out and opens the main screen's home tab.
 */
package com.syralor.soldout.ui.screen.setting.list.account.chnagepw

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.content.Intent
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.databinding.ActivityAccountChangePwBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.hasSequentialCharacters
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.isValidPassword
import com.syralor.soldout.utils.setSafeOnClickListener

class AccountChangePwActivity : BaseActivity<ActivityAccountChangePwBinding, AccountChangePwViewModel>(
    layoutId = R.layout.activity_account_change_pw,
    viewModelClass = AccountChangePwViewModel::class
) {

    private companion object {
        /**
         * The lambda given to checkNetworkOrShowDialog calls this same function again, so any
         * retry from that dialog repeats the connectivity check before the loading indicator and
         * the request.
         */
        fun requestChangePw(activity: AccountChangePwActivity) {
            val networkManager = NetworkManager(activity)
            if (!networkManager.checkNetworkOrShowDialog { requestChangePw(activity) }) {
                return
            }
            activity.showLoading()
            activity.hideKeyboardFromActivity()
            activity.viewModel.changePW()
        }

        /**
         * Runs on every non-empty edit of the current-password field, so each keystroke can start
         * a separate server check when the network is available.
         */
        fun checkCurrentPw(activity: AccountChangePwActivity) {
            val networkManager = NetworkManager(activity)
            if (!networkManager.checkNetworkOrShowDialog { checkCurrentPw(activity) }) {
                return
            }
            activity.viewModel.checkCurrentPW()
        }

        fun isPasswordConfirmed(activity: AccountChangePwActivity): Boolean {
            // True only when both fields hold text and the texts are equal, so two empty fields
            // never count as confirmed.
            return activity.viewDataBinding.newPwInput.text?.isNotEmpty() == true
                    && activity.viewDataBinding.confirmPwInput.text?.isNotEmpty() == true
                    && activity.viewDataBinding.newPwInput.text.toString() == activity.viewDataBinding.confirmPwInput.text.toString()
        }
    }

    // 포커스된 입력창 밖을 터치하면 키보드 숨김
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val view = currentFocus
        if (view != null && event != null) {
            val action = event.action
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE)
                && view is EditText
                && !view.javaClass.name.startsWith("android.webkit.")
            ) {
                // view.left and view.top are relative to the parent, while getLocationOnScreen
                // gives absolute coordinates, so the raw touch point is shifted into the parent's
                // coordinates before the bounds test. For example, with left 20, screen x 120 and
                // rawX 110, x is 110 + 20 - 120 = 10, which is below 20, so the keyboard is
                // hidden.
                val arrayOfInt = intArrayOf(0, 0)
                view.getLocationOnScreen(arrayOfInt)

                var x = event.rawX + view.left - arrayOfInt[0]
                var y = event.rawY + view.top - arrayOfInt[1]

                if (x < view.left || x > view.right
                    || y < view.top || y > view.bottom
                ) {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event)
    }

    override fun onPreCreateView() {
        // confirmPwHint is used here to hold the launch action rather than a hint, and a missing
        // extra becomes an empty string.
        viewModel.confirmPwHint.value = intent.getStringExtra("KEY_CHANGE_PW_ACTION") ?: ""
    }

    override fun onCreated() {
        viewDataBinding.run {
            val action = viewModel.confirmPwHint.value
            // An empty or other action still shows the back button, and only "find_password" in
            // any letter case hides it.
            toolbar.setBackVisible(
                action != null && !action.equals("find_password", ignoreCase = true)
            )

            toolbar.backButton.setSafeOnClickListener {
                hideKeyboardFromActivity()
                // RESULT_CANCELED is set before forceLogout so a caller waiting for a result sees
                // a cancel.
                setResult(RESULT_CANCELED)
                forceLogout()
            }

            currentPwInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Clearing the field drops any earlier verification and empties the
                        // current-password message that the observer shows in errorText.
                        if (s.isNullOrEmpty()) {
                            viewModel.currentPwVerified.value = false
                            viewModel.currentPw.value = ""
                            viewModel.updateSubmitEnabled()
                        } else {
                            checkCurrentPw(this@AccountChangePwActivity)
                        }
                    }
                }
            )

            newPwInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // An empty new password clears both its own message and the confirm
                        // message, because neither comparison makes sense without it.
                        if (s.isNullOrEmpty()) {
                            viewModel.newPwMatches.value = false
                            viewModel.newPw.value = ""
                            viewModel.confirmPw.value = ""
                            viewModel.updateSubmitEnabled()
                            return
                        }

                        // Only reached after the current password has been verified on the server.
                        // The new password is rejected when it equals the value held in
                        // newPwHint (the current password's field), and this check runs before the format checks so its
                        // message wins.
                        if (viewModel.currentPwVerified.value == true
                            && (
                                viewModel.currentPwVerified.value != true
                                    || newPwInput.text?.isNotEmpty() != true
                                    || viewModel.newPwHint.value == newPwInput.text.toString()
                                )
                        ) {
                            // newPw carries message text rather than the password, and this return
                            // skips the format and confirm checks, so only the duplicate message
                            // is shown.
                            viewModel.newPwMatches.value = false
                            viewModel.newPw.value = getString(R.string.account_password_change_error_duplicate_with_current)
                            viewModel.updateSubmitEnabled()
                            return
                        }

                        // A sequential-character message outranks the format message, but
                        // newPwMatches is set only from the format and the match with the confirm
                        // field.
                        val repeat = hasSequentialCharacters(s.toString())
                        val formatCorrect = isValidPassword(s.toString())
                        val confirmed = isPasswordConfirmed(this@AccountChangePwActivity)

                        viewModel.newPwMatches.value = formatCorrect && confirmed
                        viewModel.newPw.value = when {
                            repeat -> {
                                getString(R.string.account_password_repeat_error)
                            }

                            formatCorrect -> {
                                ""
                            }

                            else -> {
                                getString(R.string.password_error)
                            }
                        }

                        // The mismatch message appears only once the confirm field has text, so
                        // typing the new password first shows no confirm error.
                        viewModel.confirmPw.value = when {
                            confirmPwInput.text?.isNotEmpty() == true && !confirmed -> {
                                getString(R.string.password_error_confirm_new)
                            }

                            else -> {
                                ""
                            }
                        }

                        viewModel.updateSubmitEnabled()
                    }
                }
            )

            confirmPwInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Because isPasswordConfirmed also requires equal texts, checking the
                        // format of the confirm text here gives the same result as checking the
                        // new password.
                        viewModel.newPwMatches.value = !s.isNullOrEmpty()
                                && isValidPassword(s.toString())
                                && isPasswordConfirmed(this@AccountChangePwActivity)

                        // The confirm message is cleared whenever either field is empty, and it
                        // shows a mismatch only when both hold text.
                        if (newPwInput.text?.isNotEmpty() == true) {
                            if (s?.isNotEmpty() == true) {
                                if (isPasswordConfirmed(this@AccountChangePwActivity)) {
                                    viewModel.confirmPw.value = ""
                                } else {
                                    viewModel.confirmPw.value = getString(R.string.password_error_confirm_new)
                                }
                            } else {
                                viewModel.confirmPw.value = ""
                            }
                        } else {
                            viewModel.confirmPw.value = ""
                        }

                        viewModel.updateSubmitEnabled()
                    }
                }
            )

            submitButton.setSafeOnClickListener {
                requestChangePw(this@AccountChangePwActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back logs out unless the screen was opened with the "find_password" action, and
        // in that case the callback does nothing.
        addBackKeyCallback {
            val action = viewModel.confirmPwHint.value
            if (action?.equals("find_password", ignoreCase = true) != true) {
                forceLogout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another screen view.
        TrackingManager(this).trackScreenView("login/change_pw", this::class.java.simpleName)
    }

    override fun onDataReady() {
        // The event payload is ignored, and any value shows the same generic error dialog after
        // the loading indicator and keyboard are dismissed.
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            hideKeyboardFromActivity()
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }

        viewModel.errorEvent.observe(this) {
            dismissLoading()
            hideKeyboardFromActivity()
            // The first element is cast to Int, and the second becomes null when it is not
            // ErrorData.
            it.first?.let { code ->
                ResultCodeManager.handleResultCode(code = code as Int, data = it.second as? ErrorData, context = this)
            }
        }

        viewModel.changeSuccessEvent.observe(this) {
            dismissLoading()
            hideKeyboardFromActivity()
            // 완료 다이얼로그 오픈
            val successDialog = CommonDialog
                .newInstance(
                    title = getString(R.string.account_password_change_success),
                    positive = getString(R.string.common_ok),
                    onPositiveClick = {
                        CommonUtils.logout(this, true)
                        // CLEAR_TOP | SINGLE_TOP, on the home tab
                        val intent = DeepLinkManager.mainIntent(this, "KEY_BOTTOM_TAG_HOME")
                        startActivity(intent)
                    }
                )
            if (!successDialog.isAdded) {
                successDialog.show(supportFragmentManager, "pwChangeSuccessDialog")
            }
        }

        viewModel.currentPw.observe(this) {
            viewDataBinding.errorText.text = it
            // The message is visible only while the field has text, so emptying the field hides
            // any stale server message.
            viewDataBinding.errorText.visibility = if (viewDataBinding.currentPwInput.text?.isNotEmpty() == true && !it.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.currentPwVerified.observe(this) {
            // The new-password watcher runs only on edits, so a verification that arrives after
            // the new password was typed reapplies the duplicate rule here. It replaces the
            // message only when one is already shown and the text equals newPwHint.
            if (it == true
                && viewDataBinding.newPwInput.text?.isNotEmpty() == true
                && viewModel.newPw.value?.isNotEmpty() == true
                && viewModel.newPwHint.value == viewDataBinding.newPwInput.text.toString()
            ) {
                viewModel.newPwMatches.value = false
                viewModel.newPw.value = getString(R.string.account_password_change_error_duplicate_with_current)
                viewModel.updateSubmitEnabled()
            }
        }
    }
}
