/*
 * Shows a delivery-change form as a sheet that slides up and reads its order ids from the intent,
 * finishing at once if either is missing. After the slide-up animation ends, it asks the view
 * model for company info and shows a shimmer until an event arrives. The sheet is filled from
 * dismissEvent, and changeResultEvent closes it. Every exit (swipe up, outside tap, close icon,
 * back key, success) goes through hideBottomSheet. That plays the slide-down animation and then
 * finishes, with isClosing blocking the clicks that would start a second close while one is
 * running.
 */
package com.syralor.soldout.ui.screen.delivery.general.change

import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.isVisible
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityDeliveryGeneralChangeBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.delivery.base.adapter.DeliveryAgreementListAdapter
import com.syralor.soldout.ui.screen.delivery.base.setLetterSpacing
import android.view.inputmethod.EditorInfo
import com.syralor.soldout.ui.screen.delivery.general.compaylist.DeliveryGeneralCompanyListSheet
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.customviews.OnSwipeListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

class DeliveryGeneralChangeActivity : BaseActivity<ActivityDeliveryGeneralChangeBinding, DeliveryGeneralChangeViewModel>(
    layoutId = R.layout.activity_delivery_general_change,
    viewModelClass = DeliveryGeneralChangeViewModel::class
) {

    private lateinit var gestureDetector: GestureDetector
    /**
     * Set to true when the slide-down starts and back to false when it ends, so the cancel clicks
     * do nothing during the close animation.
     */
    private var isClosing : Boolean = false

    override fun onCreated() {
        // Both are filled by onPreCreateView from the intent, where -1 is the default for an
        // absent extra, so -1 here means the screen was opened without an order.
        val orderId = viewModel.companyId.value
        val orpId = viewModel.regionId.value
        if (orderId == -1 || orpId == -1) {
            finish()
            return
        }

        // Only an upward swipe cancels the sheet, but every swipe returns true, so the gesture
        // counts as handled in any direction.
        gestureDetector = GestureDetector(this, object : OnSwipeListener() {
            override fun onSwipe(direction: Direction): Boolean {
                when(direction) {
                    Direction.UP-> {
                        hideKeyboardFromActivity()
                        setResult(RESULT_CANCELED)
                        hideBottomSheet()
                    }
                    else-> {}
                }
                return true
            }
        })

        viewDataBinding.apply {
            /*바텀 시트 스와이프 처리*/
            sheetLayout.setOnTouchListener { _, event -> return@setOnTouchListener gestureDetector.onTouchEvent(event) }
            // A tap on the root view outside the sheet cancels in the same way as the close icon
            // below.
            setSafeOnClickListener({
                if (isClosing == false){
                    hideKeyboardFromActivity()
                    setResult(RESULT_CANCELED)
                    hideBottomSheet()
                }
            }, view)
            setSafeOnClickListener({
                if (isClosing == false){
                    hideKeyboardFromActivity()
                    setResult(RESULT_CANCELED)
                    hideBottomSheet()
                }
            }, titleBinding.iconView)
            // 변경 요청 버튼
            setSafeOnClickListener({
                requestChange()
            }, submitButtonBinding.actionButton)

            // The title divider shows only once content is scrolled. For example, scrollY 0 hides
            // it and scrollY 12 shows it.
            nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ -> titleBinding.divider.visibility = if (scrollY > 0) View.VISIBLE else View.GONE }

            inputBinding.inputField.setLetterSpacing()
            inputBinding.inputField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) hideKeyboardFromActivity()
                // Returning false keeps the editor's default Done handling after the keyboard is
                // hidden.
                false
            }

            // DeliveryGeneralCompanyListSheet
            setSafeOnClickListener({
                //키보드 내리기
                hideKeyboardFromActivity()
                // 기존 데이터가 없으면 띄우지 않음
                // 배송사 선택 리스트 오픈
                if(!(viewModel.companyList.value.isNullOrEmpty())){

                    // The listener and data are set through the class name rather than on the new
                    // instance, so they are shared by any sheet. A picked item writes kcp into
                    // receiverName and name into pendingState, the same fields filled from the
                    // intent's company code and name.
                    DeliveryGeneralCompanyListSheet.itemClickListener = { deliveryCompanyData ->
                        viewModel.receiverName.value = deliveryCompanyData.kcp.orEmpty()
                        viewModel.pendingState.value = deliveryCompanyData.name.orEmpty()
                        viewModel.refreshSubmitEnabled()
                    }

                    DeliveryGeneralCompanyListSheet.apply {
                        // The value is non-null and non-empty here because of the check above.
                        // filterIsInstance drops any element that is not a DeliveryCompanyItem.
                        companyList = viewModel.companyList.value!!.filterIsInstance<com.syralor.soldout.domain.model.delivery.DeliveryCompanyItem>()
                        selectedCompanyCode =  viewModel.pendingState.value.orEmpty()
                    }
                    DeliveryGeneralCompanyListSheet().takeIf { !it.isAdded }
                        ?.show(supportFragmentManager, "deliveryGeneralChangeCompanyListSheet")

                }
            }, inputBinding.firstCard)
        }

        // intent 처리
        viewModel.receiverPhone.value = intent.getStringExtra("KEY_DELIVERY_INVOICE_NUM").orEmpty()
        // Sets the initial selection from the caller. The company sheet reads pendingState as the
        // selected code when it opens.
        viewModel.pendingState.value = intent.getStringExtra("KEY_DELIVERY_COMPANY_NAME").orEmpty()
        viewModel.receiverName.value = intent.getStringExtra("KEY_DELIVERY_COMPANY_CODE").orEmpty() // kcp 값
        isClosing = false

        // Company info is requested only when the push-up animation ends, not when the screen is
        // created.
        AnimationUtils.loadAnimation(this, R.anim.push_up_modal).also { animation ->
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    requestInfo()
                }

                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            // The sheet must be visible before the animation starts, or the slide-up would not be
            // seen.
            viewDataBinding.sheetLayout.visibility = View.VISIBLE
            viewDataBinding.sheetLayout.startAnimation(animation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 상태바 표시 X
        window.statusBarColor = Color.TRANSPARENT
        applyEnterTransition(0, 0)
        // Back goes through the animated close instead of finishing at once; no result is set on
        // this path.
        addBackKeyCallback(this) {
            hideBottomSheet()
        }
    }

    override fun onPreCreateView() {
        // Runs before the binding work in onCreated, whose -1 check depends on these defaults.
        viewModel.companyId.value = (intent.getIntExtra("DELIVERY_ORDER_ID", -1))
        viewModel.regionId.value = (intent.getIntExtra("DELIVERY_ORDER_ORP_ID", -1))
    }

    override fun observeData() {
        // Network failure: both loading indicators are cleared before the error dialog, whose
        // retry action is empty.
        viewModel.dialogEvent.observe(this){
            // 로딩 뷰 닫기
            dismissLoading()
            stopShimmer()
            // 네트워크 체크
            NetworkManager(this).showErrorDialog {  }
        }
        viewModel.errorEvent.observe(this) { (code,msg) ->
            dismissLoading()
            stopShimmer()
            // Only a non-null code is handed to ResultCodeManager; otherwise the event just clears
            // the loading state.
            code?.let { ResultCodeManager.handleResultCode(it, msg,this)   }
        }
        viewModel.dismissEvent.observe(this) {
            viewDataBinding.apply {
                val list = viewModel.deliveryItems.value
                val isEmpty: Boolean = list.isNullOrEmpty()

                // The divider shows when there are no items, while rootLayout below shows only
                // when there are some.
                dividerBinding.setVisible(isEmpty)

                agreementBinding.agreementList.apply {
                    setHasFixedSize(true)
                    itemAnimator = null
                    // A new adapter is created each time dismissEvent fires. It receives a copy of
                    // deliveryItems, or null when there are none.
                    adapter = DeliveryAgreementListAdapter().apply {
                        submitList(list?.toList())
                    }
                }

                rootLayout.isVisible = !list.isNullOrEmpty()
                stopShimmer()
            }
        }

        // Success: a non-empty message is shown as a toast, then RESULT_OK is set before the sheet
        // animates closed.
        viewModel.changeResultEvent.observe(this) {
            dismissLoading()
            if(it.isNotEmpty()) {
                showPlainToast(it)
            }
            setResult(RESULT_OK)
            hideBottomSheet()
        }

        // Whether submit is enabled is recomputed when emptyState or receiverPhone changes.
        // Company picks recompute it directly in the sheet listener.
        viewModel.emptyState.observe(this) {
            viewModel.refreshSubmitEnabled()
        }
        viewModel.receiverPhone.observe(this) {
            viewModel.refreshSubmitEnabled()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so it applies to the closing transition.
        applyExitTransition(0, 0)
    }

    private fun requestChange() {
        hideKeyboardFromActivity()
        // When offline, the dialog is given requestChange itself as the retry. Loading shows only
        // when the check passes.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestChange() }){
            showLoading()
            viewModel.requestChange("B")
        }
    }


    /**
     * 서버 정보 요청
     */
    private fun requestInfo(){
        if (NetworkManager(this).checkNetworkOrShowDialog { requestInfo() }) {
            viewDataBinding.apply {
                // The content stays INVISIBLE rather than GONE while the shimmer fades in, so it
                // keeps its layout space. stopShimmer reverses this.
                group.visibility = View.INVISIBLE
                shimmerLayout.setVisibilityWithFade(true, true)
            }
            viewModel.requestCompanyInfo(1, "B")
        }
    }

    private fun hideBottomSheet(){
        // 로딩 다이얼로그 즉시 사망
        dismissLoading()
        hideKeyboardFromActivity()
        // Without this guard, a second close request would restart the slide-down animation.
        if(isClosing == false){
            AnimationUtils.loadAnimation(this, R.anim.slide_down).also { animation ->
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        isClosing = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // The flag is cleared before finish() so the activity ends in a
                        // non-closing state.
                        isClosing = false
                        finish()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                viewDataBinding.sheetLayout.startAnimation(animation)
                viewDataBinding.sheetLayout.visibility = View.GONE
            }
        }
    }

    private fun stopShimmer() {
        viewDataBinding.apply {
            // Several observers call this, and the visibility check makes only the first call run
            // the fade. The content fades in and then the shimmer is hidden.
            if (shimmerLayout.isVisible) {
                group.fadeIn() { shimmerLayout.setVisibilityWithFade(false) }
            }
        }

    }
}
