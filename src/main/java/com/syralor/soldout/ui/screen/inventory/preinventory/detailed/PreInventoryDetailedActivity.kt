/*
 * Shows the detail of one pre-inventory order. Two ids from the launching intent go into the view
 * model, the detail is requested over the network, and the returned item list, toolbar link text
 * and, for status code 20, two delivery-registration buttons are rendered. Taps on the list or
 * buttons open delivery, address, web, image and deep-link screens; the three result launchers and
 * the pull-to-refresh share PreInventoryDetailedRefreshListener, so an OK result from a child
 * screen reloads the detail. requestDetail swaps the list for a shimmer placeholder, and the
 * response observers call stopShimmer to swap them back.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityPreInventoryDetailedBinding
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.delivery.convenience.change.DeliveryConvenienceChangeActivity
import com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterActivity
import com.syralor.soldout.ui.screen.delivery.general.change.DeliveryGeneralChangeActivity
import com.syralor.soldout.ui.screen.delivery.general.register.DeliveryGeneralRegisterActivity
import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedActivity
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import java.lang.ref.SoftReference

class PreInventoryDetailedActivity :
    BaseActivity<ActivityPreInventoryDetailedBinding, PreInventoryDetailedViewModel>(
        R.layout.activity_pre_inventory_detailed,
        PreInventoryDetailedViewModel::class,
        false,
        false,
        true
    ) {
    ///////////////////////////////////////////////////////////////////////////
    // Member
    ///////////////////////////////////////////////////////////////////////////
    private var screenTracked: Boolean = false
    /**
     * Created in onCreated before the adapter is built and shared with it; being lateinit, reading
     * it earlier throws.
     */
    private lateinit var requestManager: RequestManager
    /**
     * Result launchers are registered as properties because registration has to happen before the
     * activity is started. Each gets its own listener instance, but all react the same way: an OK
     * result sets this screen's result to OK and reloads. This one is public and is handed to
     * DeepLinkManager for notice links.
     */
    val deepLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PreInventoryDetailedRefreshListener(this))
    private val deliveryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PreInventoryDetailedRefreshListener(this))
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PreInventoryDetailedRefreshListener(this))

    companion object {
        // Index of the first line of a two-line button title; that line becomes the analytics item
        // name.
        private const val defaultIndex = 0
    }

    ///////////////////////////////////////////////////////////////////////////
    // BaseActivity Method
    ///////////////////////////////////////////////////////////////////////////
    override fun onPreCreateView() {
        // The order id is kept in viewModel.title (-1 when the extra is missing) and is forwarded
        // as the order id extra to every delivery and address screen launched from here.
        viewModel.title.value = (intent.getIntExtra("KEY_PRE_INVENTORY_DETAILED_ORDER_ID", -1))
        // The order option id is kept in viewModel.isLoading (-1 when missing) and forwarded
        // alongside the order id.
        viewModel.isLoading.value = intent.getIntExtra("KEY_PRE_INVENTORY_DETAILED_ORDER_OPT_ID", -1)
    }

    override fun onCreated() {
        // Requests made through this manager follow this activity's lifecycle.
        requestManager = Glide.with(this)

        // 당겨 새로고침(pull to refresh)
        viewDataBinding.srlPreInventoryDetailed.setOnRefreshListener(PreInventoryDetailedRefreshListener(this))

        // 닫기 버튼 클릭
        viewDataBinding.toolbar.iconView.setSafeOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            forceLogout()
        }

        // 보관 문구 링크 클릭
        viewDataBinding.toolbar.actionTextView.setSafeOnClickListener {
            // Launched without a result launcher, so nothing returning from this link triggers a
            // refresh.
            DeepLinkManager.handleDeepLink(this, viewModel.confirmRules.value?.link, null)
        }

        // 택배 등록 버튼(편의점) 클릭
        viewDataBinding.button.setSafeOnClickListener {
            // 상태 코드 20에서만 동작
            if (viewModel.count.value == 20) {
                (!viewModel.isCancellable && viewModel.convenienceStore.value?.description.isNullOrEmpty().not()).also {
                    // True only when the order is not cancellable and a non-empty description
                    // exists; then the description is shown in a dialog instead of opening
                    // registration. Example: isCancellable false and description "X" shows the
                    // dialog, while isCancellable true always opens registration.
                    if (it) {
                        CommonDialog.newInstance(
                            title = viewModel.convenienceStore.value?.description.orEmpty(),
                            positive = getString(R.string.pre_inventory_cancel_dialog_ok)
                        ).also { dialog ->
                            if (dialog.isAdded.not()) {
                                // The dialog is a fresh instance, so the isAdded check passes
                                // here.
                                dialog.show(supportFragmentManager, "PreInventoryConvenienceDeliveryImpossibleDialog")
                            }
                        }
                    } else {
                        // Registration opens through deliveryLauncher, so a successful
                        // registration refreshes this detail.
                        Intent(this, DeliveryConvenienceRegisterActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra("DELIVERY_ORDER_ID", viewModel.title.value)
                            putExtra("DELIVERY_ORDER_ORP_ID", viewModel.isLoading.value)
                        }.also { intent ->
                            deliveryLauncher.launch(intent)
                        }
                    }
                }.also {
                    // Runs after either branch, so the click is tracked whether the dialog or the
                    // registration screen appeared. Example: a title "A\nB" is logged as "A".
                    trackButtonClick(viewDataBinding.button.text.toString().split("\n")[defaultIndex])
                }
            }
        }

        // 택배 등록 버튼(일반) 클릭
        viewDataBinding.button2.setSafeOnClickListener {
            // 상태 코드 20에서만 동작
            if (viewModel.count.value == 20) {
                Intent(this, DeliveryGeneralRegisterActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("DELIVERY_ORDER_ID", viewModel.title.value)
                    putExtra("DELIVERY_ORDER_ORP_ID", viewModel.isLoading.value)
                }.also { intent ->
                    deliveryLauncher.launch(intent)
                }
                // Tracked only after the launch, and only inside the status 20 check, like the
                // convenience button.
                trackButtonClick(viewDataBinding.button2.text.toString().split("\n")[defaultIndex])
            }
        }

        viewDataBinding.rvPreInventoryDetailed.apply {
            // Item animations are turned off and the view is told its size does not depend on its
            // contents.
            setHasFixedSize(true)
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down always disables pull-to-refresh; any other scroll enables it
                    // only when the list is back at its top.
                    val enabled = if (dy > 0) false else recyclerView.isAtTop()
                    // The layout is touched only when the enabled state actually changes, and any
                    // refresh spinner still showing is cleared at that moment.
                    if (viewDataBinding.srlPreInventoryDetailed.isEnabled != enabled) {
                        viewDataBinding.srlPreInventoryDetailed.isEnabled = enabled
                        if (viewDataBinding.srlPreInventoryDetailed.isRefreshing) {
                            viewDataBinding.srlPreInventoryDetailed.isRefreshing = false
                        }
                    }
                }
            })

            adapter = PreInventoryDetailedAdapter(
                requestManager,
                object : PreInventoryDetailedAdapter.ItemClickListener {
                    override fun onLinkClick(url: String?) {
                        // Null or empty urls are ignored, so no empty web view is opened.
                        if (url.isNullOrEmpty().not()) {
                            startActivity(Intent(this@PreInventoryDetailedActivity, WebViewActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                putExtra("KEY_URL", url)
                                // Both extras are plain int flags read by WebViewActivity.
                                putExtra("KEY_NATIVE_HEADER_SUPPORTED", 1)
                                putExtra("KEY_OPEN_STYLE", 1)
                            })
                        }
                    }

                    override fun onImagesClick(images: ArrayList<String>, index: Int) {
                        // An empty image list opens nothing; the index is passed unchecked.
                        if (images.isNotEmpty()) {
                            startActivity(Intent(this@PreInventoryDetailedActivity, InventoryDetailedImageDetailedActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra("KEY_INVENTORY_DETAILED_IMAGE_LIST", images)
                                putExtra("KEY_INVENTORY_DETAILED_IMAGE_SELECTED_POSITION", index)
                            })
                        }
                    }

                    override fun onRetryClick() {
                        // The confirmation text comes from the server-provided cancelConfirmAlert;
                        // without a title no dialog is shown and no cancel can start from here.
                        val title = viewModel.cancelConfirmAlert.value?.title

                        if (title.isNullOrEmpty().not()) {
                            title.orEmpty().also { titleString ->
                                val cancel = viewModel.cancelConfirmAlert.value?.cancel ?: getString(R.string.dialog_cancel)
                                val ok = viewModel.cancelConfirmAlert.value?.ok ?: getString(R.string.confirm)

                                CommonDialog.newInstance(
                                    title = titleString,
                                    negative = cancel,
                                    positive = ok,
                                    onPositiveClick = { requestInventoryCancel() }
                                ).also {
                                    if (it.isAdded.not()) {
                                        it.show(supportFragmentManager, it.tag)
                                    }
                                }
                            }
                        }
                    }

                    override fun onNoticeClick(url: String?) {
                        // Passing deepLinkLauncher lets an OK result from the deep-linked screen
                        // refresh this detail.
                        DeepLinkManager.handleDeepLink(this@PreInventoryDetailedActivity, url, deepLinkLauncher)
                    }

                    override fun onCopyClick(description: String?) {
                        // Opens the per-order address screen with the "inventory" order type and
                        // the tapped description; an OK result refreshes the detail.
                        Intent(this@PreInventoryDetailedActivity, AddressEachOrderActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra("ORDER_ID", viewModel.title.value)
                            putExtra("ORDER_OPT_ID", viewModel.isLoading.value)
                            putExtra("ORDER_TYPE", "inventory")
                            putExtra("KEY_ADDRESS_EACH_ORDER_DESCRIPTION", description)
                        }.also {
                            addressLauncher.launch(it)
                        }
                    }

                    override fun onDeliveryInfoEdit(deliveryInfo: PreInventoryDetailedDeliveryInfo) {
                        // isConvenience equal to 1 selects the convenience change screen; any
                        // other value selects the general one.
                        if (deliveryInfo.isConvenience == 1) {
                            val deliveryNo = deliveryInfo.deliveryNo
                            val deliveryCode = deliveryInfo.deliveryCode

                            Intent(this@PreInventoryDetailedActivity, DeliveryConvenienceChangeActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra("KEY_DELIVERY_INVOICE_NUM", deliveryNo)
                                // The convenience screen gets the company code only when it is
                                // non-empty, while the general branch below sends number, code and
                                // name unconditionally.
                                if (deliveryCode.isNullOrEmpty().not()) {
                                    putExtra("KEY_DELIVERY_COMPANY_CODE", deliveryCode)
                                }
                                putExtra("DELIVERY_ORDER_ID", viewModel.title.value)
                                putExtra("DELIVERY_ORDER_ORP_ID", viewModel.isLoading.value)
                            }.also {
                                deliveryLauncher.launch(it)
                            }
                        } else {
                            val deliveryNo = deliveryInfo.deliveryNo
                            val deliveryCode = deliveryInfo.deliveryCode
                            val deliveryName = deliveryInfo.deliveryName

                            Intent(this@PreInventoryDetailedActivity, DeliveryGeneralChangeActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra("KEY_DELIVERY_INVOICE_NUM", deliveryNo)
                                putExtra("KEY_DELIVERY_COMPANY_CODE", deliveryCode)
                                putExtra("KEY_DELIVERY_COMPANY_NAME", deliveryName)
                                putExtra("DELIVERY_ORDER_ID", viewModel.title.value)
                                putExtra("DELIVERY_ORDER_ORP_ID", viewModel.isLoading.value)
                            }.also {
                                deliveryLauncher.launch(it)
                            }
                        }
                    }
                }
            )
        }

        // Initial load; later loads come from refresh, result callbacks, error retry and finished
        // cancels.
        requestDetail()
    }

    override fun onResume() {
        super.onResume()

        // The tracking screen view is sent on every resume, independent of the Amplitude screen
        // view below.
        TrackingManager(this).apply {
            trackScreenView("transaction/storage/detail", PreInventoryDetailedActivity::class.java.simpleName)
        }

        // screenTracked turns true only after the first successful load, so the first visit is
        // logged from refreshEvent and each later resume is logged here, with no double log on the
        // first visit.
        if(screenTracked){
            trackScreenView()
        }
    }

    override fun observeData() {
        // On a general failure the spinner, shimmer and loading dialog are all cleared before the
        // network error dialog appears; its callback is empty, so no retry is attempted.
        viewModel.dialogEvent.observe(this) {
            viewDataBinding.srlPreInventoryDetailed.isRefreshing = false
            stopShimmer()
            dismissLoading()
            NetworkManager(this).showErrorDialog { }
        }

        viewModel.errorEvent.observe(this) {
            viewDataBinding.srlPreInventoryDetailed.isRefreshing = false
            stopShimmer()
            dismissLoading()
            // With a null code the loading state is still cleared but nothing else happens;
            // otherwise ResultCodeManager may call back to reload.
            it.first?.let { code ->
                ResultCodeManager.handleResultCode(code, it.second, this) {
                    requestDetail()
                }
            }
        }

        viewModel.refreshEvent.observe(this) {
            viewDataBinding.srlPreInventoryDetailed.isRefreshing = false
            viewDataBinding.rvPreInventoryDetailed.adapter.apply {
                (this as? PreInventoryDetailedAdapter)?.submitList(viewModel.itemList.value?.toMutableList()) {
                }
            }

            val content = viewModel.confirmRules.value?.run {
                // The toolbar action text shows the title only when both link and title are
                // present; otherwise it is an empty string, so a title without a link is not
                // shown.
                val isLinkFull = link.isNullOrEmpty().not() && title.isNullOrEmpty().not()
                if (isLinkFull) title.orEmpty() else ""
            } ?: ""

            viewDataBinding.toolbar.setActionText(content)

            // 상태 코드 20에서만 택배 등록 버튼 노출
            if (viewModel.count.value == 20) {
                viewDataBinding.button.apply {
                    setTypeface(Typeface.DEFAULT)
                    text = CommonUtils.buildTwoLineTitle(this@PreInventoryDetailedActivity, true)
                    // The tint resource is chosen by isCancellable, matching the dialog check in
                    // the button's click handler.
                    backgroundTintList = ContextCompat.getColorStateList(
                        this@PreInventoryDetailedActivity,
                        if (viewModel.isCancellable) R.color.block4_black100 else R.color.block1_black0
                    )
                    visibility = View.VISIBLE
                }

                viewDataBinding.button2.apply {
                    setTypeface(Typeface.DEFAULT)
                    text = CommonUtils.buildTwoLineTitle(this@PreInventoryDetailedActivity, false)
                    visibility = View.VISIBLE
                }

                // The container holding both buttons is shown only for status 20 and hidden for
                // every other status.
                viewDataBinding.constraintLayout.visibility = View.VISIBLE
            } else {
                viewDataBinding.constraintLayout.visibility = View.GONE
            }

            // Screen View 중복 방지
            if (screenTracked.not()) {
                trackScreenView()
                screenTracked = true
            }

            // Called last, after the list, toolbar and buttons are updated, so the content fades
            // in already filled.
            stopShimmer()
        }

        viewModel.cancelResultMessage.observe(this) {
            // An empty message shows no toast, but the loading dialog is still dismissed and the
            // detail reloaded to reflect the cancel.
            if (it.isNotEmpty()) {
                showCustomToast(it)
            }
            dismissLoading()
            requestDetail()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method (일반)
    ///////////////////////////////////////////////////////////////////////////
    private fun requestDetail() {
        // The request runs only when the network check passes; otherwise the check's dialog can
        // call requestDetail again.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestDetail() }) {
            viewDataBinding.apply {
                // INVISIBLE keeps the list's layout space while the shimmer placeholder fades in
                // over it.
                srlPreInventoryDetailed.visibility = View.INVISIBLE
                sflPreInventoryDetailed.setVisibilityWithFade(true)
            }
            viewModel.requestDetail()
        }
    }

    private fun trackScreenView() {
        // Name of the previously tracked screen, sent as the Amplitude "before" screen.
        val longWidth = ScreenNameManager.getLatestScreenName()?.screenName

        AmplitudeManager.logScreenView(
            screenName = "storage_detail",
            beforeScreenName = longWidth,
            properties = mapOf(
                "brand_id" to viewModel.amplitudeInfo?.brandId,
                "brand_name" to viewModel.amplitudeInfo?.brandDisplayName,
                "product_id" to viewModel.amplitudeInfo?.itemId,
                "product_name" to viewModel.amplitudeInfo?.itemName,
                "product_type" to AmplitudeManager.getProductType(viewModel.maxCount.value ?: 0),
                "category_name" to viewModel.amplitudeInfo?.categoryName
            )
        )
    }

    private fun requestInventoryCancel() {
        // The loading dialog shown here is dismissed by cancelResultMessage, errorEvent or
        // dialogEvent.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestInventoryCancel() }) {
            showLoading()
            viewModel.requestCancel()
        }
    }

    private fun stopShimmer() {
        // Pull-to-refresh is left enabled only when the list is at its top, matching the scroll
        // listener's rule.
        viewDataBinding.srlPreInventoryDetailed.isEnabled = false
        viewDataBinding.srlPreInventoryDetailed.isEnabled = viewDataBinding.rvPreInventoryDetailed.isAtTop()
        if (viewDataBinding.srlPreInventoryDetailed.isRefreshing) {
            viewDataBinding.srlPreInventoryDetailed.isRefreshing = false
        }
        // The shimmer is hidden only in the fade-in callback, after the list has started to
        // reappear.
        viewDataBinding.srlPreInventoryDetailed.fadeIn(1) {
            viewDataBinding.sflPreInventoryDetailed.setVisibilityWithFade(false)
        }
    }

    private fun trackButtonClick(buttonName: String) {
        // Same properties as the screen view plus the item name and four price and release flags;
        // absent amplitudeInfo sends null values.
        AmplitudeManager.logClickEvent(
            mapOf(
                Pair("screen_name", "storage_detail"),
                Pair("item", "button"),
                Pair("item_name", buttonName),
                Pair("brand_id", viewModel.amplitudeInfo?.brandId),
                Pair("brand_name", viewModel.amplitudeInfo?.brandDisplayName),
                Pair("product_id", viewModel.amplitudeInfo?.itemId),
                Pair("product_name", viewModel.amplitudeInfo?.itemName),
                Pair("product_type", AmplitudeManager.getProductType(viewModel.maxCount.value ?: 0)),
                Pair("under_retail", viewModel.amplitudeInfo?.underRetail),
                Pair("new_release", viewModel.amplitudeInfo?.newRelease),
                Pair("exclusive_price", viewModel.amplitudeInfo?.exclusivePrice),
                Pair("event_price", viewModel.amplitudeInfo?.eventPrice),
                Pair("category_name", viewModel.amplitudeInfo?.categoryName)
            )
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // Refresh Method
    ///////////////////////////////////////////////////////////////////////////
    class PreInventoryDetailedRefreshListener(activity: PreInventoryDetailedActivity) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

        /**
         * A soft reference keeps the listener from holding the activity strongly; once it is
         * cleared, results and refreshes are silently dropped.
         */
        private val activityRef: SoftReference<PreInventoryDetailedActivity> by lazy { SoftReference(activity) }

        override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
            activityRef.get()?.run {
                // Only RESULT_OK triggers anything; the OK is passed on to this screen's own
                // caller and the detail is reloaded.
                if (result.resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    onRefresh()
                }
            }
        }

        override fun onRefresh() {
            activityRef.get()?.run {
                // Swipe is disabled for the duration of the load; stopShimmer re-enables it based
                // on the list position.
                viewDataBinding.srlPreInventoryDetailed.isEnabled = false
                requestDetail()
            }
        }
    }
}
