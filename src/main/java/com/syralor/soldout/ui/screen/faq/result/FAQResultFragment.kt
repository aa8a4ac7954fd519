/*
 * Shows FAQ search results in a paged list, working with its own view model and an activity-scoped
 * FAQViewModel that it shares with other screens. A search reset on the shared model starts a
 * first-page request, and scrolling near the end asks for the next page through the load-more
 * listener. Each outcome event (list update, error, network dialog, count change) clears the
 * loading flag and fades the list back in. While the fragment is resumed, the scroll direction is
 * written into the shared model.
 */
package com.syralor.soldout.ui.screen.faq.result

import com.syralor.soldout.ui.screen.faq.data.FAQListBaseData

import android.view.View
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentFaqResultBinding
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.ScrollStatus
import com.syralor.soldout.ui.screen.faq.FAQViewModel
import com.syralor.soldout.ui.screen.faq.adapter.FAQListAdapter
import com.syralor.soldout.ui.screen.faq.data.FAQListType
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.RecyclerViewLoadMoreScroll
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade

class FAQResultFragment :
    BaseFragment<FragmentFaqResultBinding, FAQResultViewModel>(
        R.layout.fragment_faq_result,
        FAQResultViewModel::class
    ) {

    /**
     * Scoped to the activity, so search text, reset events, scroll-to-top codes and scroll status
     * are shared across fragments.
     */
    private val faqViewModel: FAQViewModel by activityViewModels()

    /**
     * Created in initView, which is why every observer checks isInitialized before touching it.
     */
    private lateinit var loadMoreScrollListener: RecyclerViewLoadMoreScroll


    override fun onInitialize() {
    }

    override fun initView() {
        // RecyclerView
        binding.list.run {
            setHasFixedSize(false)
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
        }

        val layoutManager = binding.list.layoutManager as LinearLayoutManager

        loadMoreScrollListener = RecyclerViewLoadMoreScroll().apply {
            this.layoutManager = layoutManager
            loadMoreCondition = null
            loadMoreListener = object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Fires from the scroll listener; the listener's isLoading flag is cleared
                    // again only in resetLoadMore.
                    requestNextList()
                }
            }
        }

        binding.list.addOnScrollListener(loadMoreScrollListener)

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 스크롤이 멈추면 NONE 상태로 변경
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setScrollStatus(ScrollStatus.NONE)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 아래로 스크롤할 때
                if (dy > 0 && faqViewModel.statusLiveData.value != ScrollStatus.SCROLLING_DOWN) {
                    setScrollStatus(ScrollStatus.SCROLLING_DOWN)
                }
                // 위로 스크롤할 때
                else if (dy < 0 && faqViewModel.statusLiveData.value != ScrollStatus.SCROLLING_UP) {
                    setScrollStatus(ScrollStatus.SCROLLING_UP)
                }
            }
        })

        // Adapter
        binding.list.adapter = FAQListAdapter()
    }

    // ScrollStatus 설정
    private fun setScrollStatus(status: ScrollStatus) {
        // Fragment가 활성화 상태일 때만 업데이트
        if (isResumed) {
            // A paused or hidden fragment never overwrites the status seen by the rest of the
            // activity.
            faqViewModel.statusLiveData.value = status
        }
    }

    // Fragment가 보여질 때 상태 초기화
    override fun onResume() {
        super.onResume()
        // Clears any direction left over from earlier scrolling when the screen comes back.
        setScrollStatus(ScrollStatus.NONE)
    }

    override fun observeData() {
        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            // The error dialog also ends a pending load, so the next page can still be requested.
            resetLoadMore()
            stopShimmer()
            context?.let {
                NetworkManager.showErrorDialog(NetworkManager(it)) {}
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { pair: Pair<Int?, ErrorData?> ->
            val code = pair.first
            resetLoadMore()
            stopShimmer()
            context?.let {
                if (code != null) {
                    // A null code skips the handler, but the load state has already been reset
                    // above.
                    ResultCodeManager.handleResultCode(code, pair.second, it)
                }
            }
        }

        viewModel.listUpdatedEvent.observe(viewLifecycleOwner) {
            resetLoadMore()

            // RecyclerView
            val adapter = binding.list.adapter as? FAQListAdapter
            // Items that are not FAQListBaseData are dropped; a null item list submits null.
            adapter?.submitList(viewModel.items?.filterIsInstance<FAQListBaseData>())

            if (::loadMoreScrollListener.isInitialized) {
                // Counts every item whose type is not LIST_ITEM, including non-FAQListBaseData
                // items, because a failed cast gives null. For example, two headers and ten list
                // items give 2.
                loadMoreScrollListener.setHeaderCount(viewModel.items?.filter {
                    (it as? FAQListBaseData)?.type != FAQListType.LIST_ITEM // LIST_ITEM 타입은 제외하고 카운트
                }?.size ?: 0)
            }

            stopShimmer()
        }

        faqViewModel.searchResetEvent.observe(viewLifecycleOwner) {
            requestFirstList()
        }

        faqViewModel.itemsLiveData.observe(viewLifecycleOwner) { code ->
            when (code) {
                // Only code 1 scrolls to the top; other values are ignored.
                1 -> {
                    // RecyclerView를 맨 위로 스크롤
                    binding.list.scrollTo(0, 0)
                    binding.list.scrollToTop()
                }
            }
        }

        faqViewModel.countLiveData.observe(viewLifecycleOwner) { _ ->
            resetLoadMore()
            stopShimmer()
        }
    }

    private fun requestFirstList() {
        // The keyword becomes null when there is no search text.
        viewModel.keyword = faqViewModel.searchText.value?.toString()
        context?.let {

            // The lambda repeats this request if the user retries from the dialog. When there is
            // no network, nothing is requested.
            if (NetworkManager(it).checkNetworkOrShowDialog {
                    requestFirstList()
                }) {
                // INVISIBLE keeps the list's layout while the loading view covers it, until
                // stopShimmer fades it back in.
                binding.list.visibility = View.INVISIBLE
                binding.loadingView.setVisibilityWithFade(true)

                viewModel.requestFirstList()
            }
        }
    }

    private fun requestNextList() {
        context?.let {
            if (NetworkManager(it).checkNetworkOrShowDialog {
                    requestNextList()
                }) {
                viewModel.requestNextList()
            }
        }
    }

    private fun resetLoadMore() {
        if (::loadMoreScrollListener.isInitialized) {
            // Gives the listener the latest total so it can tell whether more pages remain.
            loadMoreScrollListener.setPageSize(viewModel.totalCount)
            loadMoreScrollListener.isLoading = false
        }
    }

    private fun stopShimmer() {
        // Runs only while loading is shown, so repeated events do not restart the fade.
        if (binding.loadingView.isVisible) {
            binding.list.fadeIn {
                binding.loadingView.setVisibilityWithFade(false)
            }
        }
    }
}
