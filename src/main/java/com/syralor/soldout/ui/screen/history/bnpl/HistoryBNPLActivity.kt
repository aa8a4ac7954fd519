/*
 * Shows the installment payment progress for one order in a bottom sheet that slides up on start
 * and slides down before the screen closes. The order id arrives as an intent extra and is stored
 * on the view model, and an id of 0 closes the screen at once. requestBNPLInfo checks the network,
 * shows the sflHistoryBNPL loader and asks the view model to load. The view model's LiveData then
 * drive the payment list, the content fade-in and the error handling. Swiping up on the sheet,
 * tapping the icon and pressing back all go through hideBottomSheet, and hideAnimating stops back
 * presses from restarting the slide-down while it runs.
 */
package com.syralor.soldout.ui.screen.history.bnpl

import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityHistoryBnplBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.history.bnpl.adapter.HistoryBNPLPaymentListAdapter
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.customviews.OnSwipeListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import androidx.recyclerview.widget.LinearLayoutManager

class HistoryBNPLActivity : BaseActivity<ActivityHistoryBnplBinding, HistoryBNPLViewModel>(
    R.layout.activity_history_bnpl, HistoryBNPLViewModel::class) {

    /**
     * Created in onCreated, after the order id check passes, and fed every touch on the sheet.
     */
    private lateinit var gestureDetector: GestureDetector

    /**
     * True from the start to the end of the slide-down animation; while it is set, the back key
     * callback skips hideBottomSheet.
     */
    private var hideAnimating = false

    companion object {
        private const val DEFAULT_ZERO = 0
    }

    override fun onPreCreateView() {
        // A missing extra falls back to 0, which onCreated treats as no order and closes the
        // screen.
        viewModel.orderId = intent.getIntExtra("KEY_HISTORY_BNPL_ORDER_ID", DEFAULT_ZERO)
    }

    override fun onCreated() {
        // 전달받은 거래상세 Id가 0일때, 조회하지 않음 처리한다.
        if (viewModel.orderId == DEFAULT_ZERO) {
            finish()
            // Returning here keeps the gesture, the slide-up animation and the network request
            // from being set up for a screen that is closing.
            return
        }

        gestureDetector = GestureDetector(this@HistoryBNPLActivity, object : OnSwipeListener() {
            override fun onSwipe(direction: Direction): Boolean {
                // Only an upward swipe closes the sheet; other directions are ignored but still
                // reported as handled.
                when (direction) {
                    Direction.UP -> hideBottomSheet(this@HistoryBNPLActivity)
                    else -> {}
                }

                return true
            }
        })

        // The listener returns true, so the sheet consumes every touch itself; performClick keeps
        // click semantics for accessibility, and the event then goes to the gesture detector.
        viewDataBinding.sheetBnpl.setOnTouchListener { v: View, event: MotionEvent ->
            v.performClick()
            gestureDetector.onTouchEvent(event)
            return@setOnTouchListener true
        }

        viewDataBinding.containerHistoryBnpl.iconView.setSafeOnClickListener {
            hideBottomSheet(this@HistoryBNPLActivity)
        }

        // Reset before the slide-up so that a stale flag cannot block the back key.
        hideAnimating = false
        viewDataBinding.sheetBnpl.visibility = View.VISIBLE
        viewDataBinding.sheetBnpl.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up_from_bottom))

        requestBNPLInfo()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window: Window = window
        // The status bar is made transparent, and the enter transition uses no animation
        // resources, so the sheet's own slide-up is the only visible motion.
        window.statusBarColor = Color.TRANSPARENT

        applyEnterTransition(0, 0)

        // back key 이벤트 처리
        addBackKeyCallback(
            this@HistoryBNPLActivity,
            mBackKeyAction = {
                if (!hideAnimating) {
                    hideBottomSheet(this@HistoryBNPLActivity)
                }
            }
        )
    }

    override fun finish() {
        super.finish()
        // Called after super.finish with zero resources, so closing adds no window animation
        // beyond the slide-down already played.
        applyExitTransition(0, 0)
    }

    override fun onDataReady() {
        // 오류 결과 처리
        viewModel.errorEvent.observe(this) { errorEvent ->
            viewDataBinding.sflHistoryBNPL.setVisibilityWithFade(false)
            // Only errors with a non-null result code reach ResultCodeManager, together with the
            // second value of the pair; the loader is hidden either way.
            errorEvent.first?.let {
                ResultCodeManager.handleResultCode(it, errorEvent.second, this@HistoryBNPLActivity)
            }
        }

        // 네트워크단 에러 이벤트
        viewModel.dialogEvent.observe(this) {
            viewDataBinding.sflHistoryBNPL.setVisibilityWithFade(false)
            // The dialog gets an empty callback, so dismissing it does not retry the request.
            NetworkManager(this).showErrorDialog {}
        }

        // bnpl 정보 조회 응답 데이터
        viewModel.paymentItems.observe(this) { data ->
            if (data != null && data.isNotEmpty()) {
                with(viewDataBinding.recyclerBnplPayments) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = HistoryBNPLPaymentListAdapter(HistoryBNPLPaymentListAdapter.DiffCallback()).apply {
                        submitItems(data)
                    }
                }
            }

            // Hiding the loader is passed to fadeIn as its callback rather than done right away.
            viewDataBinding.clHistoryBNPLContentContainer.fadeIn {
                viewDataBinding.sflHistoryBNPL.setVisibilityWithFade(false)
            }
        }
    }

    fun requestBNPLInfo() {
        // checkNetworkOrShowDialog gets this method as its lambda, so the request can be repeated
        // from that callback; loading only starts when the check returns true.
        if (NetworkManager(this).checkNetworkOrShowDialog {
                requestBNPLInfo()
            }) {
            // INVISIBLE keeps the content's layout space while the loader shows, and the
            // paymentItems observer fades it back in.
            viewDataBinding.clHistoryBNPLContentContainer.visibility = View.INVISIBLE

            viewDataBinding.sflHistoryBNPL.setVisibilityWithFade(true)
            viewModel.getBNPLInfo()
        }
    }

    private fun hideBottomSheet(activity: HistoryBNPLActivity) {
        val slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down_from_top)
        // The listener ties hideAnimating to the animation's lifetime and finishes the activity
        // once the slide-down ends.
        slideDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                hideAnimating = true
            }

            override fun onAnimationEnd(animation: Animation) {
                hideAnimating = false
                finish()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        if (viewDataBinding != null) {
            viewDataBinding.sheetBnpl.startAnimation(slideDown)
            viewDataBinding.sheetBnpl.visibility = View.GONE
        } else {
            finish()
        }
    }
}
