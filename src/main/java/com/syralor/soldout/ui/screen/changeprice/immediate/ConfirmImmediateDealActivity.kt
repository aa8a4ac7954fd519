/*
 * Shows a slide-up sheet that confirms an immediate buy or an immediate sell. It first copies the
 * order info, deal type and product id from the launching intent into the view model. The confirm
 * button sends a buy or sell request through Retrofit and RxJava, and the outcome comes back as
 * view model events observed in onDataReady. Every way of closing goes through hideBottomSheet,
 * which slides the sheet down and calls finish only when that animation ends. isAnimating is
 * shared by both slide animations and blocks a second close while either one runs.
 */
package com.syralor.soldout.ui.screen.changeprice.immediate

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.HistoryApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityConfirmImmediateDealBinding
import com.syralor.soldout.domain.body.inventory.BuyImmediatelyBody
import com.syralor.soldout.domain.body.inventory.SellImmediatelyBody
import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.customviews.OnSwipeListener
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.setSafeOnClickListener
import io.reactivex.schedulers.Schedulers

class ConfirmImmediateDealActivity : BaseActivity<ActivityConfirmImmediateDealBinding, ConfirmImmediateDealViewModel>(
    R.layout.activity_confirm_immediate_deal, ConfirmImmediateDealViewModel::class
) {
    /**
     * Set up in onCreated; the touch listener on contentLayout sends every touch event to it.
     */
    lateinit var gestureDetector: GestureDetector
    /**
     * True from the start to the end of either slide animation. While it is true, hideBottomSheet
     * only dismisses loading, so repeated close taps start no second slide-down and no second
     * finish.
     */
    var isAnimating = false

    override fun onPreCreateView() {
        // If an extra is absent, the view model gets no order info, and requestImmediateDeal then
        // sends DEFAULT_FLAG for each field.
        viewModel.buyPriceData.setValue(
            intent.getParcelableExtraCompat("KEY_CONFIRM_IMMEDIATE_BUY_INFO", ImmediatelyBuyOrderInfoResponse::class.java)
        )
        viewModel.sellStatus.setValue(
            intent.getParcelableExtraCompat("KEY_CONFIRM_IMMEDIATE_SELL_INFO", ImmediatelySellOrderInfoResponse::class.java)
        )
        // API 33 and above use the typed lookup. Older versions cast with as?, so a value of any
        // other type becomes null.
        val dealType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("KEY_CONFIRM_IMMEDIATE_DEAL_TYPE", ChangePriceBidType::class.java)
        } else {
            intent.getSerializableExtra("KEY_CONFIRM_IMMEDIATE_DEAL_TYPE") as? ChangePriceBidType
        }
        // A null deal type leaves sellPriceData as it was, so the check below can close the
        // screen.
        if (dealType != null) {
            viewModel.sellPriceData.setValue(dealType)
        }

        // A missing extra gives -1. Only positive ids are stored, so 0 or -1 leaves buyStatus
        // unchanged for preProductId.
        val myProductId = intent.getIntExtra("KEY_CONFIRM_IMMEDIATE_SELL_MY_PRODUCT_ID", -1)
        if (myProductId > 0) {
            viewModel.buyStatus.setValue(myProductId)
        }
        // Any deal type other than the two immediate ones, including null, ends the screen at
        // once; the finish override still applies the exit transition.
        if (viewModel.sellPriceData.value != ChangePriceBidType.IMMEDIATE_BUY && viewModel.sellPriceData.value != ChangePriceBidType.IMMEDIATE_SELL) {
            finish()
        }
    }

    override fun onCreated() {
        // Only an upward swipe closes the sheet, with RESULT_CANCELED. Every direction returns
        // true, so the gesture counts as handled.
        gestureDetector = GestureDetector(this, object : OnSwipeListener() {
            override fun onSwipe(direction: OnSwipeListener.Direction): Boolean {
                when (direction) {
                    // Swiping up closes the sheet
                    OnSwipeListener.Direction.UP -> {
                        setResult(RESULT_CANCELED)
                        hideBottomSheet()
                        return true
                    }
                    else -> {}
                }
                return true
            }
        })

        // After the check in onPreCreateView, false can only mean IMMEDIATE_SELL, and the binding
        // shows the sell version.
        val isImmediateBuy = viewModel.sellPriceData.value == ChangePriceBidType.IMMEDIATE_BUY
        viewDataBinding.setImmediateDeal(isImmediateBuy)
        // The divider, the title icon and an upward swipe all close the sheet the same way, as a
        // cancel.
        viewDataBinding.divider.setSafeOnClickListener {
            setResult(RESULT_CANCELED)
            hideBottomSheet()
        }
        // The detector's return value becomes the listener's result, so contentLayout reports a
        // touch as consumed only when the detector handles it.
        viewDataBinding.contentLayout.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        viewDataBinding.titleBinding.iconView.setSafeOnClickListener {
            setResult(RESULT_CANCELED)
            hideBottomSheet()
        }
        viewDataBinding.confirmButton.setSafeOnClickListener {
            requestImmediateDeal(this)
        }
        // Cleared before the slide-up starts. Its listener then sets the flag for the length of
        // the animation.
        isAnimating = false
        val topUp = AnimationUtils.loadAnimation(this, R.anim.anim_sheet_slide_up)
        topUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                isAnimating = true
            }

            override fun onAnimationRepeat(p0: Animation?) = Unit

            override fun onAnimationEnd(p0: Animation?) {
                isAnimating = false
            }
        })
        // The sheet is made visible before the slide-up so that the animation can be seen.
        viewDataBinding.contentLayout.visibility = View.VISIBLE
        viewDataBinding.contentLayout.startAnimation(topUp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        applyEnterTransition(0, 0)
        // Back slides the sheet down without setting a result. The caller gets an earlier result
        // if one was set, or Activity's default RESULT_CANCELED.
        addBackKeyCallback(this) {
            hideBottomSheet()
        }
    }

    override fun finish() {
        // The exit transition is applied after super.finish on every close path, both the early
        // exit in onPreCreateView and the end of the slide-down.
        super.finish()
        applyExitTransition(0, 0)
    }

    override fun onDataReady() {
        // The sheet stays open after a network error, so the user can press confirm again.
        viewModel.networkErrorEvent.observe(this) {
            dismissLoading()
            NetworkManager(this).showErrorDialog { }
        }
        viewModel.errorEvent.observe(this) {
            dismissLoading()
            // The pair holds the result code first. A null code only dismisses loading, with no
            // further handling.
            val resultCode = it.first
            if (resultCode != null) {
                ResultCodeManager.handleResultCode(resultCode, it.second, this)
            }
        }
        viewModel.buyMessage.observe(this) {
            // RESULT_OK is set before hiding, so it is in place when the animation end calls
            // finish. An empty message shows no toast.
            setResult(RESULT_OK)
            if (it.isNotEmpty()) showPlainToast(it)
            hideBottomSheet()
        }
        viewModel.sellMessage.observe(this) {
            setResult(RESULT_OK)
            if (it.isNotEmpty()) showPlainToast(it)
            hideBottomSheet()
        }
    }

    fun hideBottomSheet() {
        // Loading is dismissed even while an animation is running, which is the only case where
        // this method does nothing else.
        dismissLoading()
        if (!isAnimating) {
            val bottomDown = AnimationUtils.loadAnimation(this, R.anim.anim_sheet_slide_down)
            bottomDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    isAnimating = true
                }

                override fun onAnimationRepeat(p0: Animation?) = Unit

                override fun onAnimationEnd(p0: Animation?) {
                    isAnimating = false
                    finish()
                }
            })
            viewDataBinding.contentLayout.startAnimation(bottomDown)
            viewDataBinding.contentLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Sent in place of any missing numeric field, for example a buy with no price is sent with
         * price 0.
         */
        private const val DEFAULT_FLAG = 0

        fun requestImmediateDeal(activity: ConfirmImmediateDealActivity) {
            // When offline, the request is retried through the network check callback
            if (NetworkManager(activity).checkNetworkOrShowDialog { requestImmediateDeal(activity) }) {
                activity.showLoading()
                // The view model from BaseActivity is cast here so that its typed fields can be
                // read.
                val viewModel = activity.viewModel as ConfirmImmediateDealViewModel
                if (viewModel.sellPriceData.value == ChangePriceBidType.IMMEDIATE_BUY) {
                    val buyPriceData = viewModel.buyPriceData.value as ImmediatelyBuyOrderInfoResponse?
                    ApiService.getRetrofit().create(HistoryApi::class.java)
                        .payImmediateBuy(BuyImmediatelyBody().apply {
                            // The takeIf chain gives the same result as buyPriceData?.productId ?:
                            // 0. A null order or a null productId both give 0.
                            productId = buyPriceData.takeIf { buyData -> buyData != null && buyData.productId != null }?.productId ?: DEFAULT_FLAG
                            isConfirm = buyPriceData?.isConfirm ?: DEFAULT_FLAG
                            isInsurance = buyPriceData?.isInsurance ?: DEFAULT_FLAG
                            cardId = buyPriceData?.cardId ?: DEFAULT_FLAG
                            price = buyPriceData.takeIf { buyData -> buyData != null && buyData.price != null }?.price ?: DEFAULT_FLAG
                            productSizeOptionId = buyPriceData?.productSizeOptionId ?: DEFAULT_FLAG
                            customerAddressId = buyPriceData?.customerAddressId ?: DEFAULT_FLAG
                            // preBidOrderId has no default, so it stays null when the order or its
                            // bidOrderId is missing.
                            preBidOrderId = buyPriceData?.bidOrderId
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeWith(ImmediatelyBuyObserver(viewModel, buyPriceData))
                } else {
                    val sellStatus = viewModel.sellStatus.value as ImmediatelySellOrderInfoResponse?
                    ApiService.getRetrofit().create(HistoryApi::class.java)
                        .sellImmediately(
                            SellImmediatelyBody().apply {
                                itemId = sellStatus?.itemId ?: DEFAULT_FLAG
                                productId = sellStatus?.productId ?: DEFAULT_FLAG
                                productSizeOptionId = sellStatus?.productSizeOptionId ?: DEFAULT_FLAG
                                sellerBankId = sellStatus?.sellerBankId ?: DEFAULT_FLAG
                                price = sellStatus?.price ?: DEFAULT_FLAG
                                penaltyPaymentBatchId = sellStatus?.penaltyPaymentBatchId ?: DEFAULT_FLAG
                                sellerCustomerAddressId = sellStatus?.customerAddressId ?: DEFAULT_FLAG
                                // Holds the product id stored in onPreCreateView, or the earlier
                                // value of buyStatus if the intent had no positive id.
                                preProductId = viewModel.buyStatus.value as Int?
                            })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeWith(ImmediatelySellObserver(viewModel, sellStatus))
                }
            }
        }
    }
}
