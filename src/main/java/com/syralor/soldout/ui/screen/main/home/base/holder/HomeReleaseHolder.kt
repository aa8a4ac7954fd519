/*
 * Binds one home-screen release section: a title row with a "more" icon and a list of product
 * cards. The constructor wires the list once: card decoration, a one-time swipe tracking event,
 * refresh requests driven by gestures, and the more-icon click. bind installs a new
 * HomeProductCardAdapter for each item and stores the item in releaseData, so the click handlers
 * always read the current title and link. onRefresh redraws only the card positions named in a
 * payload, and onRecycle saves the list's layout state in scrollState under the adapter position.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeReleaseBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInterface
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.ui.screen.main.home.base.HomeScrollStateHelper
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeProductCardAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeReleaseData
import com.syralor.soldout.ui.screen.main.home.base.decoration.HomeProductCardDecoration
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeSendEventHelper

class HomeReleaseHolder(
    override val binding: ItemHomeReleaseBinding,
    private val tabName: String?,
    private val itemListener: HomeGnbExhibitAdapter.ItemListener,
    val scrollState: HomeScrollStateHelper
) : BaseViewHolder<HomeBaseData>(binding = binding), HomeRefreshProductInterface, AmplitudeSendEventHelper {

    /**
     * Set by bind and read lazily inside the click lambdas, so they use whichever item is bound at
     * click time; before the first bind it is null, which gives a null area_name and a null link.
     */
    private var releaseData: HomeReleaseData? = null

    init {
        binding.itemList.run {
            setHasFixedSize(true)
            addItemDecoration(HomeProductCardDecoration(this.context))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The swipe event is sent only once, tracked by a shared flag
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !TrackingManager.isEventTracked) {
                        // The flag is read and set on the TrackingManager class, not on this
                        // holder, so the first idle state after a scroll in any holder sends the
                        // event and later ones do not.
                        TrackingManager.isEventTracked = true
                        TrackingManager(context).trackEvent("SWIPE_Home_new_release")
                    }
                }
            })
            // Every touch the list sees is fed to this detector; the OnGestureScrollListener
            // decides when to call itemListener.onRefreshRequested.
            val gestureDetector = GestureDetector(
                binding.root.context,
                object : OnGestureScrollListener(this@run, true, {
                    itemListener.onRefreshRequested()
                }) {})
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    // Returning false means touches are only observed, never intercepted, so the
                    // list and its cards still receive them and scroll or click normally.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
            })
        }

        with(binding.titleLayout.icon) {
            setSafeOnClickListener({
                TrackingManager(this@HomeReleaseHolder.context).logEvent(
                    null, "home_new_release_detail_selected"
                )
                val amplitudeProps = HashMap<String, String?>()
                amplitudeProps["screen_name"] = "home_main"
                amplitudeProps["item"] = "icon"
                amplitudeProps["item_type"] = "more"
                amplitudeProps["item_name"] = "more"
                // area_name comes from the bound item's title; if no item has been bound yet it is
                // null.
                amplitudeProps["area_name"] = releaseData?.title
                amplitudeProps["tab_name"] = tabName
                AmplitudeManager.logClickEvent(amplitudeProps)
                DeepLinkManager.handleDeepLink(
                    this@HomeReleaseHolder.context, releaseData?.moreLink, null
                )
            }, this)
        }
    }

    /**
     * Every listed product's position is refreshed. Other payload types, or a different adapter
     * type, are ignored.
     */
    override fun onRefresh(payload: Any?) {
        (payload as? HomeRefreshProductPayload)?.let { refreshProductsPayload ->
            val adapter = binding.itemList.adapter as? HomeProductCardAdapter ?: return
            // Entries without an itemPosition are dropped, so a payload listing positions 0, null
            // and 3 redraws only cards 0 and 3; a repeated position is notified twice.
            refreshProductsPayload.homeRefreshProductInfo.mapNotNull { it.itemPosition }.forEach { adapter.notifyItemChanged(it) }
        }
    }

    override fun bind(item: HomeBaseData) {
        // The cast is unchecked: an item of any other HomeBaseData type throws ClassCastException
        // before super.bind or any other state changes.
        val releaseData = item as HomeReleaseData
        super.bind(item)
        this.releaseData = releaseData
        binding.itemList.run {
            // A fresh adapter is created on every bind and replaces the previous one. The favorite
            // callback passes the section title to onLinkClick, falling back to an empty string
            // when the title is null.
            adapter = HomeProductCardAdapter(onFavoriteClick = {
                itemListener.onLinkClick(it, this@HomeReleaseHolder.releaseData?.title ?: "")
            }, onItemClick = { homeProduct, _ ->
                val params = hashMapOf<String, String?>().apply {
                    this["item_category"] = homeProduct.categoryName
                    this["item_brand"] = homeProduct.brandName
                    this["item_id"] = homeProduct.id.toString()
                    this["item_name"] = homeProduct.itemName
                }
                TrackingManager(binding.root.context).logEventWithParams("CLICK_Home_new_release", params)
                sendHomeSectionEvent(tabName ?: "", this@HomeReleaseHolder.releaseData?.title ?: "", homeProduct)
                DeepLinkManager.handleDeepLink(
                    this@HomeReleaseHolder.context, homeProduct.deepLink, null
                )
            })
            (adapter as? HomeProductCardAdapter)?.submitList(
                releaseData.data?.toMutableList(),
                HomeScrollRestoreRunnable(this@HomeReleaseHolder, -1)
            )
        }
    }

    override fun onRecycle() {
        // The key is the adapter position as text. If the holder is no longer attached to an
        // adapter position, bindingAdapterPosition is RecyclerView.NO_POSITION, so the state is
        // stored under "-1".
        scrollState.putScrollState(
            key = bindingAdapterPosition.toString(),
            state = binding.itemList.layoutManager?.onSaveInstanceState()
        )
    }
}
