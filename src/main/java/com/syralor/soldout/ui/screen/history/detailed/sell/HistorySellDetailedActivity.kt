/*
 * Shows the detail of one sell order or sell bid and runs its actions. Intent extras fill the view
 * model's page and quantity and the addCardFlag field. requestDetailed then shows a shimmer and
 * asks the view model to load. The observers registered in onDataReady react to the resulting
 * LiveData events: they set the toolbar, choose and style the bottom buttons, and hand items to
 * HistorySellDetailedAdapter. Button and adapter clicks route by productGrade and appOrderStatus
 * to deep links or to delivery, penalty and address screens, whose result launchers reload the
 * detail when they return.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityHistorySellDetailedBinding
import com.syralor.soldout.domain.model.trade.HistoryOrderDeliveryInfo
import com.syralor.soldout.domain.model.trade.HistoryProductConfirmCSInfo
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.channeltalk.ChannelIOActivity
import com.syralor.soldout.ui.screen.delivery.convenience.change.DeliveryConvenienceChangeActivity
import com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterActivity
import com.syralor.soldout.ui.screen.delivery.general.change.DeliveryGeneralChangeActivity
import com.syralor.soldout.ui.screen.delivery.general.register.DeliveryGeneralRegisterActivity
import com.syralor.soldout.ui.screen.history.detailed.sell.adapter.HistorySellDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.sheet.HistorySellDetailedProductConfirmCSInfoChangeSheet
import com.syralor.soldout.ui.screen.penalty.PenaltyActivity
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.setShimmerVisibility

/**
 * BaseActivity supplies viewDataBinding and viewModel from the layout and view model class given
 * here, and the helpers below read their state from those two.
 */
class HistorySellDetailedActivity :
    BaseActivity<ActivityHistorySellDetailedBinding, HistorySellDetailedViewModel>(
        layoutId = R.layout.activity_history_sell_detailed,
        viewModelClass = HistorySellDetailedViewModel::class,
    ) {

    /**
     * Helpers here receive the activity as layerPopupActivity and reach its private viewModel,
     * viewDataBinding, launchers and goto methods, which a companion object is allowed to access.
     */
    companion object {
        /**
         * The click handler on viewDataBinding.button3 passes 0 and the one on viewDataBinding.button passes
         * 1. The routing helpers treat any value other than this as the second choice.
         */
        const val DEFAULT_POSITION = 0

        /**
         * Called from the delete dialog's positive button. When checkNetworkOrShowDialog returns
         * false, it has been given a lambda that calls this method again with the same activity,
         * and nothing else happens now. Otherwise the loading indicator is shown before the view
         * model request, and the bidDeleted, dialogEvent or errorEvent observer dismisses it.
         */
        @JvmStatic
        private fun requestDeleteBid(layerPopupActivity: HistorySellDetailedActivity) {
            if (!NetworkManager(layerPopupActivity).checkNetworkOrShowDialog {
                    requestDeleteBid(layerPopupActivity)
                }) {
                return
            }

            layerPopupActivity.showLoading()
            layerPopupActivity.viewModel.requestDeleteBid()
        }

        /**
         * Uses the same network guard as requestDeleteBid but shows the shimmer instead of the
         * loading indicator. It is reached from the confirm callback that onConfirmCsInfoClick
         * sets on the sheet. stopShimmer in the dialogEvent, errorEvent or detailedLoaded
         * observers hides the shimmer again, and productConfirmCsId goes to the view model
         * unchanged.
         */
        @JvmStatic
        private fun requestChangeProductConfirmCSInfo(
            layerPopupActivity: HistorySellDetailedActivity,
            productConfirmCsId: Int
        ) {
            if (!NetworkManager(layerPopupActivity).checkNetworkOrShowDialog {
                    requestChangeProductConfirmCSInfo(layerPopupActivity, productConfirmCsId)
                }) {
                return
            }

            layerPopupActivity.showShimmer()
            layerPopupActivity.viewModel.requestChangeProductConfirmCSInfo(productConfirmCsId)
        }

        /**
         * Sends one Amplitude click event for the bottom buttons, with itemName set to the
         * button's current text. When amplitudeInfo is null, each property taken from it is null.
         * A null productGrade reaches getProductType as 0.
         */
        @JvmStatic
        private fun trackItemButtonClick(
            layerPopupActivity: HistorySellDetailedActivity,
            itemName: String
        ) {
            AmplitudeManager.logClickEvent(
                mapOf(
                    "screen_name" to "sell_detail",
                    "item" to "button",
                    "item_name" to itemName,
                    "brand_id" to layerPopupActivity.viewModel.amplitudeInfo?.brandId,
                    "brand_name" to layerPopupActivity.viewModel.amplitudeInfo?.brandDisplayName,
                    "product_id" to layerPopupActivity.viewModel.amplitudeInfo?.itemId,
                    "product_type" to AmplitudeManager.getProductType(
                        layerPopupActivity.viewModel.productGrade.value ?: 0
                    ),
                    "product_name" to layerPopupActivity.viewModel.amplitudeInfo?.itemName,
                    "under_retail" to layerPopupActivity.viewModel.amplitudeInfo?.underRetail,
                    "new_release" to layerPopupActivity.viewModel.amplitudeInfo?.newRelease,
                    "exclusive_price" to layerPopupActivity.viewModel.amplitudeInfo?.exclusivePrice,
                    "event_price" to layerPopupActivity.viewModel.amplitudeInfo?.eventPrice,
                    "category_name" to layerPopupActivity.viewModel.amplitudeInfo?.categoryName
                )
            )
        }

        @JvmStatic
        private fun trackAreaButtonClick(
            layerPopupActivity: HistorySellDetailedActivity,
            buttonName: String
        ) {
            // area_name is read from the text that the detailedLoaded observer sets on
            // viewDataBinding.toolbarBinding.titleView, so the event reports whichever status title is currently shown.
            TrackingManager(layerPopupActivity).logEventWithParams(
                "transaction_detail_button_selected",
                @Suppress("UNCHECKED_CAST")
                (BottomSheetUtils.createMapOfPairs(
                    "button_name",
                    buttonName,
                    "area_name",
                    layerPopupActivity.viewDataBinding.toolbarBinding.titleView.text.toString()
                ) as HashMap<String, String?>)
            )
        }

        /**
         * Routes clicks for products whose productGrade is not 2. All three bid statuses,
         * sell_bid_exit included, open web links here; when matches them case-sensitively.
         * Example: with sell_bidding, position 0 opens changeBidSell and position 1 opens sellNow.
         * Any other status, or a null one, sends 0 to gotoConvenienceDeliveryRegister and 1 to
         * gotoGeneralDeliveryRegister. The links go through deepLinkLauncher, so only a RESULT_OK
         * return reloads.
         */
        @JvmStatic
        private fun openDeliveryOrWebView(
            layerPopupActivity: HistorySellDetailedActivity,
            isConvenience: Int
        ) {
            when (layerPopupActivity.viewModel.appOrderStatus.value) {
                "sell_bidding", "sell_bid_end", "sell_bid_exit" -> {
                    if (isConvenience == DEFAULT_POSITION) {
                        DeepLinkManager.handleDeepLink(
                            layerPopupActivity,
                            layerPopupActivity.viewModel.webViews.value?.changeBidSell,
                            layerPopupActivity.deepLinkLauncher
                        )
                    } else {
                        DeepLinkManager.handleDeepLink(
                            layerPopupActivity,
                            layerPopupActivity.viewModel.webViews.value?.sellNow,
                            layerPopupActivity.deepLinkLauncher
                        )
                    }
                }

                else -> {
                    if (isConvenience == DEFAULT_POSITION) {
                        layerPopupActivity.gotoConvenienceDeliveryRegister()
                    } else {
                        layerPopupActivity.gotoGeneralDeliveryRegister()
                    }
                }
            }
        }

        /**
         * Routes clicks for productGrade 2. Unlike openDeliveryOrWebView, position 1 opens
         * changeBidPrice rather than sellNow, and sell_bid_exit does nothing. For this grade and
         * status, detailedLoaded hides the button container. Example: sell_bid_end with position 0
         * opens changeBidSell.
         */
        @JvmStatic
        private fun openDeliveryOrWebViewOnBid(
            layerPopupActivity: HistorySellDetailedActivity,
            index: Int
        ) {
            when (layerPopupActivity.viewModel.appOrderStatus.value) {
                "sell_bidding", "sell_bid_end" -> {
                    if (index == DEFAULT_POSITION) {
                        DeepLinkManager.handleDeepLink(
                            layerPopupActivity,
                            layerPopupActivity.viewModel.webViews.value?.changeBidSell,
                            layerPopupActivity.deepLinkLauncher
                        )
                    } else {
                        DeepLinkManager.handleDeepLink(
                            layerPopupActivity,
                            layerPopupActivity.viewModel.webViews.value?.changeBidPrice,
                            layerPopupActivity.deepLinkLauncher
                        )
                    }
                }

                "sell_bid_exit" -> {}
                else -> {
                    if (index == DEFAULT_POSITION) {
                        layerPopupActivity.gotoConvenienceDeliveryRegister()
                    } else {
                        layerPopupActivity.gotoGeneralDeliveryRegister()
                    }
                }
            }
        }
    }

    /**
     * Taken from KEY_HISTORY_SELL_ADD_CARD, and 0 when the extra is absent.
     */
    private var addCardFlag = 0
    /**
     * Stays false until the first detailedLoaded event. From then on onResume also sends the
     * Amplitude screen view, so that event is never sent before a detail has loaded.
     */
    private var screenTracked = false

    /**
     * Fallback used for statuses outside the bid ones. The tint of viewDataBinding.button3 follows
     * storeAvailable: black when true, gray_500 otherwise. The click still reaches
     * gotoConvenienceDeliveryRegister, which shows the convenienceStore description instead when
     * one exists.
     */
    private fun applyViewStyles() {
        // Resets what the bid branches of detailedLoaded change: they make button3 bold with their
        // own tint, text colour and text. A reload that lands in another status therefore needs
        // the default typeface, tint and labels restored here.
        viewDataBinding.button3.typeface = Typeface.DEFAULT
        viewDataBinding.button3
            .setBackgroundTintList(
                ContextCompat.getColorStateList(
                    this,
                    if (viewModel.storeAvailable) {
                        R.color.black
                    } else {
                        R.color.gray_500
                    }
                )
            )
        viewDataBinding.button3.setTextColor(resources.getColor(R.color.white, null))
        viewDataBinding.button.typeface = Typeface.DEFAULT
        // For statuses handled here, button3's click goes to gotoConvenienceDeliveryRegister and
        // button's click goes to gotoGeneralDeliveryRegister, matching the true and false passed
        // for their labels.
        viewDataBinding.button3.text =
            CommonUtils.getDeliveryButtonText(this, true)
        viewDataBinding.button.text =
            CommonUtils.getDeliveryButtonText(this, false)

        // Both buttons are made visible here, undoing any hiding from an earlier bid-status load.
        // The container's visibility set below still decides whether either one is seen.
        viewDataBinding.button3.visibility = View.VISIBLE
        viewDataBinding.button.visibility = View.VISIBLE
        // Shown only when orderStatus is exactly 20 (waiting to be shipped) and shippingFee is 0. A
        // null in either counts as 0, so status 20 with a null shippingFee still shows it, while
        // status 30 or a fee of 2500 hides it.
        viewDataBinding.constraintLayout.visibility =
            if ((viewModel.orderStatus.value ?: 0) == 20 && (viewModel.shippingFee.value ?: 0) == 0) {
                View.VISIBLE
            } else View.GONE
    }

    /**
     * A null intent leaves all three values as they were, and a missing extra sets 0. page takes
     * KEY_HISTORY_SELL_PRODUCT_ID, which gotoPenaltyActivity sends as PRODUCT_ID. quantity takes
     * KEY_HISTORY_SELL_ORDER_ID, which the delivery and address launches send as DELIVERY_ORDER_ID
     * or ORDER_ID.
     */
    private fun readIntentExtras(intent: Intent?) {
        if (intent != null) {
            viewModel.page.value = intent.getIntExtra("KEY_HISTORY_SELL_PRODUCT_ID", 0)
            viewModel.quantity.value = intent.getIntExtra("KEY_HISTORY_SELL_ORDER_ID", 0)
            addCardFlag = intent.getIntExtra("KEY_HISTORY_SELL_ADD_CARD", 0)
        }
    }

    // Guards against launching the same screen more than once
    internal var penaltyRegisterPending = true
    /**
     * Shared by gotoConvenienceDeliveryRegister and gotoGeneralDeliveryRegister, so whichever
     * launches first clears it for both. This class only ever sets it to false.
     */
    internal var deliveryRegisterPending = true

    /**
     * Opens PenaltyActivity while penaltyRegisterPending is true, passing viewModel.page as
     * PRODUCT_ID and clearing the flag first. The result is handled by penaltyLauncher.
     */
    private fun gotoPenaltyActivity() {
        if (penaltyRegisterPending) {
            penaltyRegisterPending = false
            val intent = Intent(this, PenaltyActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(
                    "PRODUCT_ID",
                    viewModel.page.value
                )
            }
            penaltyLauncher.launch(intent)
        }
    }

    /**
     * When no store is available and convenienceStore has a non-empty description, that
     * description is shown in a dialog and nothing launches. If the description is null or empty,
     * the method falls through and launches the register screen anyway. The dialog check comes
     * before the deliveryRegisterPending check, so the dialog still appears after a launch has
     * cleared the flag.
     */
    private fun gotoConvenienceDeliveryRegister() {
        if (!viewModel.storeAvailable) {
            if (!viewModel.convenienceStore.value?.description.isNullOrEmpty()) {
                val title = viewModel.convenienceStore.value?.description ?: ""
                val dialog = CommonDialog.newInstance(
                    title = title,
                    positive = getString(R.string.dialog_ok)
                )
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, "convenienceDeliveryImpossibleDialog")
                }
                return
            }
        }

        // Sends quantity as DELIVERY_ORDER_ID and bidCount as DELIVERY_ORDER_ORP_ID.
        // deliveryLauncher reloads the detail and sets RESULT_OK however that screen returns.
        if (deliveryRegisterPending) {
            deliveryRegisterPending = false
            val intent = Intent(this, DeliveryConvenienceRegisterActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(
                    "DELIVERY_ORDER_ID",
                    viewModel.quantity.value
                )
                putExtra(
                    "DELIVERY_ORDER_ORP_ID",
                    viewModel.bidCount.value
                )
            }
            deliveryLauncher.launch(intent)
        }
    }

    /**
     * Does the same launch as the convenience path but without the store check. Because the flag
     * is shared, an earlier convenience launch blocks this one too.
     */
    private fun gotoGeneralDeliveryRegister() {
        if (deliveryRegisterPending) {
            deliveryRegisterPending = false
            val intent = Intent(this, DeliveryGeneralRegisterActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(
                    "DELIVERY_ORDER_ID",
                    viewModel.quantity.value
                )
                putExtra(
                    "DELIVERY_ORDER_ORP_ID",
                    viewModel.bidCount.value
                )
            }
            deliveryLauncher.launch(intent)
        }
    }

    /**
     * Unlike the other network-guarded requests, this one shows no loading indicator or shimmer.
     * The penaltyChanged observer reloads the detail once the view model reports the change.
     */
    internal fun requestChangePenaltyCard(cardId: Int) {
        if (!NetworkManager(this).checkNetworkOrShowDialog {
                requestChangePenaltyCard(cardId)
            }) {
            return
        }

        viewModel.requestChangePenaltyCard(cardId)
    }

    /**
     * The guard here is inverted: the shimmer shows and the load starts only when the check
     * returns true. Otherwise NetworkManager receives a lambda that calls requestDetailed again.
     * It serves the first load, onNewIntent, error retries, penaltyChanged and both reloading
     * launchers. Pull-to-refresh instead calls viewModel.requestDetailed directly, with no shimmer
     * and no network check.
     */
    internal fun requestDetailed() {
        if (NetworkManager(this).checkNetworkOrShowDialog {
                requestDetailed()
            }) {
            showShimmer()
            viewModel.requestDetailed()
        }
    }

    /**
     * Sends the Amplitude screen view with the previous screen's name from ScreenNameManager. Like
     * the click event, it sends nulls when amplitudeInfo is null and product grade 0 when
     * productGrade is null.
     */
    private fun trackScreenView() {
        AmplitudeManager.logScreenView(
            "sell_detail",
            beforeScreenName = ScreenNameManager.getLatestScreenName()?.screenName,
            properties = mapOf(
                "brand_id" to viewModel.amplitudeInfo?.brandId,
                "brand_name" to viewModel.amplitudeInfo?.brandDisplayName,
                "product_id" to viewModel.amplitudeInfo?.itemId,
                "product_name" to viewModel.amplitudeInfo?.itemName,
                "product_type" to
                        AmplitudeManager.getProductType(viewModel.productGrade.value ?: 0),
                "category_name" to viewModel.amplitudeInfo?.categoryName
            )
        )
    }

    /**
     * INVISIBLE rather than GONE keeps swipeRefreshLayout's space in the layout while the shimmer
     * shows.
     */
    private fun showShimmer() {
        viewDataBinding.swipeRefreshLayout.visibility = View.INVISIBLE
        viewDataBinding.shimmerFrameLayout.setShimmerVisibility(View.VISIBLE)
    }

    /**
     * Acts only while the shimmer is visible, so calls from several observers, or after a
     * pull-to-refresh that never showed it, do nothing. The list fades back in, and the shimmer is
     * hidden in fadeIn's callback.
     */
    private fun stopShimmer() {
        if (viewDataBinding.shimmerFrameLayout.isVisible) {
            viewDataBinding.swipeRefreshLayout.fadeIn {
                viewDataBinding.shimmerFrameLayout.setShimmerVisibility(View.GONE)
            }
        }
    }

    /**
     * Copies the launch intent's extras into viewModel.page, viewModel.quantity and addCardFlag.
     */
    override fun onPreCreateView() {
        readIntentExtras(intent)
    }

    /**
     * Wires the toolbar, pull-to-refresh, list and bottom buttons, and starts the first load last.
     * The adapter is therefore in place when detailedLoaded casts recyclerView.adapter to submit
     * items.
     */
    override fun onCreated() {
        // The back button calls forceLogout(), the same call the bidDeleted observer ends with.
        viewDataBinding.toolbarBinding.backButton
            .setSafeOnClickListener { forceLogout() }
        // closeButton is visible only for sell_bidding and sell_bid_end, as set in detailedLoaded,
        // and asks for confirmation before deleting the bid. On confirm, trade_bid_deleted is
        // logged only when deleteBidType is non-null, using that type's string resource as
        // area_name. requestDeleteBid runs in either case.
        viewDataBinding.toolbarBinding.closeButton
            .setSafeOnClickListener({
                val deleteTitle = getString(R.string.delete_sell_bid_title)
                val cancelText = getString(R.string.dialog_cancel)
                val confirmText = getString(R.string.dialog_confirm)
                val dialog = CommonDialog.newInstance(
                    title = deleteTitle,
                    positive = confirmText,
                    negative = cancelText,
                    onPositiveClick = {
                        viewModel.deleteBidType.value?.let { type ->
                            TrackingManager(this).logEventWithParams(
                                "trade_bid_deleted",
                                hashMapOf<String, String?>("area_name" to getString(type.resourceId))
                            )
                        }
                        requestDeleteBid(this)
                    }
                )

                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, "deleteSellBidDialog")
                }
            })

        // Pull-to-refresh bypasses requestDetailed, so it makes no network check and shows no
        // shimmer, only the refresh spinner. The detailedLoaded, dialogEvent, errorEvent,
        // bidDeleted and penaltyChanged observers each turn the spinner off.
        viewDataBinding.swipeRefreshLayout.setOnRefreshListener {
            viewDataBinding.swipeRefreshLayout.isRefreshing = true
            viewModel.requestDetailed()
        }

        viewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            // Setting itemAnimator to null turns off RecyclerView's default item animations when a
            // new list is submitted.
            itemAnimator = null

            this.layoutManager = LinearLayoutManager(context)
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The divider appears on any downward scroll. It hides only when a later
                        // callback finds the list at the top through isAtTop. Example: dy of -20
                        // halfway down the list leaves the divider showing.
                        if (dy > 0) {
                            viewDataBinding.toolbarBinding.divider.isVisible = true
                        } else if (recyclerView.isAtTop()) {
                            viewDataBinding.toolbarBinding.divider.isVisible = false
                        }
                    }
                }
            )

            this.adapter = HistorySellDetailedAdapter(
                object : HistorySellDetailedAdapter.ItemClickListener {
                    // Opens WebViewActivity with orderNumber as KEY_URL, and
                    // KEY_NATIVE_HEADER_SUPPORTED and KEY_OPEN_STYLE set to 1. A null or empty
                    // orderNumber does nothing.
                    override fun onCopyOrderNumber(orderNumber: String?) {
                        if (!orderNumber.isNullOrEmpty()) {
                            val intent = Intent(
                                this@HistorySellDetailedActivity,
                                WebViewActivity::class.java
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra(
                                    "KEY_URL",
                                    orderNumber
                                )
                                putExtra(
                                    "KEY_NATIVE_HEADER_SUPPORTED",
                                    1
                                )
                                putExtra(
                                    "KEY_OPEN_STYLE",
                                    1
                                )
                            }
                            startActivity(intent)
                        }
                    }

                    // accountNumber here and trackingLink below both go to DeepLinkManager with
                    // deepLinkLauncher, so a RESULT_OK return reloads the detail.
                    override fun onCopyAccountNumber(accountNumber: String?) {
                        DeepLinkManager.handleDeepLink(
                            this@HistorySellDetailedActivity,
                            accountNumber,
                            deepLinkLauncher
                        )
                    }

                    override fun onTrackingNumberClick(trackingLink: String?) {
                        DeepLinkManager.handleDeepLink(
                            this@HistorySellDetailedActivity,
                            trackingLink,
                            deepLinkLauncher
                        )
                    }

                    // Opens ChannelIOActivity with startActivity and no extras, so returning from
                    // it does not reload anything.
                    override fun onPenaltyClick() {
                        val intent = Intent(
                            this@HistorySellDetailedActivity,
                            ChannelIOActivity::class.java
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        startActivity(intent)
                    }

                    // Goes through gotoPenaltyActivity, so taps made while penaltyRegisterPending
                    // is false launch nothing.
                    override fun onReturnInfoClick() {
                        gotoPenaltyActivity()
                    }

                    // The data and both callbacks are assigned as properties on the sheet class's
                    // companion, not on the instance, before a new sheet is created and shown. The
                    // link callback calls handleDeepLink without deepLinkLauncher, so it triggers
                    // no reload. The confirm callback passes csId to
                    // requestChangeProductConfirmCSInfo.
                    override fun onConfirmCsInfoClick(data: HistoryProductConfirmCSInfo) {
                        HistorySellDetailedProductConfirmCSInfoChangeSheet.data = data
                        HistorySellDetailedProductConfirmCSInfoChangeSheet.onLinkClickListener = { url: String ->
                            DeepLinkManager.handleDeepLink(this@HistorySellDetailedActivity, url)
                        }
                        HistorySellDetailedProductConfirmCSInfoChangeSheet.onConfirmButtonClickListener = { csId: Int ->
                            requestChangeProductConfirmCSInfo(this@HistorySellDetailedActivity, csId)
                        }
                        HistorySellDetailedProductConfirmCSInfoChangeSheet().apply {
                            if (!this.isAdded) {
                                this.show(
                                    supportFragmentManager,
                                    "historySellDetailedProductConfirmCSInfoChangeSheet"
                                )
                            }
                        }
                    }

                    // isConvenience 1 picks DeliveryConvenienceChangeActivity with the invoice
                    // number and company code. Any other value, 0 or 2 alike, picks
                    // DeliveryGeneralChangeActivity, which also gets the company name. Both go
                    // through deepLinkLauncher, so only RESULT_OK reloads, unlike the register
                    // screens, which use deliveryLauncher.
                    override fun onDeliveryInfoClick(info: HistoryOrderDeliveryInfo) {
                        val intent = if (info.isConvenience == 1) {
                            Intent(
                                this@HistorySellDetailedActivity,
                                DeliveryConvenienceChangeActivity::class.java
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra(
                                    "DELIVERY_ORDER_ID",
                                    viewModel.quantity.value
                                )
                                putExtra(
                                    "DELIVERY_ORDER_ORP_ID",
                                    viewModel.bidCount.value
                                )
                                putExtra(
                                    "KEY_DELIVERY_INVOICE_NUM",
                                    info.deliveryNo
                                )
                                putExtra(
                                    "KEY_DELIVERY_COMPANY_CODE",
                                    info.deliveryCode
                                )
                            }
                        } else {
                            Intent(
                                this@HistorySellDetailedActivity,
                                DeliveryGeneralChangeActivity::class.java
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra(
                                    "DELIVERY_ORDER_ID",
                                    viewModel.quantity.value
                                )
                                putExtra(
                                    "DELIVERY_ORDER_ORP_ID",
                                    viewModel.bidCount.value
                                )
                                putExtra(
                                    "KEY_DELIVERY_COMPANY_NAME",
                                    info.deliveryName
                                )
                                putExtra(
                                    "KEY_DELIVERY_COMPANY_CODE",
                                    info.deliveryCode
                                )
                                putExtra(
                                    "KEY_DELIVERY_INVOICE_NUM",
                                    info.deliveryNo
                                )
                            }
                        }
                        deepLinkLauncher.launch(intent)
                    }

                    // The orderId parameter is sent as KEY_ADDRESS_EACH_ORDER_DESCRIPTION, while
                    // ORDER_ID comes from viewModel.quantity and ORDER_TYPE is fixed to seller.
                    override fun onWarningMessageClick(orderId: String?) {
                        val intent = Intent(
                            this@HistorySellDetailedActivity,
                            AddressEachOrderActivity::class.java
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra(
                                "ORDER_ID",
                                viewModel.quantity.value
                            )
                            putExtra(
                                "ORDER_TYPE",
                                "seller"
                            )
                            putExtra(
                                "KEY_ADDRESS_EACH_ORDER_DESCRIPTION",
                                orderId
                            )
                        }
                        deepLinkLauncher.launch(intent)
                    }
                }
            )
        }

        // button3 passes position 0 and button passes 1. productGrade 2 routes through
        // openDeliveryOrWebViewOnBid, and any other grade, null included, through
        // openDeliveryOrWebView. Example: grade 2 with sell_bidding sends button to
        // changeBidPrice. The name given to both tracking calls is read after routing, from the
        // text that detailedLoaded or applyViewStyles set.
        viewDataBinding.button3.setSafeOnClickListener({
            if (viewModel.productGrade.value != 2) {
                openDeliveryOrWebView(this, 0)
            } else {
                openDeliveryOrWebViewOnBid(this, 0)
            }
            val buttonName = viewDataBinding.button3.text.toString()
            trackAreaButtonClick(this, buttonName)
            trackItemButtonClick(this, buttonName)
        })
        viewDataBinding.button.setSafeOnClickListener({
            if (viewModel.productGrade.value != 2) {
                openDeliveryOrWebView(this, 1)
            } else {
                openDeliveryOrWebViewOnBid(this, 1)
            }
            val buttonName = viewDataBinding.button.text.toString()
            trackAreaButtonClick(this, buttonName)
            trackItemButtonClick(this, buttonName)
        })

        // button2 is visible only for productGrade 2 in sell_bidding with a productPullUp link. It
        // opens that link and sends no tracking event.
        viewDataBinding.button2.setSafeOnClickListener({
            DeepLinkManager.handleDeepLink(
                this,
                viewModel.webViews.value?.productPullUp,
                deepLinkLauncher
            )
        })

        requestDetailed()
    }

    /**
     * A new intent replaces page, quantity and addCardFlag and reloads. It then sets RESULT_OK for
     * whichever activity started this one for a result.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readIntentExtras(intent)
        requestDetailed()

        setResult(Activity.RESULT_OK)
    }

    /**
     * TrackingManager's screen view is sent on every resume, but the Amplitude one only once
     * screenTracked is true. Example: a first open sends Amplitude from detailedLoaded only, and
     * returning from a delivery screen sends it from here only.
     */
    override fun onResume() {
        super.onResume()
        TrackingManager(this).trackScreenView(
            "transaction/sell/detail",
            "HistorySellDetailedActivity"
        )

        if (screenTracked) {
            trackScreenView()
        }
    }

    /**
     * Registers every view model observer with this activity as lifecycle owner. Every observer
     * turns off the refresh spinner. The two failure observers also dismiss loading and stop the
     * shimmer before reporting.
     */
    override fun onDataReady() {
        viewModel.apply {
            // The event's payload is not read. The observer shows NetworkManager's error dialog
            // with an empty action.
            dialogEvent.observe(
                this@HistorySellDetailedActivity,
                Observer {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    dismissLoading()

                    stopShimmer()
                    NetworkManager(this@HistorySellDetailedActivity).showErrorDialog {}
                }
            )

            errorEvent.observe(
                this@HistorySellDetailedActivity,
                Observer {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    dismissLoading()

                    stopShimmer()
                    // Only a non-null code is passed to ResultCodeManager, together with
                    // it.second, and the callback reloads through requestDetailed. A null code
                    // ends with the cleanup above and no dialog.
                    it.first?.let { code ->
                        ResultCodeManager.handleResultCode(
                            code,
                            it.second,
                            this@HistorySellDetailedActivity,
                            callback = {
                                requestDetailed()
                            }
                        )
                    }
                }
            )

            // Runs on each successful load. It sends the first Amplitude screen view, sets the
            // toolbar and decides the bottom buttons from productGrade and appOrderStatus. Finally
            // it submits a new copy of items to the adapter, whose commit callback stops the
            // shimmer; a null items value is submitted as null.
            detailedLoaded.observe(
                this@HistorySellDetailedActivity,
                Observer {
                    if (!screenTracked) {
                        trackScreenView()
                        screenTracked = true
                    }

                    viewDataBinding.swipeRefreshLayout.isRefreshing = false

                    when (appOrderStatus.value) {
                        "sell_bidding",
                        "sell_bid_end",
                        "sell_bid_exit" -> {
                            viewDataBinding.toolbarBinding.closeButton.setImageResource(R.drawable.ic_calendar_primary)
                            // Inside this branch the status already equals one of the three
                            // strings exactly, so the case-insensitive checks only exclude
                            // sell_bid_exit. Example: sell_bid_exit still gets the calendar icon,
                            // but the button stays hidden.
                            viewDataBinding.toolbarBinding.closeButton.isVisible =
                                appOrderStatus.value.equals("sell_bidding", ignoreCase = true)
                                        || appOrderStatus.value.equals("sell_bid_end", ignoreCase = true)
                            // The title set here also becomes area_name in trackAreaButtonClick.
                            viewDataBinding.toolbarBinding.titleView.text = if (productGrade.value == 2) {
                                getString(R.string.intangibles_sell_bid_title)
                            } else {
                                getString(R.string.history_sell_order_adapter_wait_title)
                            }
                        }

                        else -> {
                            viewDataBinding.toolbarBinding.closeButton.isVisible = false
                            viewDataBinding.toolbarBinding.titleView.text = if (productGrade.value == 2) {
                                getString(R.string.intangibles_sell_order_title)
                            } else {
                                getString(R.string.history_sell_order_adapter_active_title)
                            }
                        }
                    }

                    // button2 is hidden at the start of every load so that only the grade 2
                    // sell_bidding path with a productPullUp link can show it again.
                    // applyViewStyles does not touch button2.
                    viewDataBinding.button2.isVisible = false

                    if (productGrade.value == 2) {
                        when (appOrderStatus.value) {
                            "sell_bidding",
                            "sell_bid_end" -> {
                                // Each button needs its own webViews link. changePrice and pullUp
                                // also need "sell_bidding", so under "sell_bid_end" at most
                                // viewDataBinding.button3 can appear.
                                val showBid = !webViews.value?.changeBidSell.isNullOrEmpty()
                                val showChangePrice =
                                    appOrderStatus.value.equals("sell_bidding", ignoreCase = true) &&
                                            !webViews.value?.changeBidPrice.isNullOrEmpty()
                                val showPullUp =
                                    appOrderStatus.value.equals("sell_bidding", ignoreCase = true) &&
                                            !webViews.value?.productPullUp.isNullOrEmpty()
                                // Example: sell_bidding with all three links gives button3 and
                                // button at 14 and shows button2. sell_bid_end with a
                                // changeBidSell link gives only button3, at 16.
                                if (showBid) {
                                    viewDataBinding.button3.text =
                                        getString(R.string.history_sell_order_adapter_wait_btn)
                                    viewDataBinding.button3.typeface = Typeface.DEFAULT_BOLD
                                    viewDataBinding.button3.setBackgroundTintList(
                                        ContextCompat.getColorStateList(
                                            this@HistorySellDetailedActivity, R.color.black
                                        )
                                    )
                                    viewDataBinding.button3.setTextColor(
                                        resources.getColor(R.color.white, null)
                                    )
                                    // The size is 14 only when all three links are present
                                    // (showBid, showChangePrice and showPullUp are all true). With
                                    // two or fewer buttons it is 16. viewDataBinding.button below
                                    // follows the same rule.
                                    viewDataBinding.button3.setTextSize(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        if (showChangePrice && showPullUp) 14f else 16f
                                    )
                                    viewDataBinding.button3.isVisible = true
                                } else {
                                    viewDataBinding.button3.isVisible = false
                                }

                                if (showChangePrice) {
                                    viewDataBinding.button.text = getString(R.string.wait_modification)
                                    viewDataBinding.button.setTextSize(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        if (showBid && showPullUp) 14f else 16f
                                    )
                                    viewDataBinding.button.isVisible = true
                                } else {
                                    viewDataBinding.button.isVisible = false
                                }

                                if (showPullUp) {
                                    viewDataBinding.button2.text = getString(R.string.dialog_move_up)
                                    viewDataBinding.button2.isVisible = true
                                } else {
                                    viewDataBinding.button2.isVisible = false
                                }

                                // The container shows if any of the three buttons was made
                                // visible. With all three links empty, the whole area hides.
                                viewDataBinding.constraintLayout.isVisible =
                                    viewDataBinding.button3.isVisible ||
                                            viewDataBinding.button.isVisible ||
                                            viewDataBinding.button2.isVisible
                            }

                            "sell_bid_exit" -> {
                                // For grade 2, sell_bid_exit hides only the container and leaves
                                // each button's visibility from the previous load as it was.
                                viewDataBinding.constraintLayout.isVisible = false
                            }

                            else -> {
                                // Every other status, null included, goes to applyViewStyles. The
                                // non-grade-2 branch below does the same.
                                applyViewStyles()
                            }
                        }
                    } else {
                        // For grades other than 2, all three bid statuses share one layout:
                        // button3 gets a blue_500 tint with black text. Both labels come from
                        // string resources.
                        when (appOrderStatus.value) {
                            "sell_bidding",
                            "sell_bid_end",
                            "sell_bid_exit" -> {
                                viewDataBinding.button3.text =
                                    getString(R.string.storage_request_apply_btn)
                                viewDataBinding.button3.typeface = Typeface.DEFAULT_BOLD
                                viewDataBinding.button3.setBackgroundTintList(
                                    ContextCompat.getColorStateList(
                                        this@HistorySellDetailedActivity, R.color.blue_500
                                    )
                                )
                                viewDataBinding.button3.setTextColor(
                                    resources.getColor(R.color.black, null)
                                )
                                // button3 needs only a changeBidSell link, in any of the three
                                // statuses.
                                viewDataBinding.button3.isVisible =
                                    !webViews.value?.changeBidSell.isNullOrEmpty()

                                viewDataBinding.button.text =
                                    getString(R.string.history_sell_order_adapter_cancel_title)
                                // button needs all three conditions: status sell_bidding,
                                // penaltyAmount above 0 (null read as 0), and a sellNow link.
                                // Example: sell_bidding with penaltyAmount 0 hides it, while 3000
                                // with a sellNow link shows it.
                                val showSellNow =
                                    appOrderStatus.value.equals("sell_bidding", ignoreCase = true) &&
                                            (penaltyAmount.value ?: 0) > 0 &&
                                            !webViews.value?.sellNow.isNullOrEmpty()
                                viewDataBinding.button.isVisible = showSellNow

                                // This repeats the two button conditions, so the container hides
                                // exactly when both buttons are hidden.
                                viewDataBinding.constraintLayout.isVisible =
                                    !webViews.value?.changeBidSell.isNullOrEmpty() || showSellNow
                            }
                            else -> {
                                applyViewStyles()
                            }
                        }
                    }

                    (viewDataBinding.recyclerView.adapter as? HistorySellDetailedAdapter)?.submitList(
                        viewModel.items.value?.toMutableList(),
                        Runnable { stopShimmer() }
                    )
                }
            )

            // After a successful delete, RESULT_OK is set for the caller before forceLogout()
            // runs. The loading indicator shown by requestDeleteBid is dismissed here.
            bidDeleted.observe(
                this@HistorySellDetailedActivity,
                Observer {
                    setResult(Activity.RESULT_OK)

                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    dismissLoading()

                    forceLogout()
                }
            )

            // A changed penalty card leads to a full reload with the shimmer through
            // requestDetailed.
            penaltyChanged.observe(
                this@HistorySellDetailedActivity,
                Observer {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    dismissLoading()

                    // Reload
                    requestDetailed()
                }
            )
        }
    }

    /**
     * The three launchers are registered as property initializers, during construction, which
     * satisfies the Activity Result API rule that registration happen before the activity is
     * started. This one reloads only on RESULT_OK and ignores other results. It serves deep links,
     * the delivery-change screens and the address screen.
     */
    private val deepLinkLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    requestDetailed()
                }
                else -> {}
            }
        }

    /**
     * Unlike deepLinkLauncher, this reloads on any result code, a cancelled one included. It also
     * passes RESULT_OK on to this activity's caller.
     */
    private val deliveryLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestDetailed()

            setResult(Activity.RESULT_OK)
        }

    /**
     * On RESULT_OK the card chosen there (CARD_ID) is saved, then the detail reloads.
     */
    private val penaltyLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HistorySellDetailedResultListener(this, 2))
}
