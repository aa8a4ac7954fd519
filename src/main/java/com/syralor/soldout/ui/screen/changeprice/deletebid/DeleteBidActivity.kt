/*
 * Shows a bottom sheet that asks the user to confirm deleting a bid, using the product id and bid
 * type passed in the intent. The id and type are copied into the view model before the view is set
 * up, and they pick the title, the button tint and the request. Swiping up, tapping the divider or
 * the close icon, or pressing back all slide the sheet down; the activity finishes only when that
 * animation ends. The delete button checks the network, shows loading and starts the request, and
 * view model events then close the sheet with RESULT_OK or show an error. The animating flag stops
 * a second slide-down from starting while one is already running.
 */
package com.syralor.soldout.ui.screen.changeprice.deletebid

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityDeleteBidBinding
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.changeprice.base.data.DeleteBidType
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.customviews.OnSwipeListener
import com.syralor.soldout.utils.setSafeOnClickListener

class DeleteBidActivity :
    BaseActivity<ActivityDeleteBidBinding, DeleteBidViewModel>(
        layoutId = R.layout.activity_delete_bid,
        viewModelClass = DeleteBidViewModel::class
    ) {

    companion object {
        const val resultCanceled = Activity.RESULT_CANCELED
    }

    /**
     * Set to true when the slide-down starts and back to false when it ends; dismissal paths check
     * it before calling hideBottomSheet.
     */
    private var animating = false
    /**
     * Assigned only in onCreated after the product id check passes, which is also the only place
     * the touch listener that uses it is set.
     */
    private lateinit var gestureDetector: GestureDetector

    /**
     * Loading is shown and the request sent only when the check returns true; the lambda given to
     * the check calls this method again, so the check repeats.
     */
    private fun requestDelete() {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestDelete() }) {
            showLoading()
            viewModel.requestDeleteBid()
        }
    }

    /**
     * Runs the zero-duration exit transition after every finish, including the one at the end of
     * the slide-down.
     */
    override fun finish() {
        super.finish()
        applyExitTransition(0, 0)
    }

    override fun onPreCreateView() {
        // -1 marks a missing id, and onCreated then closes the sheet at once.
        val productId = intent.getIntExtra("KEY_DELETE_BID_PRODUCT_ID", -1)
        viewModel.productId.value = productId
        // On API 33 and up the type-checked overload is used; on older versions the safe cast
        // turns a value of the wrong type into null.
        val bidType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
            "KEY_DELETE_BID_TYPE",
            DeleteBidType::class.java
        ) else intent.getSerializableExtra("KEY_DELETE_BID_TYPE") as? DeleteBidType
        bidType?.let { viewModel.bidType.value = it }
    }

    override fun onCreated() {
        // With no id, the sheet closes as canceled before any listener or the gesture detector is
        // set up.
        if (viewModel.productId.value == -1) {
            setResult(Activity.RESULT_CANCELED)
            dismissLoading()
            if (!animating) {
                hideBottomSheet()
            }
            return
        }
        gestureDetector = GestureDetector(this, object : OnSwipeListener() {
            // Only an upward swipe dismisses the sheet, but true is returned for every direction.
            override fun onSwipe(direction: OnSwipeListener.Direction): Boolean {
                when (direction) {
                    OnSwipeListener.Direction.UP -> {
                        setResult(resultCanceled)
                        dismissLoading()
                        if (!animating) {
                            hideBottomSheet()
                        }
                    }

                    else -> {}
                }
                return true
            }
        })
        // Any value other than GA_BUY, including an unset type, gets the sell title and tint.
        if (viewModel.bidType.value == DeleteBidType.GA_BUY) {
            viewDataBinding.titleBinding.setTitle(getString(R.string.delete_auto_pop_buy_desc))
            viewDataBinding.deleteButton.setBackgroundTintList(
                getColorStateList(R.color.delete_button_buy)
            )
        } else {
            viewDataBinding.titleBinding.setTitle(getString(R.string.delete_auto_pop_sell_desc))
            viewDataBinding.deleteButton.setBackgroundTintList(
                getColorStateList(R.color.delete_button_sell)
            )
        }
        setSafeOnClickListener({
            setResult(resultCanceled)
            dismissLoading()
            if (!animating) {
                hideBottomSheet()
            }
        }, viewDataBinding.dividerView)
        // Touches on the sheet go to the swipe detector
        viewDataBinding.contentLayout.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        setSafeOnClickListener({
            setResult(resultCanceled)
            dismissLoading()
            if (!animating) {
                hideBottomSheet()
            }
        }, viewDataBinding.titleBinding.iconView)
        // The tracking event is logged only when a bid type is set, but the delete request is sent
        // either way.
        setSafeOnClickListener({
            viewModel.bidType.value?.let {
                TrackingManager(this)
                    .logEventWithParams("trade_bid_deleted", hashMapOf("area_name" to getString(it.resourceId)))
            }
            requestDelete()
        }, viewDataBinding.deleteButton)
        // The content is made visible before slide_up starts so the animation can be seen.
        animating = false
        viewDataBinding.contentLayout.visibility = View.VISIBLE
        viewDataBinding.contentLayout.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slide_up
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        applyEnterTransition(0, 0)
        // No result is set here, so the activity returns whatever was set last, which is
        // RESULT_CANCELED by Android's default.
        addBackKeyCallback {
            dismissLoading()
            if (!animating) {
                hideBottomSheet()
            }
        }
    }

    override fun onDataReady() {
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            NetworkManager(this).showErrorDialog {}
        }
        viewModel.errorEvent.observe(this) { pair ->
            dismissLoading()
            // A null code only hides the loading, with no further handling.
            val code = pair.first as Int?
            if (code != null) {
                ResultCodeManager.handleResultCode(code, pair.second as ErrorData?, this)
            }
        }
        viewModel.deleteCompleted.observe(this) {
            // The result is set before hideBottomSheet so that the finish at the end of the
            // animation returns RESULT_OK. The animating flag is not checked here.
            setResult(Activity.RESULT_OK)
            dismissLoading()
            showPlainToast(getString(R.string.delete_require_done))
            hideBottomSheet()
        }
    }

    private fun hideBottomSheet() {
        val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        slideDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                animating = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                animating = false
                finish()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        viewDataBinding.contentLayout.startAnimation(slideDown)
        // The view is hidden right after the animation starts. The activity stays open until
        // onAnimationEnd calls finish.
        viewDataBinding.contentLayout.visibility = View.GONE
    }
}
