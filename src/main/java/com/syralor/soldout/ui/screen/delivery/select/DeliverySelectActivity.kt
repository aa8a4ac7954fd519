/*
 * Shows a bottom sheet for choosing a delivery type for an order, then opens the matching
 * registration screen. Four integer extras are copied into the view model before creation, and the
 * activity finishes at once if any of them is missing. After the sheet's slide-up animation ends,
 * it checks the network and asks the view model for the list, with a shimmer shown meanwhile. The
 * view model's list, error and network-error events each hide the shimmer. Every user dismissal
 * (swipe up, root tap, header icon, back key, item pick) runs through hideBottomSheet, which
 * slides the sheet down and finishes.
 */
package com.syralor.soldout.ui.screen.delivery.select

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityDeliverySelectBinding
import com.syralor.soldout.domain.model.delivery.DeliverySelectItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterActivity
import com.syralor.soldout.ui.screen.delivery.general.register.DeliveryGeneralRegisterActivity
import com.syralor.soldout.ui.screen.delivery.select.adapter.DeliverySelectAdapter
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.customviews.OnSwipeListener

class DeliverySelectActivity : BaseActivity<ActivityDeliverySelectBinding, DeliverySelectViewModel>(
    R.layout.activity_delivery_select,
    DeliverySelectViewModel::class
) {
    companion object {
        /**
         * Used as both the enter and exit animation argument in applyEnterTransition and
         * applyExitTransition.
         */
        private const val DEFAULT_ARG = 0

        /**
         * When the network check fails, the dialog's retry lambda calls requestList again, so a
         * retry repeats the same check. The list is set to INVISIBLE and the shimmer is shown
         * before the request, so the later fade-in in hideShimmerIfVisible has a hidden list to
         * reveal.
         */
        private fun requestList(activity: DeliverySelectActivity) {
            if (NetworkManager(activity).let { manager -> manager.checkNetworkOrShowDialog { requestList(activity) }.not() }) return
            activity.viewDataBinding.rvDeliverySelectList.visibility = View.INVISIBLE
            showShimmer(activity)
            activity.viewModel.requestList()
        }

        /**
         * Only acts while the shimmer is visible, so a later error or list event does not replay
         * the fade. The list fades in first, and the shimmer fades out in that fade's completion
         * callback.
         */
        private fun hideShimmerIfVisible(activity: DeliverySelectActivity) {
            if (activity.viewDataBinding.sflDeliverySelect.visibility == View.VISIBLE) {
                activity.viewDataBinding.rvDeliverySelectList.fadeIn {
                    activity.viewDataBinding.sflDeliverySelect.setVisibilityWithFade(false)
                }
            }
        }

        private fun showShimmer(activity: DeliverySelectActivity) {
            activity.viewDataBinding.sflDeliverySelect.setVisibilityWithFade(true)
        }
    }

    private lateinit var gestureDetector: GestureDetector
    /**
     * Set true when the slide-down starts and false when it ends. Dismiss paths check it so a
     * second hideBottomSheet is not started while the sheet is leaving.
     */
    private var isSheetAnimating = false

    /**
     * The exit transition is applied after super.finish(), so it governs this activity's closing.
     */
    override fun finish() {
        super.finish()
        applyExitTransition(
            enterAnim = DEFAULT_ARG,
            exitAnim = DEFAULT_ARG
        )
    }

    /**
     * Runs before onCreated. -1 is the default when an extra is absent, and onCreated treats it as
     * missing.
     */
    override fun onPreCreateView() {
        viewModel.selectedIndex = intent.getIntExtra("DELIVERY_ORDER_ID", -1)
        viewModel.previousIndex = intent.getIntExtra("DELIVERY_ORDER_ORP_ID", -1)
        viewModel.pendingIndex = intent.getIntExtra("KEY_DELIVERY_SELECT_ITEM_ID", -1)
        viewModel.lastIndex = intent.getIntExtra("KEY_DELIVERY_SELECT_PRODUCT_GRADE", -1)
    }

    override fun onCreated() {
        // If any of the four values is still -1, the activity finishes before touch handlers or
        // the slide-up animation are set up.
        if (viewModel.selectedIndex == -1
            || viewModel.previousIndex == -1
            || viewModel.pendingIndex == -1
            || viewModel.lastIndex == -1
        ) {
            finish()
            return
        }
        // Only an upward swipe dismisses, with RESULT_CANCELED. Every direction returns true, so
        // each swipe counts as handled even when nothing happens.
        gestureDetector = GestureDetector(this, object : OnSwipeListener() {
            override fun onSwipe(direction: OnSwipeListener.Direction): Boolean {
                when (direction) {
                    OnSwipeListener.Direction.UP -> {
                        setResult(RESULT_CANCELED)
                        dismissLoading()
                        hideKeyboardFromActivity()
                        if (!isSheetAnimating) {
                            hideBottomSheet(null)
                        }
                    }
                    else -> {
                    }
                }
                return true
            }
        })
        with(viewDataBinding) {
            // Events that the gesture detector handles, and every ACTION_UP, are reported as
            // consumed. Other events return false.
            clSheet.setOnTouchListener { _, event ->
                if (gestureDetector.onTouchEvent(event)) {
                    true
                } else {
                    event.action == MotionEvent.ACTION_UP
                }
            }
            // A tap on the root view cancels like an upward swipe, but only when no slide-down is
            // already running.
            clRoot.setSafeOnClickListener {
                if (!isSheetAnimating) {
                    setResult(RESULT_CANCELED)
                    dismissLoading()
                    hideKeyboardFromActivity()
                    if (!isSheetAnimating) {
                        hideBottomSheet(null)
                    }
                }
            }
            includeHeader.iconView.setSafeOnClickListener {
                if (!isSheetAnimating) {
                    setResult(RESULT_CANCELED)
                    dismissLoading()
                    hideKeyboardFromActivity()
                    if (!isSheetAnimating) {
                        hideBottomSheet(null)
                    }
                }
            }
        }
        // Reset before the slide-up so that every dismiss path is open once the sheet appears.
        isSheetAnimating = false
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // The list request waits until the sheet has fully slid in, so the shimmer and the
            // fetch start on a settled sheet.
            override fun onAnimationEnd(animation: Animation?) {
                requestList(this@DeliverySelectActivity)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // The sheet is made visible before its slide-up starts, so the animation shows on screen.
        viewDataBinding.clSheet.visibility = View.VISIBLE
        viewDataBinding.clSheet.startAnimation(slideUp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        applyEnterTransition(
            enterAnim = DEFAULT_ARG,
            exitAnim = DEFAULT_ARG
        )
        // The back key dismisses through the same slide-down path, guarded by isSheetAnimating.
        addBackKeyCallback {
            dismissLoading()
            hideKeyboardFromActivity()
            if (!isSheetAnimating) {
                hideBottomSheet(null)
            }
        }
    }

    override fun onDataReady() {
        // A network error hides the shimmer and shows an error dialog whose callback does nothing.
        viewModel.networkErrorEvent.observe(this) {
            hideShimmerIfVisible(this@DeliverySelectActivity)
            NetworkManager(this).showErrorDialog {}
        }
        viewModel.errorEvent.observe(this) {
            hideShimmerIfVisible(this@DeliverySelectActivity)
            // Only a non-null code is passed on, together with the second value of the pair, to
            // ResultCodeManager.
            it.first?.let { code ->
                ResultCodeManager.handleResultCode(code, it.second, this)
            }
        }
        // Each update builds a new adapter. toMutableList hands it a new list instance, and a null
        // value submits null.
        viewModel.listUpdatedEvent.observe(this) {
            viewDataBinding.rvDeliverySelectList.apply {
                setHasFixedSize(true)
                setItemAnimator(null)
                adapter = DeliverySelectAdapter(
                    object : DeliverySelectAdapter.ItemClickListener {
                        override fun onItemClick(data: DeliverySelectItem) {
                            // Items with isEnabled other than 1 ignore the click, and the sheet
                            // stays open.
                            if (data.isEnabled == 1) {
                                hideBottomSheet(data.type)
                            }
                        }
                    }
                ).also { adapter -> adapter.submitList(viewModel.items.value?.toMutableList()) }
            }
            hideShimmerIfVisible(this@DeliverySelectActivity)
        }
    }

    /**
     * A null type means cancel: the sheet slides down and the activity finishes. "C" or "B" also
     * launches a registration screen when the animation ends, and any other value only finishes.
     */
    private fun hideBottomSheet(type: String?) {
        val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        slideDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                isSheetAnimating = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                // "C" opens the convenience store registration, "B" the general one
                if (type == "C" || type == "B") {
                    if (type == "C") {
                        val intent = Intent(this@DeliverySelectActivity, DeliveryConvenienceRegisterActivity::class.java)
                        intent.apply {
                            // Only the first two of the four ids are forwarded to the registration
                            // screen.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra("DELIVERY_ORDER_ID", viewModel.selectedIndex)
                            putExtra("DELIVERY_ORDER_ORP_ID", viewModel.previousIndex)
                        }
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@DeliverySelectActivity, DeliveryGeneralRegisterActivity::class.java)
                        intent.apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra("DELIVERY_ORDER_ID", viewModel.selectedIndex)
                            putExtra("DELIVERY_ORDER_ORP_ID", viewModel.previousIndex)
                        }
                        startActivity(intent)
                    }
                }
                // The flag is cleared before finish(), which then plays the exit transition from
                // the override above.
                isSheetAnimating = false
                finish()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        viewDataBinding.clSheet.startAnimation(slideDown)
        // GONE is set right after the animation starts, so the sheet stays hidden once the
        // slide-down completes.
        viewDataBinding.clSheet.visibility = View.GONE
    }
}
