/*
 * Shows one home-screen ranking section: a strip of category tabs above a horizontally scrolling
 * three-row grid of product cards, plus a more icon. bind stores the HomeRankingData, rebuilds the
 * tabs when needed and gives the grid a fresh HomeProductCardAdapter for the selected category;
 * later tab changes swap that adapter's list in place. The selected category lives in
 * rankingData.selectedTabPosition, which the tab listener, bind, onRefresh and trackVisibility all
 * read and write. The grid's scroll position is saved in scrollStateHelper on recycle and restored
 * on the next bind, while the listeners set up once in init log swipe, click and view events.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.utils.analytics.amplitude.AmplitudeSendEventHelper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeRankingBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInfo
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInterface
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.ui.screen.main.home.base.HomeScrollStateHelper
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeProductCardAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.GridMultiPagerItemDecoration
import com.syralor.soldout.utils.customviews.GridMultiPagerSnapHelper
import com.syralor.soldout.utils.customviews.OnGestureScrollListener
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * scrollStateHelper is keyed by the holder's adapter position as text, so saved grid state follows
 * the position in the outer list, not the data object.
 */
class HomeRankingHolder(
    override val binding: ItemHomeRankingBinding,
    private val tabName: String,
    private val itemListener: HomeGnbExhibitAdapter.ItemListener,
    private val clickListener: HomeGnbExhibitAdapter.HomeItemClickListener,
    val scrollStateHelper: HomeScrollStateHelper
) : BaseViewHolder<HomeBaseData>(binding), IHomeGA, HomeRefreshProductInterface, AmplitudeSendEventHelper {

    companion object {
        /**
         * Used both as the tab picked when no valid selection is stored and as the grid position
         * scrolled to after a category change.
         */
        const val initialIndex: Int = 0
    }

    /**
     * Every listener here is attached once per holder and reads rankingData when it fires, so it
     * acts on whatever data was bound last.
     */
    init {
        with(binding) {
            // Tapping the more icon logs through both TrackingManager and Amplitude before handing
            // off to the click listener.
            titleView.icon.setSafeOnClickListener {

                val trackingManager = TrackingManager(context)
                trackingManager.logEvent(
                    null,
                    "home_ranking_detail_selected"
                )

                // area_name is null if the icon is tapped before the first bind.
                AmplitudeManager.logClickEvent(
                    hashMapOf(
                        "screen_name" to "home_main",
                        "item" to "icon",
                        "item_type" to "more",
                        "item_name" to "more",
                        "area_name" to rankingData?.title,
                        "tab_name" to tabName
                    )
                )

                clickListener.onMoreClick()
            }

            rankingList.apply {
                setHasFixedSize(true)
                itemAnimator = null
                // A horizontal GridLayoutManager with span count 3 lays items out in three rows,
                // filled column by column, so positions 0 to 2 form the first column.
                layoutManager = GridLayoutManager(
                    context,
                    3,
                    RecyclerView.HORIZONTAL,
                    false
                )
                // The snap helper and decoration use the same 3 x 3 page shape that the page math
                // in the scroll listener assumes, nine items per page; changing one without the
                // others shifts the logged page numbers.
                GridMultiPagerSnapHelper(
                    rows = 3,
                    columns = 3
                ).attachToRecyclerView(this)
                // Left and right padding both come from normal_20, and bottom padding is 0.
                val paddingTop = binding.root.resources.getDimension(R.dimen.normal_32).toInt()
                val paddingM = binding.root.resources.getDimension(R.dimen.normal_22).toInt()
                val paddingLeft = binding.root.resources.getDimension(R.dimen.normal_20).toInt()
                val paddingRight = binding.root.resources.getDimension(R.dimen.normal_20).toInt()
                addItemDecoration(
                    GridMultiPagerItemDecoration(
                        rows = 3,
                        columns = 3,
                        paddingTop = paddingTop,
                        paddingBottom = 0,
                        paddingM = paddingM,
                        paddingLeft = paddingLeft,
                        paddingRight = paddingRight
                    )
                )

                // GA
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // Pages are logged only once scrolling settles, not during a drag or
                        // fling.
                        if ((newState == RecyclerView.SCROLL_STATE_IDLE)) {
                            val lm = recyclerView.layoutManager as GridLayoutManager
                            // With no items this is NO_POSITION (-1), and -1 / 9 is 0 in integer
                            // division, so it counts as page 1.
                            val curPos = lm.findFirstVisibleItemPosition()
                            // one page holds a 3 x 3 grid of items
                            // The item count divided by 9 and rounded up, with at least one page. For
                            // example, 27 items give 3 pages, 20 give 3, and 8 items give 1.
                            val curTotalPage =
                                if ((recyclerView.adapter as? HomeProductCardAdapter)?.itemCount ?: 0 >= 9) {
                                    (((recyclerView.adapter as? HomeProductCardAdapter)?.itemCount
                                        ?: 9) + 8) / 9
                                } else 1
                            // Any stop before the last page re-arms logging, so the last page is
                            // logged once per visit. For 20 items (3 pages), stopping at position
                            // 9 logs page 2, stopping at 18 logs page 3 and sets the flag, and
                            // another stop on page 3 logs nothing until an earlier page is
                            // reached.
                            if ((curPos / 9) < (curTotalPage - 1)) {
                                TrackingManager.isEventLogged = false
                            }
                            if (!TrackingManager.isEventLogged) {
                                val curPage: Int = (curPos / 9) + 1
                                // The value joins the selected tab's text and the 1-based page, so
                                // a tab named Top on page 2 gives Top_2.
                                val siteCatalogParamsDetail: HashMap<String, String?> = hashMapOf(
                                    "category_pageno" to "${binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.text}_$curPage"

                                )
                                if (curPage == curTotalPage) {
                                    TrackingManager.isEventLogged = true
                                }
                                TrackingManager(recyclerView.context).logEventWithParams(
                                    "SWIPE_Home_ranking", siteCatalogParamsDetail
                                )
                            }
                        }
                    }
                })

                // The refresh callback passed to the gesture listener asks the item listener for a
                // refresh.
                val gestureListener = object :
                    OnGestureScrollListener(this@apply, true, { itemListener.onRefreshRequested() }){}
                val detector = GestureDetector(binding.root.context, gestureListener)
                this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(
                        rv: RecyclerView,
                        e: MotionEvent
                    ): Boolean {
                        // Every touch event is fed to the detector, and returning false leaves
                        // scrolling and card taps to the RecyclerView itself.
                        detector.onTouchEvent(e)
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                })
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // prevIdx is read before the position is overwritten, so a selection made
                    // while bind adds tabs is told apart from a user tap.
                    val prevIdx = rankingData?.selectedTabPosition ?: -1
                    rankingData?.selectedTabPosition = tabLayout.selectedTabPosition
                    val idx = tab?.position ?: initialIndex
                    // Also returns when rankingData or its categories are null, since the size
                    // then counts as 0.
                    if (idx >= (rankingData?.categories?.size ?: 0)) {
                        return
                    }
                    // A category with an empty or null list leaves the grid showing the previous
                    // cards and logs nothing, though the stored selection has already changed.
                    if ((rankingData?.categories?.get(idx)?.list?.size ?: 0) > 0) {
                        val productAdapter =
                            rankingList.adapter as? HomeProductCardAdapter
                        // The grid is emptied before the new category's copy is submitted, and the
                        // scroll back to the first position waits for the commit callback.
                        productAdapter?.let { adapter ->
                            adapter.submitList(null)
                            adapter.submitList(
                                rankingData?.categories?.get(idx)?.list?.toList()
                            ) {
                                rankingList.scrollToPosition(initialIndex)
                            }
                            // The saved scroll state for this position is dropped so a later bind
                            // does not restore the old category's offset; this happens only when
                            // an adapter is already set.
                            val key = bindingAdapterPosition.toString()
                            scrollStateHelper.scrollStates.remove(key)
                        }

                        // GA
                        if (prevIdx > -1) {
                            // Only a change away from an earlier selection is logged as a category
                            // click.
                            val siteCatalogParamsDetail: HashMap<String, String?> = hashMapOf(
                                "category_displ" to "${tab?.text}"
                            )
                            TrackingManager(binding.root.context).logEventWithParams(
                                "CLICK_Home_ranking_category", siteCatalogParamsDetail
                            )
                        }
                        // Non-forced, so the viewed category is logged only if a forced
                        // trackVisibility call has run since the last bind.
                        trackVisibility(false)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // GA
            val tabScrollListener = object : ViewTreeObserver.OnScrollChangedListener {
                // Fires for any scroll in the view tree; only a tab strip scrolled away from its
                // start counts.
                override fun onScrollChanged() {
                    if (tabLayout.scrollX > 0) {
                        if (!TrackingManager.isEventReported) {
                            TrackingManager.isEventReported = true
                            TrackingManager(tabLayout.context).trackEvent(
                                "SWIPE_Home_ranking_category"
                            )
                        }
                        // Stops listening after the first horizontal scroll while attached. The shared
                        // flag keeps other holders from logging the swipe again.
                        tabLayout.viewTreeObserver.removeOnScrollChangedListener(this)
                    }
                }
            }
            // Registered only while the tab strip is attached to a window.
            tabLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnScrollChangedListener(tabScrollListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(tabScrollListener)
                }
            })
        }
    }

    /**
     * Set by bind; its selectedTabPosition holds the selected category and is shared with the tab
     * listener, onRefresh and trackVisibility.
     */
    var rankingData: HomeRankingData? = null
    /**
     * Separate from rankingData.selectedTabPosition: it is -1 after each bind until
     * trackVisibility runs, then holds the last category logged as viewed, and it gates non-forced
     * visibility logging.
     */
    private var selectedTabPosition: Int = -1

    /**
     * Saves the grid's layout state under this holder's adapter position so bindList can restore
     * it when that position is bound again.
     */
    override fun onRecycle() {
        val key = bindingAdapterPosition.toString()
        scrollStateHelper.putScrollState(
            key,
            binding.rankingList.layoutManager?.onSaveInstanceState()
        )
    }


    /**
     * Redraws one card when a refresh payload names the selected category. For example, with tab 2
     * selected and entries for tab 0 item 4 and tab 2 item 7, only item 7 is notified; if no entry
     * is for tab 2, nothing happens.
     */
    override fun onRefresh(payload: Any?) {
        if (payload !is HomeRefreshProductPayload) return
        // Does nothing before the first bind.
        val selectedIdx = rankingData?.selectedTabPosition ?: return

        val productInfo: HomeRefreshProductInfo =
            payload.homeRefreshProductInfo.firstOrNull { it.tabPosition == selectedIdx } ?: return
        if (productInfo.tabPosition == null || selectedIdx != productInfo.tabPosition) return

        val productAdapter = binding.rankingList.adapter as? HomeProductCardAdapter ?: return
        productAdapter.notifyItemChanged(productInfo.itemPosition ?: -1)
    }

    override fun bind(data: HomeBaseData) {
        val data = data as HomeRankingData

        // Builds a new adapter on each bind; the first lambda handles link clicks and the second
        // handles card clicks.
        fun bindList(holder: HomeRankingHolder, data: HomeRankingData) {
            val adapter = HomeProductCardAdapter(
                { item ->
                    holder.itemListener.onLinkClick(item, holder.rankingData?.title ?: "")
                },
                { item, position ->
                    holder.sendHomeSectionEvent(holder.tabName, holder.rankingData?.title ?: "", item)
                    val trackingManager = TrackingManager(holder.binding.root.context)
                    val tabLayout = holder.binding.tabLayout
                    // The index is checked against tabCount because selectedTabPosition is -1 when
                    // no tab is selected.
                    val selectedIdx = tabLayout.selectedTabPosition
                    val selectedTab =
                        if (selectedIdx >= 0 && selectedIdx < tabLayout.tabCount) tabLayout.getTabAt(selectedIdx) else null
                    // An empty or missing tab text sends category_displ as null.
                    val categoryName: String? =
                        if (selectedTab?.text.isNullOrEmpty()) null else selectedTab?.text.toString()
                    // item_index is 1-based: the card at position 0 is sent as 1.
                    trackingManager.logEventWithParams(
                        "CLICK_Home_ranking",
                        hashMapOf(
                            "item_index" to (position + 1).toString(),
                            "item_brand" to item.brandName,
                            "item_id" to item.productId.toString(),
                            "item_name" to item.itemName,
                            "category_displ" to categoryName
                        )
                    )
                    // The deep link is opened only after the events are logged.
                    DeepLinkManager.handleDeepLink(holder.context, item.deepLink, null)
                }
            )
            // categories must be non-null here; a selected position outside the list gives a null
            // category, and the adapter then gets a null list.
            val category = data.categories!!.getOrNull(data.selectedTabPosition)
            // The saved scroll state is restored only after the list is committed, so the layout
            // manager has the items that state refers to.
            adapter.submitList(category?.list?.toList()) {
                val state = holder.scrollStateHelper.scrollStates[holder.bindingAdapterPosition.toString()]
                state?.let { holder.binding.rankingList.layoutManager?.onRestoreInstanceState(it) }
            }
            holder.binding.rankingList.adapter = adapter
        }

        // A holder last bound to other data shows that data's tabs.
        val isOtherData = rankingData !== data
        // isOtherData compares by reference, so an equal but separate HomeRankingData object also
        // rebuilds the tabs.
        rankingData = data
        // Resets visibility gating, so tab selections made during this bind log no view event
        // until a forced trackVisibility call.
        selectedTabPosition = -1
        // A negative position, a tab strip without tabs, or tabs of other data mean the tabs are
        // rebuilt, keeping any stored selection. Otherwise the existing tabs and the stored
        // selection are kept.
        if (data.selectedTabPosition < 0 || binding.tabLayout.tabCount == 0 || isOtherData) {
            // A stored -1 becomes tab 0, and a stored 2 keeps tab 2 selected after the rebuild.
            val keptIdx = data.selectedTabPosition.coerceAtLeast(initialIndex)
            data.selectedTabPosition = -1
            binding.tabLayout.removeAllTabs()
            data.categories?.forEachIndexed { index, ranking ->
                binding.tabLayout.newTab().apply {
                    // The tab text is nameKor unless that is null or empty, in which case nameEng
                    // is used.
                    text = (if (ranking.nameKor.isNullOrEmpty()) ranking.nameEng else ranking.nameKor).toString()
                }.let { tab ->
                    binding.tabLayout.addTab(tab, index == keptIdx)
                }
            }
            // With no categories the tab strip stays empty and the grid keeps its previous
            // adapter.
            if (data.categories.isNullOrEmpty().not()) {
                // Set only after the tabs are added. Adding the kept tab selects it, and that
                // callback must still see -1.
                rankingData?.selectedTabPosition = keptIdx

                bindList(holder = this, data = data)
            }
        } else {
            // The tabs already belong to this data, so only the list is rebuilt for the stored
            // selection and no tab listener fires.
            bindList(holder = this, data = data)
        }
        super.bind(data)
    }

    /**
     * The non-forced path is skipped until a forced call has recorded a position.
     */
    override fun trackVisibility(force: Boolean) {
        if (selectedTabPosition < 0 && !force) return

        rankingData?.let { rankingData ->
            val selectedIdx: Int = rankingData.selectedTabPosition
            // If the index is out of range, no category is found and nothing is logged.
            rankingData.categories?.getOrNull(selectedIdx)?.let {
                // The category label follows the same nameKor-then-nameEng rule as the tab text.
                val dataMap: HashMap<String, String?> = it.let {
                    hashMapOf(
                        "category_displ" to
                                (if (it.nameKor.isNullOrEmpty()) it.nameEng else it.nameKor).toString()
                    )
                }
                TrackingManager(context).logEventWithParams(
                    "home_ranking_viewed",
                    dataMap
                )
            }
            // Recorded even when no category was found, which still enables later non-forced
            // calls.
            selectedTabPosition = rankingData.selectedTabPosition
        }
    }
}
