/*
 * Shows a bottom-sheet confirmation of a changed buy or sell price. Item and bid values arrive as
 * intent extras and are copied into the view model before the view is built. onCreated then
 * validates them, wires the dismiss gestures and slides the sheet up. Confirming posts a
 * save-history request through Retrofit, handled by SaveHistoryObserver with the view model.
 * onDataReady turns the view model's events into an activity result. Each dismissal ends in
 * hideBottomSheet, which plays the slide-down and only then finishes; isHiding keeps guarded paths
 * from starting a second hide while one runs.
 */
package com.syralor.soldout.ui.screen.changeprice.confirm

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.InventoryApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityConfirmPriceBinding
import com.syralor.soldout.domain.body.inventory.ChangePriceSaveItemHistoryBody
import com.syralor.soldout.domain.model.inventory.InventoryDetailedCheckSellBidPriceResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.digitsToInt
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.OnSwipeListener
import io.reactivex.schedulers.Schedulers

class ConfirmPriceActivity : BaseActivity<ActivityConfirmPriceBinding, ConfirmPriceViewModel>(
    layoutId = R.layout.activity_confirm_price,
    viewModelClass = ConfirmPriceViewModel::class
) {

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED; set before user-initiated dismissals so the
         * caller sees a cancel rather than RESULT_OK.
         */
        const val resultCanceled: Int = 0

        /**
         * Static so the lambda given to checkNetworkOrShowDialog can call it again with the same
         * activity; the request is sent only when that check returns true.
         */
        fun requestSaveHistory(activity: ConfirmPriceActivity) {
            val networkManager = NetworkManager(activity)
            if (networkManager.checkNetworkOrShowDialog { requestSaveHistory(activity) }) {
                activity.showLoading()

                val viewModel = activity.viewModel
                val body = ChangePriceSaveItemHistoryBody()
                // confirmEnabled holds the item id read from the intent, not a flag; onCreated
                // returns before the confirm button is wired when it is -1.
                body.itemId = viewModel.confirmEnabled.value!!
                body.price = viewModel.marketPrice.value ?: 0
                // A null isPurchase counts as a sale: KEY_IS_BUY_DEAL_TYPE true gives "buy",
                // absent or false gives "sell".
                body.type = if (viewModel.isPurchase.value ?: false) "buy" else "sell"

                // Both subscription and observation use the io scheduler, so SaveHistoryObserver's
                // callbacks do not run on the main thread.
                ApiService.getRetrofit().create(InventoryApi::class.java)
                    .saveItemBtnHistory(body)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribeWith(SaveHistoryObserver(viewModel))
            }
        }
    }

    /**
     * Created only after onCreated passes the missing-extras check; stays null when it returns
     * early.
     */
    private var gestureDetector: GestureDetector? = null
    /**
     * True only while the slide-down animation runs: set in onAnimationStart, cleared in
     * onAnimationEnd.
     */
    private var isHiding = false

    override fun finish() {
        super.finish()
        // Applied after super.finish on every close, including the one hideBottomSheet triggers
        // when its animation ends.
        applyExitTransition(0, 0)
    }

    override fun onPreCreateView() {
        // Each int extra defaults to -1 when absent; onCreated treats -1 in the item or product id
        // as invalid input.
        viewModel.confirmEnabled.value = intent.getIntExtra("KEY_CONFIRM_PRICE_ITEM_ID", -1)
        viewModel.bidPrice.value = intent.getIntExtra("KEY_CONFIRM_PRICE_PRODUCT_ID", -1)
        viewModel.isPurchase.value = intent.getBooleanExtra("KEY_IS_BUY_DEAL_TYPE", false)
        viewModel.optionId.value = intent.getIntExtra("KEY_CONFIRM_PRICE_BID_ORDER_ID", -1)
        val errorData = intent.getParcelableExtraCompat(
            "KEY_CONFIRM_PRICE_DATA",
            InventoryDetailedCheckSellBidPriceResponse::class.java
        )
        // Absent data leaves errorMessage and marketPrice null, which later hides the price block
        // and sends empty tracking params.
        errorData?.let {
            viewModel.errorMessage.value = it
            viewModel.marketPrice.value = it.price?.digitsToInt()
        }
    }

    override fun onCreated() {
        viewModel.isPurchase.value?.let { isPurchase ->
            binding.setConfirmed(isPurchase)
        }

        // Missing item or product id: cancel and slide away without wiring any listener or the
        // confirm button.
        if (viewModel.bidPrice.value == -1 || viewModel.confirmEnabled.value == -1) {
            setResult(resultCanceled)
            dismissLoading()

            if (false == isHiding) hideBottomSheet()
            return
        }

        gestureDetector =
            GestureDetector(this@ConfirmPriceActivity, object : OnSwipeListener() {
                override fun onSwipe(direction: Direction): Boolean {
                    when (direction) {
                        // Only an upward swipe dismisses; other directions are still consumed by
                        // returning true, with no effect.
                        Direction.UP -> {
                            setResult(resultCanceled)
                            dismissLoading()

                            if (false == isHiding) hideBottomSheet()
                        }

                        else -> {
                            // Nothing...
                        }
                    }

                    return true
                }
            })

        // A price of 0, or a null price treated as 0, hides the whole content layout instead of
        // showing a formatted number.
        if ((viewModel.marketPrice.value ?: 0) > 0) {
            binding.primaryText.text =
                (viewModel.marketPrice.value ?: 0).toString().formatNumberCapped()
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
        }

        binding.divider.setSafeOnClickListener {
            setResult(resultCanceled)
            dismissLoading()

            if (false == isHiding) hideBottomSheet()
        }

        // Touches on the sheet are fed to gestureDetector so swipe-up dismissal works; a null
        // detector means the event is not consumed.
        binding.summaryLayout.setOnTouchListener { _, motionEvent ->
            return@setOnTouchListener gestureDetector?.onTouchEvent(motionEvent) ?: false
        }

        binding.titleBinding.iconView.setSafeOnClickListener {
            setResult(resultCanceled)
            dismissLoading()

            if (false == isHiding) hideBottomSheet()
        }

        binding.confirmButton.setSafeOnClickListener {
            requestSaveHistory(this@ConfirmPriceActivity)
        }

        // Reset before the slide-up so the new sheet accepts dismissal.
        isHiding = false
        binding.summaryLayout.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        binding.summaryLayout.startAnimation(animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        applyEnterTransition(0, 0)

        // Back dismisses without calling setResult, so the result stays whatever was set earlier,
        // or RESULT_CANCELED if none was.
        addBackKeyCallback {
            dismissLoading()

            if (false == isHiding) hideBottomSheet()
        }
    }

    override fun onDataReady() {
        // Shows the network error dialog with an empty retry action.
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            NetworkManager(this).showErrorDialog { }
        }

        viewModel.errorEvent.observe(this) {
            dismissLoading()
            // Only a non-null result code is handed to ResultCodeManager with its paired message;
            // loading is dismissed either way.
            it.first?.let { resultCode -> ResultCodeManager.handleResultCode(resultCode, it.second, this) }
        }

        // Success without order info: RESULT_OK with an empty intent. Unlike user dismissals, this
        // hide is not guarded by isHiding.
        viewModel.closeEvent.observe(this) {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            dismissLoading()

            hideBottomSheet()
        }

        // The two immediate-trade events differ only in the extra key, letting the caller tell a
        // buy result from a sell result.
        viewModel.immediatelyBuyInfo.observe(this) {
            val intent = Intent()
            intent.putExtra("KEY_RESULT_IMMEDIATELY_BUY_ORDER_INFO", it)
            setResult(Activity.RESULT_OK, intent)
            dismissLoading()
            hideBottomSheet()
        }

        viewModel.immediatelySellInfo.observe(this) {
            val intent = Intent()
            intent.putExtra("KEY_RESULT_IMMEDIATELY_SELL_ORDER_INFO", it)
            setResult(Activity.RESULT_OK, intent)
            dismissLoading()
            hideBottomSheet()
        }
    }

    override fun onResume() {
        super.onResume()

        // Params are filled only when KEY_CONFIRM_PRICE_DATA was supplied; otherwise an empty map
        // is tracked, and item_id is added only in that case.
        val params = HashMap<String, String?>()
        val errorMessage = viewModel.errorMessage.value
        if (null != errorMessage) {
            params["type"] = errorMessage.type
            params["item_brand"] = errorMessage.itemBrand
            params["item_name"] = errorMessage.itemName
            params["price"] = errorMessage.price
            viewModel.confirmEnabled.value?.let { params["item_id"] = it.toString() }
        }
        TrackingManager(this).trackScreenViewWithParams(
            "transaction/storage/detail/checkout/alert",
            "ConfirmPriceActivity",
            params
        )
    }

    /**
     * Shared by every dismissal path; finish is deferred to onAnimationEnd so the slide-down can
     * play before the activity closes.
     */
    private fun hideBottomSheet() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                isHiding = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                isHiding = false
                finish()
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // Nothing...
            }
        })
        binding.summaryLayout.startAnimation(animation)
        binding.summaryLayout.visibility = View.GONE
    }
}
