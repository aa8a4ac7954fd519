package com.syralor.soldout.ui.screen.snap.list.main.collapse

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSnapMainListCollapseBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.snap.list.SnapListSharedViewModel
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListRecommendationTagsData
import com.syralor.soldout.ui.screen.snap.list.base.enums.SnapListSortingType
import com.syralor.soldout.ui.screen.snap.list.main.collapse.adapter.SnapMainListCollapseAdapter
import com.syralor.soldout.ui.screen.snap.list.main.collapse.decoration.SnapMainListCollapseItemDecoration
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibleWithAnimation
import com.syralor.soldout.utils.setVisibilityWithFade

class SnapMainListCollapseFragment :
    BaseFragment<FragmentSnapMainListCollapseBinding, SnapMainListCollapseViewModel>(
    R.layout.fragment_snap_main_list_collapse,
    SnapMainListCollapseViewModel::class
) {

    // 부모(Activity) 범위의 공유 ViewModel
    val sharedViewModel: SnapListSharedViewModel by activityViewModels()
    // 로드 모어 스크롤 리스너
    lateinit var loadMoreScrollListener: ListLoadMoreListener

    override fun onResume() {
        super.onResume()
        // A fragment hidden by a show/hide transaction still gets onResume, so the screen view is
        // logged only while it is visible.
        if (!isHidden) {
            context?.let {
                TrackingManager(it).trackScreenView("snap", "SnapMainListCollapseFragment")
            }
        }
    }

    // 1. 초기 데이터 셋팅
    override fun onInitialize() {
    }

    // 2. 뷰 초기화 및 UI 셋팅
    override fun initView() {
        // Glide 요청 매니저를 이 프래그먼트에 연결
        Glide.with(this)

        // 2-2-1. 상단 Collapse 탭 바 버튼 세팅
        viewDataBinding.layoutCollapseTabbar.appBarCollapseTabbar.setSafeOnClickListener {
            // The collapsed tab bar only signals the shared event, and the shared ViewModel
            // decides how to react.
            sharedViewModel.event_refreshStop.refreshAsync()
        }

        // 2-2-2. Expanded 탭 버튼 (추천 태그 접고 스크롤 리스트 최상단 이동)
        viewDataBinding.orderTabViewExpanded.root.setSafeOnClickListener {
            // 추천 태그 접기
            clearRecommendationTags()
            // 스크롤 최상단 이동
            scrollListToTop()
        }

        // 2-1. swipe refresh layout 세팅
        viewDataBinding.srlSnapMainListCollapse.setOnRefreshListener { requestMetaData() }

        // 2-2-3. 회색 검색 버튼
        viewDataBinding.expandableSearchTab.setSafeOnClickListener {
            // 추천 태그 접기
            clearRecommendationTags()
            context?.let {
                TrackingManager(it).logEvent(
                    Bundle().apply { putString("area_name", getString(R.string.firebase_ca)) },
                    "snap_upload_begin"
                )
            }
            // 공유 ViewModel 에 빈 텍스트로 이벤트 신호 발송
            sharedViewModel.registerSnapEvent.postValue("")
        }

        // 15. recyclerview 셋팅
        val recyclerView = viewDataBinding.rvSnapMainListCollapse.apply {
            // 성능 최적화 setHasFixedSize( true )
            setHasFixedSize(true)
            // 아이템 애니메이션 제거
            itemAnimator = null
        }

        // 15. grid layout manager 셋팅
        val layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // data 가 null 인 경우 1개 리턴
                    val itemCount = sharedViewModel.itemsLiveData.value?.size ?: 0
                    // The span lookup reads the shared item list rather than the adapter's list,
                    // so the two can differ in size during a diff. Positions past the shared list
                    // get one column instead of throwing.
                    val isIndexRight = itemCount > position
                    // index 가 범위가 넘어서는 경우 크래시 핸들링
                    if (!isIndexRight) return 1

                    // 원본 데이터에서 해당 위치의 아이템을 얻는다
                    val mainItem = sharedViewModel.itemsLiveData.value?.get(position)

                    // when 으로 viewType 에 따라 2칸 차지 할 지 결정
                    return when (mainItem?.viewType) {
                        // View types 1, 5, 2 and 99 fill the whole row (2 of 2 columns). Every
                        // other type takes half a row.
                        1 -> 2
                        5 -> 2
                        2 -> 2
                        99 -> 2
                        else -> 1
                    }
                }
            }
        }

        //  1. 리사이클러뷰 레이아웃 매니저 연결
        viewDataBinding.rvSnapMainListCollapse.layoutManager = layoutManager

        // 15. grid 아이템 간격 셋팅 ( 14dp )
        val horizontalSpacing = 14.dpToPx()
        recyclerView.addItemDecoration(SnapMainListCollapseItemDecoration(horizontalSpacing))

        // grid layout manager 를 listener 에 세팅해서 recyclerview 에 add
        loadMoreScrollListener = ListLoadMoreListener(recyclerView.layoutManager as GridLayoutManager).apply {
            // Reaching the end of the grid requests the next page.
            loadMoreListener =
                object : OnLoadMoreListener { override fun onLoadMore() = requestNextList() }
        }
        // loadMoreScrollListener 를 recyclerview 세팅
        recyclerView.addOnScrollListener(loadMoreScrollListener)

        // ====================
        // recyclerview scroll 감시 listener 세팅
        // ====================
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy of 0 falls into the UP branch. RecyclerView also reports onScrolled(0, 0)
                // after a layout pass.
                if (dy > 0) {    // 스크롤 다운 이벤트 발송
                    viewModel.updateScrollEvent(ListScrollStatus.DOWN, false)
                } else {    // 스크롤 업 이벤트 발송
                    viewModel.updateScrollEvent(ListScrollStatus.UP, recyclerView.isAtTop())
                }
                // Scroll list 최상단 도착한경우 상단 버튼 다시 사라지도록
                viewDataBinding.layoutCollapseTabbar.inputWraper.visibility =
                    if (recyclerView.isAtTop()) View.GONE else View.VISIBLE
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change, including the start of a drag, collapses the
                // recommendation tags.
                clearRecommendationTags()   // 추천 태그 접기
                // 스크롤이 멈춘 경우
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {   // 스크롤 상태( 스크롤 none or 최상단 도착 ) 이벤트 발송
                    // Only the idle state reports NONE, and the expanded tab bar reacts to that.
                    viewModel.updateScrollEvent(ListScrollStatus.NONE, recyclerView.isAtTop())
                }
            }
        })

        // ====================
        // 리스트 아이템 클릭 리스너 세팅
        // ====================
        val onItemClickListener = object : SnapMainListCollapseAdapter.ItemClickListener {
            override fun onTextClicked(text: String?) {
                // 1. 추천 태그 닫기
                clearRecommendationTags()
                // 2. 로그 이벤트 전송
                recyclerView.context?.let {
                    TrackingManager(it).logEvent(
                        Bundle().apply { putString("area_name", getString(R.string.firebase_ca)) },
                        "snap_upload_begin"
                    )
                }
                // 3. sharedViewModel 에 선택한 text 를 담아 이벤트 신호 발송
                sharedViewModel.registerSnapEvent.postValue(text)
            }

            override fun onSortChanged(type: Int) {
                // 1. 추천 태그 닫기
                clearRecommendationTags()
                // 2. Sorting 값 셋팅
                val sorting = if (type == 1) {
                    // Type 1 means popular, and every other value falls back to newest.
                    SnapListSortingType.MOST_POPULAR.value
                } else {
                    SnapListSortingType.NEWEST.value
                }
                // Sorting is set before requestFirstList, so the first-page request uses the new
                // order.
                sharedViewModel.sortingLiveData.value = sorting
                // 3. 첫 페이지부터 리스트 다시 요청
                requestFirstList()
            }

            /** 아이템 클릭 */
            override fun onItemClicked(position: Int, item: SnapListItem) {
                // 1. 추천 태그 닫기
                clearRecommendationTags()
                // 2. 아이템 조회 api 전송
                sharedViewModel.requestItemViewed(item)

                // This assumes every item other than viewType 3 and 99 comes before the viewType 3 items.
                // For example, with 4 such leading items, adapter position 6 gives
                // selectedPosition 2.
                val contentSize = sharedViewModel.itemsLiveData.value?.count { it.viewType != 3 && it.viewType != 99 } ?: 0
                val selectedPS = position - contentSize
                // A click on a leading item gives a negative offset, which is clamped to 0.
                sharedViewModel.selectedPosition = if (selectedPS < 0) 0 else selectedPS
                // 아이템 선택 이벤트 신호 발송
                sharedViewModel.showExpandEvent.refreshAsync()
            }

            override fun onBannerClicked() {
                // 1. 추천 태그 닫기
                clearRecommendationTags()
            }

            override fun onTagExpandChanged(expanded: Boolean) {
                // The expanded state is recorded so that clearRecommendationTags knows whether
                // there is anything to collapse.
                sharedViewModel.loadingLiveData.value = expanded
            }

            override fun onBannerScrolled() {
                // 1. 추천 태그 닫기
                clearRecommendationTags()
            }
        }

        //  2. 어댑터를 생성하고 세팅한다. ( 위에서 선언한 onItemClickListener 세팅 )
        val mainListAdapter = SnapMainListCollapseAdapter(onItemClickListener)
        recyclerView.adapter = mainListAdapter

    }    //initView


    /**
     * 1. 로딩 시머 중지
     * - 1. swipe refresh layout fade in 후 시머 숨김
     * - 2. 정렬 시머 영역 fade out 후 시머 중지
     */
    private fun stopShimmers() {
        //  1. 리스트 시머가 보이는 경우
        if (viewDataBinding.sflSnapMainListCollapse.visibility == View.VISIBLE) {
            // swipe refresh layout fade in
            viewDataBinding.srlSnapMainListCollapse.fadeIn {
                // 시머 숨김
                viewDataBinding.sflSnapMainListCollapse.setVisibilityWithFade(false)
            }
        }
        // 2. 정렬 시머 영역이 보이는 경우
        if (viewDataBinding.llSnapMainListCollapseSortingShimmer.visibility == View.VISIBLE) {
            // 정렬 시머 영역 fade out
            viewDataBinding.llSnapMainListCollapseSortingShimmer.fadeOut {
                // 정렬 시머 중지
                viewDataBinding.progressBar.stopShimmer()
            }
        }
    }

    /** 1. 첫 리스트 요청 -> 리스트 초기화 */
    private fun requestFirstList() {
        // With no network, a dialog is shown whose retry calls this same function again.
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestFirstList() }) {
                // 기존 아이템 있는지 확인
                val hasRecommend =
                    sharedViewModel.itemsLiveData.value?.any { it.viewType == 1 } == true
                val hasPopularTags =
                    sharedViewModel.itemsLiveData.value?.any { it.viewType == 5 } == true

                // 로딩 시머 시작 ( 정렬 시머 영역이 gone 인 상태에서만 )
                if (viewDataBinding.llSnapMainListCollapseSortingShimmer.visibility == View.GONE) {
                    viewDataBinding.apply {
                        // 기존 항목이 존재하는 경우 invisible, 없는경우 gone 처리
                        recommendFilterTab.textList.visibility = if (hasRecommend) View.INVISIBLE else View.GONE
                        popularTab.textList.visibility = if (hasPopularTags) View.INVISIBLE else View.GONE
                        // 정렬 시머 영역 보이도록 and 시머 시작
                        llSnapMainListCollapseSortingShimmer.fadeIn {
                            progressBar.startShimmer()
                        }
                    }

                }
                sharedViewModel.apply {
                    // 페이지 초기화
                    page = 1
                    // 리스트 요청
                    requestList()
                }
            }
        } //requestFirstList
    }

    /** 2. 다음 페이지 리스트 요청  */
    private fun requestNextList() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestNextList() }) {
                sharedViewModel.apply {
                    // 1. 페이지 인덱스 증가
                    page++
                    // 2. list 요청 fragment -> vm
                    requestList()
                }
            }
        } //requestNextList
    }

    /** 3. 메타 데이터 로딩 */
    fun requestMetaData() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { requestMetaData() }) {
                // 1. SwipeRefreshLayout 감추기
                viewDataBinding.srlSnapMainListCollapse.visibility = View.INVISIBLE
                // 2. 시머 보이기
                viewDataBinding.sflSnapMainListCollapse.setVisibilityWithFade(true)
                // 3. vm 에서 메타 데이터 로딩 요청
                sharedViewModel.requestMetaData()
            }
        } //requestMetaData
    }


    /** recyclerview - top 으로 이동 */
    fun scrollListToTop() {
        // The scroll event is updated directly because a programmatic jump to the top may not
        // produce the idle state change.
        viewDataBinding.rvSnapMainListCollapse.scrollToTop()
        // 스크롤 상태 갱신 ( 최상단 )
        viewModel.updateScrollEvent(ListScrollStatus.NONE, true)

    }


    /** 추천 태그가 확장되어 있을 때만 접음 */
    private fun clearRecommendationTags() {
        // loadingLiveData is used here as the "tags expanded" flag, which onTagExpandChanged sets.
        // When it is false this does nothing, so frequent callers such as scroll changes cost
        // little.
        if (sharedViewModel.loadingLiveData.value == true) {
            val index =
                sharedViewModel.itemsLiveData.value?.indexOfFirst { it.viewType == 5 }
                    ?: -1
            if (index > -1) {
                (sharedViewModel.itemsLiveData.value?.get(index) as? SnapListRecommendationTagsData)?.isExpanded =
                    false
                // The item is changed in place, so a diff would not see it. The row is redrawn
                // explicitly.
                viewDataBinding.rvSnapMainListCollapse.adapter?.notifyItemChanged(index)
                // Clearing the flag makes later calls no-ops until the tags are expanded again.
                sharedViewModel.loadingLiveData.value = false
            }
        }
    }

    fun resetLoadMoreListener() {
        // This function is public and may run before initView creates the listener. The check
        // prevents an UninitializedPropertyAccessException.
        if (::loadMoreScrollListener.isInitialized) {
            loadMoreScrollListener.apply {
                setInitialItemCount(sharedViewModel.totalCount)
                // The load-more count includes the leading non-viewType 3 items on top of
                // totalCount.
                setExtraItemCount(sharedViewModel.itemsLiveData.value?.count { it.viewType != 3 })
                // Resetting isLoading lets the next scroll to the end trigger another page
                // request.
                isLoading = false
            }
        }
    }


    /** 3. LiveData 구독 */
    override fun observeData() {
        viewModel.collapseEvent.observe(this) {
            // 1. 상단 탭 바 애니메이션
            context?.run {

                    val target = viewDataBinding.orderTabViewExpanded.root
                    // The expanded tab shows only when scrolling has stopped away from the top.
                    val shouldShow = viewModel.scrollEvent.value?.status == ListScrollStatus.NONE
                            && viewModel.scrollEvent.value?.isTopArrived == false
                    target.setVisibleWithAnimation(
                        this,
                        shouldShow,
                        null
                    )

            }
        }


        sharedViewModel.dialogEvent.observe(this) {
            // 1. 로딩 시머 중지
            viewDataBinding.srlSnapMainListCollapse.isRefreshing = false
            stopShimmers()

            // 2. 화면이 보이는 경우에만 다이얼로그 표시
            if (!isHidden) {
                context?.let { context ->
                    NetworkManager(context).showErrorDialog {}
                }
            }

        }

        // only error
        sharedViewModel.errorEvent.observe(this) { pair ->
            // 1. 로딩 시머 중지
            viewDataBinding.srlSnapMainListCollapse.isRefreshing = false
            stopShimmers()

            // 2. 화면이 보이는 경우에만 결과 코드 처리
            if (!isHidden) {
                context?.let { context ->
                    pair.first?.let { code ->
                        ResultCodeManager.handleResultCode(code, pair.second, context)
                    }
                }
            }
        }

        // --------------------------------------
        // (2) 리스트 무한 스크롤 셋팅
        // --------------------------------------
        // 1. list 데이터 셋팅
        sharedViewModel.collapseRefreshDoneEvent.observe(this) { isFirstPage ->
            // 1. swipe refresh layout 정지
            viewDataBinding.srlSnapMainListCollapse.isRefreshing = false

            val adapter =
                viewDataBinding.rvSnapMainListCollapse.adapter as? SnapMainListCollapseAdapter

            // toList hands the adapter a new list instance. The diff then compares it against the
            // previous snapshot, even if the shared list was changed in place.
            val itemList = sharedViewModel.itemsLiveData.value?.toList()
            // 2. submitList( diffUtil 로 갱신 )
            adapter?.submitList(itemList) {
                // This callback runs once the diff is applied. Scrolling to the top and re-arming
                // load-more therefore see the new items.
                stopShimmers()
                if (isFirstPage) scrollListToTop()
                resetLoadMoreListener()
            }
        }

        // 2. 아이템 업데이트 셋팅 ( 리스트 앞쪽 아이템 수만큼 index 변환 필요 )
        sharedViewModel.itemUpdatedEvent.observe(this) { productIndex ->
            // 유효 아이템 리스트 개수
            val displayableItemCount = sharedViewModel.itemsLiveData.value?.count {
                // This offset skips viewType 3 and 99, as the click handler does. With 3 leading
                // items of other types, productIndex 0 maps to adapter position 3.
                it.viewType != 3
                        && it.viewType != 99
            } ?: 0
            // 이벤트 신호가 전달된 productIndex 를 어댑터 위치로 변환시킨다
            val adapter =
                viewDataBinding.rvSnapMainListCollapse.adapter as? SnapMainListCollapseAdapter
            adapter?.notifyItemChanged(productIndex + displayableItemCount)
        }

        /** metaData 요청 */
        sharedViewModel.primaryListRefreshEvent.observe(this) {
            requestMetaData()
        }



        /** 리스트가 있으면 다시 그리고, 없으면 메타 데이터 요청 */
        sharedViewModel.refreshAllEvent.observe(this) {
            // Cached items are redrawn without a network call. An empty or null list falls through
            // to a full metadata load.
            if (sharedViewModel.itemsLiveData.value?.isNotEmpty() == true) {
                val adapter =
                    viewDataBinding.rvSnapMainListCollapse.adapter as? SnapMainListCollapseAdapter

                val itemList = sharedViewModel.itemsLiveData.value?.toList()
                adapter?.submitList(itemList) {
                    stopShimmers()
                    resetLoadMoreListener()
                }
                return@observe
            }
            // 리스트가 존재하지 않는 경우 메타 데이터 요청
            requestMetaData()
        }

    }


}
