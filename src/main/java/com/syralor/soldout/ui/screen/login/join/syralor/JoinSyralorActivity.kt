/*
 * Runs a sign-up screen where the user reviews three agreement items, passes an identity check in
 * a web view, and is then registered and returned with a login result. onCreated keeps the texts
 * of three agreement action buttons as spannables, wires the click listeners and asks the view
 * model for agreement data. Observers rebuild the link and color spans whenever that data or any
 * agreed flag changes, and they recompute the join state. The join button opens the check through
 * certificationLauncher, a good result goes to requestJoin, and joinCompleted ends in
 * finishWithLoginResult.
 */
package com.syralor.soldout.ui.screen.login.join.syralor

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityJoinSyralorBinding
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.domain.model.common.webview.SyralorLoginWVResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.LoginStateEvent
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.setSafeOnClickListener
import java.net.HttpURLConnection
import org.greenrobot.eventbus.EventBus

class JoinSyralorActivity :
    BaseActivity<ActivityJoinSyralorBinding, JoinSyralorViewModel>(
        layoutId = R.layout.activity_join_syralor,
        viewModelClass = JoinSyralorViewModel::class,
    ) {

    /**
     * Each holds the text of one agreement action button; refreshAgreementTexts reads them, so it
     * throws if it runs before onCreated assigns them.
     */
    private lateinit var termsAgreementSpannable: SpannableString
    private lateinit var privacyAgreementSpannable: SpannableString
    private lateinit var advertisementAgreementSpannable: SpannableString

    /**
     * Set on the first onResume so the screen view is logged once per instance, not on every
     * return from a web view.
     */
    private var hasTrackedPageView: Boolean = false

    /**
     * Only RESULT_OK results are handled; other result codes are ignored here.
     */
    private val certificationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val certificationResponse = result.data?.getParcelableExtraCompat("KEY_CERT_RESPONSE", CertificationWVResponse::class.java)
                certificationResponse?.let {
                    // A response with code HTTP_OK (200) or adultYn "Y" goes on to the join
                    // request.
                    if (it.code == HttpURLConnection.HTTP_OK || it.adultYn == "Y") {
                        requestJoin(certificationResponse)
                    } else {
                        TrackingManager(this).logEventWithParams("sign_up_auth_failed", hashMapOf("type" to "syralor"))
                        // Any other response is logged as an auth failure and its code and error
                        // data are handed to ResultCodeManager.
                        ResultCodeManager.handleResultCode(it.code, it.errorData, this)
                    }
                } ?: run {
                    // A missing or unreadable response extra shows the network error dialog.
                    NetworkManager(this).showErrorDialog { }
                }
            }
        }

    companion object {
        /**
         * Start offset for the color spans in applyTextColor, which always cover the whole text.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Wires the toolbar, the all-agree controls, the three agreement rows and the join button,
     * then starts the agreement fetch whose result reaches refreshAgreementTexts through the
     * agreementResult observer.
     */
    override fun onCreated() {
        binding.commonToolbar.backButton.setSafeOnClickListener { finish() }

        // 약관 전체 동의 레이아웃
        binding.joinAgreementLayout.run {
            val text = checkBoxAll.text
            SpannableString.valueOf(text)

            // Each control gets its own index for AgreementClickListener; the pairs 2–3, 4–5 and
            // 6–7 are the check box and action button of the terms, privacy and advertisement
            // rows.
            checkBoxAll.setOnClickListener(AgreementClickListener(this@JoinSyralorActivity, 0))
            agreementLayout.setOnClickListener(AgreementClickListener(this@JoinSyralorActivity, 1))
        }

        // 이용 약관 레이아웃
        binding.joinAgreementLayout.agreementSecond.run {
            val text = actionButton.text
            // The button text is captured once here; later refreshes restyle this same object and
            // set it back, rather than reading the button again.
            termsAgreementSpannable = SpannableString.valueOf(text)
            checkBox.setOnClickListener(AgreementClickListener(this@JoinSyralorActivity, 2))
            actionButton.setOnClickListener(AgreementClickListener(this@JoinSyralorActivity, 3))
        }

        // 개인정보 수집·이용 동의 레이아웃
        binding.joinAgreementLayout.agreementFifth.run {
            val text = actionButton.text
            privacyAgreementSpannable = SpannableString.valueOf(text)
            checkBox.setOnClickListener(AgreementClickListener(this@JoinSyralorActivity, 4))
            actionButton.setOnClickListener(AgreementClickListener(this@JoinSyralorActivity, 5))
        }

        // 광고성 정보 수신 레이아웃
        binding.joinAgreementLayout.agreementFirst.run {
            val text = actionButton.text
            advertisementAgreementSpannable = SpannableString.valueOf(text)
            checkBox.setOnClickListener(AgreementClickListener(this@JoinSyralorActivity, 6))
            actionButton.setOnClickListener(AgreementClickListener(this@JoinSyralorActivity, 7))
        }

        // 인증화면으로 이동 버튼
        binding.joinButton.setSafeOnClickListener {
            // The URL comes from the data that onPreCreateView parsed; if that value is absent,
            // the extra holds null.
            val intent = Intent(this@JoinSyralorActivity, WebViewActivity::class.java).apply {
                putExtra("KEY_URL", viewModel.errorMessage.value?.url)
                putExtra("KEY_NATIVE_HEADER_SUPPORTED", 2)
                putExtra("KEY_OPEN_STYLE", 2)
            }
            // The result comes back to certificationLauncher; the tracking event is logged when
            // the launch is requested, not after the check succeeds.
            certificationLauncher.launch(intent)
            TrackingManager(this@JoinSyralorActivity).logEvent(null, "sign_up_terms_agreed")
        }

        requestAgreement()
    }

    /**
     * The lambda given to checkNetworkOrShowDialog calls this method again, so a retry repeats the
     * whole network check before fetching.
     */
    private fun requestAgreement() {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestAgreement() }) {
            viewModel.fetchAgreement()
        }
    }

    /**
     * Rebuilds all three spannables from scratch: removing every span of any type first keeps
     * repeated calls from stacking color, underline and click spans on the same text.
     */
    private fun refreshAgreementTexts() {
        termsAgreementSpannable.run {
            getSpans(0, length, Any::class.java).forEach { removeSpan(it) }
        }
        privacyAgreementSpannable.run {
            getSpans(0, length, Any::class.java).forEach { removeSpan(it) }
        }
        advertisementAgreementSpannable.run {
            getSpans(0, length, Any::class.java).forEach { removeSpan(it) }
        }

        // Links are added only for URLs that are present and non-empty; each linked row also gets
        // LinkMovementMethod, without which its ClickableSpan would not receive taps.
        viewModel.agreementResult.value?.let { agreementResponse ->
            agreementResponse.soldoutWvUrl?.let { url ->
                if (url.isNotEmpty()) {
                    addHyperLinkSpan(termsAgreementSpannable, getString(R.string.join_agree_soldout), url)
                    agreementResponse.let {
                        binding.joinAgreementLayout.agreementSecond.actionButton.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }

            agreementResponse.privacyWvUrl?.let { url ->
                if (url.isNotEmpty()) {
                    addHyperLinkSpan(privacyAgreementSpannable, getString(R.string.join_agree_privacy), url)
                    agreementResponse.let {
                        binding.joinAgreementLayout.agreementFifth.actionButton.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }

            agreementResponse.marketingWvUrl?.let { url ->
                if (url.isNotEmpty()) {
                    addHyperLinkSpan(advertisementAgreementSpannable, getString(R.string.join_agree_marketing), url)
                    agreementResponse.let {
                        binding.joinAgreementLayout.agreementFirst.actionButton.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }

        // The !! means each flag must already hold a value when this runs, or it throws; the text
        // is set back as SPANNABLE so the spans are shown.
        viewModel.serviceTermsAgreed.value!!.let {
            applyTextColor(termsAgreementSpannable, it)
            binding.joinAgreementLayout.agreementSecond.actionButton.apply {
                // A transparent highlight hides the tint that LinkMovementMethod draws behind a
                // pressed link.
                highlightColor = Color.TRANSPARENT
                setText(termsAgreementSpannable, TextView.BufferType.SPANNABLE)
            }
        }

        viewModel.privacyAgreed.value!!.let {
            applyTextColor(privacyAgreementSpannable, it)
            binding.joinAgreementLayout.agreementFifth.actionButton.apply {
                highlightColor = Color.TRANSPARENT
                setText(privacyAgreementSpannable, TextView.BufferType.SPANNABLE)
            }
        }

        viewModel.adAgreed.value!!.let {
            applyTextColor(advertisementAgreementSpannable, it)
            binding.joinAgreementLayout.agreementFirst.actionButton.apply {
                highlightColor = Color.TRANSPARENT
                setText(advertisementAgreementSpannable, TextView.BufferType.SPANNABLE)
            }
        }
    }

    /**
     * Colors the entire text md_grey_700 when the item is agreed and md_grey_500 when it is not;
     * since refreshAgreementTexts clears spans first, only one color span is present at a time.
     */
    private fun applyTextColor(spannableString: SpannableString, state: Boolean) {
        if (state) {
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.md_grey_700, null)),
                DEFAULT_INDEX,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.md_grey_500, null)),
                DEFAULT_INDEX,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Makes the first occurrence of target an underlined link that opens url in WebViewActivity.
     * If target is missing, indexOf returns -1 and nothing is added. Example: with text "Agree to
     * terms" and target "terms", the span covers offsets 9 to 14.
     */
    private fun addHyperLinkSpan(spannableString: SpannableString, target: String, url: String?) {
        // url이 null인 경우 스팬을 적용하지 않고 리턴
        if (url == null) {
            return
        }
        val spanStart: Int = spannableString.indexOf(target)
        val spanEnd: Int = spanStart + target.length

        if (spanStart >= 0) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    widget.invalidate()
                    val context = this@JoinSyralorActivity
                    val intent = Intent(context, WebViewActivity::class.java).apply {
                        // SINGLE_TOP reuses a WebViewActivity already at the top of the task
                        // instead of stacking another copy, for example on a double tap.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("KEY_URL", url)
                        putExtra("KEY_OPEN_STYLE", 1)
                        putExtra("KEY_NATIVE_HEADER_SUPPORTED", 2)
                    }
                    context.startActivity(intent)
                }
            }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(UnderlineSpan(), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Parses the JSON string extra into SyralorLoginWVResponse and posts its data to errorMessage;
     * any exception, from malformed JSON or from a null result failing the non-null type, finishes
     * the screen.
     */
    override fun onPreCreateView() {
        try {
            val response: SyralorLoginWVResponse = Gson().fromJson(
                intent.getStringExtra("KEY_SYRALOR_LOGIN_WV_RESPONSE"),
                SyralorLoginWVResponse::class.java
            )
            // postValue delivers later on the main thread, so errorMessage may still be empty
            // right after this call.
            viewModel.errorMessage.postValue(response.data)
        } catch (e: Exception) {
            finish()
        }
    }

    override fun observeData() {
        // Only events with a non-null result code reach ResultCodeManager; the second value is
        // passed along as its error data.
        viewModel.errorEvent.observe(this) { pair ->
            pair.first?.let { ResultCodeManager.handleResultCode(it, pair.second, this) }
        }

        viewModel.dialogEvent.observe(this) {
            NetworkManager(this).showErrorDialog { }
        }

        // New agreement data rebuilds the links and colors, then lets the view model recompute
        // whether join is enabled.
        viewModel.agreementResult.observe(this) {
            refreshAgreementTexts()
            viewModel.updateJoinEnabled()
        }

        // Moving focus to the root takes it off any focused control; the all-agreed and
        // join-enabled states are then recomputed from the current flags.
        viewModel.focusEvent.observe(this) {
            binding.root.requestFocus()
            viewModel.run {
                updateAllAgreed()
                updateJoinEnabled()
            }
        }
        // The three agreement flags share this observer body: restyle the row texts, then
        // recompute the all-agreed and join-enabled states.
        viewModel.serviceTermsAgreed.observe(this) {
            binding.root.requestFocus()
            refreshAgreementTexts()
            viewModel.run {
                updateAllAgreed()
                updateJoinEnabled()
            }
        }

        viewModel.privacyAgreed.observe(this) {
            binding.root.requestFocus()
            refreshAgreementTexts()
            viewModel.run {
                updateAllAgreed()
                updateJoinEnabled()
            }
        }

        viewModel.adAgreed.observe(this) {
            binding.root.requestFocus()
            refreshAgreementTexts()
            viewModel.run {
                updateAllAgreed()
                updateJoinEnabled()
            }
        }

        // Runs after a successful join: logs the event, stores "SYRALOR" as the sign-in type, then
        // finishes either right away or after the dialog.
        viewModel.joinCompleted.observe(this) {
            TrackingManager(this).logEvent(null, "completed_Signup_M")
            CommonUtils.saveSignInType(this, "SYRALOR")
            // When refreshToken is null or empty, the screen finishes at once. Otherwise its value
            // is shown as the dialog message, and finishing waits for the positive button.
            if (viewModel.refreshToken.value.isNullOrEmpty()) {
                finishWithLoginResult()
            } else {
                val dialog = CommonDialog.newInstance(
                    description = viewModel.refreshToken.value!!,
                    positive = getString(R.string.dialog_btn_confirm),
                    onPositiveClick = { finishWithLoginResult() }
                )
                // If the dialog cannot be shown because the activity is finishing or destroyed,
                // the screen still finishes with the login result rather than staying open.
                if (dialog.isAdded.not() && !isFinishing && !isDestroyed) {
                    dialog.show(supportFragmentManager, dialog.tag)
                } else {
                    finishWithLoginResult()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasTrackedPageView) {
            TrackingManager(this).trackScreenView("login/join_m", "JoinSyralorActivity")
            hasTrackedPageView = true
        }
    }

    /**
     * Same retry pattern as requestAgreement: a failed network check runs this method again with
     * the same certification response.
     */
    private fun requestJoin(certificationResponse: CertificationWVResponse) {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestJoin(certificationResponse) }) {
            viewModel.requestJoin(DeviceInfo(this), certificationResponse)
        }
    }

    /**
     * Posts LoginStateEvent(true) on the default EventBus, then returns RESULT_OK with the value
     * of signInWebDialog under KEY_LOGIN_WITH_CALLBACK_DATA, so both subscribers and the caller
     * learn of the login.
     */
    private fun finishWithLoginResult() {
        EventBus.getDefault().post(LoginStateEvent(true))
        val resultIntent = Intent().apply {
            putExtra("KEY_LOGIN_WITH_CALLBACK_DATA", viewModel.signInWebDialog.value)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
