/*
 * Shows a paged coupon list in a three-column grid, fetching pages through the view model and
 * rendering them when its list event fires. requestFirstList resets the page to 1 and shows a
 * shimmer placeholder, while the load-more scroll listener calls requestNextList, which advances
 * the page. The list, error and dialog observers each resync the load-more listener's counts,
 * clear its loading flag, stop the refresh spinner and hide the shimmer, so a failed request does
 * not leave paging or the loader stuck. Scroll callbacks toggle the toolbar divider and the
 * scroll-to-top button and log a one-time exposure event for type-3 items, and a screen view is
 * logged on every resume.
 */
package com.syralor.soldout.ui.screen.coupon.items

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityCouponListBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.coupon.items.adapter.CouponListAdapter
import com.syralor.soldout.ui.screen.coupon.items.decoration.CouponListItemDecoration
import com.syralor.soldout.ui.screen.coupon.register.CouponRegisterActivity
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

/**
 * 쿠폰 목록 화면
 *
 * 쿠폰함에 저장된 쿠폰 리스트 및 쿠폰 등록 기능 제공
 */
class CouponListActivity : BaseActivity<ActivityCouponListBinding, CouponListViewModel>(
    R.layout.activity_coupon_list,
    CouponListViewModel::class,
) {

    /** 쿠폰 등록 화면을 실행하기 위한 결과 런처 */
    private val couponRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CouponListRefreshListener(this))

    /** 추천 상품 영역 노출 추적 여부 */
    private var recommendationTracked = false

    /** 목록 무한 스크롤 리스너 */
    private lateinit var loadMoreScrollListener: ListLoadMoreListener

    override fun onPreCreateView() {
        // nothing
    }

    /**
     * Builds the views and listeners before requesting the first page, so loadMoreScrollListener
     * is assigned by the time a response normally arrives.
     */
    override fun onCreated() {
        viewDataBinding.apply {
            // 상단 네비게이션 바
            toolbarBinding.apply {
                backButton.setSafeOnClickListener({
                    forceLogout()
                })
                titleView.setSafeOnClickListener({
                    // 쿠폰 등록 화면 실행
                    Intent(this@CouponListActivity, CouponRegisterActivity::class.java).apply {
                        // With FLAG_ACTIVITY_CLEAR_TOP, an existing registration screen in the
                        // task is brought forward with the activities above it cleared, instead of
                        // a second copy being started; its result goes to a
                        // CouponListRefreshListener, the same listener class used for
                        // pull-to-refresh below.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }.also { intent ->
                        couponRegisterLauncher.launch(intent)
                    }
                })
            }

            // 당겨서 새로고침
            swipeRefreshLayout.setOnRefreshListener(CouponListRefreshListener(this@CouponListActivity))

            // 위로가기 버튼
            commonTopBinding.root.setSafeOnClickListener({ scrollListToTop() })

            // 목록
            recyclerView.apply {
                // The grid's own size does not depend on its contents, so item changes can skip a
                // full relayout of the RecyclerView.
                setHasFixedSize(true)
                // Default item animations are disabled, so diffed list updates are applied without
                // animated changes.
                itemAnimator = null
                layoutManager = GridLayoutManager(context, 3).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // For example, a viewType 2 item takes all 3 spans and fills a row,
                            // while viewType 3 items take 1 span each and sit three per row; a
                            // position not yet in items also falls back to 1.
                            return if (viewModel.items.size > position && viewModel.items[position].viewType != 3) {
                                // 3번 타입이 아닌 항목은 한 줄 전체를 차지한다
                                3
                            } else {
                                1
                            }
                        }
                    }
                }
                addItemDecoration(CouponListItemDecoration(this.context))
                // This cast works because GridLayoutManager extends LinearLayoutManager.
                loadMoreScrollListener = ListLoadMoreListener(layoutManager as LinearLayoutManager).apply {
                    loadMoreListener = (object : OnLoadMoreListener {
                        override fun onLoadMore() {
                            requestNextList()
                        }
                    })
                }.also { addOnScrollListener(it) }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // 추천 상품 노출 추적
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Exposure tracking and the top button are re-evaluated only when
                            // scrolling stops, not on every frame.
                            trackRecommendationExposure()
                            viewDataBinding.commonTopBinding.root.setVisibleWithAnimation(
                                this@CouponListActivity,
                                !recyclerView.isAtTop()
                            )
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        viewDataBinding.toolbarBinding.divider.visibility =
                            if (!recyclerView.isAtTop()) View.VISIBLE else View.GONE

                        // A zero dy comes from a callback without vertical movement, so the button
                        // follows the resting position; during real movement it stays hidden until
                        // the IDLE state shows it again.
                        if (dy == 0) {
                            viewDataBinding.commonTopBinding.root.setVisibleWithAnimation(
                                this@CouponListActivity,
                                !recyclerView.isAtTop()
                            )
                        } else {
                            viewDataBinding.commonTopBinding.root.setVisibleWithAnimation(
                                this@CouponListActivity,
                                false
                            )
                        }
                    }
                })
                // Rows are diffed through DiffCallback, so each submitList only rebinds the items
                // that changed.
                adapter = CouponListAdapter(CouponListAdapter.DiffCallback())
            }
        }

        // 쿠폰 리스트 요청
        requestFirstList()
    }

    /**
     * Runs on every resume, so returning from the registration screen logs the screen view again.
     */
    override fun onResume() {
        super.onResume()
        // 트래킹
        TrackingManager(this@CouponListActivity).trackScreenView("my/coupon_list", this@CouponListActivity::class.java.simpleName)
        AmplitudeManager.logScreenView(
            screenName = "mypage_coupon",
            beforeScreenName = ScreenNameManager.getLatestScreenName()?.screenName,
        )
    }

    /**
     * The isInitialized checks in these observers guard against an event arriving before onCreated
     * has assigned loadMoreScrollListener.
     */
    override fun onDataReady() {
        // 에러 처리
        viewModel.dialogEvent.observe(this@CouponListActivity) {
            // 스크롤 리스너의 초기 값 재설정
            if (::loadMoreScrollListener.isInitialized) {
                loadMoreScrollListener.apply {
                    // Paging state is reset from the view model's totals; for example, 10 items of
                    // which 2 are type 1 give an extra count of 8.
                    setInitialItemCount(viewModel.totalCount)
                    // 1번 타입 항목은 개수에서 제외
                    setExtraItemCount(viewModel.items.filterNot { it.viewType == 1 }.size)
                    // Clearing isLoading lets the listener trigger another page request.
                    isLoading = false
                }
            }
            viewDataBinding.swipeRefreshLayout.isRefreshing = false
            stopShimmer()
            // The dialog is shown with an empty callback, so dismissing it triggers no retry.
            NetworkManager(this@CouponListActivity).showErrorDialog {}
        }

        // 에러 발생 시
        viewModel.errorEvent.observe(this@CouponListActivity) { pair ->
            // 스크롤 리스너의 초기 값 재설정
            if (::loadMoreScrollListener.isInitialized) {
                loadMoreScrollListener.apply {
                    setInitialItemCount(viewModel.totalCount)
                    setExtraItemCount(viewModel.items.filterNot { it.viewType == 1 }.size)
                    isLoading = false
                }
            }
            viewDataBinding.swipeRefreshLayout.isRefreshing = false
            stopShimmer()
            // 에러 코드 별 처리
            pair.first?.also { code ->
                ResultCodeManager.handleResultCode(code, pair.second, this@CouponListActivity, { requestFirstList() })
            }
        }

        // 쿠폰 리스트 갱신
        viewModel.listEvent.observe(this@CouponListActivity) { hasMoreUrl ->
            viewDataBinding.swipeRefreshLayout.isRefreshing = false
            (viewDataBinding.recyclerView.adapter as? CouponListAdapter)?.submitList(viewModel.items.toList()) {
                // This runs only after the adapter has committed the new list, so it sees the rows
                // that were just rendered.
                viewModel.connectHasMoreAndScroll(hasMoreUrl, 0, this@CouponListActivity)
            }
            // 스크롤 리스너의 초기 값 재설정
            if (::loadMoreScrollListener.isInitialized) {
                loadMoreScrollListener.apply {
                    setInitialItemCount(viewModel.totalCount)
                    setExtraItemCount(viewModel.items.filterNot { it.viewType == 1 }.size)
                    isLoading = false
                }
            }
            // The shimmer is hidden only after the list has been submitted, so the fade-in reveals
            // populated rows.
            stopShimmer()
        }
    }

    /**
     * 무한 스크롤 액션 처리
     *
     * 다음 페이지 요청
     */
    private fun requestNextList() {
        // Without a network, the dialog's retry calls requestNextList again and the page is left
        // unchanged, so no page is skipped.
        if (!NetworkManager(this@CouponListActivity).checkNetworkOrShowDialog {
                requestNextList()
            }) return

        // The page is advanced before the request; nothing here rolls it back if the request
        // fails.
        viewModel.page++
        viewModel.requestList()
    }

    /**
     * 쿠폰 리스트 첫페이지 요청
     */
    fun requestFirstList() {
        // 네트워크 연결 체크
        if (!NetworkManager(this@CouponListActivity).checkNetworkOrShowDialog { requestFirstList() }) {
            return
        }

        // Resetting the flag lets the recommendation exposure be logged once again for the
        // reloaded list.
        recommendationTracked = false
        // The list stays invisible behind the shimmer until stopShimmer fades it back in.
        viewDataBinding.swipeRefreshLayout.visibility = View.INVISIBLE
        viewDataBinding.shimmerLayout.setVisibilityWithFade(true)
        // Every first-page request starts again from page 1, whether it comes from start-up,
        // pull-to-refresh or an error retry.
        viewModel.page = 1
        viewModel.requestList()
    }

    /**
     * 보이는 영역에 추천 상품이 있으면 노출을 한 번만 추적
     */
    private fun trackRecommendationExposure() {
        // The event is logged at most once per list load; requestFirstList clears the flag.
        if (recommendationTracked) return

        (viewDataBinding.recyclerView.layoutManager as? GridLayoutManager)?.let { layoutManager ->
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()

            // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is laid out, so
            // this range check skips empty or pending layouts.
            if (firstPosition >= 0 && lastPosition >= 0 && firstPosition <= lastPosition) {
                for (position in firstPosition..lastPosition) {
                    // For example, if positions 3 to 8 are visible and position 5 is type 3, the
                    // event is logged once and the loop stops at 5.
                    if (position < viewModel.items.size && viewModel.items[position].viewType == 3) {
                        recommendationTracked = true
                        TrackingManager(this@CouponListActivity).logEvent(null, "VIEW_Product_mycoupon_recommendation")
                        break
                    }
                }
            }
        }
    }

    /**
     * 목록 스크롤 최상단으로 이동
     */
    private fun scrollListToTop() {
        // The button is hidden first, so it does not stay on screen while the list scrolls back to
        // the top.
        viewDataBinding.commonTopBinding.root.setVisibleWithAnimation(this@CouponListActivity, false)
        viewDataBinding.recyclerView.scrollToTop()
    }

    /**
     * 스켈레톤 로더를 숨김
     */
    private fun stopShimmer() {
        // Called from every observer, but it fades only while the shimmer is still visible, so
        // repeated calls start no new fade; the shimmer is removed when the fade ends.
        if (viewDataBinding.shimmerLayout.visibility == View.VISIBLE) {
            viewDataBinding.swipeRefreshLayout.fadeIn(endAction = {
                viewDataBinding.shimmerLayout.visibility = View.GONE
            })
        }
    }
}
