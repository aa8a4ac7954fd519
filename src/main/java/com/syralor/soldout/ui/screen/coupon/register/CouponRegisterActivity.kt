/*
 * Screen where the user enters a coupon code to register it, with a notice list that is loaded
 * when the screen opens. onCreated wires the input field, the list and the register button, then
 * calls requestBasicInfo, which hides the content behind a shimmer and asks the view model for
 * data. onDataReady observes the view model's events: dialogEvent, errorEvent and dismissEvent
 * each end the shimmer through stopShimmer. Registration goes through requestRegisterCoupon, which
 * shows a loading indicator that the success, error and dialog events dismiss. The entered code is
 * kept in titleLiveData, which the field, the button tint and both register triggers share.
 */
package com.syralor.soldout.ui.screen.coupon.register

import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityCouponRegisterBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.coupon.register.adapter.CouponRegisterAdapter
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

class CouponRegisterActivity : BaseActivity<ActivityCouponRegisterBinding, CouponRegisterViewModel>(
    R.layout.activity_coupon_register, CouponRegisterViewModel::class, false, false, true
) {

    override fun onPreCreateView() {
    }

    override fun onCreated() {

        // 뒤로가기
        viewDataBinding.layoutIncBack.backButton.setSafeOnClickListener {
            forceLogout()
        }

        // Ties the field's text to titleLiveData, which both register triggers and the button tint
        // read.
        viewDataBinding.searchView.bindSearchText(this, viewModel.titleLiveData)
        viewDataBinding.searchView.run {
            setImeOption(EditorInfo.IME_ACTION_DONE)
            setClearClickListener {
                viewModel.titleLiveData.value = ""
                viewDataBinding.searchView.clearFocusDelayed()
            }
            setSearchClickListener {
                // The keyboard action registers only when a code is present; empty input does
                // nothing here, while the button shows a dialog instead.
                if (viewModel.titleLiveData.value.isNullOrEmpty().not()) {
                    requestRegisterCoupon(this@CouponRegisterActivity)
                }
            }
            setFocusChangedListener { focused ->
                if (focused) {
                    showKeyboard()
                }
            }
            addTextChangedListener {
                // isLoading acts as a change signal here: its observer picks the tint from
                // titleLiveData, not from this Boolean.
                viewModel.isLoading.value = it.isNullOrEmpty().not()
            }
        }

        viewDataBinding.rvList.also {
            it.setHasFixedSize(true)
            // With no item animator, each submitList swaps rows in place without animation.
            it.itemAnimator = null
            it.adapter = CouponRegisterAdapter(CouponRegisterAdapter.DiffCallback())
        }

        viewDataBinding.btnClear.setSafeOnClickListener {
            // An empty code opens a prompt dialog instead of sending a request; confirming it
            // clears the field's focus.
            if (viewModel.titleLiveData.value.isNullOrEmpty()) {
                val dialog = CommonDialog.newInstance(
                    title = getString(R.string.message_insert_coupon),
                    positive = getString(R.string.confirm),
                    onPositiveClick = {
                        viewDataBinding.searchView.clearFocusDelayed()
                    }
                )
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, dialog.tag)
                }
            } else {
                requestRegisterCoupon(this)
            }
        }

        requestBasicInfo()
    }

    override fun onResume() {
        super.onResume()

        TrackingManager(this).run {
            trackScreenView("my/coupon_list/add_voucher", "CouponRegisterActivity")
        }
    }

    override fun onDataReady() {

        // Generic failure: end the shimmer and loading, hide the keyboard, then show the shared
        // network error dialog.
        viewModel.dialogEvent.observe(this) {
            stopShimmer(this)
            hideKeyboardFromActivity()
            dismissLoading()

            NetworkManager(this).showErrorDialog() {}
        }

        viewModel.errorEvent.observe(this) { pair ->
            stopShimmer(this)
            hideKeyboardFromActivity()
            dismissLoading()

            // The result code is handled only when it is non-null; pair.second is passed along
            // with it.
            pair.first?.also { resultCode ->
                ResultCodeManager.handleResultCode(
                    resultCode, pair.second, this
                )
            }
        }

        viewModel.dismissEvent.observe(this) {

            // The safe cast means a missing or different adapter skips the update, and
            // toMutableList hands the adapter a fresh list to diff.
            with(viewDataBinding.rvList.adapter as? CouponRegisterAdapter) {
                this?.submitList(viewModel.noticeItems.value?.toMutableList())
            }
            // The list stays hidden when the notices are null or empty.
            viewDataBinding.rvList.isVisible = viewModel.noticeItems.value?.isNotEmpty() == true

            stopShimmer(this)
            viewDataBinding.searchView.clearFocusDelayed()
        }

        viewModel.isLoading.observe(this) {
            // An empty code gives the disabled tint, and any text gives color_primary.
            viewDataBinding.btnClear.backgroundTintList = ContextCompat.getColorStateList(
                this,
                if (viewModel.titleLiveData.value.isNullOrEmpty())
                    R.color.disabled
                else
                    R.color.color_primary
            )
        }

        viewModel.couponRegisteredEvent.observe(this) {
            // RESULT_OK lets the calling screen know that a coupon was added, even when no message
            // follows.
            setResult(RESULT_OK)
            viewModel.titleLiveData.value = ""
            dismissLoading()

            // The confirmation dialog appears only when the event carries a non-empty message.
            if (it.isNotEmpty()) {
                val dialog = CommonDialog.newInstance(
                    title = it,
                    positive = getString(R.string.confirm)
                )
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, dialog.tag)
                }
            }
        }
    }

    // 쿠폰 등록 화면 정보 요청
    private fun requestBasicInfo() {
        // The request proceeds only when the check returns true, and the method passes itself as
        // the retry action.
        if (NetworkManager(this).checkNetworkOrShowDialog(::requestBasicInfo)) {
            // isInvisible keeps the container's space in the layout while the shimmer shows.
            viewDataBinding.clCouponRegisterContainer.isInvisible = true
            viewDataBinding.sflCouponRegister.setVisibilityWithFade(true)

            viewModel.requestInfo()
        }
    }

    // 쿠폰등록 시작
    private fun requestRegisterCoupon(activity: CouponRegisterActivity) {
        // The retry lambda calls this same method again, so the network check runs again on retry.
        if (NetworkManager(activity).checkNetworkOrShowDialog { requestRegisterCoupon(activity) }) {

            activity.hideKeyboardFromActivity()
            activity.showLoading()

            viewModel.requestRegisterCoupon()
        }
    }

    private fun stopShimmer(activity: CouponRegisterActivity) {
        // Acting only while the shimmer is visible keeps repeated events from replaying the fade;
        // the content fades in first, then the shimmer fades out.
        if (activity.viewDataBinding.sflCouponRegister.isVisible) {
            activity.viewDataBinding.clCouponRegisterContainer.fadeIn(1) {
                activity.viewDataBinding.sflCouponRegister.setVisibilityWithFade(false)
            }
        }
    }
}
