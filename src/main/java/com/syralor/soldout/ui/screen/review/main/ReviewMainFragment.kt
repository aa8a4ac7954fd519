/*
 * Shows the first sheet of the review prompt and hands the user's choice to the sub screen. Each
 * time the view is set up, it records that the prompt was shown by raising a stored counter and
 * saving the current time. It then slides the sheet in. Either button slides the sheet out, and
 * once that animation ends, navigation carries a boolean to ReviewSubFragment. A null choice would
 * instead finish the hosting activity.
 */
package com.syralor.soldout.ui.screen.review.main

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentReviewMainBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.setSafeOnClickListener

internal class ReviewMainFragment : BaseFragment<FragmentReviewMainBinding, ReviewMainViewModel>(
    R.layout.fragment_review_main,
    ReviewMainViewModel::class
) {
    override fun initView() {
        context?.let {
            // Marks one more display of the prompt: the stored count goes up by one and the time
            // is saved in milliseconds since the epoch, so two displays raise the count by two.
            PreferenceUtils.putIntPreference(it, "REVIEW_POPUP_COUNT", PreferenceUtils.getIntPreference(it, "REVIEW_POPUP_COUNT") + 1)
            PreferenceUtils.putLongPreference(it, "LAST_REVIEW_POPUP_DATE", System.currentTimeMillis())
        }

        // The first button sends true and the second sends false; the sub screen turns this value
        // into its image and its second-button action.
        binding.firstButton.setSafeOnClickListener { hideBottomSheet(this@ReviewMainFragment, true) }
        binding.secondButton.setSafeOnClickListener { hideBottomSheet(this@ReviewMainFragment, false) }

        binding.contentLayout.visibility = View.VISIBLE
        // The sheet is made visible before the slide-in starts, because an animation on a hidden
        // view would not be seen.
        val showAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_show_bottom_sheet)
        binding.contentLayout.startAnimation(showAnimation)
    }

    override fun onInitialize() {
    }

    override fun observeData() {
    }

    companion object {
        // After the hide animation, a made choice is passed on to the sub screen; no choice closes the activity.
        fun hideBottomSheet(fragment: ReviewMainFragment, isFineBtnSelected: Boolean?) {
            val hideAnimation: Animation = AnimationUtils.loadAnimation(fragment.context, R.anim.anim_hide_bottom_sheet)
            hideAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    // Navigation waits for onAnimationEnd so the sheet finishes sliding out before
                    // the destination changes.
                    isFineBtnSelected?.let { fragment.findNavController().navigate(ReviewMainFragmentDirections.actionReviewMainToSub(it)) }
                        ?: fragment.activity?.finish()
                }
                override fun onAnimationRepeat(p0: Animation?) {}
            })
            fragment.binding.contentLayout.startAnimation(hideAnimation)
            fragment.binding.contentLayout.visibility = View.GONE
        }
    }
}
