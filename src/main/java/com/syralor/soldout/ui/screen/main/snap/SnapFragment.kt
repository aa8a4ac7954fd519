/*
 * Shows a two-column snap feed with pull-to-refresh, paging, a search button, a register button
 * and a to-top button. A refresh first hides the list behind a shimmer and asks the view model for
 * metadata. The metaDataLoaded observer then requests page 1 with the current sort type. The
 * navigationEvent observer merges each received page into the view model's items, submits a copy
 * to SnapAdapter and calls finishLoading. Scroll listeners report their status through
 * updateScrollEvent, and the scrollChanged observer passes it on to MainViewModel and shows or
 * hides the to-top button. Screens opened for a result reload the feed when they return result
 * code 1101.
 */
package com.syralor.soldout.ui.screen.main.snap

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScreenHelpers
import com.airbnb.lottie.LottieAnimationView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSnapBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.putDataToIntent
import com.syralor.soldout.ui.screen.main.MainViewModel
import com.syralor.soldout.ui.screen.main.snap.adapter.SnapAdapter
import com.syralor.soldout.ui.screen.search.SearchActivity
import com.syralor.soldout.ui.screen.search.data.SearchInitialData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBundle
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.hashtag.SnapHashTagListActivity
import com.syralor.soldout.ui.screen.snap.list.main.collapse.decoration.SnapMainListCollapseItemDecoration
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.runAfterLayout
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

/**
 * The base class supplies viewModel as a SnapViewModel and viewDataBinding as the
 * FragmentSnapBinding inflated from fragment_snap. The helpers below reach both through the
 * fragment they receive.
 */
class SnapFragment : BaseFragment<FragmentSnapBinding, SnapViewModel>(R.layout.fragment_snap, SnapViewModel::class) {

    /**
     * 1. 공통
     */
    
    companion object {
        /**
         * The companion helpers are not bound to an instance, so they call this to reach the
         * fragment's view model.
         */
        private fun getSnapViewModel(snapFragment: SnapFragment): SnapViewModel {
            val snapViewModel = snapFragment.viewModel
            return snapViewModel
        }
    
        /**
         * Despite its name, this only scrolls and resets the scroll state and requests no data.
         * The scroll uses the same 14 as onSortSelected. The NONE status with isTopArrived true is
         * a state in which the scrollChanged observer keeps the to-top button hidden.
         */
        private fun scrollToTopAndRefresh(snapFragment: SnapFragment) {
            val binding = snapFragment.viewDataBinding
            val items = binding.rvSnap
            items.scrollToTop(14)
        
            val viewModel = getSnapViewModel(snapFragment)
            viewModel.updateScrollEvent(ListScrollStatus.NONE, true)
        }

        /**
         * Reloads the list from page 1 without reloading metadata. If the fragment has no context,
         * nothing happens. If the network is down, the dialog's retry callback calls this function
         * again.
         */
        private fun requestFirstList(snapFragment: SnapFragment) {
            /* 네트워크 연결 확인 */
            val context = snapFragment.context
            if (context != null) {
                val networkManager = NetworkManager(context)
                val networkAvailable = networkManager.checkNetworkOrShowDialog { requestFirstList(snapFragment) }
                if (networkAvailable) {
                    /* 레이아웃 변화 금지 */
                    run {
                        val binding = snapFragment.viewDataBinding
                        val visibility = binding.rvSnap
                        // Freezes the RecyclerView's layout while page 1 loads. Only finishLoading
                        // calls suppressLayout(false), so every path that ends loading must go
                        // through finishLoading.
                        visibility.suppressLayout(true)
                    }

                    /* 로딩 시작 */
                    run {
                        /* 배너 & 인기 해시태그 영역은 비어있을 수도 있음 */
                        val viewModel = getSnapViewModel(snapFragment).banners
                        // The shimmer placeholders follow the data already held. An empty or null
                        // banner list makes its placeholder GONE, which takes no space. A
                        // non-empty list makes it INVISIBLE, which keeps its space. For example,
                        // with banners present and no tags, only the banner placeholder keeps its
                        // height.
                        val bannerEmpty = viewModel.value.isNullOrEmpty()

                        val viewModel2 = getSnapViewModel(snapFragment).recommendationTags
                        val tagEmpty = viewModel2.value.isNullOrEmpty()

                        val binding = snapFragment.viewDataBinding
                        val visibility = binding.llSnapLoading
                        // This block runs only when the overlay is hidden, so a repeated call
                        // while loading does not restart the Lottie animation.
                        if (visibility.visibility == View.GONE) {
                            val binding1 = snapFragment.viewDataBinding
                            val visibility1 = binding1.shimmerSnapBannerBinding.root
                            visibility1.visibility = if (bannerEmpty) View.GONE else View.INVISIBLE

                            val binding2 = snapFragment.viewDataBinding
                            val visibility2 = binding2.shimmerSnapRecommendationTagListBinding.root
                            visibility2.visibility = if (tagEmpty) View.GONE else View.INVISIBLE

                            val binding3 = snapFragment.viewDataBinding
                            (binding3.loadingView as? LottieAnimationView)?.playAnimation()

                            val binding4 = snapFragment.viewDataBinding
                            binding4.llSnapLoading.visibility = View.VISIBLE
                        }
                    }

                    /* 리스트 요청 */
                    run {
                        // Resetting page to 1 matters later. The navigationEvent observer uses
                        // page 1 to decide that an empty result just ends loading, and
                        // finishLoading uses it to reveal the register button.
                        getSnapViewModel(snapFragment).page = 1

                        val snapViewModel = getSnapViewModel(snapFragment)
                        val viewModel = snapFragment.sharedViewModel.sortType
                        val sortType = viewModel.value
                        // When no sort has been chosen yet, NEWEST is used.
                        val elvisSortType = sortType ?: "NEWEST"
                        snapViewModel.requestList(elvisSortType)
                    }
                }
            }
        }

        /**
         * Advances the page counter before requesting, so page 3 becomes 4 and page 4 is
         * requested. The counter is overwritten by the bundle's page when a non-empty result
         * arrives.
         */
        private fun requestNextList(snapFragment: SnapFragment) {
            /* 네트워크 연결 확인 */
            val context = snapFragment.context
            if (context != null) {
                val networkManager = NetworkManager(context)
                val networkAvailable = networkManager.checkNetworkOrShowDialog { requestNextList(snapFragment) }
                if (networkAvailable) {
                    /* 다음 페이지 요청 */
                    run {
                        val page = getSnapViewModel(snapFragment).page + 1
                        getSnapViewModel(snapFragment).page = page

                        getSnapViewModel(snapFragment).requestList(snapFragment.sharedViewModel.sortType.value ?: "NEWEST")
                    }
                }
            }
        }
    }
    
    /**
     * 2. 기본 구조
     */
    
    private val sharedViewModel : SnapSharedViewModel by activityViewModels()
    /**
     * This is scoped to the activity and receives every scroll event, so it is shared outside this
     * fragment.
     */
    private val mainViewModel : MainViewModel by activityViewModels()
    
    //리스트 초기화 런처
    private val deepLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1101) {
            // Result code 1101 from a screen opened through a deep link triggers a full reload,
            // metadata first and then page 1.
            requestMetaData()
        }
    }
    
    //스냅 상세 초기화 런처
    private val hashTagLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1101) {
            //해시태그 선택으로 인한 초기화
            requestFirstList(this)
        }
    }
    
    //스냅 등록 초기화 런처
    private val registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1101) {
            //스냅 등록으로 인한 초기화
            requestMetaData()
        }
    }
    
    /**
     * Handles the case where the fragment is shown or hidden without a lifecycle change, such as
     * switching tabs. On becoming visible it records a screen view and checks whether the login
     * state changed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        
        if (!hidden) {
            val context = context
            if (context != null) {
                ScreenHelpers.trackScreenView(context, "snap", "SnapFragment")
            }
            
            //상태 업데이트
            refreshIfNeeded()
        }
    }
    
    override fun onResume() {
        super.onResume()
    
        // While the fragment is hidden, a resume records nothing, so screen views are counted only
        // when the fragment is actually on screen.
        if (!isHidden) {
            val context = context
            if (context != null) {
                ScreenHelpers.trackScreenView(context, "snap", "SnapFragment")
            }
            
            //상태 업데이트
            refreshIfNeeded()
        }
    }
    
    /**
     * Does nothing. All setup is in initView and observeData.
     */
    override fun onInitialize() {
        return
    }
    
    /**
     * Listeners, the layout manager, the decorations and the adapter are all set up before
     * requestMetaData is called at the end. This order matters because the observers submit lists
     * only when rvSnap.adapter is a SnapAdapter.
     */
    override fun initView() {
        /* 화면 요소 초기화 */

        //당겨서 새로고침
        run {
            val binding = viewDataBinding
            // Pull-to-refresh resets the scroll position and then reloads the metadata.
            // finishLoading later turns isRefreshing off.
            binding.srlSnap.setOnRefreshListener(object : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    scrollToTopAndRefresh(this@SnapFragment)
                    requestMetaData()
                }
            })
        }
    
        //검색 버튼
        run {
            val binding = viewDataBinding
            val btnSearch = binding.imageView
            // Logs the click and opens search with the snap result tab selected and a marker
            // showing it was called from this screen. A click without a context does nothing.
            btnSearch.setSafeOnClickListener {
                val context = context

                if (context != null) {
                    val manager = TrackingManager(context)
                    val text = getString(R.string.tag_common_click_search)
                    manager.trackButtonClick("snap_button_selected", text)
    
                    val intent = ScreenHelpers.newIntentWithFlags(context, SearchActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    val initData = SearchInitialData(initialResultTabType = "snap")
                    intent.putExtra("KEY_SEARCH_INIT_DATA", initData)
                    intent.putExtra("KEY_CALL_IN_PATH_FROM_CATEGORY", "CalledFromSnap")
                    startActivity(intent)
                }
            }
        }
        
        //스냅 등록 버튼
        run {
            val binding = viewDataBinding
            val btnSnapRegister = binding.cardView
            // The register screen is started through registerLauncher, so a 1101 result from it
            // reloads the feed.
            btnSnapRegister.setSafeOnClickListener {
                val context = context

                if (context != null) {
                    val intent = ScreenHelpers.newIntentWithFlags(context, SnapRegisterActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    registerLauncher.launch(intent)
                }
            }
        }
    
        //목록 상단 이동 버튼
        run {
            val binding = viewDataBinding
            val root = binding.incSnapToTopBtn.root
            // This only scrolls back and resets the scroll state. The items are not reloaded.
            root.setSafeOnClickListener {
                scrollToTopAndRefresh(this)
            }
        }
    
        //리스트 초기화
        run {
            //리스트 기본 설정
            run {
                val binding = viewDataBinding
                val rvSnap = binding.rvSnap

                rvSnap.setHasFixedSize(true)
                //애니메이션 비활성화
                rvSnap.setItemAnimator(null)

                //그리드 설정 (일부 타입은 한 줄 전체 사용)
                val layoutManager = run {
                    // Uses a grid with two columns. The lookup below decides how many columns each
                    // position spans.
                    val manager = GridLayoutManager(rvSnap.context, 2)
                    manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Looks up the view type from viewModel.items, not from the adapter's
                        // copy. Types 1, 2, 5 and 99 take the full width, and every other type
                        // takes half. A position beyond the items' size counts as one span. For
                        // example, with items of types [1, 4, 4], position 0 fills a row and
                        // positions 1 and 2 share the next row.
                        override fun getSpanSize(position: Int): Int {
                            val sizeValue = viewModel.items.value?.size ?: 0
                            if (sizeValue > position) {
                                val durationType = viewModel.items.value?.get(position)?.viewType
                                if (durationType == 1 ||
                                    durationType == 5 ||
                                    durationType == 2 ||
                                    durationType == 99) {
                                    return 2
                                } else {
                                    return 1
                                }
                            } else {
                                return 1
                            }
                        }
                    }
                    manager
                }
                rvSnap.setLayoutManager(layoutManager)

                //리스트 기본 간격 설정
                run {
                    // This is the same 14 dp value passed to scrollToTop on refresh and sort
                    // changes.
                    val spacing = dpToPx(14)
                    // The spacing is converted to pixels before the decoration receives it.
                    rvSnap.addItemDecoration(SnapMainListCollapseItemDecoration(spacing))

                    val binding = viewDataBinding
                    val rvSnap2 = binding.rvSnap
                    val layoutManager2 = rvSnap2.layoutManager as GridLayoutManager
                    // The load-more listener needs the grid manager created above. Its onLoadMore
                    // requests the next page. It is stored in a field because finishLoading later
                    // updates its item counts and clears its isLoading flag.
                    loadMoreScrollListener = ListLoadMoreListener(layoutManager2)
                    loadMoreScrollListener?.loadMoreListener = object : OnLoadMoreListener {
                        override fun onLoadMore() {
                            requestNextList(this@SnapFragment)
                        }
                    }
                    rvSnap2.addOnScrollListener(loadMoreScrollListener!!)
                }
            }
            
            //스크롤 영역 변화 감지
            run {
                val binding = viewDataBinding
                val rvSnap = binding.rvSnap

                // This is a second scroll listener on rvSnap, separate from the load-more one. It
                // only reports scroll status to the view model.
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // When scrolling stops, the state becomes NONE, top-arrived only if the list is
                        // at the top.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val unit = viewModel.updateScrollEvent(ListScrollStatus.NONE, recyclerView.isAtTop())
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // A downward scroll reports DOWN with isTopArrived = false. Zero or upward
                        // movement reports UP with the top check.
                        if (dy > 0) {
                            //Scrolled Down
                            val unit = viewModel.updateScrollEvent(ListScrollStatus.DOWN, false)
                        } else {
                            //Scrolled Up
                            val unit = viewModel.updateScrollEvent(ListScrollStatus.UP, recyclerView.isAtTop())
                        }
                    }
                }
                rvSnap.addOnScrollListener(scrollListener)
            }
            
            //어댑터 및 기본 뷰 설정
            run {
                // Handles item taps, sort changes and hashtag taps coming from the adapter.
                val itemListener = object : SnapAdapter.ItemClickListener {
                    override fun onItemClick(item: SnapListItem) {
                        //조회 처리 (본인 게시물 제외)
                        run {
                            val data = getSnapViewModel(this@SnapFragment)
                            data.requestItemViewed(item)
                        }
                        
                        //상세 진입
                        run {
                            val context = this@SnapFragment.context
                            if (context != null) {
                                // The position sent onward is the tapped item's index among the
                                // SnapListItemData entries only, matched by equality of their
                                // data, not its index in the full list. For example, in [banner,
                                // tags, snapA, snapB], tapping snapB sends 1. A null items list
                                // sends 0. A tap on an item with no match sends the -1 that
                                // indexOfFirst returns.
                                val itemData = run {
                                    val list = run {
                                        val list = viewModel.items.value ?: return@run null
                                        val result = list.filterIsInstance<SnapListItemData>()
                                        result
                                    } ?: return@run null
                                    val index = list.indexOfFirst { it.data == item }
                                    index
                                } ?: 0

                                val intent = SnapHashTagListActivity::class.java
                                val intentClass = Intent(context, intent)
                                //보여줄 게시물 데이터
                                putDataToIntent(intentClass, "KEY_SNAP_LIST_BUNDLE", viewModel.listBundle)
                                //선택된 게시물 위치
                                intentClass.putExtra("KEY_SNAP_LIST_SELECTED_POSITION", itemData)
                                //정렬 정보
                                intentClass.putExtra("KEY_SNAP_LIST_SORTING", sharedViewModel.sortType.value ?: "")
                                // Started through hashTagLauncher, so a 1101 result reloads the
                                // list from page 1.
                                hashTagLauncher.launch(intentClass)
                            }
                        }
                    }
                
                    // A value of 1 selects POPULAR, and any other value selects NEWEST. For
                    // example, 0 gives NEWEST.
                    override fun onSortSelected(selected: Int) {
                        run {
                            val binding = viewDataBinding
                            val rvSnap = binding.rvSnap

                            //간격 조정
                            rvSnap.scrollToTop(14)
                        }

                        // The sort type is set before requestFirstList because that function reads
                        // it to build the request.
                        sharedViewModel.sortType.value = if (selected == 1) "POPULAR" else "NEWEST"
                        requestFirstList(this@SnapFragment)
                    }

                    // The tag is passed to DeepLinkManager as it is, including null.
                    // deepLinkLauncher then handles any 1101 result.
                    override fun onHashTagClick(tag: String?) {
                        val context = context
                        if (context != null) {
                            DeepLinkManager.handleDeepLink(context, tag, deepLinkLauncher)
                        }
                    }
                }
            
                val snapAdapter = SnapAdapter(itemListener)
                val binding = viewDataBinding
                val rvSnap = binding.rvSnap
                val itemAdapter = rvSnap.setAdapter(snapAdapter)
            }
            
            //메타 데이터 요청
            run {
                // Runs after the adapter is attached, so the first results have a SnapAdapter to
                // be submitted to.
                requestMetaData()
            }
        }
    }

    /**
     * Starts a full reload. srlSnap becomes INVISIBLE rather than GONE, so it keeps its size under
     * the fading-in shimmer. finishLoading makes it visible again. A missing context skips
     * everything, and an unavailable network shows a dialog that retries this method.
     */
    private fun requestMetaData() {
        /* 네트워크 연결 확인 */
        val context = context
        if (context != null) {
            val networkManager = NetworkManager(context)
            val networkAvailable = networkManager.checkNetworkOrShowDialog { requestMetaData() }
            if (networkAvailable) {
                /* 로딩 시작 */
                run {
                    val binding = viewDataBinding
                    val srlSnap = binding.srlSnap
                    srlSnap.setVisibility(View.INVISIBLE)

                    val binding2 = viewDataBinding
                    val shimmerLayout = binding2.sflSnapShimmer
                    shimmerLayout.setVisibilityWithFade(true)
                }

                /* 네트워크 요청 (이전 요청은 취소됨) */
                run {
                    val viewModel = getSnapViewModel(this)
                    viewModel.requestMetaData()
                }
            }
        }
    }
    
    /**
     * The observers use the fragment itself as the lifecycle owner. Every error path calls
     * finishLoading(true), which releases the loading UI without touching load-more state.
     */
    override fun observeData() {
        return with(viewModel) {
            // Ends loading and shows the generic error dialog. Its callback does nothing.
            dialogEvent.observe(this@SnapFragment) { unit ->
                this@SnapFragment.finishLoading(true)

                val context = this@SnapFragment.context
                if (context != null) {
                    val networkManager = NetworkManager(context)
                    networkManager.showErrorDialog {}
                }

                return@observe
            }

            // The pair carries a result code in first and extra data in second. With a null code,
            // only the loading UI is released.
            errorEvent.observe(this@SnapFragment) { data ->
                this@SnapFragment.finishLoading(true)

                val context = this@SnapFragment.context
                if (context != null) {
                    val code = data.first
                    if (code != null) {
                        ResultCodeManager.handleResultCode(code, data.second, context, {})
                    }
                }
            }

            // Metadata has arrived, so the list starts again at page 1 with the current sort type.
            // Unlike requestFirstList, this path relies on the shimmer instead of the loading
            // overlay and leaves layout unsuppressed.
            metaDataLoaded.observe(this@SnapFragment) { unit ->
                getSnapViewModel(this@SnapFragment).page = 1

                val snapViewModel = getSnapViewModel(this@SnapFragment)
                snapViewModel.requestList(this@SnapFragment.sharedViewModel.sortType.value ?: "NEWEST")

                return@observe
            }

            // Resubmits the current items as a new list. Because items is changed in place, a copy
            // lets the adapter receive a list instance different from the one it already holds.
            refreshCompleted.observe(this@SnapFragment) { isScrollToTop ->
                val binding = this@SnapFragment.viewDataBinding
                val adapter = binding.rvSnap
                val itemAdapter = adapter.adapter

                if (itemAdapter is SnapAdapter) {
                    val list = getSnapViewModel(this@SnapFragment).items.value
                    itemAdapter.submitList(list?.toList()) {
                        // The scroll happens in the commit callback, after the new list is
                        // applied, so the jump to position 0 uses the updated items.
                        if (isScrollToTop) {
                            this@SnapFragment.viewDataBinding.rvSnap.scrollToPosition(0)
                        }
                    }
                }

                return@observe
            }

            // Passes the current scroll event to MainViewModel and then shows or hides the to-top
            // button from the same value.
            scrollChanged.observe(this@SnapFragment) {
                // With no event yet, the default is NONE with isTopArrived = true, which keeps the
                // to-top button off.
                val currentEvent = viewModel.scrollEvent.value ?: ListScrollEvent(ListScrollStatus.NONE, true)
                mainViewModel.scrollEvent.value = currentEvent

                val context = this@SnapFragment.context
                if (context != null) {
                    val binding = this@SnapFragment.viewDataBinding
                    val root = binding.incSnapToTopBtn.root
                    val event = viewModel.scrollEvent.value
                    // The to-top button shows only for a NONE event away from the top. Scrolling
                    // down or resting at the top both keep it off.
                    val showButton = event != null && event.status == ListScrollStatus.NONE && !event.isTopArrived
                    root.setVisibleWithAnimation(context, showButton, null)
                }
            }

            // The event is cast to SnapListBundle. Its page and totalCount are adopted only when
            // its list is non-empty.
            navigationEvent.observe(this@SnapFragment) { event ->
                val data = event as SnapListBundle
                val list = data.list
                // An empty or missing later page restarts from metadata instead of merging. An
                // empty first page just ends loading.
                if (list.isNullOrEmpty()) {
                    /* 전달받은 리스트 없음 */
                    run {
                        // This checks the view model's page as set before the request. That is 1
                        // after a first-page request, or the incremented value after
                        // requestNextList.
                        if (getSnapViewModel(this@SnapFragment).page == 1) {
                            this@SnapFragment.finishLoading(true)
                        } else {
                            this@SnapFragment.requestMetaData()
                        }
                    }
                } else {
                    /* 리스트 업데이트 & 어댑터 히스토리 저장 */
                    run {
                        // The server's page and total count replace the local counter and feed the
                        // load-more limits in finishLoading.
                        getSnapViewModel(this@SnapFragment).page = data.page
                        getSnapViewModel(this@SnapFragment).totalCount = data.totalCount

                        val viewModel = getSnapViewModel(this@SnapFragment).items
                        val list = viewModel.value
                        // Entries of view type 3 are removed from the existing items before the
                        // new page is appended. For example, [type 1, snap, snap, type 3] plus two
                        // new snaps gives [type 1, snap, snap, snap, snap].
                        val filteredList = list?.filter { it.viewType != 3 }?.toMutableList() ?: mutableListOf()

                        val concatItemList = run {
                            val concatItemList = ArrayList(filteredList)
                            // Only SnapListBaseData elements of the incoming page are kept. Any
                            // other element is dropped.
                            val list = data.list?.filterIsInstance<SnapListBaseData>() ?: ArrayList()
                            concatItemList.addAll(list)
                            concatItemList
                        }

                        // The items are replaced in place. This does not notify observers of the
                        // items LiveData itself, and if its value is null nothing is stored.
                        viewModel.value?.clear()
                        viewModel.value?.addAll(concatItemList)
                        // The bundle is saved after the merge, so the listBundle handed to the
                        // detail screen matches what is shown.
                        getSnapViewModel(this@SnapFragment).saveListBundle()
                    }

                    /* 데이터 바인딩 */
                    run {
                        val binding = this@SnapFragment.viewDataBinding
                        val adapter = binding.rvSnap
                        val itemAdapter = adapter.adapter

                        if (itemAdapter is SnapAdapter) {
                            val list = getSnapViewModel(this@SnapFragment).items.value
                            // Loading is released only once the adapter has committed the new
                            // list.
                            itemAdapter.submitList(list?.toList()) {
                                /* 로딩 끝 */
                                this@SnapFragment.finishLoading(false)
                            }
                        }
                    }
                }

                return@observe
            }
        }
    }
    
    /**
     * Starts as null and is assigned in initView. finishLoading skips the load-more reset while it
     * is null.
     */
    private var loadMoreScrollListener : ListLoadMoreListener? = null
    
    /* 로딩 해제 */
    private fun finishLoading(isError: Boolean) {
        // Releases every loading state that the reload paths set. It stops the refresh spinner,
        // shows srlSnap, fades out the shimmer and hides the overlay. When isError is false, it
        // also updates and unblocks load-more.
        val binding = viewDataBinding
        binding.srlSnap.isRefreshing = false
        binding.srlSnap.visibility = View.VISIBLE
        
        if (viewDataBinding.sflSnapShimmer.visibility == View.VISIBLE) {
            val draggableView = viewDataBinding.srlSnap
            // The shimmer fades out through runAfterLayout on srlSnap, which has just been made
            // VISIBLE.
            draggableView.runAfterLayout {
                val shimmerEnabled = viewDataBinding.sflSnapShimmer
                shimmerEnabled.setVisibilityWithFade(false)
            }
        }
        
        if (viewDataBinding.llSnapLoading.visibility == View.VISIBLE) {
            viewDataBinding.llSnapLoading.visibility = View.GONE
            (viewDataBinding.loadingView as? LottieAnimationView)?.cancelAnimation()
        }
        
        val binding1 = viewDataBinding
        // This also runs on error, so a failed first-page request does not leave the list frozen
        // by requestFirstList.
        val layoutState = binding1.rvSnap.suppressLayout(false)
        
        if (!isError) {
            val isShowing = loadMoreScrollListener
            if (isShowing != null) {
                // The load-more listener gets the server total and the count of items that are not
                // type 3. For example, 20 items with one of type 3 gives 19. Clearing isLoading
                // lets the next onLoadMore fire. Error paths skip this step.
                loadMoreScrollListener?.setInitialItemCount(viewModel.totalCount)
                
                val completionListener = loadMoreScrollListener!!
                
                val binding = viewModel.items.value?.filter { it.viewType != 3 }?.size
                val droppedItemList = binding
                completionListener.setExtraItemCount(droppedItemList)
                
                loadMoreScrollListener!!.isLoading = false
            }
        }
        
        // The register button starts GONE and is revealed with the fall-down animation on the
        // first page-1 result. After that it is no longer GONE, so the animation does not repeat.
        if (viewModel.page == 1 && viewDataBinding.cardView.visibility == View.GONE) {
            val microbrewListViewHolder = viewDataBinding.cardView
            val visibility = View.VISIBLE
            microbrewListViewHolder.visibility = visibility
            val microbrewListViewHolder2 = viewDataBinding.cardView
            val animation = AnimationUtils.loadAnimation(microbrewListViewHolder2.context, R.anim.item_animation_fall_down)
            microbrewListViewHolder2.startAnimation(animation)
        }
    }

    /**
     * Reads the login flag and user info, reloads the login state, sets userInfo to
     * UserInfoManager.loginId, and reloads metadata only when either value differs from before.
     * For example, going from logged out to logged in, with the same or a changed id, triggers a
     * reload. An unchanged state triggers nothing.
     */
    private fun refreshIfNeeded() {
        val preValue = viewModel.isLoggedIn.value ?: false
        val preInfo = viewModel.userInfo.value
        
        viewModel.loadLoginState()
        viewModel.userInfo.value = UserInfoManager.loginId
        
        val readyFlag = viewModel.isLoggedIn.value ?: false
        val isPreReady = preValue
        if (isPreReady != readyFlag || preInfo != viewModel.userInfo.value) {
            requestMetaData()
        }
    }
}
