/*
 * Shows the detail screen for one inventory entry. The entry id from the launching intent is
 * stored in the view model. requestDetail shows a shimmer placeholder and asks the view model to
 * load, and observeData reacts to the view model's load, error and dialog events. When a load
 * completes, the adapter gets a fresh copy of the detail items, and salesCountLiveData decides
 * which header icon, label and bottom buttons appear and what their clicks open. Launched screens
 * and pull-to-refresh return through InventoryDetailedActivityCallback instances, and Amplitude
 * screen tracking waits for the first completed load.
 */
package com.syralor.soldout.ui.screen.inventory.detailed

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityInventoryDetailedBinding
import com.syralor.soldout.domain.model.inventory.InventoryDetailedReturnInfo
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceActivity
import com.syralor.soldout.ui.screen.changeprice.deletebid.DeleteBidActivity
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedActivity
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

class InventoryDetailedActivity :
    BaseActivity<ActivityInventoryDetailedBinding, InventoryDetailedViewModel>(
        R.layout.activity_inventory_detailed,
        InventoryDetailedViewModel::class,
        false,
        false,
        true
    ) {

        /**
         * The result launchers are property initializers, so they register while the activity is
         * constructed; registerForActivityResult requires registration before the activity reaches
         * STARTED. Each launcher passes its own integer to a new
         * InventoryDetailedActivityCallback, and the swipe refresh listener uses 0.
         */
        private val changePriceLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            InventoryDetailedActivityCallback(this, 1)
        )

        private val deleteBidLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            InventoryDetailedActivityCallback(this, 2)
        )

        private val webLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            InventoryDetailedActivityCallback(this, 3)
        )

        private val loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            InventoryDetailedActivityCallback(this, 4)
        )

        private val deepLinkLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            InventoryDetailedActivityCallback(this, 5)
        )

        private val addressLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            InventoryDetailedActivityCallback(this, 6)
        )

        /**
         * Glide manager bound to this activity's lifecycle. It is assigned at the start of
         * onCreated and handed to the adapter, so it must be set before the adapter is built, or
         * reading the lateinit throws.
         */
        private lateinit var requestManager: RequestManager

        /**
         * Stays false until the first loadCompleteEvent logs the detailed screen view; after that,
         * onResume logs the view on each return.
         */
        private var isScreenTracked = false

        companion object

        // InventoryDetailedActivityCallback: a refresh or a returning screen reloads; deleting the bid closes the detail
        fun reloadDetailed() = requestDetail()

        fun finishActivity() = finish()

        /**
         * Ends the loading state after a load, error or dialog event. Pull-to-refresh is
         * re-enabled only if the list is at its top, and a spinning refresh indicator is stopped.
         */
        private fun stopShimmer() {
            viewDataBinding.swipeRefreshLayout.isEnabled = false
            viewDataBinding.swipeRefreshLayout.isEnabled = viewDataBinding.recyclerView.isAtTop()
            if (viewDataBinding.swipeRefreshLayout.isRefreshing) viewDataBinding.swipeRefreshLayout.isRefreshing = false
            // Display recyclerview when complete to load detail api response & fade out shimmer
            viewDataBinding.swipeRefreshLayout.fadeIn {
                viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(false)
            }
        }

        /**
         * Logs an Amplitude click on the storage detail screen. Product fields come from
         * viewModel.amplitudeInfo and are sent as null while it is unset; product_type is derived
         * from the selected bid type index.
         */
        private fun trackItemClick(selectButton: String) {
            AmplitudeManager.logClickEvent(
                mapOf(
                    "screen_name" to "storage_detail",
                    "item" to "button",
                    "item_name" to selectButton,
                    "brand_id" to viewModel.amplitudeInfo?.brandId,
                    "brand_name" to viewModel.amplitudeInfo?.brandDisplayName,
                    "product_id" to viewModel.amplitudeInfo?.itemId,
                    "product_name" to viewModel.amplitudeInfo?.itemName,
                    "product_type" to AmplitudeManager.getProductType(viewModel.getSelectedBidTypeIndex()),
                    "under_retail" to viewModel.amplitudeInfo?.underRetail,
                    "new_release" to viewModel.amplitudeInfo?.newRelease,
                    "exclusive_price" to viewModel.amplitudeInfo?.exclusivePrice,
                    "event_price" to viewModel.amplitudeInfo?.eventPrice,
                    "category_name" to viewModel.amplitudeInfo?.categoryName
                )
            )
        }

        /**
         * Passes itself to the network check. The load runs only when that check returns true; any
         * other result requests nothing here.
         */
        private fun requestDetail() {
            when (NetworkManager(this).checkNetworkOrShowDialog(
                ::requestDetail)
            ) {
                true -> {
                    // statusLiveData holds the entry id written in onPreCreateView (0 when the
                    // extra is absent). Without a value, no request is made and the shimmer is not
                    // shown.
                    if (viewModel.statusLiveData.value == null) return

                    // INVISIBLE rather than GONE keeps the list's layout space while the shimmer
                    // covers it; stopShimmer fades the list back in.
                    viewDataBinding.swipeRefreshLayout.visibility = View.INVISIBLE
                    viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(true)

                    viewModel.requestDetailed()
                }
                else -> Unit
            }
        }

        /**
         * Logs the Amplitude screen view, with the latest screen name from ScreenNameManager as
         * the previous screen. It is called from the first load completion and from later resumes.
         */
        private fun trackScreenDetail() {
            AmplitudeManager.logScreenView(
                "storage_detail",
                ScreenNameManager.getLatestScreenName()?.screenName,
                mapOf(
                    "brand_id" to viewModel.amplitudeInfo?.brandId,
                    "brand_name" to viewModel.amplitudeInfo?.brandDisplayName,
                    "product_id" to viewModel.amplitudeInfo?.itemId,
                    "product_name" to viewModel.amplitudeInfo?.itemName,
                    "product_type" to AmplitudeManager.getProductType(viewModel.getSelectedBidTypeIndex()),
                    "category_name" to viewModel.amplitudeInfo?.categoryName
                )
            )
        }

        /**
         * Logs the transaction detail button event with the tapped button's current label and the
         * product-manage area name from resources. It runs before the click's action in both
         * button listeners.
         */
        private fun trackDetailButtonClick(buttonName: String) {
            val params = hashMapOf<String, String?>()
            params["button_name"] = buttonName
            params["area_name"] = getString(R.string.transaction_product_manage)
            TrackingManager(this).logEventWithParams("transaction_detail_button_selected", params)
        }

        override fun onPreCreateView() {
            // Stores the entry id from the intent before the view is built, defaulting to 0;
            // requestDetail checks this value before loading.
            viewModel.statusLiveData.value = intent.getIntExtra("KEY_INVENTORY_DETAILED_ID", 0)
        }

        override fun onCreated() {
            requestManager = Glide.with(this)

            // Pull-to-refresh goes through the same callback class as the launchers, with 0 as its
            // integer.
            viewDataBinding.swipeRefreshLayout.setOnRefreshListener(
                InventoryDetailedActivityCallback(this, 0)
            )

            setSafeOnClickListener(::forceLogout, viewDataBinding.imageView)

            // The delete icon (imageView2) is shown only when salesCountLiveData is 520. It opens
            // DeleteBidActivity with quantityLiveData as the product id plus the checked bid type,
            // and the result returns through deleteBidLauncher.
            setSafeOnClickListener({
                val checkedBidType = viewModel.deleteBidTypeLiveData.value
                val intent = Intent(this, DeleteBidActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("KEY_DELETE_BID_PRODUCT_ID", viewModel.quantityLiveData.value)
                    putExtra("KEY_DELETE_BID_TYPE", checkedBidType)
                }
                deleteBidLauncher.launch(intent)
            }, viewDataBinding.imageView2)

            // Opens the confirm-rules link with no launcher, so returning from it does not go
            // through a result callback. loadCompleteEvent shows this label only when both the
            // title and the link are non-empty.
            setSafeOnClickListener({
                val confirmStatusDeepLink = viewModel.confirmRulesLiveData.value?.link
                DeepLinkManager.handleDeepLink(this, confirmStatusDeepLink, null)
            }, viewDataBinding.mTextViewInventoryDetailedLabelAlarmTime)

            setSafeOnClickListener({
                // Both trackers run on every tap, even when salesCountLiveData matches no branch
                // and nothing opens.
                trackDetailButtonClick(viewDataBinding.button2.text.toString())
                // 500 opens the inventoryDeprivation page through webLauncher; 520 opens
                // ChangePriceActivity with quantityLiveData as the product id. For 880 and 990,
                // loadCompleteEvent hides button2.
                when (viewModel.salesCountLiveData.value) {
                    500 -> {
                        val detailTradeApplyDeepLink = viewModel.webViewsLiveData.value?.inventoryDeprivation
                        DeepLinkManager.handleDeepLink(this, detailTradeApplyDeepLink, webLauncher)
                    }
                    520 -> {
                        val intent = Intent(this, ChangePriceActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtra("KEY_CHANGE_PRICE_PRODUCT_ID", viewModel.quantityLiveData.value)
                        }
                        changePriceLauncher.launch(intent)
                    }
                    else -> Unit
                }
                trackItemClick(viewDataBinding.button2.text.toString())
            }, viewDataBinding.button2)

            setSafeOnClickListener({
                trackDetailButtonClick(viewDataBinding.button.text.toString())
                // By status: 500 opens sellBidInventory through loginLauncher; 520 opens
                // productPullUp, and 880 or 990 open inventoryDeprivation, both through
                // webLauncher. The labels set in loadCompleteEvent follow the same cases.
                when (viewModel.salesCountLiveData.value) {
                    500 -> {
                        val detailBidApplyDeepLink = viewModel.webViewsLiveData.value?.sellBidInventory
                        DeepLinkManager.handleDeepLink(this, detailBidApplyDeepLink, loginLauncher)
                    }
                    520 -> {
                        val detailProductInspectionDeepLink = viewModel.webViewsLiveData.value?.productPullUp
                        DeepLinkManager.handleDeepLink(this, detailProductInspectionDeepLink, webLauncher)
                    }
                    880, 990 -> {
                        val detailProductInspectionDeepLinkETC = viewModel.webViewsLiveData.value?.inventoryDeprivation
                        DeepLinkManager.handleDeepLink(this, detailProductInspectionDeepLinkETC, webLauncher)
                    }
                    else -> Unit
                }
                trackItemClick(viewDataBinding.button.text.toString())
            }, viewDataBinding.button)

            viewDataBinding.recyclerView.apply {
                setHasFixedSize(true)
                // With no item animator, list updates from submitList apply without change
                // animations.
                itemAnimator = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        when {
                            // Scrolling down disables pull-to-refresh and shows the view overlay.
                            // Only reaching the top reverses this, so scrolling up mid-list leaves
                            // both unchanged.
                            dy > 0 -> {
                                viewDataBinding.swipeRefreshLayout.isEnabled = false
                                viewDataBinding.view.visibility = View.VISIBLE
                            }
                            recyclerView.isAtTop() -> {
                                viewDataBinding.view.visibility = View.GONE
                                viewDataBinding.swipeRefreshLayout.isEnabled = true
                            }
                            else -> Unit
                        }
                        // Any scroll movement ends a refresh indicator that is still spinning.
                        if (viewDataBinding.swipeRefreshLayout.isRefreshing) viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    }
                })
                adapter = InventoryDetailedAdapter(InventoryDetailedAdapter.DiffCallback()).apply {
                    // Shares the activity's Glide manager, which was assigned at the start of
                    // onCreated.
                    this.requestManager = this@InventoryDetailedActivity.requestManager

                    itemClickListener = object : InventoryDetailedAdapter.ItemClickListener {
                        override fun onProductCodeClick(code: String?) {
                            // The code string is used directly as the URL for WebViewActivity;
                            // null or empty codes are ignored.
                            if (code.isNullOrEmpty()) return
                            startActivity(Intent(this@InventoryDetailedActivity, WebViewActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                putExtra("KEY_URL", code)
                                putExtra("KEY_NATIVE_HEADER_SUPPORTED", 1)
                                putExtra("KEY_OPEN_STYLE", 1)
                            })
                        }

                        override fun onOrderNumberClick(orderNumber: String?) {
                            // Passes the order number to DeepLinkManager as the link, with
                            // deepLinkLauncher for the result; no null check is made here.
                            DeepLinkManager.handleDeepLink(
                                this@InventoryDetailedActivity,
                                orderNumber,
                                deepLinkLauncher
                            )
                        }

                        override fun onReturnInfoClick(returnInfoModel: InventoryDetailedReturnInfo?) {
                            // 반송 정보 click
                            returnInfoModel ?: return
                            // Opens the per-order address change for the returned item, tagged
                            // with order type inventory, and the result returns through
                            // addressLauncher.
                            addressLauncher.launch(
                                Intent(this@InventoryDetailedActivity, AddressEachOrderActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    putExtra("ORDER_ID", returnInfoModel.deliveryOrderId)
                                    putExtra("ORDER_OPT_ID", returnInfoModel.deliveryOrderOptId)
                                    putExtra("ORDER_TYPE", "inventory")
                                    putExtra(
                                        "KEY_ADDRESS_EACH_ORDER_DESCRIPTION",
                                        returnInfoModel.description
                                    )
                                }
                            )
                        }

                        override fun onImageClick(images: ArrayList<*>, clickedIndex: Int) {
                            // An empty image list opens nothing. Otherwise the list goes as a
                            // Serializable extra, with the tapped index as the selected position.
                            if (images.isEmpty()) return
                            val intent =
                                Intent(this@InventoryDetailedActivity, InventoryDetailedImageDetailedActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("KEY_INVENTORY_DETAILED_IMAGE_LIST", images)
                            intent.putExtra(
                                "KEY_INVENTORY_DETAILED_IMAGE_SELECTED_POSITION",
                                clickedIndex
                            )
                            startActivity(intent)
                        }
                    }
                }
            }
            // The first load starts only after all listeners and the adapter are in place, so its
            // completion event can fill the list.
            requestDetail()
        }

    override fun onResume() {
        super.onResume()
        // Tracking
        TrackingManager(this).trackScreenView("transaction/storage/detail", "InventoryDetailedActivity")
        // On the first resume the load has not yet completed, so the detailed Amplitude view is
        // left to loadCompleteEvent. Later resumes, such as returning from a launched screen, log
        // it here.
        if (isScreenTracked) {
            // When returning to this screen
            trackScreenDetail()
        }
    }

    override fun observeData() {
        // A dialog event ends the refresh and the shimmer, then shows the generic error dialog
        // with an empty action.
        viewModel.dialogEvent.observe(this) {
            viewDataBinding.swipeRefreshLayout.isRefreshing = false
            stopShimmer()
            NetworkManager(this).showErrorDialog {}
        }
        viewModel.errorEvent.observe(this) {
            viewDataBinding.swipeRefreshLayout.isRefreshing = false
            stopShimmer()
            // The pair carries a result code and a second value. Without a code, nothing happens
            // beyond stopping the shimmer; otherwise ResultCodeManager handles the code with
            // requestDetail as the retry.
            val code = it.first
            if (code != null) {
                ResultCodeManager.handleResultCode(code, it.second, this, ::requestDetail)
            }
        }
        viewModel.loadCompleteEvent.observe(this)  {
            viewDataBinding.swipeRefreshLayout.isRefreshing = false
            (viewDataBinding.recyclerView.adapter as? InventoryDetailedAdapter)?.apply {
                // toList() gives ListAdapter a new list instance, because submitting the same
                // instance again is ignored. The commit callback scrolls to the top once the diff
                // is applied.
                submitList(viewModel.detailItemsLiveData.value?.toList(), Runnable {
                    viewDataBinding.recyclerView.scrollToPosition(0)
                })
            }
            // For 520, show the delete icon and hide the alarm label. Otherwise the icon is hidden
            // and the label is shown only when the confirm-rules title and link are both
            // non-empty.
            when (viewModel.salesCountLiveData.value) {
                520 -> {
                    viewDataBinding.imageView2.setImageResource(R.drawable.delete)
                    viewDataBinding.imageView2.visibility = View.VISIBLE
                    viewDataBinding.mTextViewInventoryDetailedLabelAlarmTime.visibility = View.GONE
                }
                else -> {
                    viewDataBinding.imageView2.visibility = View.GONE
                    viewDataBinding.mTextViewInventoryDetailedLabelAlarmTime.text = viewModel.confirmRulesLiveData.value?.title
                    viewDataBinding.mTextViewInventoryDetailedLabelAlarmTime.visibility = if (viewModel.confirmRulesLiveData.value?.title.isNullOrEmpty() ||
                        viewModel.confirmRulesLiveData.value?.link.isNullOrEmpty()
                    ) View.GONE else View.VISIBLE
                }
            }

            when (viewModel.salesCountLiveData.value) {
                // For 500, each button shows only if its link exists, and the bar hides only when
                // both links are empty.
                500 -> {
                    viewDataBinding.button2.text = getString(R.string.tab_lastDetail)
                    viewDataBinding.button2.visibility = if (viewModel.webViewsLiveData.value?.inventoryDeprivation.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewDataBinding.button.text = getString(R.string.tab_setLast)
                    viewDataBinding.button.visibility = if (viewModel.webViewsLiveData.value?.sellBidInventory.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewDataBinding.constraintLayout.visibility =
                        if (viewModel.webViewsLiveData.value?.sellBidInventory.isNullOrEmpty() && viewModel.webViewsLiveData.value?.inventoryDeprivation.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                520 -> {
                    // button2's visibility is not set in this branch, so it keeps whatever state
                    // it already had.
                    viewDataBinding.button2.text = getString(R.string.tab_settlement_deliver)
                    viewDataBinding.button2.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.black)
                    viewDataBinding.button2.setTextColor(resources.getColor(R.color.c_ffffff, null))
                    viewDataBinding.button.text =
                        getString(R.string.tab_detail_product_inspection_info)
                    viewDataBinding.button.visibility =
                        if (viewModel.webViewsLiveData.value?.productPullUp.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // The bar hides only when productPullUp is empty and quantity is at most 0,
                    // with null counted as 0. For example, an empty link with quantity 0 gives
                    // GONE, while quantity 2 gives VISIBLE, leaving button2 reachable.
                    viewDataBinding.constraintLayout.visibility =
                        if (viewModel.webViewsLiveData.value?.productPullUp.isNullOrEmpty() && (viewModel.quantityLiveData.value ?: 0) <= 0) View.GONE else View.VISIBLE
                }
                // 880 and 990 show only the primary button, driven by inventoryDeprivation, and
                // the bar follows that same link.
                880, 990 -> {
                    viewDataBinding.button.text = getString(R.string.tab_lastDetail)
                    viewDataBinding.button.visibility = if (viewModel.webViewsLiveData.value?.inventoryDeprivation.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewDataBinding.button2.visibility = View.GONE
                    viewDataBinding.constraintLayout.visibility =
                        if (viewModel.webViewsLiveData.value?.inventoryDeprivation.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                else -> {
                    // Any other status hides the whole button bar.
                    viewDataBinding.constraintLayout.visibility = View.GONE
                }
            }
            
            // The first completed load logs the detailed screen view once and turns on logging for
            // later resumes.
            if (!isScreenTracked) {
                trackScreenDetail()
                isScreenTracked = true
            }

            // Runs last, so the list fades in only after the items, header and buttons are set.
            stopShimmer()
        }
    }
}
