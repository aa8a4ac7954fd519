/*
 * Shows the detail screen of one buy order and lets the user refresh it, delete a bid and jump to
 * links, images, address editing and payment screens from it. Ids come from the launching intent
 * (and from later intents through onNewIntent) into the view model, requestDetails asks the view
 * model to load, and observers in onDataReady turn its LiveData into the list, the toolbar state
 * and the bottom buttons. While a load runs, the swipe-refresh container is hidden and a shimmer
 * placeholder is shown; every observer that ends a load stops that shimmer. Screens opened for a
 * result share one callback class, each launcher handing it a different integer.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityHistoryBuyDetailedBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.channeltalk.ChannelIOActivity
import com.syralor.soldout.ui.screen.history.bnpl.HistoryBNPLActivity
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedCareImagesData
import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedActivity
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryBuyDetailedActivity :
    BaseActivity<ActivityHistoryBuyDetailedBinding, HistoryBuyDetailedViewModel>(
        layoutId = R.layout.activity_history_buy_detailed,
        viewModelClass = HistoryBuyDetailedViewModel::class,
        needSignIn = true,
    ),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * False until the first items arrive; after that onResume also logs the purchase detail view,
     * so the first log always waits for loaded data.
     */
    private var isPurchaseDetailTracked = false

    /**
     * Glide request manager built in onCreated and handed to every adapter the items observer
     * creates; being lateinit, reading it before onCreated throws.
     */
    lateinit var requestManager: RequestManager

    /**
     * Each launcher is registered as a field initializer, which keeps registerForActivityResult
     * ahead of the activity reaching STARTED, as the Activity Result API requires.
     */
    private val addressResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            HistoryBuyDetailedResultCallback(this, 0),
        )

    /**
     * Used only for adapter requestLink calls.
     */
    private val linkResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            HistoryBuyDetailedResultCallback(this, 1),
        )

    /**
     * Used only for adapter requestWebUrl calls that carry a non-empty url.
     */
    private val webResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            HistoryBuyDetailedResultCallback(this, 2),
        )

    /**
     * Used only for adapter requestBuyLink calls.
     */
    private val buyResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            HistoryBuyDetailedResultCallback(this, 3),
        )

    /**
     * Shared by both bottom buttons.
     */
    private val deepLinkResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            HistoryBuyDetailedResultCallback(this, 4),
        )

    override fun onPreCreateView() {
        // Copies the ids from the launching intent into the view model; onNewIntent repeats this
        // for later intents.
        readIntentIds(intent)
    }

    override fun onCreated() {
        // Created once here and reused for every adapter built in the items observer.
        requestManager = Glide.with(this)
        viewDataBinding.srlHistoryBuyDetailed.setOnRefreshListener(this)

        viewDataBinding.toolbarBinding.backButton.setSafeOnClickListener {
            finish()
        }

        // The close button becomes a delete button only for bid states; see the orderName
        // observer, which controls its image and visibility.
        viewDataBinding.toolbarBinding.closeButton.setSafeOnClickListener {
            CommonDialog.newInstance(
                getString(R.string.delete_bid_confirmation_leave),
                null,
                null,
                getString(R.string.buy_cart_cancel),
                getString(R.string.text_confirm),
                null,
                {
                    // The lambda given to the dialog logs the deletion event and then starts the
                    // delete request, which shows a loading indicator until the delete or an error
                    // event arrives.
                    TrackingManager(this).logEventWithParams(
                        "trade_bid_deleted",
                        hashMapOf("area_name" to getString(R.string.delete_bid_area_name)),
                    )
                    requestDeleteBid()
                },
                false,
            ).let {
                // Skipping the show when the dialog is already added keeps a repeated tap from
                // adding the same fragment twice.
                if (!it.isAdded) it.show(supportFragmentManager, it.tag)
            }
        }

        viewDataBinding.button.setSafeOnClickListener {
            // Opens whatever link the view model holds in primaryWebViewUrl; its result comes back
            // through deepLinkResultLauncher.
            DeepLinkManager.handleDeepLink(
                context = this@HistoryBuyDetailedActivity,
                link = viewModel.primaryWebViewUrl.value,
                launcher = deepLinkResultLauncher,
            )

            // Amplitude - Tracking
            val text = getString(R.string.history_buy_bottom_re_buy)
            // Both trackers receive the same re-buy label, so the two analytics events name the
            // button the same way.
            trackTransactionButtonEvent(text)
            trackItemButtonEvent(text)
        }

        viewDataBinding.button2.setSafeOnClickListener {
            // Same as the first button, but with secondaryWebViewUrl and the re-sell label.
            DeepLinkManager.handleDeepLink(
                context = this@HistoryBuyDetailedActivity,
                link = viewModel.secondaryWebViewUrl.value,
                launcher = deepLinkResultLauncher,
            )

            // Amplitude - Tracking
            val text = getString(R.string.history_buy_bottom_re_sell)
            trackTransactionButtonEvent(text)
            trackItemButtonEvent(text)
        }

        viewDataBinding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Any downward scroll shows the toolbar divider, but scrolling up hides it only
                // once the list is back at its top, so the divider stays while content sits under
                // the toolbar.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    viewDataBinding.let {
                        if (dy > 0) {
                            it.toolbarBinding.divider.visibility = View.VISIBLE
                        } else if (recyclerView.isAtTop()) {
                            it.toolbarBinding.divider.visibility = View.GONE
                        }
                    }
                }
            },
        )

        // Call details
        requestDetails()
    }

    /**
     * An intent that reaches this running activity replaces the ids and reloads the detail.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        readIntentIds(intent)
        requestDetails()

        // Marks the result OK so the screen that opened this one sees RESULT_OK when it finishes.
        setResult(Activity.RESULT_OK)
    }

    /**
     * Pull-to-refresh runs the same load path as the first load, including the network check and
     * shimmer.
     */
    override fun onRefresh() {
        requestDetails()
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, unlike the purchase detail event, which waits
        // for data.
        TrackingManager(this).trackScreenView(
            screenName = "transaction/purchase/detail",
            screenClass = HistoryBuyDetailedActivity::class.simpleName.toString(),
        )
        // Skipped on the first resume because no items have loaded yet; the items observer logs
        // that first view.
        if (isPurchaseDetailTracked) {
            trackPurchaseDetail()
        }
    }

    override fun onDataReady() {
        // A dialog event ends the load: refresh spinner, loading indicator and shimmer are all
        // cleared before the network error dialog appears, and its callback does nothing.
        viewModel.dialogEvent.observe(this) {
            viewDataBinding.srlHistoryBuyDetailed.isRefreshing = false
            dismissLoading()
            viewDataBinding.sflHistoryBuyDetailed.stopShimmer()
            viewDataBinding.sflHistoryBuyDetailed.visibility = View.GONE
            NetworkManager(this).let {
                it.showErrorDialog {}
            }
        }
        // The error pair carries a code first and extra data second; with a null code the load UI
        // is cleared and nothing else happens.
        viewModel.errorEvent.observe(this) { result ->
            viewDataBinding.srlHistoryBuyDetailed.isRefreshing = false
            dismissLoading()
            viewDataBinding.sflHistoryBuyDetailed.stopShimmer()
            viewDataBinding.sflHistoryBuyDetailed.visibility = View.GONE
            result.first?.let {
                // ResultCodeManager receives requestDetails as its callback, so a retry it
                // triggers goes back through the network check and shimmer.
                ResultCodeManager.handleResultCode(
                    code = it,
                    data = result.second,
                    context = this,
                    callback = { requestDetails() },
                )
            }
        }
        // Every emission builds a new layout manager and adapter instead of updating the old
        // adapter.
        viewModel.items.observe(this) { items ->
            // Amplitude - Tracking
            if (!isPurchaseDetailTracked) {
                trackPurchaseDetail()
                isPurchaseDetailTracked = true
            }

            viewDataBinding.srlHistoryBuyDetailed.isRefreshing = false
            with(viewDataBinding.recyclerView) {
                // With a null or empty list the shimmer is stopped and hidden and no adapter is
                // set; the swipe-refresh container is left as requestDetails left it.
                if (items.isNullOrEmpty()) {
                    viewDataBinding.sflHistoryBuyDetailed.stopShimmer()
                    viewDataBinding.sflHistoryBuyDetailed.visibility = View.GONE
                } else {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter =
                        HistoryBuyDetailedAdapter(HistoryBuyDetailedAdapter.DiffCallback()).apply {
                            this.clickListener =
                                object : HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener {
                                    override fun openImageDetail(
                                        imgList: ArrayList<String>,
                                        position: Int,
                                    ) {
                                        this@HistoryBuyDetailedActivity.openImageDetail(imgList, position)
                                    }

                                    override fun openPreownedCareImages(
                                        itemPosition: Int,
                                        imagesPosition: Int,
                                        selectedPosition: Int,
                                    ) {
                                        // Looks up the list item at itemPosition and uses it only
                                        // if it is care image data; any other type or an index out
                                        // of range gives null.
                                        val careImagesData =
                                            viewModel.items.value?.getOrNull(itemPosition)
                                                as? HistoryBuyDetailedPreownedCareImagesData
                                        // Takes the image group at imagesPosition and maps each
                                        // path, with null paths becoming empty strings; e.g. a
                                        // group of paths ["a", null] gives ["a", ""]. A missing
                                        // item or group gives an empty list.
                                        val imageList =
                                            careImagesData?.images
                                                ?.getOrNull(imagesPosition)
                                                ?.images
                                                ?.map { it.imagePath ?: "" }
                                                ?: emptyList()
                                        // An empty list makes openImageDetail open nothing, so a
                                        // bad index opens no screen.
                                        this@HistoryBuyDetailedActivity.openImageDetail(
                                            ArrayList(imageList),
                                            selectedPosition,
                                        )
                                    }

                                    // Buy links and plain links go through the same deep link
                                    // handler but use different launchers, so the shared callback
                                    // gets a different integer for each.
                                    override fun requestBuyLink(link: String?) {
                                        DeepLinkManager.handleDeepLink(
                                            context = this@HistoryBuyDetailedActivity,
                                            link = link,
                                            launcher = buyResultLauncher,
                                        )
                                    }

                                    override fun requestLink(link: String?) {
                                        DeepLinkManager.handleDeepLink(
                                            context = this@HistoryBuyDetailedActivity,
                                            link = link,
                                            launcher = linkResultLauncher,
                                        )
                                    }

                                    override fun requestWebUrl(url: String?) {
                                        // Null or empty urls are ignored here, while requestLink
                                        // and requestBuyLink pass the link on as given.
                                        if (!url.isNullOrEmpty()) {
                                            DeepLinkManager.handleDeepLink(
                                                context = this@HistoryBuyDetailedActivity,
                                                link = url,
                                                launcher = webResultLauncher,
                                            )
                                        }
                                    }

                                    override fun requestWebUrlForOpenWeb(webUrl: String?) {
                                        if (!webUrl.isNullOrEmpty()) {
                                            // Opens a web view directly instead of going through
                                            // the deep link handler, with SINGLE_TOP so a
                                            // WebViewActivity already on top of the stack is
                                            // reused.
                                            Intent(
                                                this@HistoryBuyDetailedActivity,
                                                WebViewActivity::class.java,
                                            ).apply {
                                                this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                                this.putExtra("KEY_URL", webUrl)
                                                this.putExtra("KEY_NATIVE_HEADER_SUPPORTED", 2)
                                                this.putExtra("KEY_OPEN_STYLE", 1)
                                            }.let { startActivity(it) }
                                        }
                                    }

                                    override fun requestBuy() {
                                        // Sends the value readIntentIds stored in itemCount from
                                        // the order id extra as the BNPL order id; CLEAR_TOP
                                        // brings back an existing HistoryBNPLActivity instance by
                                        // clearing the activities above it.
                                        Intent(
                                            this@HistoryBuyDetailedActivity,
                                            HistoryBNPLActivity::class.java,
                                        ).apply {
                                            this.flags =
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            this.putExtra(
                                                "KEY_HISTORY_BNPL_ORDER_ID",
                                                viewModel.itemCount.value,
                                            )
                                        }.let { startActivity(it) }
                                    }

                                    override fun requestChannelIO() {
                                        Intent(
                                            this@HistoryBuyDetailedActivity,
                                            ChannelIOActivity::class.java,
                                        ).apply {
                                            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        }.let { startActivity(it) }
                                    }

                                    // Opens address editing for this order and returns through
                                    // addressResultLauncher.
                                    override fun openAddressEditor() {
                                        Intent(
                                            this@HistoryBuyDetailedActivity,
                                            AddressEachOrderActivity::class.java,
                                        ).apply {
                                            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            // The order id, order type and description extras are
                                            // added only when itemCount holds a value; with null
                                            // the editor still opens, but without them.
                                            viewModel.itemCount.value?.let { id ->
                                                this.putExtra("ORDER_ID", id)
                                                this.putExtra(
                                                    "ORDER_TYPE",
                                                    "receiver",
                                                )
                                                this.putExtra(
                                                    "KEY_ADDRESS_EACH_ORDER_DESCRIPTION",
                                                    getString(R.string.dialog_change_address_message),
                                                )
                                            }
                                        }.let { addressResultLauncher.launch(it) }
                                    }
                                }
                            // The adapter needs the Glide manager before submitItems, which is why
                            // it is set first.
                            this.requestManager = this@HistoryBuyDetailedActivity.requestManager
                            submitItems(items)
                        }
                    // The shimmer fades out while the list fades in, and the shimmer animation
                    // stops only when that fade-in completes.
                    viewDataBinding.sflHistoryBuyDetailed.fadeOut()
                    viewDataBinding.srlHistoryBuyDetailed.fadeIn {
                        viewDataBinding.sflHistoryBuyDetailed.stopShimmer()
                    }
                }
            }
        }
        // Only the three bid names show the delete area. For example "buy_bidding" with an
        // orderDate Int of 3 shows the close button and the bottom button; "buy_bid_end" shows the
        // close button but hides the bottom button; "buy_bid_exit" hides both yet still shows
        // constraintLayout. Any other name hides the close button and constraintLayout.
        viewModel.orderName.observe(this) { name ->
            if (name == "buy_bid_exit" ||
                name == "buy_bid_end" ||
                name == "buy_bidding"
            ) {
                viewDataBinding.toolbarBinding.closeButton.setImageResource(
                    R.drawable.button_delete,
                )
                viewDataBinding.toolbarBinding.closeButton.isVisible =
                    name == "buy_bidding" ||
                    name == "buy_bid_end"
                viewDataBinding.toolbarBinding.titleView.text =
                    getString(R.string.history_buy_delete_desc)
                // orderDate must be an Int greater than zero; a null or non-Int value counts as 0
                // and hides the button.
                viewDataBinding.button.isVisible =
                    name != "buy_bid_end" &&
                    name != "buy_bid_exit" &&
                    (viewModel.orderDate.value as? Int ?: 0) > 0
                viewDataBinding.constraintLayout.visibility = View.VISIBLE
            } else {
                viewDataBinding.toolbarBinding.closeButton.isVisible = false
                viewDataBinding.constraintLayout.visibility = View.GONE
                // The toolbar title set here also serves as area_name in
                // trackTransactionButtonEvent.
                viewDataBinding.toolbarBinding.titleView.text =
                    getString(R.string.history_buy_delete_no_desc)
            }
        }
        // A completed delete reports RESULT_OK to the opener, clears the loading indicator that
        // requestDeleteBid showed and closes this screen.
        viewModel.deleteCompletedEvent.observe(this) {
            setResult(Activity.RESULT_OK)
            dismissLoading()
            finish()
        }
    }

    internal fun requestDetails() {
        NetworkManager(this).let {
            // When offline, the dialog is given requestDetails itself as its retry action, so a
            // retry repeats this whole check.
            if (it.checkNetworkOrShowDialog { requestDetails() }) {
                // INVISIBLE hides the list while keeping its layout space, and the shimmer shows
                // in its place until an observer ends the load.
                viewDataBinding.srlHistoryBuyDetailed.visibility = View.INVISIBLE
                viewDataBinding.sflHistoryBuyDetailed.fadeIn {
                    viewDataBinding.sflHistoryBuyDetailed.startShimmer()
                }
                viewModel.requestDetail()
            }
        }
    }

    private fun requestDeleteBid() {
        // Uses the same retry-through-dialog pattern as requestDetails; the loading indicator is
        // cleared by the delete-completed, dialog or error observers.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestDeleteBid() }) {
            showLoading()
            viewModel.requestDeleteBid()
        }
    }

    /**
     * The previous screen name is passed on even when it is null, since let is called without a
     * safe call.
     */
    private fun trackPurchaseDetail() {
        // Amplitude - Tracking
        ScreenNameManager.getLatestScreenName()?.screenName.let { screenName ->
            AmplitudeManager.logScreenView(
                screenName = "purchase_detail",
                beforeScreenName = screenName,
                properties =
                    mapOf(
                        "brand_id" to viewModel.amplitudeInfo?.brandId,
                        "brand_name" to viewModel.amplitudeInfo?.brandName,
                        "product_id" to viewModel.amplitudeInfo?.itemId,
                        "product_name" to viewModel.amplitudeInfo?.itemName,
                        "product_type" to AmplitudeManager.getProductType(viewModel.orderStatusCode.value as? Int ?: 0),
                        "category_name" to viewModel.amplitudeInfo?.categoryName,
                    ),
            )
        }
    }

    /**
     * Stores the product id extra in loadingState and the order id extra in itemCount; a missing
     * extra becomes 0, and a null intent leaves both unchanged.
     */
    private fun readIntentIds(intent: Intent?) {
        intent?.run {
            viewModel.loadingState.value = getIntExtra(KEY_PRODUCT_ID, DEFAULT_PRODUCT_ID)
            viewModel.itemCount.value = getIntExtra(KEY_ORDER_ID, DEFAULT_COUNT)
        }
    }

    /**
     * Opens the full-screen image viewer with the list and the starting position; an empty list
     * opens nothing.
     */
    private fun openImageDetail(
        imageList: ArrayList<String>,
        position: Int,
    ) {
        if (imageList.isNotEmpty()) {
            Intent(
                this@HistoryBuyDetailedActivity,
                InventoryDetailedImageDetailedActivity::class.java,
            ).apply {
                this.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                this.putExtra("KEY_INVENTORY_DETAILED_IMAGE_LIST", imageList)
                this.putExtra("KEY_INVENTORY_DETAILED_IMAGE_SELECTED_POSITION", position)
            }.let { intent ->
                startActivity(intent)
            }
        }
    }

    /**
     * area_name reads the toolbar title at click time, so it reflects whichever text the orderName
     * observer last set.
     */
    private fun trackTransactionButtonEvent(buttonName: String) {
        hashMapOf<String, String?>(
            "button_name" to buttonName,
            "area_name" to viewDataBinding.toolbarBinding.titleView.text.toString(),
        ).let {
            TrackingManager(this).logEventWithParams("transaction_detail_button_selected", it)
        }
    }

    /**
     * product_type uses orderStatusCode as an Int, falling back to 0 when it is null or not an
     * Int, just as trackPurchaseDetail does.
     */
    private fun trackItemButtonEvent(itemName: String) {
        AmplitudeManager.logClickEvent(
            mapOf(
                "screen_name" to "purchase_detail",
                "item" to "button",
                "item_name" to itemName,
                "brand_id" to viewModel.amplitudeInfo?.brandId,
                "brand_name" to viewModel.amplitudeInfo?.brandName,
                "product_id" to viewModel.amplitudeInfo?.itemId,
                "product_name" to viewModel.amplitudeInfo?.itemName,
                "product_type" to AmplitudeManager.getProductType(viewModel.orderStatusCode.value as? Int ?: 0),
                "under_retail" to viewModel.amplitudeInfo?.underRetail,
                "new_release" to viewModel.amplitudeInfo?.newRelease,
                "exclusive_price" to viewModel.amplitudeInfo?.exclusivePrice,
                "event_price" to viewModel.amplitudeInfo?.eventPrice,
                "category_name" to viewModel.amplitudeInfo?.categoryName,
            ),
        )
    }

    /**
     * The two public keys name the extras that readIntentIds reads, and the private defaults apply
     * when an extra is missing.
     */
    companion object {
        const val KEY_PRODUCT_ID = "product_id"
        const val KEY_ORDER_ID = "order_id"
        private const val DEFAULT_COUNT = 0
        private const val DEFAULT_PRODUCT_ID = 0
    }
}
