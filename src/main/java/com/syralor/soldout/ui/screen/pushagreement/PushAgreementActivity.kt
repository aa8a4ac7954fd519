/*
 * Shows the push-consent screen: it reads the launch extras, fills the layout from the push banner
 * response, loads the banner image and slides in the two answer buttons. Each button logs a
 * tracking event, then asks the view model to save the choice once a network check passes. That
 * check can retry the same call from its dialog. When the view model posts agreementResult, the
 * screen opens MainActivity with the deep link and banner extras it received and closes itself.
 * Both the entry and the exit animations are turned off.
 */
package com.syralor.soldout.ui.screen.pushagreement

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityPushAgreementBinding
import com.syralor.soldout.domain.model.common.InitJoinBannerResponse
import com.syralor.soldout.domain.model.common.InitPopupBannerResponse
import com.syralor.soldout.domain.model.common.InitPushBannerResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setupWindow

/**
 * 푸시 수신동의 화면
 */
class PushAgreementActivity : BaseActivity<ActivityPushAgreementBinding, PushAgreementViewModel>(R.layout.activity_push_agreement, PushAgreementViewModel::class) {

    // 전달받은 파라미터
    private var deepLink: String? = null
    /**
     * Kept only to be handed on to MainActivity; it stays null when the extra is absent, and is
     * then not forwarded.
     */
    private var joinBannerResponse: InitJoinBannerResponse? = null
    private var popupBannerResponse: InitPopupBannerResponse? = null

    /**
     * Read without a hasExtra check, so it is null when the extra is missing; every later use of
     * it is null-safe.
     */
    private var pushBannerResponse: InitPushBannerResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero for both resource ids turns off the open animation, matching the one turned off in
        // finish.
        overridePendingTransition(0, 0)
        setupWindow(null)
    }

    override fun onCreated() {
        if (intent.hasExtra("KEY_DEEP_LINK")) {
            deepLink = intent.getStringExtra("KEY_DEEP_LINK")
        }
        if (intent.hasExtra("KEY_JOIN_BANNER_RESPONSE")) {
            joinBannerResponse = intent.getParcelableExtraCompat("KEY_JOIN_BANNER_RESPONSE", InitJoinBannerResponse::class.java)
        }
        if (intent.hasExtra("KEY_POPUP_BANNER_RESPONSE")) {
            popupBannerResponse = intent.getParcelableExtraCompat("KEY_POPUP_BANNER_RESPONSE", InitPopupBannerResponse::class.java)
        }
        pushBannerResponse = intent.getParcelableExtraCompat("KEY_PUSH_BANNER_RESPONSE", InitPushBannerResponse::class.java)

        // 위젯 값이 0인 경우에만 false
        viewModel.showPopup.value = pushBannerResponse?.nightPushWidget?.getDefaultValue() != 0
    }

    override fun onDataReady() {
        binding.pushBannerResponse = pushBannerResponse

        // 배너 이미지
        val bannerUrl = pushBannerResponse?.imagePath
        // The image is requested at 360 x 120 dp converted to pixels; the listener only toggles
        // visibility and does not replace Glide's own handling.
        Glide.with(this).asDrawable()
            .load(bannerUrl)
            .placeholder(android.R.color.transparent)
            .error(R.drawable.launcher_logo)
            .override(360.dpToPx(), 120.dpToPx()).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    // Both the image and the progress indicator are hidden. Returning false still
                    // lets Glide apply the error drawable, but the view is already gone.
                    binding.imageView.visibility = View.GONE
                    binding.progressIndicator.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The image is shown and the indicator hidden; returning false lets Glide set
                    // the drawable into the view as usual.
                    binding.imageView.visibility = View.VISIBLE
                    binding.progressIndicator.visibility = View.GONE
                    return false
                }
            }).into(binding.imageView)

        // 버튼 노출
        binding.bottomLayout.visibility = View.VISIBLE

        // 하단 버튼 영역 slide animation
        val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_bottom)
        // The layout is made visible first, so the slide-in animation runs on a shown view.
        binding.bottomLayout.startAnimation(slideAnimation)

        binding.secondaryButton.setSafeOnClickListener {
            // 트래킹
            trackButtonClick(pushBannerResponse?.okButton?.name)
            // The OK button's name is tracked. The second flag falls back to true when showPopup
            // holds no value.
            requestPushAgreed(true, viewModel.showPopup.value ?: true)
        }

        binding.primaryButton.setSafeOnClickListener {
            // 트래킹
            trackButtonClick(pushBannerResponse?.cancelButton?.name)
            // Cancel sends false for both flags, whatever showPopup holds.
            requestPushAgreed(false, false)
        }
    }

    override fun observeData() {
        // The result code is handled only when pair.first is non-null, and pair.second is passed
        // along with it.
        viewModel.errorEvent.observe(this) { pair ->
            dismissLoading()
            pair.first?.let {
                ResultCodeManager.handleResultCode(it, pair.second, this) }
        }
        viewModel.networkErrorEvent.observe(this) {
            dismissLoading()
            // The dialog is given an empty action, so closing it does nothing more here.
            NetworkManager(this).showErrorDialog { }
        }
        viewModel.agreementResult.observe(this) {
            // An empty message is what the view model posts when the response has no pushMsg; in
            // that case no toast is shown.
            if (it.isNotEmpty())
                showCustomToast(it)

            dismissLoading()

            startActivity(Intent(this, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes
                // what sits above it, instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                if (!deepLink.isNullOrEmpty()) {
                    putExtra("KEY_DEEP_LINK", deepLink)
                }
                joinBannerResponse?.let {
                    putExtra("KEY_JOIN_BANNER_RESPONSE", joinBannerResponse)
                }
                popupBannerResponse?.let {
                    putExtra("KEY_POPUP_BANNER_RESPONSE", popupBannerResponse)
                }
            })

            // The screen closes right after starting MainActivity, so back navigation does not
            // return to it.
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the close animation is suppressed as well.
        overridePendingTransition(0, 0)
    }

    /**
     * 버튼 클릭에 대한 트래킹
     */
    private fun trackButtonClick(buttonName: String?) {
        // night_push is "F" only at night with the box unchecked. Night is hours 21–23 and 0–7.
        // For example, 22:00 unchecked gives "F", while 10:00 gives "T" whether or not the box is
        // checked.
        TrackingManager(this).logEventWithParams("push_receive_popup_checked", hashMapOf<String, String?>().apply {
            put("night_push", if (isNightTime() && !binding.agreeCheckBox.isChecked) "F" else "T")
            put("button_name", buttonName)
        })
    }

    /**
     * 푸시 수신동의 API 호출
     */
    private fun requestPushAgreed(
        receiveInfoAgreedBlocked: Boolean,
        receiveAdInfoAgreedBlocked: Boolean
    ) {
        // When offline, the dialog gets a lambda that repeats this call with the same two flags,
        // and nothing is sent now.
        if (!NetworkManager(this).checkNetworkOrShowDialog {
                requestPushAgreed(
                    receiveInfoAgreedBlocked,
                    receiveAdInfoAgreedBlocked
                )
            }) {
            return
        }

        // The flag is cleared before the request is sent, so it stays cleared even if the request
        // later fails.
        UserInfoManager.starting_session_completed = false

        viewModel.requestPushAgreed(
            DeviceInfo(this),
            receiveInfoAgreedBlocked,
            receiveAdInfoAgreedBlocked
        )
    }

    /** Night time for push consent: 21:00 until 08:00 the next morning. */
    private fun isNightTime(): Boolean =
        java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY).let { it >= 21 || it < 8 }

    companion object
}
