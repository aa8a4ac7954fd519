package com.syralor.soldout.ui.screen.changeprice.change

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityChangePriceBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType
import com.syralor.soldout.ui.screen.changeprice.base.data.DeleteBidType
import com.syralor.soldout.ui.screen.changeprice.change.adapter.ChangePriceShortcutAdapter
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceType
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PriceKeyPadeAdapter
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.parseDigitsInt
import com.syralor.soldout.utils.setSafeOnClickListener
import java.util.HashMap
import kotlin.math.abs

/**
 * Bottom-sheet screen for changing a bid price with an in-app keypad. Closing always runs through
 * hideBottomSheet, which slides the sheet away and then finishes or launches.
 */
class ChangePriceActivity : BaseActivity<ActivityChangePriceBinding, ChangePriceViewModel>(
    R.layout.activity_change_price,
    ChangePriceViewModel::class
) {

    companion object

    private lateinit var gestureDetector: GestureDetector

    private var isBottomSheetLocked: Boolean = false
    private var isTrackingPending: Boolean = false

    private val changePriceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::changePriceResultLaunch
    )

    private val checkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::checkPriceResultLaunch
    )

    private val purchaseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::purchaseResultLaunch
    )

    private val priceTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The watcher detaches itself before rewriting the field, so setText below does not
            // re-enter afterTextChanged. Every exit path must re-attach it, which is why lines 77,
            // 100 and 103 each add it back.
            viewDataBinding.etPrice.removeTextChangedListener(this)
            if (s.isNullOrEmpty()) {
                clearPriceInput()
                viewModel.onPriceChanged(0)
            } else {
                val numberString = s.toString().formatNumberCapped(3)
                // A non-empty input that formats to an empty string is treated exactly like a
                // cleared field.
                if (numberString.isEmpty()) {
                    clearPriceInput()
                    viewModel.onPriceChanged(0)
                    viewDataBinding.etPrice.addTextChangedListener(this)
                    return
                }

                val bidColor: Int = when (viewModel.bidType.value) {
                    ChangePriceBidType.SOLDOUT, ChangePriceBidType.BUY -> getColor(R.color.gray900)
                    else -> getColor(R.color.primary)
                }

                viewDataBinding.etPrice.setTextColor(bidColor)
                // The field is right-to-left only while empty (see clearPriceInput) and switches
                // to left-to-right as soon as a number is shown.
                viewDataBinding.etPrice.textDirection = View.TEXT_DIRECTION_LTR

                var cappedNumberString = numberString

                // Entry is capped at maxPrice. The toast shows the limit formatted with
                // formatNumberCapped(2), while the field receives it formatted with
                // formatNumberCapped(3), so the two strings may differ.
                if (numberString.parseDigitsInt() > viewModel.maxPrice) {
                    val formattedMaxPrice = viewModel.maxPrice.toString().formatNumberCapped(2)
                    showToast2(getString(R.string.toast_max_price_exceeded, formattedMaxPrice))
                    cappedNumberString = viewModel.maxPrice.toString().formatNumberCapped(3)
                }

                viewDataBinding.etPrice.setText(cappedNumberString)
                viewModel.onPriceChanged(cappedNumberString.parseDigitsInt())
                // setText resets the cursor, so it is moved back to the end and the next keypad
                // digit lands after the existing ones.
                viewDataBinding.etPrice.setSelection(viewDataBinding.etPrice.text?.length ?: 0)
                viewDataBinding.etPrice.addTextChangedListener(this)
                return
            }
            viewDataBinding.etPrice.addTextChangedListener(this)
        }
    }

    override fun onPreCreateView() {
        // The default of -1 marks a missing extra, and initView checks for it.
        viewModel.bidPrice.value = intent.getIntExtra("KEY_CHANGE_PRICE_PRODUCT_ID", -1)
        viewModel.tradeInfo.value = intent.getBooleanExtra("KEY_CHANGE_PRICE_FROM_WEBVIEW", false)
    }

    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT

        applyEnterTransition(0, 0)

        // A missing extra (-1) or a lowestPrice of -1 ends the screen as cancelled before any
        // listener or request is set up.
        if (viewModel.bidPrice.value == -1 || viewModel.lowestPrice.value == -1) {
            setResult(Activity.RESULT_CANCELED)
            forceLogout()
            return
        }

        // Swiping down on the sheet closes it
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {

            // Returning true from onDown keeps the detector receiving the rest of the gesture.
            // Without it onFling never fires.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // e1 can be null when the down event was not seen. No distance can be measured
                // then, so the fling is ignored.
                if (e1 == null) return false

                val SWIPE_THRESHOLD = 100
                val SWIPE_VELOCITY_THRESHOLD = 100

                val deltaY = e2.y - e1.y
                val deltaX = e2.x - e1.x

                // A fling counts only if it is mostly vertical and exceeds 100 px of travel and
                // 100 px/s. Only a downward one (positive deltaY) closes the sheet.
                if (abs(deltaY) > abs(deltaX) &&
                    abs(deltaY) > SWIPE_THRESHOLD &&
                    abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {

                    if (deltaY > 0) {
                        hideBottomSheet()
                    }
                }

                return true
            }
        })

        with(viewDataBinding) {
            ivClose.setSafeOnClickListener {
                hideBottomSheet()
            }

            // Every touch on the container is consumed so it does not reach views behind the
            // sheet. The detector still sees each event for swipe detection.
            clChangePriceSheetContainer.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                true
            }

            // The built-in keypad below replaces the soft keyboard for this field.
            etPrice.showSoftInputOnFocus = false

            etPrice.showSoftInputOnFocus = false
            etPrice.addTextChangedListener(priceTextWatcher)

            rvPriceKeypad.setHasFixedSize(true)
            // Both the keypad and the shortcut grid use three columns.
            rvPriceKeypad.layoutManager = GridLayoutManager(rvPriceKeypad.context, 3)
            rvPriceKeypad.adapter = PriceKeyPadeAdapter(
                { key ->
                    when (key) {
                        // Separators are stripped and the last digit dropped, e.g. "12,300"
                        // becomes 1230. An empty or null price becomes 0.
                        PriceKeyPadeAdapter.DELETE -> {
                            viewModel.price.value.let { numberString ->
                                val numberOnly = numberString?.replace("[^0-9]".toRegex(), "")
                                viewModel.onPriceChanged(
                                    if (numberOnly?.isNotEmpty() == true) numberOnly.substring(0, numberOnly.length - 1).parseDigitsInt() else 0
                                )
                            }
                        }

                        PriceKeyPadeAdapter.CLEAR -> clearPriceInput()

                        else -> {
                            if (key?.isEmpty() == false) {
                                viewModel.price.value.let { numberString ->
                                    val numberOnly = numberString?.replace("[^0-9]".toRegex(), "")
                                    // The key's digits are appended to the current digits, e.g.
                                    // 1230 with key "0" becomes 12300.
                                    viewModel.onPriceChanged((numberOnly + key).parseDigitsInt())
                                }
                            } else {
                                // An empty key strips the last three digits, e.g. 12300 becomes
                                // 12.
                                viewModel.price.value.let { numberString ->
                                    val numberOnly = numberString?.replace("[^0-9]".toRegex(), "")
                                    viewModel.onPriceChanged(numberOnly?.substring(0, minOf(numberOnly.length, numberOnly.length - 3))?.parseDigitsInt() ?: 0)
                                }
                            }
                        }
                    }
                },
                {
                    clearPriceInput()
                    true
                }
            )

            btnPricePlus.setSafeOnClickListener {
                // The PLUS shortcut replaces the price with the stored shortcut value rather than
                // adding to it.
                viewModel.shortcutList.value?.get(ChangePriceShortcutAdapter.ShortcutType.PLUS)?.let { viewModel.onPriceChanged(it) }
            }

            btnPriceInfo.setSafeOnClickListener {
                viewModel.price.value.let {
                    showBottomToast(it + getString(R.string.suffix_won))
                }
            }

            btnImmediately.setSafeOnClickListener {
                // Nothing happens until immediatelySellInfo has a value, even on the buy path.
                viewModel.immediatelySellInfo.value?.let {
                    when (viewModel.historyType.value) {
                        HistoryType.BUY -> viewModel.purchaseImmediately()
                        else -> viewModel.checkSellInspect()
                    }
                }
            }

            btnChangePrice.setSafeOnClickListener {
                when (viewModel.changePriceType.value) {
                    // Direct and post bids go through settlement inspection first. Every other
                    // type checks the price as a BID.
                    ChangePriceType.DIRECT_BID, ChangePriceType.POST_BID -> viewModel.requestPriceSettlementInspect()
                    else -> viewModel.checkPriceAndShowConfirm(ChangePriceBidType.BID)
                }
            }

            rvPriceShortcut.setHasFixedSize(true)
            rvPriceShortcut.layoutManager = GridLayoutManager(rvPriceShortcut.context, 3)
            // Shortcut amounts are added to the selected price, with no selection counting as 0.
            rvPriceShortcut.adapter = ChangePriceShortcutAdapter { amount ->
                viewModel.onPriceChanged((viewModel.selectedPrice.value ?: 0) + amount)
            }
        }

        // Metadata is requested only after all listeners and adapters are attached.
        requestPriceMetadata()
        viewDataBinding.etPrice.requestFocus()
    }

    override fun observeData() {
        viewModel.dialogEvent.observe(this) {
            it.getHandledContentIfNotHandled()?.let { responseModel ->
                showToast2(responseModel.message)
                forceLogout()
            }
        }

        viewModel.errorEvent.observe(this) {
            it.getHandledContentIfNotHandled()?.let {
                showToast2(getString(R.string.alert_common_error))
                forceLogout()
            }
        }

        // This clears the pending flag before retrying. If historyType is still null,
        // trackScreenView sets the flag again and the next emission retries.
        viewModel.historyType.observe(this) {
            if (isTrackingPending) {
                isTrackingPending = false
                trackScreenView()
            }
        }

        viewModel.changePriceType.observe(this) {
            if (isTrackingPending) {
                isTrackingPending = false
                trackScreenView()
            }
        }

        // The previous trade price is used as a hint only when it is positive.
        viewModel.lastPrice.observe(this) {
            if (it > 0) viewDataBinding.etPrice.hint = "${it.toString().formatNumberCapped(2)} (직전거래)"
        }

        viewModel.dataLoadedEvent.observe(this) {
            it.getHandledContentIfNotHandled()?.let {
                dismissLoading()
            }
        }

        // The buy and sell info both write the same button label, so whichever emits last wins.
        // Empty strings leave the label unchanged.
        viewModel.immediatelyBuyInfo.observe(this) { item ->
            if (item.isNotEmpty())
                viewDataBinding.btnImmediately.text = getString(R.string.common_information, item)
        }

        viewModel.immediatelySellInfo.observe(this) { item ->
            if (item.isNotEmpty())
                viewDataBinding.btnImmediately.text = getString(R.string.common_information, item)
        }

        viewModel.priceCheckedEvent.observe(this) {
            it.getHandledContentIfNotHandled()?.let { type ->
                requestCheckPrice(type)
            }
        }

        viewModel.changeCompletedEvent.observe(this) {
            it.getHandledContentIfNotHandled()?.let {
                trackBidChanged()
                finishWithResult(true)
            }
        }

        viewModel.priceInfoList.observe(this) { item ->
            viewDataBinding.priceInfoView.dispatchDataSetChanged(item)
        }

        viewModel.shortcutList.observe(this) {
            viewDataBinding.rvPriceShortcut.adapter?.notifyDataSetChanged()
        }

        viewModel.graphData.observe(this) {
            viewDataBinding.lineChart.dispatchLineDataSetChanged(it)
        }

        // The three known bid types show the price controls and slide the sheet up. Any other
        // value shows the empty layout and does not call showBottomSheet.
        viewModel.bidType.observe(this) {
            when (it) {
                ChangePriceBidType.SOLDOUT -> {
                    viewDataBinding.rvPriceKeypad.visibility = View.VISIBLE
                    viewDataBinding.btnPricePlus.visibility = View.VISIBLE
                    viewDataBinding.btnPriceMinus.visibility = View.VISIBLE
                    viewDataBinding.rvPriceShortcut.visibility = View.VISIBLE
                    viewDataBinding.btnImmediately.visibility = View.VISIBLE
                    viewDataBinding.btnChangePrice.visibility = View.VISIBLE
                    viewDataBinding.layoutPriceInfo.visibility = View.VISIBLE
                    viewDataBinding.layoutPriceGraph.visibility = View.VISIBLE
                    viewDataBinding.tvBidNotice.visibility = View.GONE
                    viewDataBinding.layoutEmpty.visibility = View.GONE

                    viewDataBinding.btnChangePrice.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_radius_6dp_g900, null)
                    showBottomSheet()
                }

                ChangePriceBidType.BID -> {
                    viewDataBinding.rvPriceKeypad.visibility = View.VISIBLE
                    viewDataBinding.btnPricePlus.visibility = View.VISIBLE
                    viewDataBinding.btnPriceMinus.visibility = View.VISIBLE
                    viewDataBinding.rvPriceShortcut.visibility = View.VISIBLE
                    viewDataBinding.btnImmediately.visibility = View.VISIBLE
                    viewDataBinding.btnChangePrice.visibility = View.VISIBLE
                    viewDataBinding.layoutPriceInfo.visibility = View.VISIBLE
                    viewDataBinding.layoutPriceGraph.visibility = View.VISIBLE
                    viewDataBinding.tvBidNotice.visibility = View.VISIBLE
                    viewDataBinding.layoutEmpty.visibility = View.GONE

                    viewDataBinding.btnChangePrice.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_radius_6dp_g900, null)
                    showBottomSheet()
                }

                // In BUY mode the plus and minus buttons are hidden and the confirm button uses
                // the primary background.
                ChangePriceBidType.BUY -> {
                    viewDataBinding.rvPriceKeypad.visibility = View.VISIBLE
                    viewDataBinding.btnPricePlus.visibility = View.GONE
                    viewDataBinding.btnPriceMinus.visibility = View.GONE
                    viewDataBinding.rvPriceShortcut.visibility = View.VISIBLE
                    viewDataBinding.btnImmediately.visibility = View.VISIBLE
                    viewDataBinding.btnChangePrice.visibility = View.VISIBLE
                    viewDataBinding.layoutPriceInfo.visibility = View.VISIBLE
                    viewDataBinding.layoutPriceGraph.visibility = View.VISIBLE
                    viewDataBinding.tvBidNotice.visibility = View.GONE
                    viewDataBinding.layoutEmpty.visibility = View.GONE

                    viewDataBinding.btnChangePrice.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_radius_6dp_primary, null)
                    showBottomSheet()
                }

                else -> {
                    viewDataBinding.rvPriceKeypad.visibility = View.GONE
                    viewDataBinding.btnPricePlus.visibility = View.GONE
                    viewDataBinding.btnPriceMinus.visibility = View.GONE
                    viewDataBinding.rvPriceShortcut.visibility = View.GONE
                    viewDataBinding.btnImmediately.visibility = View.GONE
                    viewDataBinding.btnChangePrice.visibility = View.GONE
                    viewDataBinding.layoutPriceInfo.visibility = View.GONE
                    viewDataBinding.layoutPriceGraph.visibility = View.GONE
                    viewDataBinding.layoutEmpty.visibility = View.VISIBLE
                }
            }
        }

        viewModel.navigateEvent.observe(this) { config ->
            when (config) {
                is ChangePriceNavigationConfig.PushPaymentConfirm -> {
                    purchaseLauncher.launch(
                        Intent(this, PaymentConfirmActivity::class.java).apply {
                            putExtra(Parcelables.KEY_BID_TYPE, config.bidType)
                            putExtra(Parcelables.KEY_PRODUCT_ID, config.productId)
                            // This flag is true only when there is an uninsured quantity.
                            putExtra(Parcelables.KEY_FROM_BUY_PRODUCT_LIST, config.uninsuredQuantity > 0)
                            // A non-positive price is left out rather than sent as 0.
                            if (config.selectedPrice > 0) putExtra(Parcelables.KEY_SELECTED_PRICE, config.selectedPrice)
                        }
                    )

                    hideBottomSheet(
                        Intent().apply {
                            if (config.uninsuredQuantity > 0) {
                                putExtra(Parcelables.KEY_PAYMENT_RESULT_ACTION, PaymentResultAction.PAYMENT)
                            }
                            putExtra(Parcelables.KEY_PAYMENT_RESULT_PRODUCT_ID, config.productId)
                            putExtra(Parcelables.KEY_BID_TYPE, config.bidType)
                        },
                        changePriceLauncher
                    )
                }

                // This path finishes directly, without the slide-down animation.
                ChangePriceNavigationConfig.PushWebview -> {
                    IntentUtils.launchTrade(this)
                    finish()
                }

                ChangePriceNavigationConfig.Reload -> {
                    viewModel.loadInitialData()
                }

                ChangePriceNavigationConfig.InspectedOfRemainingPurchases -> {
                    finishWithResult(false)
                }

                else -> {}
            }
        }

        viewModel.messageEvent2.observe(this) {
            it.getHandledContentIfNotHandled()?.let { message ->
                showBottomToast(message)
            }
        }

        viewModel.dialogEvent2.observe(this) {
            it.getHandledContentIfNotHandled()?.let { responseModel ->
                showToast2(responseModel.message)
            }
        }

        viewModel.toastEvent.observe(this) {
            it.getHandledContentIfNotHandled()?.let { message ->
                showToast2(message)
            }
        }

        viewModel.confirmEvent.observe(this) {
            it.getHandledContentIfNotHandled()?.let {
                requestChangeBidPrice()
            }
        }

        viewModel.invalidBidEvent.observe(this) {
            it.getHandledContentIfNotHandled()?.let {
                showInvalidDataDialog { dialog ->
                    dialog.dismiss()
                    finishWithResult(false)
                }
            }
        }
    }

    /**
     * This override shows no logout step. It only stops loading and closes the sheet, which ends
     * in finish() or a launch, unless the sheet is locked.
     */
    override fun forceLogout() {
        dismissLoading()
        if (!isBottomSheetLocked) {
            hideBottomSheet()
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    private fun trackBidChanged() {
        // BUY history reports a purchase-bid change. Every other history type reports a sell-bid
        // change.
        val isBuy = viewModel.historyType.value == HistoryType.BUY
        val toastMessageResId = if (isBuy) R.string.toast_bid_changed else R.string.toast_ask_changed
        showToast2(getString(toastMessageResId))

        val isImmediateBuy = viewModel.historyType.value == HistoryType.BUY
        val params = HashMap<String, String>()
        params["area_name"] = getString(if (viewModel.tradeInfo.value == true) R.string.event_tab_trade else R.string.event_tab_trade_main)
        // Each parameter is added only when its value is non-null, so missing fields are omitted
        // rather than sent empty.
        viewModel.selectedPrice.value?.let {
            params["price"] = it.toString()
        }
        viewModel.title.value?.let {
            params["item_category"] = it
        }
        viewModel.subtitle.value?.let {
            params["item_brand"] = it
        }
        viewModel.lowestPrice.value?.let {
            params["item_id"] = it.toString()
        }
        viewModel.description.value?.let {
            params["item_name"] = it
        }

        val eventName: String

        if (isImmediateBuy) {
            eventName = "trade_purchase_bid_changed"
            viewModel.buyNotice.value?.let { shippingTypeString ->
                params["shipping_type"] = shippingTypeString
            }
        } else {
            eventName = "trade_sell_bid_changed"
            // Sell events record the order kind: SOLD_OUT as an immediate order, DIRECT_BID and
            // POST_BID as a normal order, and anything else as a bid.
            val typeString: String = when (viewModel.changePriceType.value) {
                ChangePriceType.SOLD_OUT -> getString(R.string.event_immediate_order)
                ChangePriceType.DIRECT_BID, ChangePriceType.POST_BID -> getString(R.string.event_normal_order)
                else -> getString(R.string.event_bid)
            }
            params["type"] = typeString
        }

        TrackingManager(this).logEventWithParams(eventName, params)
    }

    /**
     * Screen views are logged only once historyType is known. Until then the call is parked in
     * isTrackingPending and replayed by the historyType or changePriceType observer.
     */
    private fun trackScreenView() {
        if (viewModel.historyType.value == null) {
            isTrackingPending = true
            return
        }
        if (viewModel.historyType.value == HistoryType.BUY) {
            TrackingManager(this).trackScreenView("transaction/purchase/detail/change_bid", "ChangePriceActivity")
        } else {
            TrackingManager(this).trackScreenView("transaction/sell/detail/change_bid", "ChangePriceActivity")
        }
    }

    fun clearPriceInput() {
        viewDataBinding.etPrice.textDirection = View.TEXT_DIRECTION_RTL
        viewDataBinding.etPrice.setText(null)
    }

    private fun requestPriceMetadata() {
        // When offline, a dialog is shown whose retry re-runs this method, and the request is
        // skipped for now.
        if (!NetworkManager(this).checkNetworkOrShowDialog {
            requestPriceMetadata()
        }) {
            return
        }

        showLoading()

        viewModel.requestPriceMetadata()
    }

    private fun requestCheckPrice(type: ChangePriceBidType) {
        if (!NetworkManager(this).checkNetworkOrShowDialog {
            requestCheckPrice(type)
        }) {
            return
        }

        showLoading()

        viewModel.requestCheckProductPrice(type)
    }

    private fun requestChangeBidPrice() {
        if (!NetworkManager(this).checkNetworkOrShowDialog {
            requestChangeBidPrice()
        }) {
            return
        }

        // A loading dialog may already be up from the price check that led to this confirm, so a
        // second one is only shown when none is visible.
        if (loadingDialog == null || loadingDialog?.isShowing == false) {
            showLoading()
        }

        viewModel.requestChangeBidPrice()
    }

    private fun showBottomSheet() {
        isBottomSheetLocked = false

        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)

        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Each time the sheet slides up, initial data is reloaded.
                viewModel.loadInitialData()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                isBottomSheetLocked = false
            }

        })

        viewDataBinding.clChangePriceSheetContainer.visibility = View.VISIBLE
        viewDataBinding.clChangePriceSheetContainer.startAnimation(slideUp)
    }

    /**
     * RESULT_OK is set in both cases. The delete-bid type is added only when requestSync is true,
     * and the id in bidPrice is always returned.
     */
    fun finishWithResult(requestSync: Boolean) {
        val intent = Intent()

        if (requestSync) {
            intent.putExtra("KEY_CHANGE_PRICE_RESULT_DELETE_BID_TYPE", DeleteBidType.getValueOf(viewModel.historyType.value, viewModel.changePriceType.value))
        }

        intent.putExtra("KEY_CHANGE_PRICE_RESULT_PRODUCT_ID", viewModel.bidPrice.value)
        setResult(RESULT_OK, intent)

        dismissLoading()

        hideBottomSheet()
    }

    private fun hideBottomSheet(intent: Intent? = null, launcher: ActivityResultLauncher<Intent>? = null) {
        // When the sheet is showing, the launch or finish waits for the slide-down to end.
        // Otherwise it happens at once because there is no animation to wait for.
        if (viewDataBinding.clChangePriceSheetContainer.isVisible) {
            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)

            slideDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (launcher != null && intent != null) {
                        launcher.launch(intent)
                    } else {
                        finish()
                    }
                }

            })

            viewDataBinding.clChangePriceSheetContainer.startAnimation(slideDown)

            viewDataBinding.clChangePriceSheetContainer.visibility = View.GONE
        } else {
            if (launcher != null && intent != null) {
                launcher.launch(intent)
            } else {
                finish()
            }
        }
    }

    private fun changePriceResultLaunch(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            RESULT_OK -> with(activityResult.data) {
                // A RESULT_OK with no data is ignored and leaves the screen as it is.
                if (this == null) return

                finishWithResult(true)
            }
            else -> {
            }
        }
    }

    private fun checkPriceResultLaunch(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            RESULT_OK -> with(activityResult.data) {
                if (this == null) return

                finishWithResult(false)
            }
            else -> {
            }
        }
    }

    private fun purchaseResultLaunch(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            RESULT_OK -> with(activityResult.data) {
                if (this == null) return

                // Inspection of remaining purchases runs unless the payment screen reported the
                // PAYMENT action.
                if (getSerializableExtra(Parcelables.KEY_PAYMENT_RESULT_ACTION) != PaymentResultAction.PAYMENT) {
                    viewModel.inspectRemainingPurchases()
                }
            }
            else -> {
            }
        }
    }

    override fun finish() {
        super.finish()
        applyExitTransition(0, 0)
    }
}
