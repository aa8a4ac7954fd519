/*
 * Shows one home-screen row holding a horizontal list of preowned items, plus a "more" icon that
 * logs analytics and opens the row's link. Each bind installs a new HomePreownedAdapter and, once
 * the list is applied, restores the scroll position saved under the current adapter-position key.
 * onRecycle saves that position into the shared HomeScrollStateHelper under the same key. Touches
 * on the list are also fed to a gesture detector wired to itemListener.onRefreshRequested.
 * onRefresh redraws only the item positions named in a HomeRefreshProductPayload.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomePreownedBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInterface
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.ui.screen.main.home.base.HomeScrollStateHelper
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomePreownedAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedData
import com.syralor.soldout.ui.screen.main.home.base.decoration.HomeProductCardDecoration
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePreownedHolder(
    binding: ItemHomePreownedBinding,
    private val tabName: String?,
    private val itemListener: HomeGnbExhibitAdapter.ItemListener,
    val scrollState: HomeScrollStateHelper
) : BaseViewHolder<HomeBaseData>(binding), HomeRefreshProductInterface {

    /**
     * Redeclared with the concrete binding type so listView and titleBinding can be reached
     * without casts.
     */
    override val binding: ItemHomePreownedBinding = binding

    /**
     * Stays null until the first bind, so a tap on the more icon before then does nothing. The
     * adapter lambdas read this field when they are called, so they always see the most recently
     * bound row.
     */
    private var data: HomePreownedData? = null

    init {
        with(binding) {
            listView.apply {
                setHasFixedSize(true)

                // The decoration is added only here, because addItemDecoration stacks, and adding
                // it on every bind would widen the spacing each time a row is reused.
                addItemDecoration(HomeProductCardDecoration(context))
            }

            val moreButton = titleBinding.icon
            setSafeOnClickListener({
                data?.let {
                    TrackingManager(context).logEvent(null, "home_used_detail_selected")
                    TrackingManager.storePreownedFlowData("popular_used_detail", null)
                    AmplitudeManager.logClickEvent(
                        HashMap<String, String?>().apply {
                            put("screen_name", "home_main")
                            put("item", "icon")
                            put("item_type", "more")
                            put("item_name", "more")
                            // Reads the field again rather than using it.title; inside the let
                            // block both give the same value.
                            put("area_name", data?.title)
                            put("tab_name", tabName)
                        }
                    )
                    // The deep link opens only after all three tracking calls have run.
                    DeepLinkManager.handleDeepLink(context, it.moreLink, null)
                }
            }, moreButton)

            // Built once per holder and shared across every bind, since the detector only holds
            // the list view and the refresh callback.
            val gestureDetector = GestureDetector(root.context, object : OnGestureScrollListener(
                listView,
                true,
                { itemListener.onRefreshRequested() }
            ) {})

            listView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Every touch reaches the detector, while returning false keeps the event with
                    // the RecyclerView, so normal scrolling and item taps still work.
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    override fun bind(data: HomeBaseData) {
        // An unchecked cast, so any other HomeBaseData subtype bound here throws
        // ClassCastException.
        val archiveData = data as HomePreownedData
        super.bind(archiveData)

        this.data = archiveData

        with(binding) {
            // The restore runs in submitList's commit callback because the layout manager needs
            // the new items before it can apply a saved offset. The key is the same position
            // string that onRecycle writes.
            listView.adapter = HomePreownedAdapter(
                tabName.orEmpty(),
                { this@HomePreownedHolder.data?.title.orEmpty() },
                { itemListener.onLinkClick(it, this@HomePreownedHolder.data?.title.orEmpty()) }
            )
            (listView.adapter as? HomePreownedAdapter)?.submitList(archiveData.data?.toList()) {
                // Restore the saved scroll position once the list has been applied
                listView.layoutManager?.onRestoreInstanceState(
                    scrollState.getScrollState(bindingAdapterPosition.toString())
                )
            }
        }
    }

    override fun onRecycle() {
        with(binding) {
            // If the holder is moved or detached, bindingAdapterPosition may not match the key
            // used at bind.
            val key = bindingAdapterPosition.toString()
            val state = listView.layoutManager?.onSaveInstanceState()
            scrollState.putScrollState(key, state)
        }
    }


    override fun onRefresh(refreshData: Any?) {
        // Payloads of any other kind are ignored, leaving the row as drawn.
        if(refreshData !is HomeRefreshProductPayload){
            return
        }

        // Every listed item's position is redrawn. An empty list redraws nothing.
        val adapter = binding.listView.adapter as? HomePreownedAdapter ?: return
        // Null positions are dropped. For example, positions [0, null, 3] redraw items 0 and 3
        // only.
        refreshData.homeRefreshProductInfo.mapNotNull { it.itemPosition }.forEach { adapter.notifyItemChanged(it) }
    }
}
