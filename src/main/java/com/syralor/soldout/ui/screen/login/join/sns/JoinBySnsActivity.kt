/*
 * Runs sign-up for a user arriving from a social sign-in: the user accepts agreements, passes a
 * certification web view, and the join request is sent. onPreCreateView copies intent extras into
 * JoinBySnsViewModel, onCreated wires the close, certification and agreement-row clicks, and
 * onDataReady observes the view model's LiveData to redraw agreement text, recompute the aggregate
 * agreement flags, report errors and end the screen once joining completes. requestJoin is the
 * single point that sends the certification number to the view model, after a network check.
 * Closing and pressing back share one exit path: an APPLE login is unlinked first, then
 * forceLogout runs.
 */
package com.syralor.soldout.ui.screen.login.join.sns

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityJoinBySnsBinding
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.model.account.AgreementResponse
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.LoginStateEvent
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.manager.LoginManager
import com.syralor.soldout.utils.extensions.addJoinAgreementSpan
import com.syralor.soldout.utils.extensions.applyForegroundColor
import com.syralor.soldout.utils.setSafeOnClickListener
import org.greenrobot.eventbus.EventBus

class JoinBySnsActivity : BaseActivity<ActivityJoinBySnsBinding, JoinBySnsViewModel>(
    layoutId = R.layout.activity_join_by_sns,
    viewModelClass = JoinBySnsViewModel::class,
    skipTransition = true
) {

    companion object

    /**
     * Activity result launchers must be registered while the activity is being initialised, before
     * it is started, so this is a property initializer and not set up in a click handler; the
     * certification button at the bottom launches it.
     */
    private val certificationForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), JoinBySnsCertificationCallback(this))

    // Builds the linked agreement texts, colored by each agreement's checked state
    private fun bindAgreementTexts() {
        // Does nothing while agreementResult is null, so it is safe to call from the checkbox
        // observers before agreements arrive; the agreementResult observer calls it again once
        // they do.
        viewModel.agreementResult.value?.let { agreements ->
            val privacyText = addJoinAgreementSpan(
                this,
                getString(R.string.join_agreement_privacy),
                agreements.soldoutWvUrl
            )
            privacyText.applyForegroundColor(this, viewModel.privacyAgreed.value ?: false)
            // Without LinkMovementMethod the clickable spans added by addJoinAgreementSpan would
            // not receive taps.
            viewDataBinding.joinAgreement.agreementFifth.actionButton.movementMethod = LinkMovementMethod.getInstance()
            // A zero (transparent) highlight color stops a tapped link from leaving a tinted
            // background behind.
            viewDataBinding.joinAgreement.agreementFifth.actionButton.highlightColor = 0
            viewDataBinding.joinAgreement.agreementFifth.actionButton.setText(privacyText, TextView.BufferType.SPANNABLE)

            val marketingText = addJoinAgreementSpan(
                this,
                getString(R.string.join_agreement_marketing),
                agreements.privacyWvUrl
            )
            marketingText.applyForegroundColor(this, viewModel.marketingAgreed.value ?: false)
            viewDataBinding.joinAgreement.agreementFourth.actionButton.movementMethod = LinkMovementMethod.getInstance()
            viewDataBinding.joinAgreement.agreementFourth.actionButton.highlightColor = 0
            viewDataBinding.joinAgreement.agreementFourth.actionButton.setText(marketingText, TextView.BufferType.SPANNABLE)

            val thirdPartyText = addJoinAgreementSpan(
                this,
                getString(R.string.join_agreement_third_party),
                agreements.marketingWvUrl
            )
            thirdPartyText.applyForegroundColor(this, viewModel.thirdPartyAgreed.value ?: false)
            viewDataBinding.joinAgreement.agreementThird.actionButton.movementMethod = LinkMovementMethod.getInstance()
            viewDataBinding.joinAgreement.agreementThird.actionButton.highlightColor = 0
            viewDataBinding.joinAgreement.agreementThird.actionButton.setText(thirdPartyText, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Each extra is applied only when present, so a missing key leaves the view model's own
     * default untouched.
     */
    override fun onPreCreateView() {
        intent.getStringExtra("KEY_JOIN_SNS_TYPE")?.let { type ->
            viewModel.setupLoginType(type)
        }
        intent.getStringExtra("KEY_JOIN_SNS_ID_TOKEN")?.let { idToken ->
            viewModel.snsUserId = idToken
        }
        intent.getStringExtra("KEY_JOIN_SNS_ACCESS_TOKEN")?.let { accessToken ->
            viewModel.snsEmail = accessToken
        }
        intent.getStringExtra("KEY_JOIN_SNS_ID")?.let { snsId ->
            viewModel.loginStatus.value = snsId
        }
        // Setting this value before the observers in onDataReady are attached is enough: LiveData
        // hands its latest value to an observer when that observer becomes active.
        intent.getParcelableExtraCompat("KEY_JOIN_SNS_AGREEMENTS", AgreementResponse::class.java)?.let { agreements ->
            viewModel.agreementResult.value = agreements
        }
    }

    override fun onCreated() {
        viewDataBinding.toolbarClose.closeIcon.setSafeOnClickListener {
            // loginType is compared with the enum's name as a string; a null loginType never
            // matches, so only forceLogout runs.
            if (viewModel.loginType == SignInType.APPLE.name) {
                LoginManager.unlinkAccount()
            }
            forceLogout()
        }
        viewDataBinding.bottomButton.actionButton.setSafeOnClickListener {
            // The URL is empty if no agreements were received.
            val intent = DeepLinkManager.webViewIntent(
                this@JoinBySnsActivity, viewModel.agreementResult.value?.certificationWvUrl.orEmpty(), openStyle = 2, nativeHeader = 2
            )
            // The certification web view's result is delivered to JoinBySnsCertificationCallback,
            // which holds this activity.
            certificationForResult.launch(intent)
        }

        // Each agreement row gets two listeners, one on its container and one on its action
        // button, with distinct indices: even numbers go to containers and odd numbers to buttons,
        // 0 and 1 for the second row through 8 and 9 for the first.
        viewDataBinding.joinAgreement.agreementSecond.container.setOnClickListener(
            JoinBySnsToggleClickListener(
                this@JoinBySnsActivity,
                0
            )
        )
        viewDataBinding.joinAgreement.agreementSecond.actionButton.setOnClickListener(
            JoinBySnsToggleClickListener(
                this@JoinBySnsActivity,
                1
            )
        )
        viewDataBinding.joinAgreement.agreementFifth.container.setOnClickListener(
            JoinBySnsToggleClickListener(
                this@JoinBySnsActivity,
                2
            )
        )
        viewDataBinding.joinAgreement.agreementFifth.actionButton.setOnClickListener(
            JoinBySnsToggleClickListener(
                this@JoinBySnsActivity,
                3
            )
        )
        viewDataBinding.joinAgreement.agreementFourth.container.setOnClickListener(
            JoinBySnsToggleClickListener(
                this@JoinBySnsActivity,
                4
            )
        )
        viewDataBinding.joinAgreement.agreementFourth.actionButton.setOnClickListener(
            JoinBySnsToggleClickListener(
                this@JoinBySnsActivity,
                5
            )
        )
        viewDataBinding.joinAgreement.agreementThird.container.setOnClickListener(
            JoinBySnsToggleClickListener(
                this@JoinBySnsActivity,
                6
            )
        )
        viewDataBinding.joinAgreement.agreementThird.actionButton.setOnClickListener(
            JoinBySnsToggleClickListener(
                this@JoinBySnsActivity,
                7
            )
        )
        viewDataBinding.joinAgreement.agreementFirst.container.setOnClickListener(
            JoinBySnsToggleClickListener(
                this@JoinBySnsActivity,
                8
            )
        )
        viewDataBinding.joinAgreement.agreementFirst.actionButton.setOnClickListener(
            JoinBySnsToggleClickListener(
                this@JoinBySnsActivity,
                9
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back uses the same exit as the close icon, so a back press never leaves an APPLE account
        // linked without a sign-up.
        addBackKeyCallback {
            if (viewModel.loginType == SignInType.APPLE.name) {
                LoginManager.unlinkAccount()
            }
            forceLogout()
        }
    }

    override fun onDataReady() {

        // The payload of dialogEvent is ignored; every such event clears loading and shows the
        // generic network error dialog with an empty callback.
        viewModel.dialogEvent.observe(this) { dialogData ->
            dismissLoading()
            NetworkManager.showErrorDialog(NetworkManager(this)) { }
        }

        viewModel.errorEvent.observe(this) { errorData ->
            dismissLoading()
            // The result code is handled only when first is non-null; the cast to Int throws if
            // first holds another type, while as? turns a second value that is not ErrorData into
            // null.
            errorData.first?.let { resultCode ->
                ResultCodeManager.handleResultCode(resultCode as Int, errorData.second as? ErrorData, this)
            }
        }

        // Agreements arrive either from the intent or from the view model, so this observer draws
        // the texts, refreshes the required-agreement state and clears any loading indicator.
        viewModel.agreementResult.observe(this) {
            bindAgreementTexts()
            viewModel.updateRequiredAgreed()
            dismissLoading()
        }

        // Unlike the observers below, this one does not rebind the agreement texts.
        viewModel.serviceTermsAgreed.observe(this) {
            viewDataBinding.root.requestFocus()
            viewModel.updateAllAgreed()
            viewModel.updateRequiredAgreed()
        }

        viewModel.privacyAgreed.observe(this) {
            viewDataBinding.root.requestFocus()
            bindAgreementTexts()
            viewModel.updateAllAgreed()
            viewModel.updateRequiredAgreed()
        }

        viewModel.marketingAgreed.observe(this) {
            viewDataBinding.root.requestFocus()
            bindAgreementTexts()
            viewModel.updateAllAgreed()
            viewModel.updateRequiredAgreed()
        }

        viewModel.thirdPartyAgreed.observe(this) {
            viewDataBinding.root.requestFocus()
            bindAgreementTexts()
            viewModel.updateAllAgreed()
            viewModel.updateRequiredAgreed()
        }

        // Redraws all three spanned texts even though none of their colors reads adAgreed.
        viewModel.adAgreed.observe(this) {
            viewDataBinding.root.requestFocus()
            bindAgreementTexts()
            viewModel.updateAllAgreed()
            viewModel.updateRequiredAgreed()
        }

        // The event payload may be null; it carries an optional title, subTitle, buttonName and
        // deepLink for a completion dialog.
        viewModel.joinCompletedEvent.observe(this) {
            dismissLoading()

            // sign-up tracking
            TrackingManager(this).trackSignUp(viewModel.loginType, UserInfoManager.loginId, null)

            // Login state event emit
            EventBus.getDefault().post(LoginStateEvent(true))

            // Save sign-in type
            viewModel.loginType?.let {
                CommonUtils.saveSignInType(this, it)
            }
            // Save first-run flag
            PreferenceUtils.putBooleanPreference(this, "IS_FIRST_RUN_AFTER_SIGN_UP", true)
            // The result is set before any path below calls finish, so the caller always receives
            // RESULT_OK with joinWebDialog attached.
            Intent().also { intent ->
                intent.putExtra("KEY_LOGIN_WITH_CALLBACK_DATA", viewModel.joinWebDialog)
                setResult(Activity.RESULT_OK, intent)
            }
            // A join-benefit deep link takes priority: it is opened and the screen finishes
            // without any dialog.
            if (!viewModel.joinBenefit?.deepLink.isNullOrEmpty()) {
                DeepLinkManager.handleDeepLink(this, viewModel.joinBenefit?.deepLink, null)
                finish()
            } else {
                // The dialog is skipped only when both texts are empty. For example, an empty
                // title with the subTitle "Welcome" still shows the dialog, with an empty title.
                if (it?.title.isNullOrEmpty() && it?.subTitle.isNullOrEmpty()) {
                    finish()
                } else {
                    CommonDialog.newInstance(
                        title = it?.title.orEmpty(),
                        description = it?.subTitle.orEmpty(),
                        positive = it?.buttonName ?: getString(R.string.common_confirm),
                        onPositiveClick = { ->
                            if (!it?.deepLink.isNullOrEmpty()) {
                                DeepLinkManager.handleDeepLink(this, it?.deepLink)
                            }
                            finish()
                        }
                    ).also { dialog ->
                        if (!dialog.isAdded && !isFinishing && !isDestroyed) {
                            // Shown only if the dialog is not already added and the activity is
                            // neither finishing nor destroyed; otherwise the screen simply
                            // finishes, so it is not left open with no dialog.
                            dialog.show(supportFragmentManager, "JoinBySnsCompletedDialog")
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Public entry point that takes the certification result and sends its cert_num together with
     * the device's DeviceInfo.
     */
    fun requestJoin(data: CertificationWVResponse) {
        // When the network check fails, the lambda retries requestJoin with the same data; the
        // join is sent only when the check returns true.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestJoin(data) }) {
            // Loading is cleared by the joinCompletedEvent, errorEvent or dialogEvent observers,
            // whichever fires first.
            showLoading()
            viewModel.requestJoin(data.cert_num, DeviceInfo(this))
        }
    }
}
