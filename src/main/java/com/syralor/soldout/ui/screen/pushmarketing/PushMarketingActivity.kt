/*
 * Shows a push-marketing consent popup. On creation it checks the network, shows a loading
 * indicator and asks the view model for banners; when bannerEvent fires, the content is revealed
 * with a bounce animation. The cancel and confirm buttons send the user's choice through
 * requestPushSetting. A reply on messageEvent sets RESULT_OK and finishes, while dialog and error
 * events finish without setting a result. Every observer dismisses the loading indicator that each
 * request showed.
 */
package com.syralor.soldout.ui.screen.pushmarketing

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityPushMarketingBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setupWindow

class PushMarketingActivity : BaseActivity<ActivityPushMarketingBinding, PushMarketingViewModel>(
    layoutId = R.layout.activity_push_marketing,
    viewModelClass = PushMarketingViewModel::class
) {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animation resources turn off the opening transition; finish does the same for
        // closing.
        overridePendingTransition(0, 0)
        setupWindow(null)
        requestBannerPopup()
    }

    override fun onDataReady() {
        with(viewModel) {
            dialogEvent.observe(this@PushMarketingActivity) {
                dismissLoading()
                finish()
            }
            bannerEvent.observe(this@PushMarketingActivity) {
                dismissLoading()
                binding.contentLayout.visibility = View.VISIBLE
                val anim = AnimationUtils.loadAnimation(this@PushMarketingActivity, R.anim.bounce_anim)
                binding.contentLayout.startAnimation(anim)
            }
            messageEvent.observe(this@PushMarketingActivity) {
                when {
                    // An empty message skips the toast but still returns RESULT_OK below.
                    it.toString().isEmpty() -> {
                    }
                    else -> showCustomToast(it.toString())
                }
                dismissLoading()

                setResult(Activity.RESULT_OK)
                finish()
            }
            errorEvent.observe(this@PushMarketingActivity) {
                dismissLoading()
                finish()
            }
        }
    }

    fun initView() {}

    override fun onCreated() {
        with(binding) {
            cancelButton.setSafeOnClickListener { requestPushSetting(false) }
            confirmButton.setSafeOnClickListener { requestPushSetting(true) }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * isAgree is true for the confirm button and false for cancel.
     */
    private fun requestPushSetting(isAgree: Boolean) {
        // The check returns a Boolean, and only true lets the request run. The lambda passed in
        // calls this same method again with the same choice.
        NetworkManager(this).checkNetworkOrShowDialog {
            requestPushSetting(isAgree)
        }.takeIf { it }?.also {
            showLoading()
            viewModel.requestPushSetting(isAgree)
        }
    }

    /**
     * The same network-check pattern as requestPushSetting, asking for banners of type
     * PUSH_MARKETING.
     */
    fun requestBannerPopup() {
        NetworkManager(this).checkNetworkOrShowDialog {
            requestBannerPopup()
        }.takeIf { it }?.also {
            showLoading()
            viewModel.requestBannerPopup("PUSH_MARKETING")
        }
    }
}
