/*
 * Shows the second review sheet; its content depends on the boolean passed from the main sheet.
 * onInitialize copies that argument into viewModel.fineBtnSelected, and initView reads it to pick
 * the image and the second button's action, so initView depends on it being set first. When the
 * value is true, the second button opens the app's store page. Otherwise it starts an email
 * inquiry: logged-in users first fetch their account info, and the reply arrives through
 * myInfoEvent. Each path that completes ends in hideBottomSheet, which finishes the activity after
 * the slide-out.
 */
package com.syralor.soldout.ui.screen.review.sub

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.navArgs
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentReviewSubBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.data.utils.ResultCodeManager

internal class ReviewSubFragment : BaseFragment<FragmentReviewSubBinding, ReviewSubViewModel>(
    R.layout.fragment_review_sub,
    ReviewSubViewModel::class
) {
    /**
     * Holds the boolean chosen on the main sheet.
     */
    private val args by navArgs<ReviewSubFragmentArgs>()

    override fun initView() {
        // Only an exact true picks the review banner; false or a null value shows the other image.
        binding.imageView.setImageResource(
            if (viewModel.fineBtnSelected.value == true) R.drawable.banner_review2 else R.drawable.img_update
        )

        binding.secondButton.setSafeOnClickListener {
            if (viewModel.fineBtnSelected.value == true) {
                // Opens the app's Play Store page so the user can leave a review.
                Intent(Intent.ACTION_VIEW).let {
                    it.data = Uri.parse("https://play.google.com/store/apps/details?id=${context?.packageName ?: "com.syralor.soldout"}")
                    // Limits the intent to the Play Store app, so resolveActivity returns null
                    // when that app is missing and the else branch runs.
                    it.setPackage("com.android.vending")
                    context?.run {
                        if (it.resolveActivity(packageManager) != null) {
                            this@ReviewSubFragment.startActivity(it)
                            // The review is marked as written only after the store activity has
                            // been started.
                            PreferenceUtils.putBooleanPreference(this, "IS_REVIEW_WRITTEN", true)
                            hideBottomSheet(this@ReviewSubFragment)
                        } else {
                            hideBottomSheet(this@ReviewSubFragment)
                            CommonUtils.showCommonDialog(this)
                        }
                    }
                }
            } else {
                context?.let {
                    // A logged-in user's sheet stays open until myInfoEvent delivers the account;
                    // without a login, the inquiry is sent at once and the sheet closes.
                    if (PreferenceUtils.getBooleanPreference(it, "IS_LOGIN")) {
                        requestMyInfo(this)
                    } else {
                        CommonUtils.sendEmailInquiry(6, it)
                        hideBottomSheet(this@ReviewSubFragment)
                    }
                } ?: hideBottomSheet(this@ReviewSubFragment)
            }
        }
        binding.firstButton.setSafeOnClickListener { hideBottomSheet(this@ReviewSubFragment) }

        binding.contentLayout.visibility = View.VISIBLE
        val showAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_show_bottom_sheet)
        binding.contentLayout.startAnimation(showAnimation)
    }

    override fun onInitialize() {
        viewModel.fineBtnSelected.value = args.isFineBtnSelected
    }

    override fun observeData() {
        // Network errors show a dialog with an empty action, and the sheet stays open.
        viewModel.dialogEvent.observe(this) {
            context?.let {
                NetworkManager(it).showErrorDialog {}
            }
        }
        viewModel.errorEvent.observe(this) { pair ->
            context?.run {
                // Error pairs with a null first value are ignored.
                pair.first?.let { ResultCodeManager.handleResultCode(it, pair.second, this) }
            }
        }
        viewModel.myInfoEvent.observe(this) { account ->
            context?.let { CommonUtils.sendEmailInquiry(4, it, account?.customerId.orEmpty()) }
            // The sheet closes whether or not an account came back.
            hideBottomSheet(this@ReviewSubFragment)
        }
    }

    companion object {
        private fun requestMyInfo(fragment: ReviewSubFragment) {
            fragment.context?.let {
                val networkManager = NetworkManager(it)
                // The retry lambda runs the whole check again, so the request is made only once
                // the network check passes.
                if (networkManager.checkNetworkOrShowDialog { requestMyInfo(fragment) }) {
                    fragment.viewModel.requestMyInfo()
                }
            }
        }

        /**
         * Unlike the main sheet's version, this one takes no choice and always finishes the
         * activity when the slide-out ends.
         */
        private fun hideBottomSheet(fragment: ReviewSubFragment) {
            val hideAnimation: Animation = AnimationUtils.loadAnimation(fragment.context, R.anim.anim_hide_bottom_sheet)
            hideAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    fragment.activity?.finish()
                }
                override fun onAnimationRepeat(p0: Animation?) {}
            })
            fragment.binding.contentLayout.startAnimation(hideAnimation)
            fragment.binding.contentLayout.visibility = View.GONE
        }
    }
}
