/*
 * Screen where the user either sets a new password or postpones the change. Text watchers on three
 * password fields run local checks and server validation through the view model, while the
 * companion helpers put each server request behind a network check. Results come back as
 * view-model events observed in onDataReady. Each observer dismisses the loading indicator, then
 * either finishes with RESULT_OK or hands the error to ResultCodeManager or the error dialog.
 */
package com.syralor.soldout.ui.screen.login.unchangedpw

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.databinding.ActivityUnchangedPwBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.hasSequentialCharacters
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.isValidPassword
import com.syralor.soldout.utils.setSafeOnClickListener

class UnchangedPwActivity : BaseActivity<ActivityUnchangedPwBinding, UnchangedPwViewModel>(
    R.layout.activity_unchanged_pw, UnchangedPwViewModel::class) {

    /**
     * Each helper passes a call to itself as the callback of checkNetworkOrShowDialog. The
     * view-model request runs only when that check returns true.
     */
    companion object {

        fun requestCheckLoginPw(activity: UnchangedPwActivity) {
            if (NetworkManager(activity).checkNetworkOrShowDialog { requestCheckLoginPw(activity) }) {
                activity.viewModel.requestCheckLoginPw()
            }
        }

        fun requestCheckLoginPwSame(activity: UnchangedPwActivity) {
            if (NetworkManager(activity).checkNetworkOrShowDialog { requestCheckLoginPwSame(activity) }) {
                activity.viewModel.requestCheckLoginPwSame()
            }
        }

        /**
         * Hides the keyboard and shows loading before the request. Every observer in onDataReady
         * dismisses that loading indicator, so any result clears it.
         */
        fun requestChangePW(activity: UnchangedPwActivity) {
            if (NetworkManager(activity).checkNetworkOrShowDialog { requestChangePW(activity) }) {
                activity.hideKeyboardFromActivity()
                activity.showLoading()
                activity.viewModel.requestChangePW()
            }
        }

        fun requestChangePwLater(activity: UnchangedPwActivity) {
            if (NetworkManager(activity).checkNetworkOrShowDialog { requestChangePwLater(activity) }) {
                activity.hideKeyboardFromActivity()
                activity.showLoading()
                activity.viewModel.requestChangePwLater()
            }
        }
    }

    /**
     * Copies the extra into currentPwHint, which onCreated formats into the message text. Without
     * the extra, the value is left as the view model set it.
     */
    override fun onPreCreateView() {
        if (intent.hasExtra("UNCHANGED_PW_NAME")) {
            viewModel.currentPwHint.value = intent.getStringExtra("UNCHANGED_PW_NAME")
        }
    }

    override fun onCreated() {
        viewDataBinding.messageText.text = getString(R.string.unchanged_pw_message, viewModel.currentPwHint.value)
        viewDataBinding.confirmButton.setSafeOnClickListener { requestChangePwLater(this) }
        viewDataBinding.submitButton.setSafeOnClickListener { requestChangePW(this) }

        // The hasFocus guard makes only typing in this field trigger the check. Text changes made
        // while another view has focus are ignored.
        viewDataBinding.newPasswordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (viewDataBinding.newPasswordInput.editText.hasFocus()) {
                    requestCheckLoginPw(this@UnchangedPwActivity)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewDataBinding.confirmPasswordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (viewDataBinding.confirmPasswordInput.editText.hasFocus()) {
                    // Sequential characters are checked first, then the password rule, and only
                    // input passing both reaches the server check. At most one local message is
                    // written per change.
                    if (hasSequentialCharacters(viewDataBinding.confirmPasswordInput.editText.text.toString())) {
                        viewModel.newPwSameError.value = getString(R.string.cannot_use_as_password_number)
                    } else if (!isValidPassword(viewDataBinding.confirmPasswordInput.editText.text.toString())) {
                        viewModel.newPwSameError.value = getString(R.string.password_rule_2)
                    } else {
                        requestCheckLoginPwSame(this@UnchangedPwActivity)
                    }
                    // Runs after every branch and compares the view-model values, not the field
                    // text. For example, "abcd12" against "abcd1" gives the rule_4 message, while
                    // equal values give "". The submit state is then recomputed.
                    viewModel.newPwConfirmError.value = if(viewModel.newPwInput.value == viewModel.newPwConfirmInput.value) "" else getString(R.string.password_validation_rule_4)
                    viewModel.updateSubmitEnabled()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Edits here only refresh the mismatch message and submit state. No request is made.
        viewDataBinding.currentPasswordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (viewDataBinding.currentPasswordInput.editText.hasFocus()) {
                    viewModel.newPwConfirmError.value = if(viewModel.newPwInput.value == viewModel.newPwConfirmInput.value) "" else getString(R.string.password_validation_rule_4)
                    viewModel.updateSubmitEnabled()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onDataReady() {
        // Both success events end the screen with RESULT_OK, so the caller cannot tell which path
        // was taken from the result code.
        viewModel.moveToMainEvent.observe(this, Observer {
            dismissLoading()
            setResult(Activity.RESULT_OK)
            finish()
        })

        viewModel.changePwMessageEvent.observe(this, Observer { msg ->
            dismissLoading()
            // An empty message skips the toast but still finishes the screen.
            if(msg.isNotEmpty()) this.showPlainToast(msg)
            setResult(Activity.RESULT_OK)
            finish()
        })

        // If the first value is not an Int, only the loading indicator is dismissed and no result
        // code is handled. A second value that is not ErrorData is passed on as null.
        viewModel.errorEvent.observe(this, Observer { pair ->
            dismissLoading()
            (pair.first as? Int)?.let { ResultCodeManager.handleResultCode(it, pair.second as? ErrorData, this) }
        })

        // Shows the shared error dialog with an empty callback, so closing it triggers nothing
        // further.
        viewModel.dialogEvent.observe(this, Observer {
            dismissLoading()
            NetworkManager.showErrorDialog(NetworkManager(this)) { }
        })
    }

}
