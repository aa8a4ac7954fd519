/*
 * Shows a bottom sheet with a three-column keypad for entering a six-digit payment PIN, either as
 * a first entry or, in check mode, as a re-entry compared against digits passed in through the
 * intent. Keypad taps add or remove digits in the view model's pwStatus list, and its observer
 * updates the dot indicator. At six digits, a first entry is returned as the activity result,
 * while a re-entry is matched against firstSetPw and then either cleared with an error or
 * submitted. The back key, the close icon, the separator, an upward swipe and the result handlers
 * all close through hideBottomSheet, which finishes the activity when its slide-down animation
 * ends.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.recyclerview.widget.GridLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySetPaymentPwBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.adapter.SetPaymentPwInputKeypadAdapter
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.customviews.OnSwipeListener
import com.syralor.soldout.utils.setSafeOnClickListener
import java.io.Serializable

class SetPaymentPwActivity: BaseActivity<ActivitySetPaymentPwBinding, SetPaymentPwViewModel>(
    R.layout.activity_set_payment_pw,
    SetPaymentPwViewModel::class
) {

    private lateinit var gestureDetector: GestureDetector

    companion object {

        private const val ZERO_VALUE = 0

        /**
         * If there is no network, the check is given a retry lambda that calls this method again.
         * Otherwise the loading indicator is shown and the digits are joined into one string, so
         * ["1","2","3","4","5","6"] is sent as "123456".
         */
        fun SetPaymentPwActivity.submitPaymentPw() {
            if (NetworkManager(this).checkNetworkOrShowDialog({ submitPaymentPw() }).not()) {
                return
            }
            this.showLoading()
            val pin = this.viewModel.pwStatus.value?.joinToString(separator = "")
            this.viewModel.requestSetPaymentPw(pin)
        }
        /**
         * The loading indicator is dismissed even when a close is already animating; finish() runs
         * only from onAnimationEnd, so the activity stays open until the slide-down completes.
         */
        fun SetPaymentPwActivity.hideBottomSheet() {
            this.dismissLoading()
            // 애니메이션이 실행 중이면 리턴
            if (this.isHiding == true) {
                return
            }
            val customAnimation = AnimationUtils.loadAnimation(this, R.anim.snap_to_bottom)
            customAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(anim: Animation?) {
                    isHiding = true
                }

                override fun onAnimationEnd(anim: Animation?) {
                    isHiding = false

                    this@hideBottomSheet.finish()
                }

                override fun onAnimationRepeat(anim: Animation?) {}
            })
            this.viewDataBinding.constraintLayout.startAnimation(customAnimation)
            this.viewDataBinding.constraintLayout.visibility = View.GONE
        }
        /**
         * Returns at once when there are no digits. The trash key passes false, which in check
         * mode also blanks the error text; a mismatch passes true, so the error message just set
         * stays visible.
         */
        fun SetPaymentPwActivity.clearInput(isOnFinished: Boolean) {
            val currentViewModel = this.viewModel
            val pwStatusArr = currentViewModel.pwStatus
            if (pwStatusArr.value.isNullOrEmpty()) {
                return
            }
            if (currentViewModel.isLoading.value == true && isOnFinished == false) {
                currentViewModel.pwInputState.value = ""
            }
            pwStatusArr.value?.clear()
            // clear() empties the list in place without notifying pwStatus observers, so
            // navigateEvent is what resets the dots to zero.
            currentViewModel.navigateEvent.refreshAsync()
        }
    }

    private var isHiding = false
    /**
     * Digits from the first entry, empty unless KEY_PRE_SET was supplied; finishEvent compares the
     * re-entry against it.
     */
    private var firstSetPw = ArrayList<String>()

    override fun finish() {
        super.finish()

        applyExitTransition(0, 0)
    }

    override fun onPreCreateView() {
        intent.let {
            // isLoading set here acts as the check-mode flag that the keypad, clearInput and
            // finishEvent read.
            if (it.getBooleanExtra("KEY_CHECK_MODE", false)) {
                viewModel.isLoading.value = true
            }
            if (it.hasExtra("KEY_PRE_SET")) {
                firstSetPw = it.getStringArrayListExtra("KEY_PRE_SET") as ArrayList<String>
            }
        }
    }

    override fun onCreated() {
        // Only an upward swipe closes the sheet; other directions do nothing but are still
        // reported as handled.
        gestureDetector = GestureDetector(this, object : OnSwipeListener() {
            override fun onSwipe(direction: Direction): Boolean {
                when (direction) {
                    Direction.UP -> {
                        hideBottomSheet()
                    }
                    else -> {}
                }
                return true
            }
        })
        // Resets the closing guard and makes the sheet visible before playing the slide-in
        // animation.
        isHiding = false
        viewDataBinding.constraintLayout.visibility = View.VISIBLE
        viewDataBinding.constraintLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.snap_from_bottom))

        viewDataBinding.separatorView.setSafeOnClickListener({ this@SetPaymentPwActivity.hideBottomSheet() })

        viewDataBinding.bottomSheetTitle.iconView.setSafeOnClickListener({ this@SetPaymentPwActivity.hideBottomSheet() })

        val recyclerView = viewDataBinding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        // A cell with the image view type is treated as backspace (textValue null); every other
        // non-negative key is a digit.
        recyclerView.adapter = SetPaymentPwInputKeypadAdapter(
            onItemClick = { appKey, holderType ->
                // The blank cell (-1) is no key.
                if (appKey < 0) return@SetPaymentPwInputKeypadAdapter
                recyclerView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val textValue: String?
                if (holderType == SetPaymentPwInputKeypadAdapter.VIEW_TYPE_IMAGE) {
                    textValue = null
                } else {
                    textValue = appKey.toString()
                }
                if (textValue != null) { // input
                    // Digits are added only while fewer than six are entered. The error text is
                    // cleared as typing resumes, and the mutated list is posted again so observers
                    // redraw the dots.
                    this.viewModel.takeIf { (it.pwStatus.value?.size ?: 0) < 6 }?.let {
                        it.pwInputState.value = ""
                        it.pwStatus.value?.add(textValue)
                        it.pwStatus.postValue(it.pwStatus.value)

                        // On the sixth digit, check mode goes to the comparison in finishEvent,
                        // while a first entry goes to toastEvent, which returns the digits.
                        if (it.pwStatus.value?.size == 6) {
                            if (this.viewModel.isLoading.value == true) {
                                viewModel.finishEvent.refreshAsync()
                            } else {
                                it.toastEvent.refreshAsync()
                            }
                        }
                    }
                } else { // delete
                    // Backspace does nothing on an empty list; otherwise it drops the last digit,
                    // e.g. ["4","2","7"] becomes ["4","2"].
                    this.viewModel.takeIf { it.pwStatus.value?.isNotEmpty() == true }?.let {
                        if (this.viewModel.isLoading.value == true) {
                            it.pwInputState.value = ""
                        }
                        it.pwStatus.value?.apply {
                            removeAt(size.minus(1))
                            it.pwStatus.postValue(it.pwStatus.value)
                        } ?: kotlin.run { it.pwStatus.postValue(it.pwStatus.value) }
                    }
                }
            },
            onDeleteClick = {
                clearInput(false)
            }
        )

        // Both branches return true, so the sheet consumes every touch while the gesture detector
        // still sees it for swipe detection.
        viewDataBinding.constraintLayout.setOnTouchListener { _, event ->
            if (gestureDetector.onTouchEvent(event)) {
                return@setOnTouchListener true
            }
            return@setOnTouchListener true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A transparent status bar lets the sheet's backdrop cover the whole screen.
        window.statusBarColor = Color.TRANSPARENT

        applyEnterTransition(0, 0)

        // Back key handler
        addBackKeyCallback {
            this@SetPaymentPwActivity.hideBottomSheet()
        }
    }

    override fun onDataReady() {
        // 에러 처리
        viewModel.errorEvent.observe(this) { (code, errorResponse) ->
            this@SetPaymentPwActivity.let {
                it.dismissLoading()
                // Result codes are handled only when one is present; the loading indicator is
                // dismissed either way.
                code?.let { resultCode -> ResultCodeManager.handleResultCode(resultCode, errorResponse, it) }
            }
        }
        viewModel.dialogEvent.observe(this) {
            this.dismissLoading()
            NetworkManager.showErrorDialog(NetworkManager(this)) {  }
        }
        // The number of filled dots always equals the number of entered digits.
        viewModel.pwStatus.observe(this) { status ->
            status.size.let { viewDataBinding.inputDots.setSelectedCount(it) }
        }
        viewModel.toastEvent.observe(this) {
            with(Intent()) {
                // The entered digits are returned as a Serializable list under
                // KEY_FIRST_PAYMENT_PW with RESULT_OK before the sheet closes.
                putExtra("KEY_FIRST_PAYMENT_PW", viewModel.pwStatus.value as Serializable?)
                setResult(RESULT_OK, this)
            }
            this.hideBottomSheet()
        }
        viewModel.navigateEvent.observe(this) { viewDataBinding.inputDots.setSelectedCount(ZERO_VALUE) }
        // The re-entered password must match the first one position by position before it is saved
        viewModel.finishEvent.observe(this) {
            // The size check runs before the indexed lookup, so firstSetPw[index] stays in range.
            // For example, first ["1","2","3","4","5","6"] and re-entry ["1","2","3","4","5","7"]
            // differ at index 5, so the error text is set and the input cleared.
            if (((viewModel.pwStatus.value?.isNullOrEmpty() == false)
                        && (viewModel.pwStatus.value?.size == firstSetPw.size)
                        && viewModel.pwStatus.value?.withIndex()?.all { (index, pw) -> firstSetPw[index] == pw } != false).not()) {
                viewModel.pwInputState.value = getString(R.string.err_set_pw_not_matched)
                this.clearInput(true)
            } else {
                this.submitPaymentPw()
            }
        }
        viewModel.errorMessage.observe(this) {
            this.dismissLoading()
            // A toast is shown only for a non-empty message, but RESULT_OK is set and the sheet
            // closes in every case.
            if (!it.isNullOrEmpty()) {
                showPlainToast(it)
            }

            setResult(Activity.RESULT_OK)
            this.hideBottomSheet()
        }
    }
}
