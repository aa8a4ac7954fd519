/*
 * Shows a single image banner and routes taps on it to a coupon code or a deep link. bind saves
 * the data in planData and resizes the image view from fresh copies of defaultImageParams, which
 * is captured once at construction time. A click with a non-empty coupon code goes only to
 * listener.onUrlClick. Any other click reaches DeepLinkManager, and logging happens only when the
 * deep link is non-empty.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePlanTypeImageBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanImageData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePlanTypeImageHolder(
    override val binding: ItemHomePlanTypeImageBinding,
    private val tabName: String,
    private val listener: HomeGnbExhibitAdapter.ItemListener
) : BaseViewHolder<HomeBaseData>(binding) {

    /**
     * This stays null until the first bind, so taps that come before it do nothing.
     */
    private var planData: HomePlanImageData? = null

    // Copy of the image's params from the layout, kept so every bind starts from its constraints.
    private val defaultImageParams = ConstraintLayout.LayoutParams(
        binding.image.layoutParams as ConstraintLayout.LayoutParams
    )

    init {
        setSafeOnClickListener({
            planData?.let {
                val bannerData = it.imageData
                // An empty code is treated the same as a missing code, so that click goes down the
                // deep link path instead.
                val couponVoucherCode = bannerData.couponVoucherCode?.takeIf { code -> code.isNotEmpty() }

                when {
                    // The coupon path does no logging and skips DeepLinkManager entirely.
                    couponVoucherCode != null -> {
                        // 쿠폰 코드가 있는 경우에는 리스너로 처리
                        listener.onUrlClick(couponVoucherCode)
                    }
                    // A null or empty deep link skips all logging, but the deep link handler below
                    // is still called for it.
                    !bannerData.deepLink.isNullOrEmpty() -> {
                        // 딥링크를 핸들링할때 로깅을 위해서 타입을 사용
                        when (it.sectionType) {
                            // Plan image banners log the plan id and title.
                            HomeCode.HOME_PLAN_IMAGE -> {
                                val params = hashMapOf<String, String?>(
                                    "banner_id" to it.planId.toString(),
                                    "banner_name" to it.planTitle
                                )
                                TrackingManager(context).logEventWithParams("home_event_benefit_banner_clicked", params)
                            }
                            // Company image and footer banners log the banner's own id and its
                            // index. Other section types log no tracking event here but still
                            // reach the Amplitude log.
                            HomeCode.HOME_COMPANY_PLAN_IMAGE, HomeCode.HOME_COMPANY_PLAN_FOOTER -> {
                                val params = hashMapOf<String, String?>(
                                    "banner_id" to bannerData.id.toString(),
                                    "banner_index" to bannerData.bannerIndex.toString()
                                )
                                TrackingManager(context).logEventWithParams("home_event_benefit_banner_clicked", params)
                            }
                            else -> {}
                        }
                        // This Amplitude event is logged for every section type that reaches this
                        // branch.
                        val amplitudeLog = mutableMapOf(
                            "screen_name" to "home_main",
                            "tab_name" to tabName,
                            "item" to "banner",
                            "item_type" to "list_banner",
                            "item_name" to it.planTitle
                        )
                        // Amplitude 로깅
                        AmplitudeManager.logClickEvent(amplitudeLog)
                    }
                }

                // 쿠폰이 없는 경우는 공용으로 딥링크 핸들러 처리
                if (couponVoucherCode == null) {
                    // This runs for every click without a coupon code, even when the deep link is
                    // null or empty.
                    DeepLinkManager.handleDeepLink(context, bannerData.deepLink, null)
                }

            }
        }, binding.image)
    }

    override fun bind(data: HomeBaseData) {
        super.bind(data)

        val planTypeData = data as HomePlanImageData
        planData = planTypeData
        val imageData = planTypeData.imageData


        with(binding) {
            // Both dimensions must be positive. For example, 1080×540 gives the ratio "1080:540",
            // and Glide is told to load exactly 1080×540 pixels. A zero or negative value in
            // either dimension takes the else branch.
            if (imageData.width > 0 && imageData.height > 0) {
                // Starts from the layout's own params so constraints and sizing are kept.
                val params = ConstraintLayout.LayoutParams(defaultImageParams)
                params.dimensionRatio = "${imageData.width}:${imageData.height}"
                image.layoutParams = params
                Glide.with(root).load(imageData.fullPath)
                    .placeholder(R.drawable.default_skeleton_background)
                    .error(R.drawable.default_skeleton_background)
                    .override(imageData.width, imageData.height)
                    .into(image)
            } else {
                // 이미지 크기 정보가 없는 경우 기본값 설정
                val params = ConstraintLayout.LayoutParams(defaultImageParams)
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Clearing the ratio also drops any dimensionRatio left by an earlier bind of
                // this recycled holder.
                params.dimensionRatio = null
                image.layoutParams = params
                // There is no override here, so Glide sizes the image to the view.
                Glide.with(root).load(imageData.fullPath)
                    .placeholder(R.drawable.default_skeleton_background)
                    .error(R.drawable.default_skeleton_background)
                    .into(image)
            }
        }
    }

    fun getViewDataBinding(): ViewDataBinding = binding
}
