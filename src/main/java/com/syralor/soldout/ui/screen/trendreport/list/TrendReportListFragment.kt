/*
 * Shows one tab of a trend report as a list and lets signed-in users add or remove per-size
 * favorite alerts on its items. When the fragment becomes visible with an empty list, it shows the
 * shimmer and calls requestReport; the view model's observer then pushes results into listData,
 * and the collector hands them to the adapter. Item clicks go either through a size sheet or
 * straight to requestFavoriteSizeAdded. The view model answers through favoriteEvent and
 * toastMessage, which refresh the row, broadcast the change and may offer the OS notification
 * settings sheet. Scroll position is reported to the activity-scoped TrendReportViewModel through
 * setTopState.
 */
package com.syralor.soldout.ui.screen.trendreport.list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.data.api.trendreport.TrendReportApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentTrendReportListBinding
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.domain.body.favorite.AddFavoriteSizeBody
import com.syralor.soldout.domain.model.trendreport.TrendReportItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.main.modal.push.MainOSNotificationSettingSheet
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import com.syralor.soldout.ui.screen.trendreport.TrendReportViewModel
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListViewModel.LoadingState
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager.ScreenName
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setVisibilityWithFade
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance serves one tab, identified by the tab id, name and description read from its
 * arguments in onInitialize, and keeps its own TrendReportListViewModel alongside the
 * activity-wide one.
 */
class TrendReportListFragment :
    BaseFragment<FragmentTrendReportListBinding, TrendReportListViewModel>(
        R.layout.fragment_trend_report_list, TrendReportListViewModel::class
    ) {

    /**
     * Scoped to the activity, so every tab shares it; it supplies isLoggedIn and receives
     * refreshEvent, pushSettingEvent and top-state updates from this tab.
     */
    private val trendReportViewModel by activityViewModels<TrendReportViewModel>()

    /**
     * The screen name is always built from "seller_report" and this tab's name; the
     * currentScreenName parameter is ignored.
     */
    override fun onFragmentVisible(fragment: Fragment?, currentScreenName: ScreenName?) {
        // ScreenView 로깅을 위해 호출
        ScreenNameManager.onFragmentVisible(fragment, ScreenName("seller_report", viewModel.tabName))
    }

    /**
     * Uses the same ScreenName as onFragmentVisible and likewise ignores the currentScreenName
     * argument.
     */
    override fun onFragmentHidden(fragment: Fragment?, currentScreenName: ScreenName?) {
        ScreenNameManager.onFragmentHidden(fragment, ScreenName("seller_report", viewModel.tabName))
    }

    /**
     * The adapter is looked up with a safe cast, so nothing happens if it is missing or of another
     * type.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (viewDataBinding.recyclerView.adapter as? TrendReportListAdapter)?.cancelAndClearHolders()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // When not resumed, onResume runs the same show-time steps later, so this branch only
        // handles show and hide while already resumed.
        if (isResumed && !hidden) {
            setTopState(isListAtTop())
            // A non-empty list is rebound in full because cancelAndClearHolders ran when the tab
            // was hidden or paused; an empty list triggers a fresh load with the shimmer state set
            // first.
            runIfListHasItems(
                onHasItems = {
                    (viewDataBinding.recyclerView.adapter as? TrendReportListAdapter)?.notifyDataSetChanged()
                },
                onEmpty = {
                    viewModel.setLoadingState(LoadingState.Shimmer)
                    requestReport(this)
                }
            )
            logScreenView()
        } else if (isResumed && hidden) {
            (viewDataBinding.recyclerView.adapter as? TrendReportListAdapter)?.cancelAndClearHolders()
        }
    }

    override fun onPause() {
        super.onPause()

        (viewDataBinding.recyclerView.adapter as? TrendReportListAdapter)?.cancelAndClearHolders()
    }

    override fun onResume() {
        super.onResume()

        // Hidden tabs skip all of this, including the report request and screen-view logging,
        // until onHiddenChanged shows them.
        if (!isHidden) {
            setTopState(isListAtTop())
            runIfListHasItems(
                onHasItems = {
                    (viewDataBinding.recyclerView.adapter as? TrendReportListAdapter)?.notifyDataSetChanged()
                },
                onEmpty = {
                    viewModel.setLoadingState(LoadingState.Shimmer)
                    requestReport(this)
                }
            )
            logScreenView()
        }
    }

    override fun onInitialize() {
        // Missing arguments become empty strings; tabId is passed unchanged to getTrendReport in
        // requestReport.
        viewModel.tabId = arguments?.getString("KEY_TAB_ID") ?: ""
        viewModel.tabName = arguments?.getString("KEY_TAB_NAME") ?: ""
        viewModel.tabDescription = arguments?.getString("KEY_TAB_DESCRIPTION") ?: ""
    }

    override fun initView() {
        viewDataBinding.recyclerView.apply {
            setHasFixedSize(false)
            // With no item animator, the notifyItemChanged calls made after favorite updates
            // redraw rows without a change animation.
            itemAnimator = null
            // 리스트 어댑터 적용
            adapter = TrendReportListAdapter(onEvent = object : TrendReportListAdapter.OnEvent {
                // Signed-out users only trigger pushSettingEvent on the activity view model. For
                // signed-in users, the choice depends on how many size options the item has: more
                // than one opens a sheet, and one toggles that size directly.
                override fun onItemClick(position: Int, item: TrendReportItem) {
                    if (trendReportViewModel.isLoggedIn) {
                        // The count includes entries with a null sizeOptionId, which the sheet
                        // then filters out; for example, 3 entries with one null id open a sheet
                        // listing 2 sizes.
                        if ((item?.favoriteList?.size ?: 0) > 1) {
                            // 바텀시트를 열고 재고 알림 추가
                            val sheet = SearchResultGoodsSizeSheet.newInstance(
                                ArrayList(
                                    item!!.favoriteList!!.filter {
                                        it.sizeOptionId != null
                                    }
                                ),
                                onCompletedListener = { list ->
                                    requestFavoriteSizeAdded(this@TrendReportListFragment, position, item, ArrayList(list))
                                },
                                onNotificationClickListener = {
                                    requestPushSetting(this@TrendReportListFragment)
                                })
                            // The tag "TrendReportSizeSheet" is what the toastMessage collector
                            // looks up to show its toast inside this sheet.
                            if (!sheet.isAdded) sheet.show(
                                parentFragmentManager, "TrendReportSizeSheet"
                            )
                        } else {
                            // 한개이면 이미 알림설정 여부 확인
                            if (item != null && item.itemOption?.isFavorite == true) {
                                // 있다면 완전 해제
                                requestFavoriteSizeAdded(this@TrendReportListFragment, position, item, arrayListOf())
                            } else {
                                // 없다면 추가
                                if (item?.favoriteList?.firstOrNull()?.sizeOptionId != null) {
                                    // A single size that is not yet a favorite is sent as a
                                    // one-element list; if its sizeOptionId is null, no request is
                                    // made and nothing is shown.
                                    requestFavoriteSizeAdded(
                                        this@TrendReportListFragment,
                                        position,
                                        item,
                                        arrayListOf(item.favoriteList?.firstOrNull()?.sizeOptionId!!)
                                    )
                                }
                            }
                        }
                    } else {
                        trendReportViewModel.pushSettingEvent.refreshAsync()
                    }
                }
            }, tabName = viewModel.tabName)
            // 스크롤 리스너
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // idle 일때 Top 이면 버튼 비활성화
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // After a fling or drag ends, the real position is rechecked, since
                        // onScrolled alone may not report the final resting place.
                        setTopState(recyclerView.isAtTop())
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // 스크롤 업 => 버튼 활성화
                    if (dy > 0) {
                        // Positive dy can only move away from the top, so no position check is
                        // needed here.
                        setTopState(false)
                    }
                    // 스크롤 다운 => top 이면 비활성화
                    else if (dy < 0) {
                        setTopState(recyclerView.isAtTop())
                    }
                }
            })
        }
    }

    override fun observeData() {
        // 네트워크 에러, 타임 아웃
        context?.let { context ->
            viewModel.retryEvent.observe(viewLifecycleOwner) {
                // None hides the recycler and fades the shimmer in, according to the loadingState
                // collector below.
                viewModel.setLoadingState(LoadingState.None)
                trendReportViewModel.refreshEvent.refresh() // 엑티비티에 에러 반환
                NetworkManager.showErrorDialog(NetworkManager(context)) {}
            }
        }

        // result code error
        context?.let { context ->
            viewModel.errorEvent.observe(viewLifecycleOwner) { pair ->
                viewModel.setLoadingState(LoadingState.None)
                trendReportViewModel.refreshEvent.refresh() // 엑티비티에 에러 반환
                pair.first?.let {
                    // The result code is handled only when it is non-null; the second value is
                    // passed along as is.
                    ResultCodeManager.handleResultCode(it, pair.second, context)
                }
            }
        }

        // Each collector runs in viewModelScope on Dispatchers.Default, is gated by
        // flowWithLifecycle on the view lifecycle, and switches to Main before touching views;
        // collectLatest cancels unfinished work when a newer value arrives.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.loadingState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                withContext(Dispatchers.Main) {
                    when (it) {
                        LoadingState.None -> {
                            viewDataBinding.recyclerView.visibility = View.GONE
                            viewDataBinding.shimmerLayout.setVisibilityWithFade(true)
                        }

                        else -> {
                            // Any state other than None animates only if the shimmer is still
                            // visible; the recycler fades in first and the shimmer is hidden in
                            // its end action, so repeated states cause no second animation.
                            if (viewDataBinding.shimmerLayout.visibility == View.VISIBLE) {
                                viewDataBinding.recyclerView.fadeIn(endAction = {
                                    viewDataBinding.shimmerLayout.setVisibilityWithFade(false)
                                })
                            }
                        }
                    }
                }
            }
        }

        viewModel.viewModelScope.launch(Dispatchers.Default) {
            // dismissLoading runs in the submitList commit callback, after the adapter has applied
            // the new list.
            viewModel.listData.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { list ->
                withContext(Dispatchers.Main) {
                    (viewDataBinding.recyclerView.adapter as? TrendReportListAdapter)
                        ?.submitList(list) { dismissLoading() }
                }
            }
        }

        viewModel.viewModelScope.launch(Dispatchers.Default) {
            // The event pairs the clicked row position with the data that is broadcast to other
            // screens.
            viewModel.favoriteEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                val position = it.first
                val data = it.second

                // adapter 에 item 변화를 적용
                (viewDataBinding.recyclerView.adapter as? SearchResultListItemAdapter)
                    ?.notifyItemChanged(position)
                withContext(Dispatchers.Main) {
                    dismissLoading()
                }
                // 전역 이벤트 전파
                context?.let {
                    // Listeners in onViewBound return early for broadcasts marked isFromSelf.
                    FavoriteUpdateManager.sendFavoriteBroadcast(it, data, true)
                }
            }
        }

        viewModel.viewModelScope.launch(Dispatchers.Default) {
            // A null or empty message goes straight to the OS notification check. Otherwise a
            // toast is shown, then after one second the same check runs; a newer message within
            // that second cancels the delay, so only the latest message reaches the sheet.
            viewModel.toastMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { message ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (message.isNullOrEmpty()) {
                        showOSNotificationSettingSheet(this@TrendReportListFragment)
                    } else {
                        // 사이즈 시트가 열려있다면 거기서 토스트 띄우기
                        if (parentFragmentManager.findFragmentByTag("TrendReportSizeSheet")
                                ?.isVisible == true
                        ) {
                            // The sheet is looked up again with a safe cast, so a fragment of
                            // another type under this tag gets no toast.
                            val sheet =
                                parentFragmentManager.findFragmentByTag("TrendReportSizeSheet") as? SearchResultGoodsSizeSheet
                            sheet?.showToast(message)
                        } else {
                            showCustomToast(message)
                        }
                        // 1초 대기 후 알림 설정 시트 표시
                        delay(1000)
                        showOSNotificationSettingSheet(this@TrendReportListFragment)
                    }
                }
            }
        }
    }

    /**
     * Applies favorite changes made elsewhere to the matching row, mutating the list's item
     * objects in place and then redrawing only that row; the listener is tied to the view
     * lifecycle.
     */
    override fun onViewBound() {
        context?.let {
            FavoriteUpdateManager.observeFavoriteUpdate(this@TrendReportListFragment.viewLifecycleOwner.lifecycle, it) { favoriteBroadcastData ->
                if (favoriteBroadcastData.isFromSelf) return@observeFavoriteUpdate
                var position = -1
                val currentList = (viewDataBinding.recyclerView.adapter as? TrendReportListAdapter)?.currentList
                if (currentList != null) {
                    for ((index, loadableItem) in currentList.withIndex()) {
                        val product = loadableItem.item
                        // The item id is converted with toInt before comparison; only the first
                        // matching row is updated, because of the break below.
                        if (product != null && product.itemId.toInt() == favoriteBroadcastData.itemId) {
                            val favoriteItems = favoriteBroadcastData.favoriteItems
                            // Ordinal 0 is the first FavoriteMode constant. In that mode every
                            // size's favorite id is rewritten from the broadcast list. In Delete
                            // mode, only sizes whose favorite id matches a broadcast entry are
                            // cleared to null.
                            if (favoriteBroadcastData.mode.ordinal == 0) {
                                // 사이즈별 알림 id 를 전달받은 목록으로 갱신
                                product.favoriteList?.forEach { sizeOption ->
                                    if (!favoriteItems.isNullOrEmpty()) {
                                        // Each size walks the broadcast entries until a
                                        // productSizeOptionId match and takes that entry's
                                        // favoriteId; a size with no match ends as null. Example:
                                        // the broadcast [option 10 → favorite 5] gives size 10
                                        // favoriteId 5 and size 11 null.
                                        for (favoriteItem in favoriteItems) {
                                            val matched = sizeOption.sizeOptionId == favoriteItem.productSizeOptionId
                                            sizeOption.favoriteId = if (matched) favoriteItem.favoriteId else null
                                            if (matched) break
                                        }
                                    } else {
                                        // A null or empty broadcast list clears every size's
                                        // favorite id.
                                        sizeOption.favoriteId = null
                                    }
                                }
                            } else if (favoriteBroadcastData.mode == FavoriteUpdateManager.FavoriteMode.Delete) {
                                // 일치하는 알림 id 를 가진 사이즈의 알림 id 제거
                                favoriteItems?.forEach { favoriteItem ->
                                    product.favoriteList?.firstOrNull { sizeOption ->
                                        sizeOption.favoriteId == favoriteItem.favoriteId
                                    }?.favoriteId = null
                                }
                            }
                            // isFavorite is recomputed after either mode, and also for any other
                            // mode that changed nothing, from whether any size still has a
                            // favorite id; it is left untouched when itemOption is null.
                            product.itemOption?.isFavorite = product.favoriteList?.any { sizeOption ->
                                sizeOption.favoriteId != null
                            } ?: false
                            position = index
                            break
                        }
                    }
                }
                // position stays -1 when the list is null or no row matched, so nothing is
                // redrawn.
                if (position > -1) {
                    viewDataBinding.recyclerView.adapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * A missing adapter or list counts as size 0 and takes the onEmpty path.
     */
    private fun runIfListHasItems(onHasItems: () -> Unit, onEmpty: () -> Unit) {
        if (((viewDataBinding.recyclerView.adapter as? TrendReportListAdapter)?.currentList?.size ?: 0) > 0) {
            onHasItems()
        } else {
            onEmpty()
        }
    }

    /**
     * An empty list reports being at the top, so the activity's top state does not depend on
     * scroll position when there is nothing to scroll.
     */
    private fun isListAtTop(): Boolean {
        val list = (viewDataBinding.recyclerView.adapter as? TrendReportListAdapter)?.currentList
        if ((list?.size ?: 0) <= 0) return true
        return viewDataBinding.recyclerView.isAtTop()
    }

    /**
     * The latest screen name from ScreenNameManager supplies the referrer fields; both are null
     * when the manager has none.
     */
    private fun logScreenView() {
        // 현재 screenName 가져오기
        val currentScreenName = ScreenNameManager.getLatestScreenName()

        // 새로운 스크린 뷰 이벤트 전송 (새로운 fragment 정보 사용)
        AmplitudeManager.logScreenView(
            "seller_report", currentScreenName?.screenName,
            mapOf("tab_name" to viewModel.tabName, "referred_screen_tab" to currentScreenName?.tabName)
        )
    }

    private fun setTopState(enabled: Boolean) {
        // true means the list is at the top, which the existing scroll comments tie to disabling
        // the button.
        trendReportViewModel.setTopState(enabled)
    }

    /**
     * These helpers take the fragment explicitly, and each retry lambda given to
     * checkNetworkOrShowDialog re-runs the same helper with the same arguments.
     */
    companion object {

        private fun requestFavoriteSizeAdded(
            fragment: TrendReportListFragment, position: Int, item: TrendReportItem, sizeList: ArrayList<Int>
        ) {
            // 네트워크 확인
            fragment.context?.let {
                // When the check returns false, nothing is sent here; the retry lambda can repeat
                // the call later.
                if (NetworkManager(it).checkNetworkOrShowDialog {
                        requestFavoriteSizeAdded(fragment, position, item, sizeList)
                    }) {
                    fragment.showLoading()

                    // The size list carries the sizes to keep; the single-size path sends an empty
                    // list to remove all of them. The observer is built per call with the item and
                    // row position, and runs on an io thread, which is why the collectors switch
                    // to Main.
                    ApiService.getRetrofit().create(FavoriteApi::class.java).addFavorite(
                        AddFavoriteSizeBody().apply {
                            setItemId(item.itemId.toString())
                            setProductSizeOptionId(sizeList)
                        }
                    ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                        fragment.viewModel.requestFavoriteSizeAddedObserver(item, position)
                    )
                }
            }
        }

        private fun requestReport(fragment: TrendReportListFragment) {
            // 네트워크 확인
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog({ requestReport(fragment) })) {
                    // Disposing first stops an earlier report request's observer, so its result
                    // cannot arrive after this one's.
                    fragment.viewModel.disposeAll() // 동일 viewModel 바라보는 전체 request dispose
                    val observer = fragment.viewModel.requestReportObserver
                    ApiService.getRetrofit().create(TrendReportApi::class.java).getTrendReport(fragment.viewModel.tabId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(observer)
                    // Registering the observer lets the next disposeAll call cancel this request
                    // too.
                    fragment.viewModel.addDisposable("", observer)
                }
            }
        }

        private fun requestPushSetting(fragment: TrendReportListFragment) {
            // 네트워크 확인
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog { requestPushSetting(fragment) }) {
                    fragment.showLoading()
                    // 기존 설정값 불러오기
                    val methodTargets = java.util.ArrayList<PushChangeSettingItem>()
                    // The targets mirror the user's current marketing and privacy-marketing
                    // consent, each sent with value 1; with neither consent the list is empty.
                    if (UserInfoManager.adAgree) methodTargets.add(
                        PushChangeSettingItem(
                            "accept_marketing_msg", 1
                        )
                    )
                    if (UserInfoManager.privateMarketingAgree) methodTargets.add(
                        PushChangeSettingItem(
                            "accept_privacy_marketing_msg", 1
                        )
                    )
                    // The settings change is sent under the "favorite" category together with
                    // those targets, and its result goes to requestPushChangeObserver.
                    val changePushSettingBody = PushChangeSettingBody("favorite", methodTargets)

                    ApiService.getRetrofit().create(SettingApi::class.java).changePushSettings(changePushSettingBody).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                        fragment.viewModel.requestPushChangeObserver
                    )
                }
            }
        }

        /**
         * The sheet appears only when OS-level notifications are disabled, and its action opens
         * the system notification settings with the captured context.
         */
        private fun showOSNotificationSettingSheet(fragment: TrendReportListFragment) {
            fragment.context?.let { validContext ->
                if (!DeviceInfo(validContext).areNotificationsEnabled()) {
                    val sheet = MainOSNotificationSettingSheet.newInstance {
                        CommonUtils.openNotificationSettings(validContext)
                    }
                    if (!sheet.isAdded) sheet.show(fragment.parentFragmentManager, "TrendReportOSNotificationSettingSheet")
                }
            }
        }
    }
}
