/*
 * Shows a home row that plays a YouTube embed in a WebView above a grid of items. In bind, the
 * item's image path is turned into an embed URL, and the WebView loads it only when it differs
 * from the last URL this holder loaded. Item clicks fetch the row's current data through getItemAt
 * at click time, log an exhibition_item_selected event with item and exhibition fields, and report
 * through HomeClickEvents. Full-screen video requests from the WebView are passed on to
 * clickListener.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeYoutubeBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomePlanTypeBAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeYoutubeData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecoration

class HomePlanTypeYoutubeHolder(
    override val binding: ItemHomePlanTypeYoutubeBinding,
    internal val title: String,
    private val getItemAt: (Int) -> Any?,
    private val clickListener: HomeGnbExhibitAdapter.HomeItemClickListener
) : BaseViewHolder<HomeBaseData>(binding) {

    init {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(
            RecyclerViewGridCustomDecoration(
                binding.recyclerView.context,
                2131165670,
                2131165669,
                8
            )
        )
        // The adapter is created once per holder, so this handler reads the row's data when the
        // click happens rather than capturing it at construction.
        binding.recyclerView.adapter = HomePlanTypeBAdapter { item ->
            val planTypeData: HomePlanTypeYoutubeData? = getCurrentItem()

            val map: HashMap<String, String?> = HashMap()
            val planTypeBAdapter =
                binding.recyclerView.adapter as? HomePlanTypeBAdapter
            planTypeBAdapter?.let { adapter ->
                val currentList = adapter.currentList
                // The tracked index is 1-based; an item at list index 0 is logged as "1".
                val position = currentList.indexOf(item)
                // If the item is no longer in the adapter's list, indexOf gives -1 and item_index
                // is left out of the event.
                if (position >= 0) {
                    map["item_index"] = (position + 1).toString()
                }
            }
            map["exhibition_title"] =
                planTypeData?.exhibitionGATitle

            // exhibition_id is added only when the row has an item; exhibition_title is set either
            // way and may be null.
            if (planTypeData?.item != null) {
                planTypeData.item?.let {
                    map["exhibition_id"] = it.planId.toString()
                }
            }

            // The Korean brand name is used when it is non-empty; otherwise the English name,
            // which may itself be null.
            map["item_brand"] =
                if (item.brandNameKor?.isNotEmpty() == true) item.brandNameKor
                else item.brandNameEng

            map["item_id"] = item.id.toString()
            map["item_name"] =
                if (item.nameKor?.isNotEmpty() == true) item.nameKor else item.nameEng
            map["under_retail"] =
                if (item.badge?.isUnderRetailBooleanBadge == true) "T" else "F"
            map["exhibition_group_title"] =planTypeData?.item?.title

            TrackingManager(context).logEventWithParams(
                "exhibition_item_selected", map
            )

            // The plan id and name passed here are taken from the item's brandId and brandName
            // fields.
            HomeClickEvents.exhibitionItemClick(
                tabName = title,
                areaName = planTypeData?.item?.title,
                item = item,
                planId = planTypeData?.item?.brandId,
                planName = planTypeData?.item?.brandName
            )
        }

        // CookieManager is a process-wide singleton, so accepting cookies here affects every
        // WebView in the app.
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.videoView, true)
        val settings: WebSettings = binding.videoView.getSettings()
        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.domStorageEnabled = true
        // User-Agent 설정
        val deviceInfo = DeviceInfo(binding.videoView.context)
        // When the app version name comes back empty, a fixed version string is used instead.
        val appVersion = deviceInfo.getAppVersionName().ifEmpty { "5.7.0" }
        val originalUserAgent = settings.userAgentString
        // The default agent is kept and a token is appended, giving "<default agent>
        // soldout/<version>".
        val newUserAgent = "$originalUserAgent soldout/$appVersion"
        settings.userAgentString = newUserAgent
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.displayZoomControls = false
        binding.videoView.webChromeClient = HomePlanTypeYoutubeChromeClient()

        binding.moreButton.root.setOnClickListener(
            PlanMoreClickListener(this, T_PLAN_Y)
        )
    }

    /**
     * Guards against reloading the same video when this holder is rebound to an unchanged row.
     */
    private var lastUrl: String? = null
    override fun bind(data: HomeBaseData) {
        super.bind(data)
        (data as HomePlanTypeYoutubeData).let { youtubeData ->
            val url = youtubeData.item.image?.fullPath?.let { url ->
                if (url.isNotEmpty()) {
                    // 영상 ID는 "v=" 뒤 또는 마지막 "/" 뒤의 부분
                    val videoId = (if (url.contains("v=")) Regex("v=").split(url, 2) else Regex("/").split(url, 0)).last()
                        .substringBefore('&').substringBefore('?').substringBefore('#')
                    "https://www.youtube.com/embed/$videoId"
                } else null
            }

            binding.also {
                // An empty or missing image path gives a null URL, and the WebView keeps whatever
                // it showed before.
                if (url != null && lastUrl != url) {
                    lastUrl = url
                    it.videoView.loadUrl(url)
                }
                (it.recyclerView.adapter as? HomePlanTypeBAdapter)?.submitList(null)
                (it.recyclerView.adapter as? HomePlanTypeBAdapter)?.submitList(youtubeData.item.itemList?.toList())
            }
        }
    }


    internal val currentItem: HomePlanTypeYoutubeData?
        get() = getCurrentItem()

    private fun getCurrentItem(): HomePlanTypeYoutubeData? {
        // Returns null when the entry at this position is not HomePlanTypeYoutubeData.
        return getItemAt.invoke(bindingAdapterPosition) as? HomePlanTypeYoutubeData
    }

    private inner class HomePlanTypeYoutubeChromeClient : WebChromeClient() {

        var customView: View? = null

        override fun onShowCustomView(
            view: View?,
            callback: CustomViewCallback?,
        ) {
            super.onShowCustomView(view, callback)
            // A second full-screen request while one is showing hides the current view instead of
            // replacing it.
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = view
            // customView is set before these null checks, so a show call with a null view or
            // callback still counts as showing until onHideCustomView runs.
            clickListener.onItemClick(view ?: return, callback ?: return)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            customView = null
            // Leaving full screen clears the stored view and reports back through onRetryClick.
            clickListener.onRetryClick()
        }
    }
}
