/*
 * Runs the find-password screen, which has three text fields (user ID, name and phone number) and
 * a submit button. Edits clear errors in the view model and make it recompute whether submit is
 * enabled. The ID and name fields are also checked when the keyboard hides or an IME action fires,
 * and they call existsAccount only after a network check passes. Focus listeners record the active
 * field, and the keyboard callbacks use it to pick a check. View-model LiveData drives error
 * handling, network dialogs and the final result dialog, which leads to sign-in or a deep link.
 */
package com.syralor.soldout.ui.screen.login.findpw

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.core.util.component1
import androidx.core.util.component2
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.databinding.ActivityFindPwBinding
import com.syralor.soldout.databinding.LayoutCustomEditTextBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.KeyboardVisibilityUtils
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.isValidName
import com.syralor.soldout.utils.setSafeOnClickListener

class FindPWActivity: BaseActivity<ActivityFindPwBinding, FindPWViewModel>(
    R.layout.activity_find_pw,
    FindPWViewModel::class
) {
    /**
     * Set by the focus listeners to FOCUS_ID or FOCUS_NAME. The phone field has no focus listener,
     * so focusing it leaves the previous value in place.
     */
    internal var focusedField: Int = FOCUS_NONE
    /**
     * Snapshot of focusedField taken when the keyboard opens. For example, if the ID field has
     * focus, opening the keyboard stores 1 here and hiding it runs checkIdExists.
     */
    internal var lastFocusedField: Int = FOCUS_NONE
    /**
     * Assigned in onCreated; checkIdExists and checkNameField read these bindings, so they must
     * not run before onCreated.
     */
    private lateinit var layoutUserId: LayoutCustomEditTextBinding
    private lateinit var layoutName: LayoutCustomEditTextBinding

    companion object {
        private const val FOCUS_NONE = 0
        private const val FOCUS_ID = 1
        private const val FOCUS_NAME = 2

        /**
         * Runs viewModel.findPw only when checkNetworkOrShowDialog returns true. The lambda passed
         * to it calls this same function again whenever it is invoked.
         */
        private fun FindPWActivity.findPw() {
            NetworkManager(this).checkNetworkOrShowDialog { findPw() }.let {
                if (it) viewModel.findPw()
            }
        }
    }

    override fun onPreCreateView() {}

    override fun onCreated() {
        // The hide callback validates the field that was focused when the keyboard appeared, not
        // the one focused at hide time.
        KeyboardVisibilityUtils(window,
            onShowKeyboard = {
                lastFocusedField = focusedField
            },
            onHideKeyboard = {
                when (lastFocusedField) {
                    FOCUS_ID -> {
                        checkIdExists()
                    }
                    FOCUS_NAME -> {
                        checkNameField()
                    }
                }
            }
        )

        viewDataBinding.toolbarBinding.backButton.setSafeOnClickListener {
            forceLogout()
        }

        // 아이디
        viewDataBinding.firstEditTextBinding.apply {
            layoutUserId = this
            editText.apply {
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) focusedField = FOCUS_ID
                }
                addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Errors are cleared only while the field has focus, so text changes made
                        // without focus leave existing errors in place. The submit state is
                        // recomputed either way.
                        if (editText.hasFocus()) {
                            viewModel.userIdError.postValue("")
                            viewModel.codeError.postValue("")
                        }
                        viewModel.updateSubmitEnabled()
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                // Returning false leaves the IME action unconsumed, so the default editor action
                // still runs after the check.
                setOnEditorActionListener { _, _, _ ->
                    checkIdExists()
                    false
                }
            }
        }

        // 이름
        viewDataBinding.secondEditTextBinding.apply {
            layoutName = this
            editText.apply {
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) focusedField = FOCUS_NAME
                }
                addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (editText.hasFocus()) {
                            viewModel.codeError.postValue("")
                            // An empty name clears phoneError. A non-empty name that fails
                            // isValidName posts the error_resident_number string, and a valid one
                            // clears it.
                            if (s.isNullOrEmpty()) {
                                viewModel.phoneError.postValue("")
                            } else if (!isValidName(s.toString())) {
                                viewModel.phoneError.postValue(getString(R.string.error_resident_number))
                            } else {
                                viewModel.phoneError.postValue("")
                            }
                        }
                        viewModel.updateSubmitEnabled()
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                setOnEditorActionListener { _, _, _ ->
                    checkNameField()
                    false
                }
            }
        }

        // 핸드폰번호
        viewDataBinding.thirdEditTextBinding.apply {
            editText.apply {
                // Caps input at 11 characters and shows a phone keypad. This field has no
                // focus-based validation.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                inputType = InputType.TYPE_CLASS_PHONE
                addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (editText.hasFocus()) {
                            viewModel.codeError.postValue("")
                        }
                        viewModel.updateSubmitEnabled()
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
        }

        // 다음 버튼
        viewDataBinding.bottomButtonBinding.actionButton.setSafeOnClickListener {
            hideKeyboardFromActivity()

            findPw()
        }

        // Computes the submit button state once for the initial empty fields, before any text
        // watcher fires.
        viewModel.updateSubmitEnabled()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a screen view is logged each time the activity returns to the
        // foreground.
        TrackingManager(this).trackScreenView("login/find_pw", "FindPWActivity")
    }

    override fun onDataReady() {
        // The first element of the pair is cast to Int and passed on with the second element when
        // that is an ErrorData; a null first element is ignored.
        viewModel.errorEvent.observe(this) {
            it.first?.let { resultCode ->
                ResultCodeManager.handleResultCode(code = resultCode as Int, data = it.second as? ErrorData, context = this)
            }
        }
        viewModel.dialogEvent.observe(this){
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }
        // Every error LiveData change triggers a fresh submit-state calculation.
        viewModel.userIdError.observe(this){
            viewModel.updateSubmitEnabled()
        }
        viewModel.phoneError.observe(this){
            viewModel.updateSubmitEnabled()
        }
        viewModel.codeError.observe(this){
            viewModel.updateSubmitEnabled()
        }
        // Destructures the result pair into message and landingUrl. A null or empty message means
        // there is nothing to show yet.
        viewModel.foundResult.observe(this) { (message, landingUrl) ->
            if (message.isNullOrEmpty()) return@observe

            val dialog = CommonDialog.newInstance(
                title = null,
                description = message,
                negative = null,
                positive = getString(R.string.confirm),
                onNegativeClick = null,
                onPositiveClick = {
                    if (landingUrl.isNullOrEmpty()) {
                        // When there is no landing URL, the app returns to sign-in with CLEAR_TOP
                        // and passes the entered ID (or an empty string) as KEY_RESULT_ID.
                        // Otherwise it hands the URL to DeepLinkManager. The activity finishes in
                        // both cases.
                        val intent = Intent(this, SignInActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("KEY_RESULT_ID", viewModel.userIdInput.value ?: "")
                        startActivity(intent)
                    } else {
                        DeepLinkManager.handleDeepLink(this, landingUrl)
                    }
                    finish()
                }
            ).apply { isCancelable = false }

            if (!dialog.isAdded) {
                dialog.show(supportFragmentManager, "findPwSuccessDialog")
            }
        }
    }

    /**
     * When userName is null, the account check uses the ID alone. It reaches the view model only
     * when the network check returns true.
     */
    private fun existsAccount(userId: String, userName: String?) {
        NetworkManager(this).checkNetworkOrShowDialog { existsAccount(userId, userName) }.let {
            if (it) viewModel.existsAccount(userId, userName)
        }
    }

    internal fun checkIdExists() {
        val text = layoutUserId.editText.text
        // An empty ID clears userIdError without making a network call.
        if (text.isNullOrEmpty()) {
            viewModel.userIdError.postValue("")
        } else {
            existsAccount(layoutUserId.editText.text.toString(), null)
        }
    }

    internal fun checkNameField() {
        val text = layoutName.editText.text
        if (!text.isNullOrEmpty()) {
            if (!isValidName(layoutName.editText.text.toString())) {
                viewModel.phoneError.postValue(getString(R.string.error_resident_number))
            } else {
                // The ID and name are checked together only when there is no pending ID error. The
                // values come from the view model's inputs, with null replaced by an empty string.
                if (viewModel.userIdError.value.isNullOrEmpty()) {
                    existsAccount(viewModel.userIdInput.value ?: "", viewModel.userNameInput.value ?: "")
                }
            }
        } else {
            viewModel.phoneError.postValue("")
        }
    }
}
