/*
 * Shows a paged list of pre-search product items for the keyword held in an activity-shared search
 * view model, with a shimmer placeholder during a first load. initView configures the RecyclerView
 * and its load-more and scroll-direction listeners, then requests page 1, while observeData routes
 * this fragment's view model events to list submission, error dialogs and the scroll-to-top
 * button. Every request sets or advances viewModel.page before calling getPreItems, and
 * stopShimmer, run on success and on failure, clears the load-more listener's isLoading so another
 * page can be requested. Scroll direction and whether the list is at the top are kept as a
 * ListScrollEvent in loadingState, which decides whether the top button is shown.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.prelist

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSnapProductSearchPreListBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.snap.productsearch.SnapProductSearchViewModel
import com.syralor.soldout.ui.screen.snap.productsearch.prelist.adapter.SnapProductSearchPreListAdapter
import com.syralor.soldout.ui.screen.snap.productsearch.prelist.decoration.SnapProductSearchPreListItemDecoration
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.RecyclerViewLoadMoreScroll
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

class SnapProductSearchPreListFragment: BaseFragment<FragmentSnapProductSearchPreListBinding, SnapProductSearchPreListViewModel>(
    R.layout.fragment_snap_product_search_pre_list, SnapProductSearchPreListViewModel::class) {

    override fun onInitialize() { }

    /**
     * Scoped to the activity, so keyword and scrollToTopEvent are shared with whatever else in
     * that activity uses SnapProductSearchViewModel.
     */
    private val sharedViewModel: SnapProductSearchViewModel by activityViewModels()

    val searchViewModel: SnapProductSearchViewModel get() = sharedViewModel

    /**
     * Assigned in initView; stopShimmer checks isInitialized before touching it because it is
     * reached from event observers.
     */
    private lateinit var loadMoreScrollListener: RecyclerViewLoadMoreScroll
    lateinit var requestManager: RequestManager

    override fun initView() {
        requestManager = Glide.with(this)
        // 아이템 리스트 초기화 및 설정
        viewDataBinding.recyclerView.run {
            setHasFixedSize(true)
            // With no item animator, list updates from submitList appear without change
            // animations.
            itemAnimator = null
            ContextCompat.getDrawable(context, R.drawable.syralor_a_8b95a1_700_44)?.let { divider ->
                val itemDecoration = SnapProductSearchPreListItemDecoration(context).apply {
                    // A divider is drawn after the last item as well.
                    drawLastDivider = true
                    setDivider(divider)
                }
                addItemDecoration(itemDecoration)
            }
            // 리스트 스크롤에 따른 페이지 로드 리스너 등록
            (layoutManager as LinearLayoutManager).also { manager ->
                RecyclerViewLoadMoreScroll().apply {
                    layoutManager = manager
                    loadMoreCondition = null
                    // The reference is kept so stopShimmer can later update page size, header
                    // count and isLoading on this listener.
                    loadMoreScrollListener = this
                    loadMoreListener = object : OnLoadMoreListener {
                        override fun onLoadMore() = requestNextList()
                    }
                }.also {
                    addOnScrollListener(it)
                }
            }
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                // Positive dy reports DOWN with the top flag forced false, negative dy reports UP
                // with the real top state, and dy of 0 changes nothing.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // 스크롤에따라 스크롤 이벤트 전달
                    if(dy > 0) updateListScrollStatus(ListScrollStatus.DOWN, false)
                    else if(dy < 0) updateListScrollStatus(ListScrollStatus.UP, recyclerView.isAtTop())

                    // 최상단도달 이면 참조할 이벤트값을 변경한다.
                    searchViewModel.isListScrolled.postValue(!recyclerView.isAtTop())
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the idle state reports NONE, which is the one status that lets the top
                    // button appear.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE) updateListScrollStatus(ListScrollStatus.NONE, recyclerView.isAtTop())
                }
            })
            // The first callback forwards an item to the shared toastEvent; the second only logs a
            // tracking event.
            adapter = SnapProductSearchPreListAdapter(
                requestManager,
                { item -> searchViewModel.toastEvent.postValue(item) },
                { _ -> TrackingManager(context).logEvent(null, "search_result_item_suggest") }
            )
        }

        // 상단으로 스크롤
        viewDataBinding.layoutCommonTop.root.setSafeOnClickListener { scrollToTop() }

        //처음 리스트 요청을 한다.
        requestFirstList(true)
    }

    override fun observeData() {
        // 네트워크 실패 다이얼로그 표시 이벤트 처리
        viewModel.dialogEvent.observe(this) {
            // The shimmer is stopped first so the list is revealed and loading is released even
            // though the request failed; the dialog's retry action is empty.
            stopShimmer()
            context?.run {
                NetworkManager(this).showErrorDialog { }
            }
        }
        // 에러 발생 이벤트 처리
        viewModel.errorEvent.observe(this) { pair ->
            stopShimmer()
            // Only a non-null result code in pair.first is handled, and its retry reloads page 1
            // with the shimmer.
            context?.run {
                // 결과 코드 처리
                pair.first?.let { ResultCodeManager.handleResultCode(it, pair.second, this, { requestFirstList(true) }) }
            }
        }
        // 리스트 업데이트 이후 스크롤 이벤트 처리
        viewModel.scrollToTopEvent.observe(this) { isResetList ->
            // 리스트 업데이트
            (viewDataBinding.recyclerView.adapter as? SnapProductSearchPreListAdapter)?.submitList(
                viewModel.items.value?.toMutableList()
            ) {
                // Runs after the new list is applied; only a reset list jumps to position 0, so
                // appended pages keep the current scroll position.
                if (isResetList) viewDataBinding.recyclerView.scrollToPosition(0)
            }
            stopShimmer()
        }
        // 상단으로 스크롤 버튼 표시 이벤트 처리
        viewModel.toastEvent.observe(this) {
            context?.run {
                val loadingEvent = viewModel.loadingState.value
                // For example, NONE with isTopArrived false shows the button, while UP, DOWN,
                // being at the top, or no state yet hides it.
                val isShowToast = (loadingEvent?.status == ListScrollStatus.NONE && loadingEvent?.isTopArrived == false)
                viewDataBinding.layoutCommonTop.root.setVisibleWithAnimation(this, isShowToast, null)
            }
        }

        // SnapProductSearchViewModel 의 이벤트 발생 시 리스트를 다시 요청
        searchViewModel.scrollToTopEvent.observe(this) {
            // A shared event reloads page 1 without showing the shimmer.
            requestFirstList(false)
        }
        // 키워드 변경 시, 내부 키워드 연동
        searchViewModel.keyword.observe(this) {
            // A null keyword is stored as an empty string.
            viewModel.keyword.value = it ?: ""
        }
    }

    // 최상단으로 이동
    private fun scrollToTop() {
        // Marking the list as at the top before scrolling hides the top button at once.
        updateListScrollStatus(ListScrollStatus.NONE, true)
        // 화면 상단으로 스크롤
        viewDataBinding.recyclerView.scrollToTop(15)
    }

    // 다음 페이지 요청
    private fun requestNextList() {
        context?.run {
            // When offline, the dialog's retry calls this again, and the page is advanced only
            // after the network check passes.
            if(NetworkManager(this).checkNetworkOrShowDialog { requestNextList() }) {
                viewModel.page++
                viewModel.getPreItems(searchViewModel.keyword.value)
            }
        }
    }

    // 다음 동작관련 종료 및 새로운 항목 요청 가능하게 변경한다.
    private fun stopShimmer() {
        if (::loadMoreScrollListener.isInitialized) {
            loadMoreScrollListener.apply {
                // The header count is the number of items whose viewType is not 2.
                setPageSize(viewModel.totalCount)
                setHeaderCount(viewModel.items.value?.filterNot { it.viewType == 2 }?.size)
                isLoading = false
            }
        }
        // The shimmer is visible only after a first request that asked for it; the list, left
        // INVISIBLE there, fades in and the shimmer then fades out.
        if(viewDataBinding.shimmerLayout.visibility == View.VISIBLE) {
            viewDataBinding.recyclerView.fadeIn {
                viewDataBinding.shimmerLayout.setVisibilityWithFade(false)
            }
        }
    }

    // 리스트 요청
    fun requestFirstList(isShowShimmer: Boolean) {
        context?.run {
            // 네트워크 상태 체크하여 네트워크 연결이 가능한 상태라면 API Call 아니면 다이얼로그 표시 처리
            if(NetworkManager(this).checkNetworkOrShowDialog { requestFirstList(isShowShimmer) }) {
                if(isShowShimmer) {
                    viewDataBinding.recyclerView.visibility = View.INVISIBLE
                    viewDataBinding.shimmerLayout.setVisibilityWithFade(true)
                }
                // Page resets to 1 before loading, and the keyword comes from the shared model and
                // may be null.
                viewModel.page = 1
                viewModel.getPreItems(searchViewModel.keyword.value)
            }
        }
    }

    // 리스트 스크롤 상태 업데이트
    fun updateListScrollStatus(status: ListScrollStatus, isTopArrived: Boolean) {
        viewModel.run {
            val lastData = loadingState.value
            // Updates only on a change, so a run of DOWN/false scroll callbacks writes
            // loadingState and refreshes toastEvent once instead of on every scroll step.
            if (status != lastData?.status || isTopArrived != lastData?.isTopArrived) {
                loadingState.value = ListScrollEvent(status, isTopArrived)
                this.toastEvent.refreshAsync()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A hidden fragment is skipped; a visible one resynchronizes its top state with the list
        // on resume.
        if (!isHidden)
            updateListScrollStatus(ListScrollStatus.NONE, viewDataBinding.recyclerView.isAtTop())
    }
}
