/*
 * Shows one home tab's exhibition list, whose rows, pages and requests live in
 * HomeGnbExhibitViewModel. It reads the tab's id, type and name from its arguments and builds a
 * six-span grid with an adapter, a decoration, scroll listeners and a touch listener. Each server
 * request first passes NetworkManager.checkNetworkOrShowDialog with an action object naming that
 * request, and only then reaches the view model. Results come back as LiveData events that small
 * observer classes turn into list submissions, partial rebinds, dialogs and sheets, while
 * HomeSharedViewModel carries scroll state and each tab's initialized flag. refreshType decides
 * whether a load hides the list behind the shimmer and scrolls to the top.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import android.content.Context
import android.os.Parcelable
import android.view.GestureDetector
import android.view.View
import android.webkit.WebChromeClient
import androidx.core.util.Pair as ErrorPair
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentHomeGnbExhibitBinding
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.model.common.SizeOptionItem
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CustomScrollListener
import com.syralor.soldout.ui.base.LoginStateEvent
import com.syralor.soldout.ui.screen.main.home.HomeSharedViewModel
import com.syralor.soldout.ui.screen.main.home.base.HomePlanTabLayoutManager
import com.syralor.soldout.ui.screen.main.home.base.IHomeCommon
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.ui.screen.main.home.exhibit.decoration.HomeGnbExhibitionDecoration
import com.syralor.soldout.ui.screen.main.modal.push.MainOSNotificationSettingSheet
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.RecyclerViewLoadMoreScroll
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The exhibition tab of the home screen (every tab type but blackbox and drop): the tab's modules
 * (banners, product rows, plans, curations, the personal row, the footer), the products of its
 * plan tab page by page, favorites with a size sheet, and coupon banners.
 */
class HomeGnbExhibitFragment :
    BaseFragment<FragmentHomeGnbExhibitBinding, HomeGnbExhibitViewModel>(
        R.layout.fragment_home_gnb_exhibit,
        HomeGnbExhibitViewModel::class
    ),
    IHomeCommon {

    /** How the next list load treats the current scroll position. */
    enum class RefreshType { NONE, EXPAND, RESTORE }

    /** The home screen's shared state (activity scope). */
    val exhibitViewModel: HomeSharedViewModel by activityViewModels()

    /**
     * Created in initView; as a lateinit, reading it earlier throws.
     */
    lateinit var gestureDetector: GestureDetector
    /**
     * Kept so updatePageState and prepareListRestore can clear its isLoading flag; null until
     * initView runs.
     */
    private var loadMoreListener: RecyclerViewLoadMoreScroll? = null

    /**
     * Only RESTORE changes behaviour: requestList keeps the rows visible instead of the shimmer,
     * and the result observer skips the scroll to the first row. refresh sets NONE.
     */
    var refreshType: RefreshType? = null
    var scrollState: Parcelable? = null

    // full-screen video (FullscreenClickListener)
    var fullscreenView: View? = null
    var savedBehavior: Int = 0
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * showSizeOptions adds the size sheet under this tag and handleEmptyMessage finds it by the
     * same tag to dismiss it.
     */
    val sizeSheetTag = "HomeGnbExhibitSizeSheet"

    override fun onInitialize() {
        // Bundle.getInt gives 0 for a missing key, so the id is null only when there are no
        // arguments at all.
        viewModel.categoryIdLive.value = arguments?.getInt("KEY_HOME_TAB_ID")
        // The fallback 1 applies only without arguments; arguments lacking the key give 0.
        viewModel.statusLive.value = arguments?.getInt("KEY_HOME_TAB_TYPE") ?: 1
        // initView reads tabNameLive when it builds the adapter, so the name must be set before
        // then.
        viewModel.tabNameLive.value = arguments?.getString("KEY_HOME_TAB_NAME") ?: ""
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener(HomeGnbExhibitRefreshListener(this))
        gestureDetector = GestureDetector(context, ExhibitGestureListener(this))

        binding.itemList.apply {
            setHasFixedSize(true)
            // With no item animator, submitList and notifyItemChanged redraw rows without change
            // animations.
            itemAnimator = null
            // The lambda reads the top padding each time it is called, so later padding changes
            // reach the layout manager.
            val manager = HomePlanTabLayoutManager(context, 6).apply {
                spanSizeLookup = ExhibitSpanSizeLookup(this@HomeGnbExhibitFragment)
                itemOffsetProvider = { paddingTop }
            }
            layoutManager = manager
            addItemDecoration(HomeGnbExhibitionDecoration(context))
            // The first tab callback sends tab.id through requestFirstProductPage, whose page
            // parameter reaches requestProductPage as the plan group id; the second only scrolls
            // the chosen row to the top.
            adapter = HomeGnbExhibitAdapter(
                viewModel.tabNameLive.value ?: "",
                FullscreenClickListener(this@HomeGnbExhibitFragment),
                { tab: HomePlanTypeTabUnitData, _: Int -> requestFirstProductPage(this@HomeGnbExhibitFragment, tab.id) },
                { _: HomePlanTypeTabUnitData, position: Int -> manager.scrollToPositionWithOffset(position, 0) },
                ExhibitItemListener(this@HomeGnbExhibitFragment, this)
            )
            // Inside apply, loadMoreListener is the scroll helper's own property; this fragment's
            // field takes the helper itself. loadMoreCondition reads hasNextPage at each check, so
            // the view model's latest value decides whether ExhibitLoadMoreListener fires.
            loadMoreListener = RecyclerViewLoadMoreScroll().apply {
                layoutManager = manager
                loadMoreCondition = { viewModel.hasNextPage }
                loadMoreListener = ExhibitLoadMoreListener(this@HomeGnbExhibitFragment)
            }.also { addOnScrollListener(it) }
            addOnScrollListener(CustomScrollListener().apply { setViewModel(exhibitViewModel) })
            addOnScrollListener(ExhibitScrollListener(this@HomeGnbExhibitFragment, this))
            addOnItemTouchListener(ExhibitTouchListener(this@HomeGnbExhibitFragment))
        }
        applyContentInsets(resources, binding.itemList, binding.refreshLayout, null)
    }

    override fun observeData() {
        val onNetworkError = HomeGnbDialogEventObserver(this)
        // The event's payload is ignored; the observer only needs to know it fired.
        viewModel.dialogEvent.observe(this) { onNetworkError(Unit) }
        val onError = HomeGnbErrorEventObserver(this)
        // The cast is unchecked: the payload must be an androidx.core.util.Pair or this line
        // throws, and its element types are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        viewModel.errorEvent.observe(this) { onError(it as ErrorPair<Int?, ErrorData?>) }
        val onResult = HomeGnbResultEventObserver(this)
        viewModel.resultEvent.observe(this) { onResult(it) }
        val onTopRequested = HomeGnbScrollToTopObserver(this)
        exhibitViewModel.scrollToTopTabId.observe(this) { onTopRequested(it) }
        val onScroll = HomeGnbScrollEventsObserver(this)
        exhibitViewModel.scrollEvents.observe(this) { onScroll(it) }
        val onCuration = HomeGnbCurationEventObserver(this)
        viewModel.curationEvent.observe(this) { onCuration(it) }
        val onPersonal = HomeGnbPersonalEventObserver(this)
        viewModel.personalEvent.observe(this) { onPersonal(it) }
        val onCoupon = HomeGnbCouponEventObserver(this)
        viewModel.couponEvent.observe(this) { onCoupon(it) }
        val onFavorites = FavoriteBroadcastHandler(this)
        viewModel.favoriteEvent.observe(this) { onFavorites(it) }
        val onFavoriteMessage = SizeSheetMessageHandler(this)
        viewModel.favoriteMessageEvent.observe(this) { onFavoriteMessage(it) }
    }

    override fun onViewBound() {
        // The favorite observer is tied to the view's lifecycle, not the fragment's; without a
        // context nothing is observed.
        context?.let { FavoriteUpdateManager.observeFavoriteUpdate(viewLifecycleOwner.lifecycle, it, FavoriteBroadcastRefresher(this)) }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, so a repeated onStart checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistration happens only here, so login events still arrive while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * MAIN delivery runs LoginStateListener on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateEvent(event: LoginStateEvent) {
        LoginStateListener(this).invoke(event.isLoggedIn)
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab neither loads nor touches the shared scroll status.
        if (!isHidden) {
            // The list loads once per tab; a reload waits for a pull, a login change or the tab
            // list reloading.
            val tab = exhibitViewModel.tabList.value?.find { it.tabId == viewModel.categoryIdLive.value }
            // A tab missing from tabList also gives null, so it loads too; only a tab flagged
            // initialized by the result observer skips the request.
            if (tab?.isInitialized != true) {
                requestList()
            }
            // Keeps the shared scroll status in step with this list's position when the tab comes
            // back.
            exhibitViewModel.resetScrollStatus(binding.itemList.isAtTop())
        }
    }

    /** Loads the tab's first page, with the shimmer over an empty list. */
    fun requestList() {
        context?.let {
            // Without network only the dialog shows, and the shimmer and list visibility stay as
            // they were.
            if (NetworkManager(it).checkNetworkOrShowDialog(ListRequestAction(this))) {
                if (refreshType != RefreshType.RESTORE) {
                    // INVISIBLE keeps the list's layout while the shimmer covers it;
                    // updatePageState brings it back.
                    binding.itemList.visibility = View.INVISIBLE
                    binding.shimmerLayout.visibility = View.VISIBLE
                }
                // false: the result event will not ask to show the tabs.
                viewModel.requestList(false)
            }
        }
    }

    /** Pull to refresh. */
    fun refresh() {
        // NONE means the shimmer shows and the result scrolls to the first row.
        refreshType = RefreshType.NONE
        requestList()
    }

    /** A login change: the list loads again, keeping its place for RESTORE. */
    fun reloadList() {
        // refreshType stays as it is, so a RESTORE set earlier keeps the rows visible and the
        // scroll position.
        requestList()
    }

    fun loadNextPage() {
        context?.let {
            if (NetworkManager(it).checkNetworkOrShowDialog(NextProductListAction(this))) {
                // No shimmer here: the view model appends the next rows to the current ones.
                viewModel.requestNextPage()
            }
        }
    }

    /** Scrolls back to the first row. */
    fun scrollToFirstTab() {
        binding.itemList.scrollToTop()
        exhibitViewModel.resetScrollStatus(true)
    }

    /** Opens the home app bar, so the tab strip shows. */
    fun showTabs() {
        // Every call sets true again, so observers of refreshEvent are notified each time.
        exhibitViewModel.refreshEvent.value = true
    }

    /** After a failed load the tab strip shows again. */
    fun resetTabs() {
        showTabs()
    }

    /** Ends a load: the load-more listener may fire again and the shimmer goes away. */
    fun updatePageState() {
        // Without this reset the scroll helper stays busy and never asks for another page.
        loadMoreListener?.isLoading = false
        binding.shimmerLayout.visibility = View.GONE
        binding.itemList.visibility = View.VISIBLE
    }

    /** The list settled after a load. */
    fun onRefreshed(context: Context?) {
        updatePageState()
        context?.let { TrackingManager(it).trackScreenView("recommendation", "HomeGnbExhibitFragment") }
    }

    fun updateStickyHeader(context: Context?) {
        // A null context skips the update.
        if (context != null) exhibitViewModel.resetScrollStatus(binding.itemList.isAtTop())
    }

    /** A curation row shows group [end] of curation [start]: its products load. */
    fun handleRangeChanged(start: Long, end: Long) {
        // end travels as requestTime and reaches requestCuration as its planGroupId.
        requestCurationItems(this, start, end)
    }

    /**
     * Each request helper below skips when detached (no context), runs the network check with an
     * action object describing the same request, and calls the view model only if the check
     * passes.
     */
    companion object {
        fun requestCurationItems(fragment: HomeGnbExhibitFragment, curationId: Long, requestTime: Long) {
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog(CurationRequestAction(fragment, curationId, requestTime))) {
                    fragment.viewModel.requestCuration(curationId, requestTime)
                }
            }
        }

        fun requestFirstProductPage(fragment: HomeGnbExhibitFragment, page: Int) {
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog(FirstProductListAction(fragment, page))) {
                    fragment.viewModel.requestProductPage(page)
                }
            }
        }

        fun requestNextProductPage(fragment: HomeGnbExhibitFragment) = fragment.loadNextPage()

        fun requestPersonalList(fragment: HomeGnbExhibitFragment, query: String?, sortType: Int, isRefresh: Boolean) {
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog(PersonalRequestAction(fragment, query, sortType, isRefresh))) {
                    fragment.viewModel.requestPersonal(query, sortType, isRefresh)
                }
            }
        }

        /** Registers the coupon of a coupon banner. */
        fun registerCoupon(fragment: HomeGnbExhibitFragment, couponCode: String?) {
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog(RegisterCouponAction(fragment, couponCode))) {
                    // Loading shows only for coupon and favorite requests;
                    // HomeGnbDialogEventObserver and HomeGnbErrorEventObserver dismiss it when a
                    // request fails.
                    fragment.showLoading()
                    fragment.viewModel.requestRegisterCoupon(couponCode)
                }
            }
        }

        /** Saves the sizes chosen in the size sheet as the favorites of [item]. */
        fun applyFavoriteSizeAdded(fragment: HomeGnbExhibitFragment, item: Any?, sizeItems: ArrayList<SizeOptionItem>, sizeName: String?) {
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog(FavoriteSizeAddedAction(fragment, item, sizeItems, sizeName))) {
                    fragment.showLoading()
                    // Sizes with a null id are dropped: ids 12, null, 15 send [12, 15]. sizeName
                    // goes only to the action object, not to the request.
                    fragment.viewModel.requestFavoriteSizes(item, ArrayList(sizeItems.mapNotNull { size -> size.sizeOptionId }))
                }
            }
        }

        /** Without OS notifications the sheet that leads to the settings opens. */
        fun requestPushSettingStatus(fragment: HomeGnbExhibitFragment) {
            // Without a context no sheet can open.
            val context = fragment.context ?: return
            if (!DeviceInfo(context).areNotificationsEnabled()) {
                // Shown from the parent fragment manager, under a fixed tag.
                MainOSNotificationSettingSheet.newInstance(OpenNotificationSettingsAction(context)).show(fragment.parentFragmentManager, "HomeGnbExhibitOSNotificationSettingSheet")
            }
        }

        fun prepareListRestore(fragment: HomeGnbExhibitFragment) {
            // Only the busy flag clears; the shimmer and list visibility are untouched.
            fragment.loadMoreListener?.isLoading = false
        }

        fun onListRestored(fragment: HomeGnbExhibitFragment) {
            fragment.dismissLoading()
        }

        fun handlePendingAction(fragment: HomeGnbExhibitFragment) {
            fragment.updatePageState()
        }

        /** A favorite change with no message: the size sheet just closes. */
        fun handleEmptyMessage(fragment: HomeGnbExhibitFragment) {
            (fragment.parentFragmentManager.findFragmentByTag(fragment.sizeSheetTag) as? SearchResultGoodsSizeSheet)?.dismiss()
        }
    }
}

/** A coupon banner (its code) was tapped by a signed-in customer. */
internal fun openUrl(fragment: HomeGnbExhibitFragment, url: String?) {
    HomeGnbExhibitFragment.registerCoupon(fragment, url)
}

/** A tab of the personal row without products was chosen: its products load. */
internal fun selectItem(fragment: HomeGnbExhibitFragment, itemId: String, index: Int, selected: Boolean) {
    // index reaches requestPersonal as sortType and then as the row position; selected becomes
    // isRefresh and then isViewed.
    HomeGnbExhibitFragment.requestPersonalList(fragment, itemId, index, selected)
}

/** Saves [favoriteList] (size option ids; empty clears) as the favorites of [item]. */
internal fun requestFavoriteSizes(fragment: HomeGnbExhibitFragment, item: Any, favoriteList: ArrayList<Int>, linkUrl: String?) {
    // Keeps the item's own favorites whose id appears in favoriteList, in the item's order: ids 3,
    // 5, 7 against [7, 3] keep 3 then 7. Other item types or no list give an empty selection.
    val sizes = when (item) {
        is HomeSectionDataItem -> item.favoriteList
        is HomePromotionPlanGroupItem -> item.favoriteList
        else -> null
    }.orEmpty().filter { it.sizeOptionId in favoriteList }
    // linkUrl becomes sizeName; ids not among the item's favorites are lost in this round trip.
    HomeGnbExhibitFragment.applyFavoriteSizeAdded(fragment, item, ArrayList(sizes), linkUrl)
}

/** Opens the size sheet for the favorites of [item]. */
internal fun showSizeOptions(fragment: HomeGnbExhibitFragment, item: Any, favoriteList: ArrayList<SizeOptionItem>, linkUrl: String?) {
    val context = fragment.context ?: return
    // The selection callback receives ids and maps them back to the offered SizeOptionItems, in
    // favoriteList's order.
    val sheet = SearchResultGoodsSizeSheet.newInstance(
        favoriteList,
        { ids -> SizeSheetSelectionHandler(fragment, item, linkUrl).invoke(ArrayList(favoriteList.filter { it.sizeOptionId in ids })) },
        SizeSheetLikePushAction(context, fragment)
    )
    // The sheet opens only for a signed-in user; otherwise nothing shows.
    if (!sheet.isAdded && UserInfoManager.isLogin()) {
        sheet.show(fragment.parentFragmentManager, fragment.sizeSheetTag)
    }
}
