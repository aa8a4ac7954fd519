/*
 * Shows a home section that plays a YouTube video in a WebView above a grid of product items, and
 * logs analytics when an item is tapped. The constructor sets up the grid and its click callback,
 * applies cookie and WebView settings, and installs a chrome client, all once per holder. Each
 * bind turns the item's image path into an embed URL, loads it only when it differs from
 * `loadedUrl`, and then refreshes the product list. When the video goes fullscreen, the chrome
 * client hands the view to `clickListener`.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate16TypeYoutubeBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate16TypeBAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeYoutubeData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecoration

class HomeTemplate16TypeYoutubeHolder(
    override val binding: ItemHomeTemplate16TypeYoutubeBinding,
    requestManager: RequestManager,
    private val itemProvider: (Int) -> Any?,
    private val clickListener: HomeExhibitAdapter.HomeTemplateItemClickListener
) : BaseViewHolder<HomeBaseData>(binding) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Holds the last embed URL loaded into the WebView, so rebinding the same section does not
     * reload the page and restart the video.
     */
    private var loadedUrl: String? = null

    init {
        binding.rvHomeTemplate16TypeYoutube.run {
            setHasFixedSize(true)
            addItemDecoration(
                RecyclerViewGridCustomDecoration(
                    context,
                    2131165616,
                    2131165615,
                    8
                )
            )
            // Looks up the holder's data at tap time through `itemProvider` and
            // `bindingAdapterPosition`. `item_index` is the 1-based position in the adapter's
            // current list, so the third item gives "3". It is left out when `indexOf` returns -1.
            // Brand and name use the Korean value when it is neither null nor empty, and the other
            // value otherwise.
            val onItemClick: (HomeDisplayGroupItemListItem) -> Unit = {
                val pos = bindingAdapterPosition
                val data = itemProvider(pos) as? HomeTemplate16TypeYoutubeData
                val maps = HashMap<String, String?>()
                (binding.rvHomeTemplate16TypeYoutube.adapter as? HomeTemplate16TypeBAdapter)?.apply {
                    currentList?.indexOf(it)?.let { index ->
                        if (index >= 0) maps["item_index"] = (index + 1).toString()
                    }
                }
                maps["exhibition_title"] = data?.exhibitionGATitle
                data?.item?.let { groupItem -> maps["exhibition_id"] = groupItem.planId.toString() }
                maps["item_brand"] = it.brandNameKor?.ifEmpty { null } ?: it.brandName
                maps["item_id"] = it.id.toString()
                maps["item_name"] = it.nameKor?.ifEmpty { null } ?: it.name
                maps["under_retail"] = if (it.badge?.isUnderRetailBooleanBadge == true) "T" else "F"
                maps["exhibition_group_title"] = data?.item?.title
                TrackingManager(this@HomeTemplate16TypeYoutubeHolder.context).logEventWithParams("exhibition_item_selected", maps)
            }
            // The adapter is created once here; `bind` reuses it through a cast and skips the list
            // update if the cast fails.
            adapter = HomeTemplate16TypeBAdapter(requestManager, onItemClick)
        }

        // 쿠키 설정
        CookieManager.getInstance().setAcceptCookie(true)
        // `setAcceptCookie` acts on the process-wide `CookieManager`, while third-party cookies
        // are enabled only for this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.wvHomeTemplate16TypeYoutube, true)

        binding.wvHomeTemplate16TypeYoutube.settings.apply {
            javaScriptEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            domStorageEnabled = true

            // Falls back to a fixed version string when the app version name comes back empty.
            val deviceBuild = DeviceInfo(binding.wvHomeTemplate16TypeYoutube.context).getAppVersionName().let { defaultVersion ->
                defaultVersion.ifEmpty { "5.7.0" }
            }
            // Appends to the WebView's default agent, giving for example "<default agent>
            // soldout/5.7.0" when the version name is empty.
            userAgentString = userAgentString + " soldout/" + deviceBuild

            setSupportZoom(true)
            builtInZoomControls = true
            // Pinch zoom works through the built-in controls, but the on-screen zoom buttons stay
            // hidden.
            displayZoomControls = false
        }
        binding.wvHomeTemplate16TypeYoutube.webChromeClient = HomeTemplate16TypeYoutubeChromeClient()
    }

    override fun bind(data: HomeBaseData) {
        // Hard cast, so the adapter must pair this holder only with
        // `HomeTemplate16TypeYoutubeData`; any other type throws `ClassCastException`.
        val youtube = data as HomeTemplate16TypeYoutubeData
        super.bind(youtube)
        // With no item, the video and product list from the previous bind stay on screen.
        val youtubeItem = youtube.item ?: return

        val youtubeUrl = youtubeItem.image?.fullPath?.let { url ->
            if (url.isEmpty()) return@let null
            val idStr = (if (url.contains("v=")) Regex("v=").split(url, 2).last() else Regex("/").split(url).last())
                .substringBefore("&").substringBefore("?")
            "https://www.youtube.com/embed/$idStr"
        }

        if (youtubeUrl != null && loadedUrl != youtubeUrl) {
            loadedUrl = youtubeUrl

            binding.wvHomeTemplate16TypeYoutube.run {
                loadUrl(youtubeUrl)
            }
        }
        (binding.rvHomeTemplate16TypeYoutube.adapter as? HomeTemplate16TypeBAdapter)?.apply {
            // Clearing the list first makes the new list diff against an empty one, so every row
            // is rebound. `toList` copies the item list, so later changes to `itemList` do not
            // reach the adapter.
            submitList(null)
            submitList(youtubeItem.itemList?.toList())
        }
    }

    /**
     * Declared `inner` so it can reach the holder's `clickListener`.
     */
    inner class HomeTemplate16TypeYoutubeChromeClient : WebChromeClient() {

        /**
         * Non-null while a fullscreen view is showing.
         */
        private var customView: View? = null

        override fun onHideCustomView() { // 전체화면을 종료할 때 호출
            super.onHideCustomView()
            customView = null
            // Leaving fullscreen clears the tracked view and notifies `clickListener.onMoreClick`.
            clickListener.onMoreClick()
        }

        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) { // 전체화면을 진입할 때 호출
            super.onShowCustomView(view, callback)

            // view는 전체화면 상태를 구성할 뷰
            // callback은 전체화면 상태가 종료 될 때 Webview에 알리고 싶을 때 전달
            if (customView != null) {
                // A second show request while a view is tracked is handled as a hide: the state is
                // cleared and the new view is not passed on.
                onHideCustomView()
                return
            }
            customView = view

            clickListener.onCustomViewShown(view, callback)
        }
    }
}
