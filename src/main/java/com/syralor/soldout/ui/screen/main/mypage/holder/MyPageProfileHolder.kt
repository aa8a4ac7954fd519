/*
 * Binds the profile header row of the my-page list: a rolling point counter, a Lottie badge
 * animation and several tappable areas. The constructor wires every click and animation listener
 * once. Each bind stores the row data in profileData, and the listeners read that field when they
 * fire, so they act on the most recently bound row. Point text rolls digit by digit only for real
 * values; placeholders appear at once. updateProfileState can also be called on its own to toggle
 * the badge without a full rebind.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import android.animation.Animator
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypageProfileBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.yy.mobile.rollingtextview.strategy.NormalAnimationStrategy
import com.yy.mobile.rollingtextview.strategy.Strategy

class MyPageProfileHolder(
    override val binding: ItemMypageProfileBinding,
    listener: MyPageAdapter.MyPageClickListener?,
    requestManager: RequestManager
) : MyPageBaseHolder<MyPageBaseData>(binding, listener, requestManager) {
    /**
     * Set by bind and null until the first bind. While it is null, the listeners fall back to the
     * first frame, a null deep link and an empty coupon count.
     */
    var profileData: MyPageProfileData? = null

    init {
        val pointView = binding.pointLayout.pointView
        pointView.setText("", false)
        pointView.setAnimationDuration(500)
        // Digits are given an order so they roll through neighbouring values, e.g. 3 to 7 passes
        // through 4, 5 and 6.
        pointView.addCharOrder("0123456789")
        pointView.setAnimationInterpolator(AccelerateDecelerateInterpolator())

        val lottieView = binding.animationView
        // After a play ends or is cancelled, the frame is parked on the last frame when the badge
        // is on and on the first frame otherwise, so the icon never stays mid-animation.
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Each play starts from the first frame.
                lottieView.setFrame(lottieView.minFrame.toInt())
            }

            override fun onAnimationEnd(animation: Animator) {
                lottieView.setFrame(
                    if (profileData?.isBadgeEnabled == true)
                        lottieView.maxFrame.toInt()
                    else
                        lottieView.minFrame.toInt()
                )
            }

            override fun onAnimationCancel(animation: Animator) {
                lottieView.setFrame(
                    if (profileData?.isBadgeEnabled == true)
                        lottieView.maxFrame.toInt()
                    else
                        lottieView.minFrame.toInt()
                )
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        binding.secondaryImage.setSafeOnClickListener {
            TrackingManager(context)
                .trackButtonClick(
                    "CLICK_Mypage_button",
                    context.getString(R.string.button_name_settings)
                )
            // settingDeeplink is null until the first bind.
            DeepLinkManager.handleDeepLink(
                context,
                profileData?.settingDeeplink,
                null
            )
        }
        binding.pointLayout.root.setSafeOnClickListener {
            listener?.onPointClick()
        }
        binding.profileLayout.cardView.setSafeOnClickListener {
            listener?.onProfileClick()
        }
        binding.profileLayout.subtitleView.setSafeOnClickListener {
            listener?.onAccountClick()
        }
        binding.couponLayout.root.setSafeOnClickListener {
            listener?.onCouponClick(profileData?.couponCount ?: "")
        }
        lottieView.setSafeOnClickListener {
            listener?.onNotificationClick()
        }

        binding.profileLayout.nameView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bind(data: MyPageBaseData) {
        super.bind(data)
        // Throws ClassCastException if the adapter hands this holder any other data type.
        profileData = data as MyPageProfileData

        val point = data.point
        val pointView = binding.pointLayout.pointView

        val baseTextSize = 14f

        pointView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (data.isLoggedIn) 18f else baseTextSize)

        // Seeds the view with just the P suffix, without animating, so the roll that follows
        // starts from it. For example, "1,200P" rolls from "P" to "1,200P", while "-" starts from
        // empty.
        val iconText = if (!point.isNullOrEmpty() && point.last() == 'P') "P" else ""
        pointView.setText(iconText, false)

        // Null, empty, a dash or the blank placeholder are shown without rolling.
        val isAnimated = !point.isNullOrEmpty() &&
                point != "-" &&
                point != pointView.context.getString(R.string.text_blank_value)

        pointView.setCharStrategy(
            if (isAnimated) NormalAnimationStrategy() else Strategy.NoAnimation()
        )

        // A null point is shown as the blank placeholder.
        pointView.setText(
            point ?: pointView.context.getString(R.string.text_blank_value),
            true
        )

        updateProfileState(data.isBadgeEnabled)
    }

    /**
     * Enabling plays the animation, which the listener then parks on its last frame. Disabling
     * jumps straight to the first frame, and primaryImage is hidden.
     */
    fun updateProfileState(isBadgeEnabled: Boolean) {
        if (isBadgeEnabled) {
            binding.animationView.playAnimation()
        } else {
            binding.animationView.setFrame(binding.animationView.minFrame.toInt())
        }
        binding.primaryImage.visibility = if (isBadgeEnabled) View.VISIBLE else View.GONE
    }
}
