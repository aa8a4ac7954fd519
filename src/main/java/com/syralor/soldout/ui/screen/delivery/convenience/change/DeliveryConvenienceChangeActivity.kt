/*
 * Shows a bottom sheet that slides up from the screen's bottom edge. Once it is in place, the
 * sheet loads company data behind a shimmer placeholder. The user types or scans a number, looks
 * it up (requestReception), confirms the returned number and code in a dialog, and submits a
 * change (requestChange). Each request goes through a network check, then a view-model call, then
 * an observed event in onDataReady. Every way out runs hideBottomSheet, which plays a slide-out
 * and then finishes. The shared isAnimating flag keeps taps from starting a second exit while one
 * is running.
 */
package com.syralor.soldout.ui.screen.delivery.convenience.change

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityDeliveryConvenienceChangeBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.delivery.base.adapter.DeliveryAgreementListAdapter
import com.syralor.soldout.ui.screen.delivery.base.setLetterSpacing
import com.syralor.soldout.ui.screen.delivery.base.showConvenienceResultDialog
import com.syralor.soldout.ui.screen.delivery.qrscanner.DeliveryQRScannerActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.customviews.OnSwipeListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import java.io.Serializable
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class DeliveryConvenienceChangeActivity :
    BaseActivity<ActivityDeliveryConvenienceChangeBinding, DeliveryConvenienceChangeViewModel>(
        R.layout.activity_delivery_convenience_change,
        DeliveryConvenienceChangeViewModel::class,
    ) {
    /**
     * True only between the start and end of the exit animation; the cancel clicks check it so
     * they cannot start a second exit.
     */
    private var isAnimating = false
    private lateinit var gestureDetector: GestureDetector
    /**
     * The result code is ignored; only a non-empty extra replaces receiverPhone, so backing out of
     * the scanner leaves the current number unchanged.
     */
    private val qrScannerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.let { data ->
            val number = data.getStringExtra("KEY_DELIVERY_QR_SCANNER_RESULT_INVOICE")
            if (!number.isNullOrEmpty()) {
                viewModel.receiverPhone.value = number
            }
        }
    }

    /**
     * A missing extra becomes -1, which onCreated treats as invalid.
     */
    override fun onPreCreateView() {
        viewModel.companyId.value =
            intent.getIntExtra("DELIVERY_ORDER_ID", -1)
        viewModel.regionId.value =
            intent.getIntExtra("DELIVERY_ORDER_ORP_ID", -1)
    }

    override fun onCreated() {
        // Either id missing ends the screen before any listener or animation is set up; the finish
        // override below still suppresses the transition.
        if (viewModel.companyId.value == -1 || viewModel.regionId.value == -1) {
            return finish()
        }

        // Only an upward swipe dismisses, with RESULT_CANCELED; returning true marks every gesture
        // as handled.
        gestureDetector = GestureDetector(
            this@DeliveryConvenienceChangeActivity,
            object : OnSwipeListener() {
                override fun onSwipe(direction: Direction): Boolean {
                    when (direction) {
                        Direction.UP -> {
                            hideKeyboardFromActivity()
                            setResult(RESULT_CANCELED)
                            hideBottomSheet()
                        }
                        else -> {}
                    }
                    return true
                }
            })

        // Returning true consumes every touch on the sheet, so the sheet's own touch handling
        // never runs and all input goes to the swipe detector.
        viewDataBinding.bottomSheet.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
        // The dim background and the header icon share the same cancel path, and both are ignored
        // while the exit animation runs.
        viewDataBinding.dimBackground.setSafeOnClickListener {
            if (!isAnimating) {
                hideKeyboardFromActivity()
                setResult(RESULT_CANCELED)
                hideBottomSheet()
            }
        }

        viewDataBinding.headerLayout.iconView.setSafeOnClickListener {
            if (!isAnimating) {
                hideKeyboardFromActivity()
                setResult(RESULT_CANCELED)
                hideBottomSheet()
            }
        }

        viewDataBinding.submitLayout.actionButton.setSafeOnClickListener {
            requestChange()
        }

        // The divider appears only once the content is scrolled away from the top (scrollY of 0
        // hides it).
        viewDataBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            viewDataBinding.headerLayout.divider.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        }
        viewDataBinding.inputLayout.inputField.setLetterSpacing()
        viewDataBinding.inputLayout.inputField.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit to the number clears the receiver name, so a name from an earlier lookup is
            // not submitted with a different number.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setReceiverName("")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Returning true for every action id skips the editor's default action handling, not just
        // for IME_ACTION_DONE.
        viewDataBinding.inputLayout.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                requestReception()
            }
            true
        }
        viewDataBinding.inputLayout.secondCard.setSafeOnClickListener {
            requestReception()
        }

        viewDataBinding.inputLayout.thirdCard.setSafeOnClickListener {
            openQrScannerWithPermissionCheck()
        }

        // Missing extras become empty strings rather than null.
        viewModel.receiverPhone.value =
            intent.getStringExtra("KEY_DELIVERY_INVOICE_NUM").orEmpty()
        viewModel.receiverName.value =
            intent.getStringExtra("KEY_DELIVERY_COMPANY_CODE").orEmpty()

        // The info request is started only after the slide-in animation ends, so the shimmer
        // appears inside a sheet that is already in place.
        isAnimating = false
        val enterAnimation = AnimationUtils.loadAnimation(this, R.anim.child_slide_in_bottom)
        enterAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                requestInfo()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        viewDataBinding.bottomSheet.visibility = View.VISIBLE
        viewDataBinding.bottomSheet.startAnimation(enterAnimation)
    }

    /**
     * Runs through the generated wrapper or straight from onRequestPermissionsResult after a
     * grant. The etcInfoList is handed to the scanner under the regex key.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun openQrScanner() {
        val intent = Intent(
            this@DeliveryConvenienceChangeActivity,
            DeliveryQRScannerActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(
            "KEY_DELIVERY_QR_SCANNER_REGEX",
            viewModel.etcInfoList.value as Serializable?
        )
        qrScannerLauncher.launch(intent)
    }

    /**
     * Passing zeros removes the window transition, so the sheet's own slide-out is the only
     * visible exit, including the early finish in onCreated.
     */
    override fun finish() {
        super.finish()
        applyExitTransition(0, 0)
    }

    /**
     * The back key slides the sheet out without setting a result, so the caller gets
     * RESULT_CANCELED unless a result was set earlier.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        applyEnterTransition(0, 0)

        addBackKeyCallback {
            hideBottomSheet()
        }
    }

    /**
     * Loading and the keyboard are cleared even when an exit is already running. The isAnimating
     * check then stops the animation from being restarted.
     */
    private fun hideBottomSheet() {
        dismissLoading()
        hideKeyboardFromActivity()
        if (isAnimating) return

        val exitAnimation =
            AnimationUtils.loadAnimation(this@DeliveryConvenienceChangeActivity, R.anim.child_slide_out_bottom)
        exitAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                isAnimating = false
                finish()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        viewDataBinding.bottomSheet.startAnimation(exitAnimation)
        viewDataBinding.bottomSheet.visibility = View.GONE
    }

    /**
     * All screen updates driven by the view model are wired here. Each request path ends in one of
     * these events.
     */
    override fun onDataReady() {
        viewModel.networkErrorEvent.observe(this) {
            dismissLoading()
            stopShimmer()
            NetworkManager(this).showErrorDialog {}
        }

        // The event carries a pair; only a non-null first value (the result code) is passed on,
        // together with the second value.
        viewModel.errorEvent.observe(this) {
            dismissLoading()
            stopShimmer()
            it.first?.let { resultCode ->
                ResultCodeManager.handleResultCode(resultCode, it.second, this)
            }
        }

        // Fires when the company info has loaded. An empty or null deliveryItems hides both the
        // divider and the agreement section, and the shimmer is then replaced by the content.
        viewModel.dismissEvent.observe(this) {
            viewDataBinding.dividerBinding.setVisible(!viewModel.deliveryItems.value.isNullOrEmpty())
            viewDataBinding.agreementLayout.agreementList.apply {
                setHasFixedSize(true)
                itemAnimator = null
                adapter = DeliveryAgreementListAdapter().apply {
                    submitList(viewModel.deliveryItems.value?.toList())
                }
            }
            viewDataBinding.agreementLayout.root.visibility = if (viewModel.deliveryItems.value.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            stopShimmer()
        }

        // If either deliveryNo or deliveryCode is missing or empty, a failure dialog is shown.
        // Otherwise the result dialog's callback copies both into the view model and recomputes
        // whether submit is enabled.
        viewModel.receptionResultEvent.observe(this) {
            dismissLoading()

            if (it?.deliveryNo.isNullOrEmpty() || it?.deliveryCode.isNullOrEmpty()) {
                CommonDialog.newInstance(
                    title = getString(R.string.delivery_dialog_info_fail_title),
                    positive = getString(R.string.dialog_yes_ok)
                ).run {
                    if (!isAdded) {
                        show(supportFragmentManager, "deliveryConvenienceRegisterReceptionFailDialog")
                    }
                }
            } else {
                showConvenienceResultDialog(this, it) {
                    viewModel.receiverPhone.value = it?.deliveryNo
                    viewModel.setReceiverName(it?.deliveryCode.orEmpty())
                    viewModel.updateSubmitEnabled()
                }.run {
                    if (!isAdded) {
                        show(supportFragmentManager, "deliveryConvenienceRegisterReceptionDialog")
                    }
                }
            }
        }

        // Submit enablement is recomputed whenever emptyState or receiverPhone changes. Name
        // changes made through the dialog callback trigger it explicitly instead.
        viewModel.emptyState.observe(this) {
            viewModel.updateSubmitEnabled()
        }

        viewModel.receiverPhone.observe(this) {
            viewModel.updateSubmitEnabled()
        }

        // A non-empty message is shown as a toast. RESULT_OK is set before the slide-out so that
        // the following finish delivers it.
        viewModel.changeResultEvent.observe(this) {
            dismissLoading()
            if (it.isNotEmpty()) {
                showPlainToast(it)
            }
            setResult(RESULT_OK)
            hideBottomSheet()
        }
    }

    /**
     * When the network is unavailable, the dialog's retry callback reruns this same method.
     * Loading is shown only when the check passes.
     */
    private fun requestReception() {
        if (NetworkManager(this@DeliveryConvenienceChangeActivity).checkNetworkOrShowDialog {
                requestReception()
            }) {
            showLoading()
            viewModel.requestConvenienceReception()
        }
    }

    /**
     * The content group is made INVISIBLE rather than GONE, so it keeps its layout space while the
     * shimmer fades in over it.
     */
    private fun requestInfo() {
        if (NetworkManager(this@DeliveryConvenienceChangeActivity).checkNetworkOrShowDialog {
                requestInfo()
            }) {
            viewDataBinding.gpDeliveryConvenienceChange.visibility = View.INVISIBLE
            viewDataBinding.sflDeliveryConvenienceChange.setVisibilityWithFade(true)
            viewModel.requestCompanyInfo(1, "C")
        }
    }

    /**
     * The keyboard is hidden before the network check, so it is already closed if the offline
     * dialog appears.
     */
    private fun requestChange() {
        hideKeyboardFromActivity()
        if (NetworkManager(this@DeliveryConvenienceChangeActivity).checkNetworkOrShowDialog {
                requestChange()
            }) {
            showLoading()
            viewModel.requestChange("C")
        }
    }

    /**
     * Permission results are handled here for the camera request, in addition to the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A grant opens the scanner. Both denial branches, with or without the rationale flag,
        // show the same tip toast.
        when (requestCode) {
            // request code used by openQrScannerWithPermissionCheck
            0 -> {
                when {
                    PermissionUtils.verifyPermissions(*grantResults) -> openQrScanner()
                    PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) -> showPlainToast(
                        getString(R.string.delivery_permission_tip_message)
                    )

                    else -> showPlainToast(getString(R.string.delivery_permission_tip_message))
                }
            }
        }
    }

    /**
     * Acts only while the shimmer is visible, so a later error event after the content has loaded
     * does nothing. The content fades in first, and then the shimmer fades out.
     */
    private fun stopShimmer() {
        if (viewDataBinding.sflDeliveryConvenienceChange.isVisible) {
            viewDataBinding.gpDeliveryConvenienceChange.fadeIn(1) {
                viewDataBinding.sflDeliveryConvenienceChange.setVisibilityWithFade(false)
            }
        }
    }
}
