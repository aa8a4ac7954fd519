/*
 * Shows one popup banner passed in through the launching Intent. It slides the banner up once the
 * image has loaded and slides it down before closing. The response is stored in the view model's
 * bannerData, and the banner getter reads its first item, so onPreCreateView must run before
 * onCreated or the activity finishes at once. Tapping the image returns the banner's deep link as
 * an OK result, and the other taps only close. Every close path goes through hideBottomSheet.
 */
package com.syralor.soldout.ui.screen.main.home.popupbanner

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityHomePopupBannerBinding
import com.syralor.soldout.domain.model.common.InitPopupBannerItem
import com.syralor.soldout.domain.model.common.InitPopupBannerResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePopupBannerActivity :
    BaseActivity<ActivityHomePopupBannerBinding, HomePopupBannerViewModel>(
        R.layout.activity_home_popup_banner,
        HomePopupBannerViewModel::class
    ) {

        companion object

    /** The banner shown: the first of the response's list. */
    private val banner: InitPopupBannerItem?
        get() = viewModel.bannerData.value?.list?.firstOrNull()

    /**
     * Banner id and title are added only when a banner exists, and each value is turned into a
     * String, with nulls kept as null.
     */
    private fun trackButtonClick(buttonName: String) {
        val attrs = hashMapOf<String, Any?>(
            "button_name" to buttonName
        )
        banner?.let {
            attrs["banner_id"] = it.id.toString()
            attrs["banner_name"] = it.title
        }

        TrackingManager(this).logEventWithParams(
            "CLICK_Popup_banner",
            HashMap(attrs.mapValues { it.value?.toString() })
        )
    }

    /**
     * The back-key handler also reads this animation, checking hasStarted so that a close already
     * under way is not started again.
     */
    private var hideAnimation: Animation? = null
    /**
     * The activity finishes only in onAnimationEnd, so the banner slides out first. If the
     * activity is already finishing or destroyed, no animation runs and finish is called directly.
     */
    private fun hideBottomSheet() {
        if (hideAnimation == null) {
            hideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom)
        }
        hideAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                finish()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        if (!isFinishing && !isDestroyed) {
            viewDataBinding.rootLayout.startAnimation(hideAnimation)
            viewDataBinding.rootLayout.visibility = View.GONE
        }else{
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 turns off the system exit transition, so only the slide-out is seen.
        overridePendingTransition(0, 0)
    }

    override fun onPreCreateView() {
        viewModel.bannerData.value = intent.getParcelableExtraCompat("KEY_HOME_POPUP_BANNER_DATA", InitPopupBannerResponse::class.java)
    }

    override fun onCreated() {
        with(viewDataBinding) {
        // A null response or an empty list leaves nothing to show, so the activity closes before
        // any view is wired.
        val bannerData = banner ?: run {
            finish()
            return

        }

        bannerImage.setSafeOnClickListener {
            trackButtonClick(getString(R.string.skeleton_tracking_name_banner))

            // The result, which may hold a null deep link, is set before hiding so that it is in
            // place when finish runs.
            val returnIntent = Intent()
            val deepLink = banner?.deepLink
            this@HomePopupBannerActivity.let{
                returnIntent.putExtra(
                    "KEY_HOME_POPUP_BANNER_RETURN_DEEP_LINK",
                    deepLink
                )
                setResult(Activity.RESULT_OK, returnIntent)
                hideBottomSheet()
            }
        }

        titleText.setSafeOnClickListener {
            trackButtonClick(getString(R.string.skeleton_tracking_name_close_day))
            // Saves the current time and sets SHOW_POPUP_BANNER to false before closing.
            getSharedPreferences("Soldout", MODE_PRIVATE).edit()
                .putLong("TIME_SET_POPUP_BANNER", System.currentTimeMillis())
                .apply()
            PreferenceUtils.putBooleanPreference(this@HomePopupBannerActivity,
                "SHOW_POPUP_BANNER", false)
            hideBottomSheet()
        }
        bodyText.setSafeOnClickListener {
            trackButtonClick(getString(R.string.skeleton_tracking_name_close))
            hideBottomSheet()
        }

        // Loaded again here so that hasStarted stays false until a close begins.
        hideAnimation = AnimationUtils.loadAnimation(this@HomePopupBannerActivity, R.anim.slide_out_to_bottom)

        Glide.with(this@HomePopupBannerActivity)
            .asDrawable()
            .load(bannerData.image?.fullPath)
            .placeholder(R.drawable.placeholder_detail_32x32)
            .error(R.drawable.placeholder_detail_32x32)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide still apply the error drawable while the activity
                // closes.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    finish()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The root becomes visible only once the image is ready. Returning false lets
                    // Glide set the drawable into bannerImage.
                    rootLayout.visibility = View.VISIBLE
                    val entryAnimation = AnimationUtils.loadAnimation(this@HomePopupBannerActivity, R.anim.slide_in_from_bottom)
                    rootLayout.startAnimation(entryAnimation)
                    return false
                }
            })
            .into(bannerImage)
        }
    }

    override fun onDataReady() {
        // Result codes go to ResultCodeManager only when the pair's first value is non-null.
        viewModel.errorEvent.observe(this) { pair ->
            pair.first?.let { resultCode ->
                ResultCodeManager.handleResultCode(
                    code = resultCode,
                    data = pair.second,
                    context = this,
                )
            }
        }

        viewModel.networkErrorEvent.observe(this) {
            NetworkManager(this).showErrorDialog {
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A color of 0 is fully transparent. The enter transition is switched off, like the exit
        // transition in finish.
        window.statusBarColor = 0
        overridePendingTransition(0, 0)
        addBackKeyCallback(this) {
            if (!(hideAnimation?.hasStarted() ?: false)) {
                hideBottomSheet()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a view event on every resume. With no banner, the id falls back to 0 and the name
        // is null.
        val (bannerIdd, bannerName) = with(banner) {
            Pair(this?.id ?: 0, this?.title)
        }
        val trackingAttrs: HashMap<String, String?> = hashMapOf()
        trackingAttrs.put("banner_id", bannerIdd.toString())

        trackingAttrs.put("banner_name", bannerName)
        TrackingManager(this).logEventWithParams(
            "VIEW_Popup_banner",
            trackingAttrs
        )
    }
}
