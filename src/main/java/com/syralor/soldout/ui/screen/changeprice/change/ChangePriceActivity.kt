/*
 * A bottom-sheet screen where the user changes the price of an existing bid or ask, either by
 * typing, with the keypad or with shortcuts, or by taking an immediate deal. onPreCreateView
 * copies the intent extras into the view model, and onCreated checks them, wires the gestures,
 * keypad, shortcuts and buttons, then requests price metadata. onDataReady turns view-model events
 * into UI updates, action objects and navigation. The bid type decides whether the sheet slides up
 * with price controls or hands off to the immediate-deal flow. Every exit goes through
 * hideBottomSheet, which finishes the activity or launches a screen once the slide-down ends, and
 * finishWithResult sets the result first.
 */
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
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.digitsToInt
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.formatWon
import com.syralor.soldout.utils.setSafeOnClickListener
import java.util.HashMap
import kotlin.math.abs

/**
 * Bound through BaseActivity to its layout and to ChangePriceViewModel, which supply the
 * viewDataBinding and viewModel used throughout.
 */
class ChangePriceActivity : BaseActivity<ActivityChangePriceBinding, ChangePriceViewModel>(
    R.layout.activity_change_price,
    ChangePriceViewModel::class
) {

    companion object

    /**
     * Assigned in onCreated only after the extras pass their check, and before the touch listener
     * that uses it is attached.
     */
    private lateinit var gestureDetector: GestureDetector

    /**
     * True from the start of showBottomSheet until its slide-up ends; while it is true,
     * forceLogout leaves the sheet in place.
     */
    internal var isBottomSheetLocked: Boolean = false
    /**
     * Set when a screen view is tracked before historyType is known; the historyType and
     * changePriceType observers replay the tracking once and clear it.
     */
    internal var isTrackingPending: Boolean = false

    // The immediate-deal and delete screens: OK finishes with a sync request, anything else shows the sheet again.
    val changePriceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChangePriceResultCallback(this, 2)
    )

    // The price-warning confirm screen (ConfirmPriceNavigator).
    val checkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChangePriceResultCallback(this, 0)
    )

    /**
     * Opened only through hideBottomSheet for PushPaymentConfirm, so the payment screen starts
     * after the sheet has slid away; its result goes to purchaseResultLaunch.
     */
    private val purchaseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::purchaseResultLaunch
    )

    /**
     * Normalizes typed text, caps it at maxPrice and reports the value to the view model.
     */
    private val priceTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Detached first so the setText calls below don't re-enter this callback; each exit
            // path attaches it again before returning.
            viewDataBinding.etPrice.removeTextChangedListener(this)
            // Empty text resets the field to its empty, right-to-left state and reports 0.
            if (s.isNullOrEmpty()) {
                clearPriceInput()
                viewModel.onPriceChanged(0)
            } else {
                val numberString = s.toString().formatNumberCapped()
                // Formatting can leave nothing behind; this is handled like empty input and
                // returns early after reattaching.
                if (numberString.isEmpty()) {
                    clearPriceInput()
                    viewModel.onPriceChanged(0)
                    viewDataBinding.etPrice.addTextChangedListener(this)
                    return
                }

                // SELL and BUY draw the price in gray900, and any other type, null included, in
                // the primary color.
                val bidColor: Int = when (viewModel.bidType.value) {
                    ChangePriceBidType.SELL, ChangePriceBidType.BUY -> getColor(R.color.gray900)
                    else -> getColor(R.color.primary)
                }

                viewDataBinding.etPrice.setTextColor(bidColor)
                // Left-to-right while a number is shown; clearPriceInput switches the empty field
                // back to right-to-left.
                viewDataBinding.etPrice.textDirection = View.TEXT_DIRECTION_LTR

                var cappedNumberString = numberString

                // Entry is capped at maxPrice.
                if (numberString.digitsToInt() > viewModel.maxPrice) {
                    val formattedMaxPrice = viewModel.maxPrice.toString().formatNumberCapped()
                    showPlainToast(getString(R.string.toast_max_price_exceeded, formattedMaxPrice))
                    cappedNumberString = formattedMaxPrice
                }

                viewDataBinding.etPrice.setText(cappedNumberString)
                viewModel.onPriceChanged(cappedNumberString.digitsToInt())
                // The cursor goes to the end, because setText would otherwise leave it at the
                // start.
                viewDataBinding.etPrice.setSelection(viewDataBinding.etPrice.text?.length ?: 0)
                viewDataBinding.etPrice.addTextChangedListener(this)
                return
            }
            // Reached only from the empty-text branch.
            viewDataBinding.etPrice.addTextChangedListener(this)
        }
    }

    override fun onPreCreateView() {
        // A missing extra leaves -1, which onCreated treats as invalid input.
        viewModel.bidPrice.value = intent.getIntExtra("KEY_CHANGE_PRICE_PRODUCT_ID", -1)
        // Later picks the area_name value that trackBidChanged sends.
        viewModel.tradeInfo.value = intent.getBooleanExtra("KEY_CHANGE_PRICE_FROM_WEBVIEW", false)
    }

    override fun onCreated() {
        window.statusBarColor = Color.TRANSPARENT

        // Paired with applyExitTransition(0, 0) in finish.
        applyEnterTransition(0, 0)

        // A -1 in either value cancels the result and goes through forceLogout, which hides the
        // sheet and finishes.
        if (viewModel.bidPrice.value == -1 || viewModel.lowestPrice.value == -1) {
            setResult(Activity.RESULT_CANCELED)
            forceLogout()
            return
        }

        // Swiping down on the sheet closes it
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {

            // Returning true on down keeps the detector receiving the gesture, which onFling needs
            // in order to fire.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // The starting event can be missing, and then no swipe is measured.
                if (e1 == null) return false

                val SWIPE_THRESHOLD = 100
                val SWIPE_VELOCITY_THRESHOLD = 100

                val deltaY = e2.y - e1.y
                val deltaX = e2.x - e1.x

                // The swipe must be mostly vertical, longer than 100 px and faster than 100 px/s;
                // for example deltaY 150, deltaX 40 and velocityY 800 close the sheet, while
                // deltaY -150 (an upward swipe) does nothing.
                if (abs(deltaY) > abs(deltaX) &&
                    abs(deltaY) > SWIPE_THRESHOLD &&
                    abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {

                    if (deltaY > 0) {
                        hideBottomSheet()
                    }
                }

                // The fling counts as consumed whichever way it went.
                return true
            }
        })

        with(viewDataBinding) {
            ivClose.setSafeOnClickListener {
                hideBottomSheet()
            }

            // Every touch on the container is consumed here, so it reaches only the gesture
            // detector.
            clChangePriceSheetContainer.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                true
            }

            // The system keyboard stays hidden; digits come from rvPriceKeypad instead.
            etPrice.showSoftInputOnFocus = false

            etPrice.showSoftInputOnFocus = false
            etPrice.addTextChangedListener(priceTextWatcher)

            rvPriceKeypad.setHasFixedSize(true)
            // Three columns of keys.
            rvPriceKeypad.layoutManager = GridLayoutManager(rvPriceKeypad.context, 3)
            rvPriceKeypad.adapter = PriceKeyPadeAdapter(
                { _, key ->
                    val numberOnly = (viewModel.selectedPrice.value ?: 0).takeIf { it > 0 }?.toString() ?: ""
                    when (key) {
                        // Delete drops the last digit, e.g. 12300 becomes 1230.
                        "del" -> viewModel.onPriceChanged(
                            if (numberOnly.isNotEmpty()) numberOnly.substring(0, numberOnly.length - 1).digitsToInt() else 0
                        )

                        else -> viewModel.onPriceChanged((numberOnly + key).digitsToInt())
                    }
                },
                {
                    // Clearing the text lets the attached watcher report 0.
                    clearPriceInput()
                }
            )

            // The clear button shows while a price is entered (the binding sets its visibility).
            clPriceUpShortcut.setSafeOnClickListener {
                clearPriceInput()
            }

            btnImmediately.setSafeOnClickListener {
                // Nothing happens until immediatelySellInfo has a value, whatever the history
                // type; BUY history then buys at once, and any other type, null included, checks
                // the sell inspection.
                viewModel.immediatelySellInfo.value?.let {
                    when (viewModel.historyType.value) {
                        HistoryType.BUY -> viewModel.purchaseImmediately()
                        else -> viewModel.checkSellInspect()
                    }
                }
            }

            // The price rules of ChangePriceConfirmAction, then a server check of the price.
            btnChangePrice.setSafeOnClickListener {
                ChangePriceConfirmAction(this@ChangePriceActivity).invoke()
            }

            rvPriceShortcut.setHasFixedSize(true)
            // Shortcuts also sit in three columns.
            rvPriceShortcut.layoutManager = GridLayoutManager(rvPriceShortcut.context, 3)
            // Shortcut amounts are added to the selected price; the quick-change one replaces it.
            rvPriceShortcut.adapter = ChangePriceShortcutAdapter(ChangePriceShortcutAction(this@ChangePriceActivity))
        }

        // Shows loading; dataLoadedEvent dismisses it.
        requestPriceMetadata()
        viewDataBinding.etPrice.requestFocus()
    }

    override fun onDataReady() {
        // No answer from the server: the network error dialog.
        viewModel.dialogEvent.observe(this) {
            ChangePriceLoadingAction(this).invoke(Unit)
        }

        viewModel.errorEvent.observe(this) {
            ChangePriceErrorAction(this).invoke(it)
        }

        // The entered price follows the view model's (keypad, shortcuts, fixed prices).
        viewModel.selectedPrice.observe(this) { price ->
            if (viewDataBinding.etPrice.text.toString().digitsToInt() != price) {
                if (price > 0) viewDataBinding.etPrice.setText(price.toString()) else clearPriceInput()
            }
        }

        viewModel.historyType.observe(this) {
            // Either observer may fire first. trackScreenView checks only historyType, so a
            // changePriceType event that arrives while historyType is null sets the flag again.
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

        viewModel.lastPrice.observe(this) {
            // The hint shows the last trade price only when it is positive.
            if (it > 0) viewDataBinding.etPrice.hint = "${it.toString().formatNumberCapped()} (직전거래)"
        }

        viewModel.dataLoadedEvent.observe(this) {
            // Closes the loading shown by requestPriceMetadata.
            dismissLoading()
        }

        // The buy and sell info both write the same button label, so whichever emits last wins.
        // An info without a price leaves the label unchanged. The info of the bid's own side,
        // when a price check waits for it, decides the bid type (DecideBidTypeHandler).
        viewModel.immediatelyBuyInfo.observe(this) { item ->
            item?.price?.let {
                viewDataBinding.btnImmediately.text = getString(R.string.common_information, it.toString().formatWon())
            }
            // BUY history waits for the buy info, and any other history type, null included, waits
            // for the sell info.
            if (viewModel.historyType.value == HistoryType.BUY) decidePendingCheck()
        }

        viewModel.immediatelySellInfo.observe(this) { item ->
            item?.price?.let {
                viewDataBinding.btnImmediately.text = getString(R.string.common_information, it.toString().formatWon())
            }
            if (viewModel.historyType.value != HistoryType.BUY) decidePendingCheck()
        }

        // A price the server warns about goes to the confirm screen first.
        viewModel.priceCheckedEvent.observe(this) {
            ConfirmPriceNavigator(this).invoke(it)
        }

        viewModel.changeCompletedEvent.observe(this) {
            // A completed change shows a toast and logs an event, then finishes with a sync
            // request.
            trackBidChanged()
            finishWithResult(true)
        }

        viewModel.priceInfoList.observe(this) { item ->
            viewDataBinding.priceInfoView.setList(item)
        }

        viewModel.shortcutList.observe(this) {
            ChangePriceShortcutListAction(this).invoke(it)
        }

        viewModel.graphData.observe(this) {
            ChangePriceGraphAction(this).invoke(it)
        }

        // The sell and buy bid types show the price controls and slide the sheet up. An immediate
        // type opens the immediate-deal confirm (ImmediateDealOrChangePriceAction).
        viewModel.bidType.observe(this) {
            when (it) {
                ChangePriceBidType.SELL -> {
                    viewDataBinding.rvPriceKeypad.visibility = View.VISIBLE
                    viewDataBinding.rvPriceShortcut.visibility = View.VISIBLE
                    viewDataBinding.btnImmediately.visibility = View.VISIBLE
                    viewDataBinding.btnChangePrice.visibility = View.VISIBLE
                    viewDataBinding.tvBidNotice.visibility = View.GONE

                    viewDataBinding.btnChangePrice.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_radius_6dp_g900, null)
                    // showBottomSheet calls loadInitialData when the slide-up starts, so each SELL
                    // or BUY emission reloads the data.
                    showBottomSheet()
                }

                // In BUY mode the confirm button uses the primary background.
                ChangePriceBidType.BUY -> {
                    viewDataBinding.rvPriceKeypad.visibility = View.VISIBLE
                    viewDataBinding.rvPriceShortcut.visibility = View.VISIBLE
                    viewDataBinding.btnImmediately.visibility = View.VISIBLE
                    viewDataBinding.btnChangePrice.visibility = View.VISIBLE
                    viewDataBinding.tvBidNotice.visibility = View.GONE

                    viewDataBinding.btnChangePrice.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_radius_6dp_primary, null)
                    showBottomSheet()
                }

                else -> ImmediateDealOrChangePriceAction(this).invoke(Unit)
            }
        }

        viewModel.navigateEvent.observe(this) { config ->
            when (config) {
                is ChangePriceNavigationConfig.PushPaymentConfirm -> {
                    // The sheet slides away, then the payment screen opens for its result.
                    hideBottomSheet(
                        Intent(this, PaymentConfirmActivity::class.java).apply {
                            putExtra(Parcelables.KEY_BID_TYPE, config.bidType)
                            putExtra(Parcelables.KEY_PRODUCT_ID, config.productId)
                            // True only when there is an uninsured quantity.
                            putExtra(Parcelables.KEY_FROM_BUY_PRODUCT_LIST, config.uninsuredQuantity > 0)
                            // A price of 0 or less is left out, so the payment screen sees no
                            // selected price.
                            if (config.selectedPrice > 0) putExtra(Parcelables.KEY_SELECTED_PRICE, config.selectedPrice)
                        },
                        purchaseLauncher
                    )
                }

                ChangePriceNavigationConfig.PushWebview -> {
                    // Opens the main screen on the trade tab and finishes without setting a result
                    // here.
                    startActivity(DeepLinkManager.mainIntent(this, "KEY_BOTTOM_TAG_TRADE"))
                    finish()
                }

                ChangePriceNavigationConfig.Reload -> {
                    // Showing the sheet again also reloads its data when the slide-up starts.
                    showBottomSheet()
                }

                ChangePriceNavigationConfig.InspectedOfRemainingPurchases -> {
                    // Ends with RESULT_OK but without a delete bid type.
                    finishWithResult(false)
                }

                // A price above the maximum (ChangePriceConfirmAction).
                Unit -> ChangePriceMaxPriceAction(this).invoke(Unit)

                else -> {}
            }
        }

        // A price below the price unit.
        viewModel.belowPriceUnitEvent.observe(this) {
            ChangePriceBelowUnitAction(this).invoke(Unit)
        }

        // A price below the quantity bound.
        viewModel.belowQuantityEvent.observe(this) {
            ChangePriceMaxQuantityAction(this).invoke(Unit)
        }

        // A price off the price unit: the rounded price.
        viewModel.toastEvent.observe(this) { price ->
            (price as? Int)?.let { ChangePriceRoundedPriceAction(this).invoke(it) }
        }

        // The price passed the rules: the server checks it (ChangePriceCheckPriceAction).
        viewModel.confirmEvent.observe(this) { type ->
            (type as? ChangePriceBidType)?.let { ChangePriceCheckPriceAction(this).invoke(it) }
        }

        // Not an immediate deal: the price is changed (ImmediateDealOrChangePriceAction).
        viewModel.invalidBidEvent.observe(this) {
            ImmediateDealOrChangePriceAction(this).invoke(Unit)
        }
    }

    /** A price check waiting for the immediate-order info decides the bid type once it has come. */
    private fun decidePendingCheck() {
        // Cleared before deciding, so a later emission of either info can't decide the same check
        // twice.
        if (viewModel.pendingCheck != null) {
            viewModel.pendingCheck = null
            viewModel.decideBidType()
        }
    }

    /**
     * Dismisses loading and closes the screen, unless the slide-up is still running; in that case
     * the sheet stays.
     */
    override fun forceLogout() {
        dismissLoading()
        if (!isBottomSheetLocked) {
            hideBottomSheet()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracks on each resume; when historyType isn't loaded yet, the historyType and
        // changePriceType observers do it later.
        trackScreenView()
    }

    /**
     * Shows the changed toast, then logs the change. Parameters come from view-model values, and
     * null ones are skipped. item_id takes lowestPrice. The event name and the extra key depend on
     * whether the history type is BUY.
     */
    fun trackBidChanged() {
        val isBuy = viewModel.historyType.value == HistoryType.BUY
        val toastMessageResId = if (isBuy) R.string.toast_bid_changed else R.string.toast_ask_changed
        showPlainToast(getString(toastMessageResId))

        val isImmediateBuy = viewModel.historyType.value == HistoryType.BUY
        val params = HashMap<String, String?>()
        // A true tradeInfo (the intent's webview flag) picks event_tab_trade, and anything else
        // picks event_tab_trade_main.
        params["area_name"] = getString(if (viewModel.tradeInfo.value == true) R.string.event_tab_trade else R.string.event_tab_trade_main)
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
            // Purchase events add shipping_type from buyNotice when it is set.
            viewModel.buyNotice.value?.let { shippingTypeString ->
                params["shipping_type"] = shippingTypeString
            }
        } else {
            eventName = "trade_sell_bid_changed"
            // Sell events record the order kind: an immediate sell as an immediate order, anything
            // else as a bid.
            val typeString: String = when (viewModel.bidType.value) {
                ChangePriceBidType.IMMEDIATE_SELL -> getString(R.string.event_immediate_order)
                else -> getString(R.string.event_bid)
            }
            params["type"] = typeString
        }

        TrackingManager(this).logEventWithParams(eventName, params)
    }

    /**
     * Sends the purchase path for BUY history and the sell path for any other known type.
     */
    internal fun trackScreenView() {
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

    /**
     * Empties the field and sets it right-to-left. With the watcher attached, the empty text is
     * reported to the view model as 0.
     */
    fun clearPriceInput() {
        viewDataBinding.etPrice.textDirection = View.TEXT_DIRECTION_RTL
        viewDataBinding.etPrice.setText(null)
    }

    internal fun requestPriceMetadata() {
        // When the network check returns false the request stops; the lambda given to it calls
        // this method again, so a retry repeats the check.
        if (!NetworkManager(this).checkNetworkOrShowDialog {
            requestPriceMetadata()
        }) {
            return
        }

        // Dismissed by dataLoadedEvent.
        showLoading()

        viewModel.requestPriceMetadata()
    }

    internal fun requestCheckPrice(type: ChangePriceBidType) {
        if (!NetworkManager(this).checkNetworkOrShowDialog {
            requestCheckPrice(type)
        }) {
            return
        }

        // Shows loading, then asks the server to check the price for the given bid type.
        showLoading()

        viewModel.requestCheckProductPrice(type)
    }

    internal fun requestChangeBidPrice() {
        if (!NetworkManager(this).checkNetworkOrShowDialog {
            requestChangeBidPrice()
        }) {
            return
        }

        // Shows loading only when no loading dialog exists or it isn't showing, so a dialog that
        // is already up isn't stacked.
        if (loadingDialog == null || loadingDialog?.isShowing == false) {
            showLoading()
        }

        viewModel.requestChangeBidPrice()
    }

    /**
     * Locks the sheet, makes it visible and slides it up. The animation's start loads the initial
     * data and its end unlocks the sheet.
     */
    fun showBottomSheet() {
        isBottomSheetLocked = true

        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)

        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                viewModel.loadInitialData()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                isBottomSheetLocked = false
            }

        })

        // Made visible before the animation starts so the slide-up can be drawn.
        viewDataBinding.clChangePriceSheetContainer.visibility = View.VISIBLE
        viewDataBinding.clChangePriceSheetContainer.startAnimation(slideUp)
    }

    /**
     * Sets RESULT_OK with the product id from bidPrice. When requestSync is true it also adds the
     * DeleteBidType derived from the history and change-price types. It then dismisses loading and
     * closes through hideBottomSheet.
     */
    fun finishWithResult(requestSync: Boolean) {
        val intent = Intent()

        if (requestSync) {
            intent.putExtra("KEY_CHANGE_PRICE_RESULT_DELETE_BID_TYPE", DeleteBidType.fromHistoryAndChangeType(viewModel.historyType.value, viewModel.changePriceType.value))
        }

        intent.putExtra("KEY_CHANGE_PRICE_RESULT_PRODUCT_ID", viewModel.bidPrice.value)
        setResult(RESULT_OK, intent)

        dismissLoading()

        hideBottomSheet()
    }

    /**
     * With both intent and launcher given, it launches that screen for its result instead of
     * finishing. A visible sheet does either one when its slide-down ends; an invisible sheet does
     * it right away.
     */
    internal fun hideBottomSheet(intent: Intent? = null, launcher: ActivityResultLauncher<Intent>? = null) {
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

    /**
     * Only an OK result with data counts; a payment-result action other than PAYMENT asks the view
     * model to inspect the remaining purchases.
     */
    private fun purchaseResultLaunch(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            RESULT_OK -> with(activityResult.data) {
                if (this == null) return

                if (getSerializableExtra(Parcelables.KEY_PAYMENT_RESULT_ACTION) != PaymentResultAction.PAYMENT) {
                    viewModel.inspectRemainingPurchases()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The exit transition is applied right after finishing, matching the zero enter transition in
     * onCreated.
     */
    override fun finish() {
        super.finish()
        applyExitTransition(0, 0)
    }
}
