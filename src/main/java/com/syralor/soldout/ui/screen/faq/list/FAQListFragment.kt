package com.syralor.soldout.ui.screen.faq.list

import com.syralor.soldout.utils.OnLoadMoreListener

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentFaqListBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.ScrollStatus
import com.syralor.soldout.ui.screen.faq.FAQViewModel
import com.syralor.soldout.ui.screen.faq.adapter.FAQListAdapter
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.RecyclerViewLoadMoreScroll
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade

class FAQListFragment : BaseFragment<FragmentFaqListBinding, FAQListViewModel>(R.layout.fragment_faq_list, FAQListViewModel::class) {

    // ViewModel 생성
    private val faqViewModel by activityViewModels<FAQViewModel>()

    //RecyclerViewLoadMoreScroll 리스너 초기화
    private var loadMoreScrollListener: RecyclerViewLoadMoreScroll? = null

    fun setScrollStatus(status: ScrollStatus) {
        // Only the resumed fragment writes to the activity-scoped status, so a paused fragment's
        // scroll callbacks cannot overwrite the visible one's state.
        if (isResumed) {
            faqViewModel.statusLiveData.value = status
        }
    }

    // 프래그먼트가 다시 화면에 보여질 때 호출
    override fun onResume() {
        super.onResume()
        // Clears any scroll status left from before the fragment was paused.
        setScrollStatus(ScrollStatus.NONE)
    }

    // 초기화 (필요한 경우 사용)
    override fun onInitialize() {
    }

    // UI 초기화
    override fun initView() {
        // RecyclerView 설정
        viewDataBinding.list.apply {
            setHasFixedSize(false)
            itemAnimator = null // 기본 아이템 애니메이션 제거

            //기본 레이아웃 매니저 설정 및 초기화
            layoutManager = LinearLayoutManager(context)
            val layoutManager = layoutManager as LinearLayoutManager

            // 스크롤 페이징 리스너 설정
            loadMoreScrollListener = RecyclerViewLoadMoreScroll().apply {
                // 스크롤 리스너 설정
                this.layoutManager = layoutManager
                // 더 보기 리스너 설정 (다음 페이지 데이터 로드)
                this.loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        requestNextList()
                    }
                }
            }.also {
                addOnScrollListener(it)
            }

            // 스크롤 방향에 따라 스크롤 상태 갱신
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> setScrollStatus(ScrollStatus.NONE)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Writes only when the direction changes, so a fling does not emit the same
                    // value on every scroll frame.
                    if (dy > 0 && faqViewModel.statusLiveData.value != ScrollStatus.SCROLLING_DOWN) {
                        setScrollStatus(ScrollStatus.SCROLLING_DOWN)
                    } else if (dy < 0 && faqViewModel.statusLiveData.value != ScrollStatus.SCROLLING_UP) {
                        setScrollStatus(ScrollStatus.SCROLLING_UP)
                    }
                }
            })

            // 어댑터 설정
            adapter = FAQListAdapter()
        }
    }

    // ViewModel과 데이터 관찰 설정
    override fun observeData() {
        // 버튼 선택 후 리스트 갱신
        faqViewModel.loadingVisible.observe(viewLifecycleOwner) { needReset ->
            updateLoadMoreState()
            val adapter = (viewDataBinding.list.adapter) as? FAQListAdapter
            adapter?.apply {
                if (needReset) submitList(null) // 목록을 비운 뒤 다시 제출해 강제 re-bind
                // With no selected button or no cached page, this submits null and the list is
                // emptied. toList() passes a new list instance, so ListAdapter diffs it even when
                // the cached list was changed in place.
                submitList(faqViewModel.selectedButton?.code?.let { faqViewModel.pageDataCache[it] }?.list?.toList())
            }
            stopShimmer()
        }
        // 메뉴 초기화 이벤트 시 첫 페이지 요청
        faqViewModel.menuResetEvent.observe(viewLifecycleOwner) {
            requestFirstList()
        }
        // 화면 인덱스가 0이면 목록을 맨 위로 스크롤
        faqViewModel.itemsLiveData.observe(viewLifecycleOwner) {
            if (it == 0) {
                viewDataBinding.list.scrollToTop( 15)
            }
        }
        //데이터 갯수 및 페이징 관련 정보 갱신
        faqViewModel.countLiveData.observe(viewLifecycleOwner) {
            updateLoadMoreState()
            stopShimmer()
        }
    }

    /**
     * 리스트 첫 번째 페이지를 요청하고 로딩 상태 초기화
     */
    private fun requestFirstList() {
        // Returns without loading when the fragment has no context.
        val networkManager = NetworkManager(context ?: return)
        // The dialog's retry calls this same method again, so the whole check runs once more.
        if (networkManager.checkNetworkOrShowDialog { requestFirstList() }
            .not()) return
        // Invisible rather than gone keeps the list's layout while the shimmer covers it;
        // stopShimmer fades it back in.
        viewDataBinding.list.isInvisible = true
        viewDataBinding.loadingView.setVisibilityWithFade(true)
        FAQViewModel.loadFirstPage(faqViewModel)
    }

    /**
     * 로딩 상태를 종료하고 리스트와 쉬머 상태를 업데이트
     */
    private fun stopShimmer() {
        // Skipped when the shimmer is already hidden, so repeated data updates do not replay the
        // fade.
        if (viewDataBinding.loadingView.isVisible) {
            viewDataBinding.list.fadeIn { viewDataBinding.loadingView.setVisibilityWithFade(false) }
        }
    }

    /**
     * 더 보기 스크롤 로딩 상태 및 페이지 크기 업데이트
     */
    private fun updateLoadMoreState() {
        loadMoreScrollListener?.apply {
            // Falls back to 0 when nothing is selected or cached yet.
            setPageSize(faqViewModel.selectedButton?.code?.let { faqViewModel.pageDataCache[it] }?.total ?: 0)
            // Clearing the flag lets the scroll listener request the next page again.
            isLoading = false
        }
    }

    /**
     * 다음 페이지 데이터를 요청
     */
    private fun requestNextList() {
        val networkManager = NetworkManager(context ?: return)
        if (networkManager.checkNetworkOrShowDialog { requestNextList() }
            .not()) return
        faqViewModel.loadNextPage()
    }
}
