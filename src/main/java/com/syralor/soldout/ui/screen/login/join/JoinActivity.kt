/*
 * Runs the sign-up screen: it wires the id, email, password and confirm fields and the agreement
 * rows, checks input as it changes, and hands requests to JoinViewModel, whose LiveData it
 * observes in onDataReady. Text watchers push helper messages into view-model LiveData and call
 * updateJoinEnabled after a change, while id and email duplicate checks run when the keyboard
 * hides. The bottom button launches a web-view intent for the certification URL through
 * certificationForResult, and requestJoin passes a certification response to the view model with
 * device info. When joinCompleted fires, the screen records the sign-up, sets an OK result, and
 * then goes through a deep link, a notice dialog or straight to forceLogout. Each network call
 * goes through a wrapper that returns early when the network check fails, passing the same method
 * back in as the retry.
 */
package com.syralor.soldout.ui.screen.login.join

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.databinding.ActivityJoinBinding
import com.syralor.soldout.databinding.LayoutCustomEditTextBinding
import com.syralor.soldout.databinding.LayoutCustomPwEditTextBinding
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.LoginStateEvent
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.KeyboardVisibilityUtils
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.extensions.addJoinAgreementSpan
import com.syralor.soldout.utils.extensions.applyForegroundColor
import com.syralor.soldout.utils.hasSequentialCharacters
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.isValidPassword
import com.syralor.soldout.utils.setSafeOnClickListener
import org.greenrobot.eventbus.EventBus

/**
 * Screen logic lives in onCreated, which attaches listeners, and onDataReady, which reacts to
 * view-model LiveData; shared helpers sit in the companion object and take the activity as an
 * argument.
 */
class JoinActivity : BaseActivity<ActivityJoinBinding, JoinViewModel>(R.layout.activity_join, JoinViewModel::class) {
    /**
     * Read when the keyboard opens and copied into lastField; in the hide callback, 1 selects the
     * id duplicate check and 4 the email check, and any other value does nothing.
     */
    var currentField = 0
    var lastField = 0

    /**
     * These lateinit bindings are assigned in onCreated; reading one earlier throws
     * UninitializedPropertyAccessException, so every reader runs from a listener or callback
     * attached after assignment.
     */
    lateinit var layoutJoinId: LayoutCustomEditTextBinding
    lateinit var layoutEmail: LayoutCustomEditTextBinding
    lateinit var layoutPwConfirm: LayoutCustomPwEditTextBinding

    /**
     * Registered in a field initializer so it exists before the activity is started, which the
     * Activity Result API requires; launching it before registration would throw.
     */
    val certificationForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CertificationResultCallback(this))

    override fun onPreCreateView() {
    }

    override fun onCreated() {

        // The keyboard callbacks run only after onCreated has assigned layoutJoinId and layoutEmail
        // below, so referring to those lateinit fields here does not fail. lastField holds the
        // field that was current when the keyboard opened, because currentField may already have
        // changed by the time it hides.
        KeyboardVisibilityUtils(window = window,
            onShowKeyboard = {
                lastField = currentField
            },
            onHideKeyboard = {
                when (lastField) {
                    1 -> {
                        layoutJoinId.editText.text?.let {
                            if (!it.isNullOrEmpty()) {
                                val viewModel = this@JoinActivity.viewModel
                                // Skips the request when the text equals viewModel.joinId, so
                                // hiding the keyboard again over the same id does not repeat the
                                // check.
                                if ((viewModel.joinId != layoutJoinId.editText.text.toString())) {
                                    checkIdDuplicated(layoutJoinId.editText.text.toString())
                                }
                            }
                        }
                    }
                    4 -> {
                        layoutEmail.editText.text?.let {
                            if (!it.isNullOrEmpty()) {
                                val viewModel = this@JoinActivity.viewModel
                                // Same rule as the id branch: the email check runs only when the
                                // text differs from viewModel.joinEmail.
                                if ((viewModel.joinEmail != layoutEmail.editText.text.toString())) {
                                    checkEmailDuplicated(layoutEmail.editText.text.toString())
                                }
                            }
                        }
                    }
                }
            }
        )

        layoutJoinId = binding.nameInput
        layoutJoinId.editText.apply {
            onFocusChangeListener = JoinFocusChangeListener(this@JoinActivity, 0)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Clearing the field also clears the id helper message, so a stale duplicate
                    // result is not left under an empty box.
                    if (s.isNullOrEmpty()) {
                        viewModel.idCheckMessage.postValue("")
                    }
                }
            })
            setOnEditorActionListener(JoinEditorActionListener(this@JoinActivity, 2))
        }

        // Assigned before the password field's watcher is attached below, because that watcher
        // calls isPasswordMismatch, which reads layoutPwConfirm.
        layoutPwConfirm = binding.passwordConfirmInput
        layoutPwConfirm.editText.apply {
            onFocusChangeListener = JoinFocusChangeListener(this@JoinActivity, 1)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The mismatch message goes into viewModel.emailDomain; it is shown only while
                    // the confirm box has text, so an empty confirm box never reports a mismatch.
                    if (!s.isNullOrEmpty() && isPasswordMismatch(this@JoinActivity)) viewModel.emailDomain.value =
                        getString(R.string.error_password_once_again)
                    else viewModel.emailDomain.value = ""
                    // Called after every edit so the join state follows the latest mismatch
                    // result.
                    viewModel.updateJoinEnabled()
                }
            })
            setOnEditorActionListener(JoinEditorActionListener(this@JoinActivity, 1))
        }

        binding.passwordInput.editText.apply {
            onFocusChangeListener = JoinFocusChangeListener(this@JoinActivity, 3)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        viewModel.email.postValue("")
                    } else {
                        // The sequential-character test comes first, so a password failing both
                        // tests shows only the consecutive-character message; a password passing
                        // both clears the message.
                        if (hasSequentialCharacters(binding.passwordInput.editText.text.toString())) viewModel.email.postValue(
                            getString(R.string.error_password_consecutive_same_check)
                        )
                        else if (!isValidPassword(binding.passwordInput.editText.text.toString())) viewModel.email.postValue(
                            getString(
                                R.string.error_password
                            )
                        )
                        else viewModel.email.postValue("")
                    }
                    // A change to the password can create or remove a mismatch with the confirm
                    // box, so the check repeats here; for example password "abc1!" against confirm
                    // "abc1" shows the message, and typing "!" in the confirm box later clears it
                    // through the confirm watcher.
                    if ((!layoutPwConfirm.editText.text.isNullOrEmpty()) && isPasswordMismatch(this@JoinActivity)) viewModel.emailDomain.value =
                        getString(R.string.error_password_once_again)
                    else viewModel.emailDomain.value = ""
                    viewModel.updateJoinEnabled()
                }
            })
            setOnEditorActionListener(JoinEditorActionListener(this@JoinActivity, 0))
        }

        layoutEmail = binding.userIdInput
        layoutEmail.editText.apply {
            // Sets the keyboard to its email layout; the text itself is not validated here.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            onFocusChangeListener = JoinFocusChangeListener(this@JoinActivity, 2)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only the empty case is handled here; duplicate checks for a non-empty email
                    // wait for the keyboard to hide.
                    if (s.isNullOrEmpty()) {
                        viewModel.emailCheckMessage.postValue("")
                    }
                    viewModel.updateJoinEnabled()
                }
            })
        }

        // Each agreement row gets two listeners, an even index for the row container and the next
        // odd index for its action button, in the order second, fifth, fourth, third, first.
        binding.joinAgreement.agreementSecond.container.setOnClickListener(JoinToggleClickListener(this, 0))
        binding.joinAgreement.agreementSecond.actionButton.setOnClickListener(JoinToggleClickListener(this, 1))

        binding.joinAgreement.agreementFifth.container.setOnClickListener(JoinToggleClickListener(this, 2))
        binding.joinAgreement.agreementFifth.actionButton.setOnClickListener(JoinToggleClickListener(this, 3))

        binding.joinAgreement.agreementFourth.container.setOnClickListener(JoinToggleClickListener(this, 4))
        binding.joinAgreement.agreementFourth.actionButton.setOnClickListener(JoinToggleClickListener(this, 5))

        binding.joinAgreement.agreementThird.container.setOnClickListener(JoinToggleClickListener(this, 6))
        binding.joinAgreement.agreementThird.actionButton.setOnClickListener(JoinToggleClickListener(this, 7))

        binding.joinAgreement.agreementFirst.container.setOnClickListener(JoinToggleClickListener(this, 8))
        binding.joinAgreement.agreementFirst.actionButton.setOnClickListener(JoinToggleClickListener(this, 9))

        binding.bottomButton.actionButton.setSafeOnClickListener {
            this@JoinActivity.hideKeyboardFromActivity()
            // When agreementResult or its certification URL is null nothing is launched, but the
            // tracking event below is still logged.
            viewModel.agreementResult.value?.certificationWvUrl?.let { url ->
                val intent = DeepLinkManager.webViewIntent(this, url, openStyle = 2, nativeHeader = 2)
                certificationForResult.launch(intent)
            }
            TrackingManager(this).logEvent(
                null,
                "sign_up_terms_agreed"
            )
        }

        // 닫기
        binding.toolbar.closeButton.setSafeOnClickListener {
            forceLogout()
        }

        // Runs last, once all listeners exist, so the agreement data that arrives can be bound
        // into the rows.
        requestAgreement()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first creation, so returning from the certification
        // web view counts as another view.
        TrackingManager(this).trackScreenView("login/join", "JoinActivity")
    }

    override fun onDataReady() {

        // Events whose first value is not an Int are dropped; a second value that is not ErrorData
        // is passed on as null.
        viewModel.errorEvent.observe(this) {
            (it.first as? Int)?.let { i -> ResultCodeManager.handleResultCode(i, it.second as? ErrorData, this) }
        }

        viewModel.dialogEvent.observe(this) {
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }

        viewModel.agreementResult.observe(this) {
            // Binding runs here as well as in the agreement-flag observers, because
            // bindAgreementTexts returns early until agreementResult has a value.
            bindAgreementTexts(this)
            viewModel.updateJoinEnabled()
        }

        viewModel.serviceTermsAgreed.observe(this) {
            // Moving focus to the root takes it away from any edit text before the agreement state
            // is recalculated.
            binding.root.requestFocus()
            viewModel.updateAllAgreed()
            viewModel.updateJoinEnabled()
        }

        viewModel.privacyAgreed.observe(this) {
            binding.root.requestFocus()
            // The row texts are rebuilt because their colours depend on the privacy, marketing and
            // third-party flags.
            bindAgreementTexts(this)
            viewModel.updateAllAgreed()
            viewModel.updateJoinEnabled()
        }

        viewModel.marketingAgreed.observe(this) {
            binding.root.requestFocus()
            bindAgreementTexts(this)
            viewModel.updateAllAgreed()
            viewModel.updateJoinEnabled()
        }

        viewModel.thirdPartyAgreed.observe(this) {
            binding.root.requestFocus()
            bindAgreementTexts(this)
            viewModel.updateAllAgreed()
            viewModel.updateJoinEnabled()
        }

        viewModel.adAgreed.observe(this) {
            binding.root.requestFocus()
            bindAgreementTexts(this)
            viewModel.updateAllAgreed()
            viewModel.updateJoinEnabled()
        }

        viewModel.idCheckResId.observe(this) {
            // The id LiveData holds a colour resource id, resolved here with getColor before being
            // applied to the helper text.
            layoutJoinId.helperView.setTextColor(getColor(it))
        }

        viewModel.emailCheckResId.observe(this) {
            layoutEmail.helperView.setTextColor(getColor(it))
        }

        viewModel.joinCompleted.observe(this) {
            TrackingManager(this).trackSignUp(
                SignInType.SOLDOUT.value,
                viewModel.name.value,
                viewModel.userId.value
            )
            EventBus.getDefault().post(LoginStateEvent(true))
            CommonUtils.saveSignInType(this, SignInType.SOLDOUT.value)
            PreferenceUtils.putBooleanPreference(this, "IS_FIRST_RUN_AFTER_SIGN_UP", true)
            // The OK result is set before any of the branches below, so it is in place whichever
            // branch ends the flow.
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(
                        "KEY_LOGIN_WITH_CALLBACK_DATA",
                        viewModel.signInWebDialog.value as Parcelable?
                    )
                }
            )

            // A join benefit deep link takes priority over the notice: when it is present the
            // notice dialog is never shown.
            if (!viewModel.joinBenefit?.deepLink.isNullOrEmpty()) {
                DeepLinkManager.handleDeepLink(this, viewModel.joinBenefit?.deepLink, null)
                forceLogout()
            } else if (!(viewModel.joinNotice?.value?.title.isNullOrEmpty()) ||
                !(viewModel.joinNotice?.value?.subTitle.isNullOrEmpty())
            ) {
                val title = viewModel.joinNotice?.value?.title ?: ""
                val content = viewModel.joinNotice?.value?.subTitle ?: ""
                // Falls back to the confirm string when the notice gives no button name; title and
                // content fall back to empty strings.
                val btnConfirm = viewModel.joinNotice?.value?.buttonName ?: getString(R.string.confirm)
                val dialog = CommonDialog.newInstance(
                    title = title,
                    description = content,
                    positive = btnConfirm,
                    onPositiveClick = {
                        if (!viewModel.joinNotice.value?.deepLink.isNullOrEmpty()) {
                            DeepLinkManager.handleDeepLink(this, viewModel.joinNotice?.value?.deepLink, null)
                        }
                        forceLogout()
                    }
                ).apply { isCancelable = false }
                // A dialog cannot be shown on a finishing or destroyed activity, so in that case,
                // or if it is already added, forceLogout runs at once.
                if (!dialog.isAdded && !isFinishing && !isDestroyed) {
                    dialog.show(supportFragmentManager, "JoinCompletedDialog")
                } else {
                    forceLogout()
                }
            } else {
                forceLogout()
            }
        }
    }

    fun checkIdDuplicated(id: String) {
        // When checkNetworkOrShowDialog returns false the method stops here; the lambda it
        // receives calls this method again with the same id as the retry.
        if (!(NetworkManager(this).checkNetworkOrShowDialog { checkIdDuplicated(id) })) return
        viewModel.checkDuplicatedId(id)
    }

    fun checkEmailDuplicated(email: String) {
        if (!(NetworkManager(this).checkNetworkOrShowDialog { checkEmailDuplicated(email) })) return
        viewModel.checkDuplicatedEmail(email)
    }

    fun requestAgreement() {
        // Same retry pattern: the lambda re-enters requestAgreement with no argument to carry
        // over.
        if (!(NetworkManager(this).checkNetworkOrShowDialog { requestAgreement() })) return
        viewModel.requestAgreement()
    }

    fun requestJoin(response: CertificationWVResponse) {
        if (!(NetworkManager(this).checkNetworkOrShowDialog { requestJoin(response) })) return
        // DeviceInfo is built from this activity on each call, so a retried join uses the current
        // context.
        viewModel.requestJoin(DeviceInfo(this), response)
    }

    companion object {

        /**
         * Does nothing until agreementResult has a value; each row's span text links to its
         * web-view URL and is coloured from an agreement flag: the fifth row from privacyAgreed,
         * the fourth from marketingAgreed, the third from thirdPartyAgreed, with a null flag
         * treated as false.
         */
        fun bindAgreementTexts(activity: JoinActivity) {
            val result = (activity.viewModel.agreementResult.value) ?: return

            addJoinAgreementSpan(
                activity,
                activity.getString(R.string.soldout_agree_content1),
                result.soldoutWvUrl
            ).apply {
                applyForegroundColor(
                    context = activity,
                    isSelected =
                    activity.viewModel.privacyAgreed.value ?: false
                )
                // LinkMovementMethod lets the clickable spans in the text receive taps; without it
                // the links would not respond.
                activity.binding.joinAgreement.agreementFifth.actionButton.movementMethod =
                    LinkMovementMethod.getInstance()
                // A highlight colour of 0 is fully transparent, so tapping a link does not tint
                // its background.
                activity.binding.joinAgreement.agreementFifth.actionButton.highlightColor = 0
                // BufferType.SPANNABLE keeps the spans and colours applied above on the displayed
                // text.
                activity.binding.joinAgreement.agreementFifth.actionButton.setText(
                    this,
                    TextView.BufferType.SPANNABLE
                )
            }

            addJoinAgreementSpan(
                activity,
                activity.getString(R.string.soldout_agree_content2),
                result.privacyWvUrl
            ).apply {
                applyForegroundColor(
                    context = activity,
                    isSelected =
                    activity.viewModel.marketingAgreed.value ?: false
                )
                activity.binding.joinAgreement.agreementFourth.actionButton.movementMethod =
                    LinkMovementMethod.getInstance()
                activity.binding.joinAgreement.agreementFourth.actionButton.highlightColor = 0
                activity.binding.joinAgreement.agreementFourth.actionButton.setText(
                    this,
                    TextView.BufferType.SPANNABLE
                )
            }

            addJoinAgreementSpan(
                activity,
                activity.getString(R.string.soldout_agree_content3),
                result.marketingWvUrl
            ).apply {
                applyForegroundColor(
                    context = activity,
                    isSelected =
                    activity.viewModel.thirdPartyAgreed.value ?: false
                )
                activity.binding.joinAgreement.agreementThird.actionButton.movementMethod =
                    LinkMovementMethod.getInstance()
                activity.binding.joinAgreement.agreementThird.actionButton.highlightColor = 0
                activity.binding.joinAgreement.agreementThird.actionButton.setText(
                    this,
                    TextView.BufferType.SPANNABLE
                )
            }
        }

        /**
         * Compares the two boxes as plain strings, case-sensitively; two empty boxes count as
         * matching, and "Pass1!" against "pass1!" counts as a mismatch.
         */
        fun isPasswordMismatch(activity: JoinActivity): Boolean {
            return (!activity.layoutPwConfirm.editText.text.toString()
                .equals(activity.binding.passwordInput.editText.text.toString()))
        }
    }
}
