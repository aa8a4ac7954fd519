/*
 * Shows a list of page items from MyPageViewModel in a RecyclerView, with a shimmer placeholder
 * while loading and pull-to-refresh. loadPage is the one entry point for reloading: it checks the
 * network, may show the shimmer, refreshes the login state and asks the view model to load. The
 * observers in observeData hide the shimmer again when loadCompleted, errorEvent or dialogEvent
 * fire. onResume, onHiddenChanged and an EventBus login event compare the login state before and
 * after loadLoginState to decide whether to force a reload. Adapter clicks open other activities,
 * send tracking calls or follow deep links, and scroll events go to the activity's MainViewModel.
 */
package com.syralor.soldout.ui.screen.main.mypage

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentMypageBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CustomScrollListener
import com.syralor.soldout.ui.base.LoginStateEvent
import com.syralor.soldout.ui.screen.coupon.items.CouponListActivity
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.main.MainViewModel
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData
import com.syralor.soldout.ui.screen.notification.list.NotificationListActivity
import com.syralor.soldout.ui.screen.point.PointListActivity
import com.syralor.soldout.ui.screen.profile.ProfileActivity
import com.syralor.soldout.ui.screen.snap.list.target.SnapTargetListActivity
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setBottomMargin
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibleWithAnimation
import com.syralor.soldout.utils.slideVertical
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own OnRefreshListener, so a swipe on srlMyPageContainer calls onRefresh here.
 * Methods that can run outside the view lifecycle check isBindingInitialized before they touch
 * views.
 */
class MyPageFragment : BaseFragment<FragmentMypageBinding, MyPageViewModel>(R.layout.fragment_mypage, MyPageViewModel::class), SwipeRefreshLayout.OnRefreshListener {

    /** 이미지 로더 */
    private lateinit var requestManager: RequestManager

    /**
     * Scoped to the hosting activity rather than this fragment, so it survives view recreation and
     * is the same instance other fragments of that activity get.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Replaced by a new instance on every initAdapter call, so resetProfileItem and
     * refreshProfileItem read the adapter from the RecyclerView rather than this field.
     */
    private lateinit var myPageAdapter: MyPageAdapter

    /** MainActivity reads this before it reloads or scrolls the page on a tab reselect. */
    val isResumedData: Boolean get() = isBindingInitialized()

    /**
     * Returns early when there is no context or the network check fails; the check gets a retry
     * lambda that calls loadPage again with the same arguments. For example, onRefresh passes
     * goTop=true and forceLoad=true, so the shimmer shows even when items are already loaded.
     */
    fun loadPage(goTop: Boolean, forceLoad: Boolean) {
        // 1. 네트워크 체크
        if (context?.let { context -> NetworkManager(context).checkNetworkOrShowDialog { loadPage(goTop, forceLoad) } } != true) return

        // 2. 로딩 뷰 표시 (상단 이동 요청이거나 아이템 없는 경우에만)
        if ((goTop || viewModel.items.isNullOrEmpty()) && isBindingInitialized()) {
            binding.let {
                val shimmerLayout = it.sfMyPage
                // Skips restarting when the placeholder is already showing, so repeated calls
                // don't replay the fade.
                if (!shimmerLayout.isVisible) {
                    shimmerLayout.startShimmer()
                    shimmerLayout.fadeIn()
                    // INVISIBLE keeps the list's layout space; stopShimmer makes it visible again.
                    it.srlMyPageContainer.visibility = View.INVISIBLE
                }
            }
        }

        // 3. 로그인 상태 갱신
        viewModel.loadLoginState()

        // 4. 페이지 로드
        viewModel.loadMyPage(forceLoad)
    }

    /**
     * Inside the fragment, stopShimmer(Boolean) resolves to the extension below, while
     * stopShimmer() on sfMyPage is the shimmer layout's own method.
     */
    companion object {
        /**
         * 마이페이지 화면 뷰 로깅
         */
        private fun logScreenView() {
            // Both values may be null when no earlier screen was recorded; the event then carries
            // a null before-name and a null tab value.
            val latestScreenName = ScreenNameManager.getLatestScreenName()
            AmplitudeManager.logScreenView(
                screenName = "mypage",
                beforeScreenName = latestScreenName?.screenName,
                properties = mapOf("before_tab_name" to latestScreenName?.tabName)
            )
        }

        /**
         * isShimmerVisible chooses between an animated hand-off and an instant switch. The success
         * path passes false, so the list appears at once. The error paths pass the shimmer's
         * current visibility: if it is showing, it fades out while the list fades in.
         */
        private fun MyPageFragment.stopShimmer(isShimmerVisible: Boolean) {
            if (!isBindingInitialized()) return

            binding.let {
                val listView = it.srlMyPageContainer
                val shimmerLayout = it.sfMyPage
                if (isShimmerVisible) {
                    if (shimmerLayout.isVisible) shimmerLayout.fadeOut()

                    if (!listView.isVisible) {
                        // The shimmer animation is stopped in the fade-in callback, not before the
                        // fade starts.
                        listView.fadeIn {
                            it.sfMyPage.stopShimmer()
                        }
                    } else {
                        // The list is already on screen, so only the shimmer animation has to
                        // stop.
                        shimmerLayout.stopShimmer()
                    }
                } else {
                    // Instant switch with no animation, used after a successful submitList.
                    listView.visibility = View.VISIBLE
                    shimmerLayout.visibility = View.GONE
                    shimmerLayout.stopShimmer()
                }
            }
        }
    }

    override fun onInitialize() {
        // do nothing
    }

    /**
     * requestManager must be set before initAdapter, which hands it to the adapter.
     */
    override fun initView() {
        // 1. 이미지 로더 가져오기
        requestManager = Glide.with(this)

        binding.rvMyPage.let {
            it.setHasFixedSize(false)
            // With no item animator, notifyItemChanged calls redraw rows without a change
            // animation.
            it.itemAnimator = null
            it.layoutManager = object : LinearLayoutManager(it.context) {}
            it.addOnScrollListener(CustomScrollListener().also { listener -> listener.setViewModel(viewModel) })
        }

        initAdapter() // 기본 어댑터 설정

        binding.srlMyPageContainer.setOnRefreshListener(this)

        // 공통 상단 영역 처리
        binding.commonTopBinding.root.setSafeOnClickListener { scrollToTop() }
    }

    override fun observeData() {
        // true rebuilds the adapter, so the list starts from the top. false keeps the adapter: the
        // layout manager state is saved before submitList and restored in its commit callback, so
        // the scroll position survives the reload.
        viewModel.loadCompleted.observe(viewLifecycleOwner) {
            binding.srlMyPageContainer.isRefreshing = false
            if (it) initAdapter()

            val currentPosition = binding.rvMyPage.layoutManager?.onSaveInstanceState()
            val goTop = it

            // The callback runs after the diff is applied, so the shimmer is hidden only once the
            // new rows are in place.
            myPageAdapter.submitList(viewModel.items) {
                stopShimmer(false)

                if (goTop.not()) {
                    binding.rvMyPage.layoutManager?.onRestoreInstanceState(currentPosition)
                }
            }
        }

        // The pair's first value is the result code and the second is passed along with it;
        // nothing is handled when the code is null.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            binding.srlMyPageContainer.isRefreshing = false
            stopShimmer(binding.sfMyPage.isVisible)
            context?.let { context ->
                it.first?.let { code ->
                    ResultCodeManager.handleResultCode(code, it.second, context)
                }
            }
        }

        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            binding.srlMyPageContainer.isRefreshing = false
            stopShimmer(binding.sfMyPage.isVisible)
            // Shows a generic error dialog with an empty callback, after the refresh spinner and
            // shimmer are cleared.
            context?.let { context -> NetworkManager(context).showErrorDialog {} }
        }

        viewModel.itemChangedEvent.observe(viewLifecycleOwner) {
            // Skips indexes outside the current list, including -1 from indexOf when the item is
            // gone.
            if (it >= 0 && it < myPageAdapter.currentList.size) {
                // Payload true here; resetProfileItem sends false for the same kind of row.
                myPageAdapter.notifyItemChanged(it, true)
            }
        }

        viewModel.scrollEvents.observe(viewLifecycleOwner) {
            mainViewModel.onListScroll(it)

            // 상단 이동 버튼 처리
            val isVisible: Boolean = if (it.isTopArrived) false else true
            if (isBindingInitialized()) {
                context?.let { context -> binding.commonTopBinding.root.setVisibleWithAnimation(context, isVisible, null) }
            }
        }

        // Each headerText value is handed to DeepLinkManager as a link.
        viewModel.headerText.observe(this) { link ->
            context?.let { context -> DeepLinkManager.handleDeepLink(context, link, null) }
        }

        // 메인 이벤트
        mainViewModel.showPushModalEvent.observe(viewLifecycleOwner) { isVisible ->
            viewModel.profileFlag = isVisible
            // profileFlag is stored for both values, but badges change only when it is true; false
            // leaves existing badges as they are.
            if (isVisible) {
                viewModel.items?.filterIsInstance<MyPageProfileData>()?.forEach {
                    it.isBadgeEnabled = viewModel.profileFlag
                    // Posts the index to itemChangedEvent, whose observer above turns it into
                    // notifyItemChanged with payload true.
                    viewModel.items?.let { items -> viewModel.itemChangedEvent.postValue(items.indexOf(it)) }
                }
            }
        }

        mainViewModel.isScrollDownState.observe(this) {
            binding.commonTopBinding.root.slideVertical(it, isResumed)
        }

        mainViewModel.recentItem.observe(this) {
            val marginDp: Int
            // A non-null recent item with itemId above 0 selects the larger margin. A null item or
            // itemId 0 selects the margin without a recent item.
            if ((it?.itemId ?: 0L) > 0L) {
                marginDp = R.dimen.layout_common_top_margin_bottom
            } else {
                marginDp = R.dimen.layout_common_top_margin_bottom_without_recent_item
            }
            binding.commonTopBinding.root.setBottomMargin(resources.getDimensionPixelSize(marginDp))
        }
    }

    /**
     * Builds a fresh adapter with its click listener and attaches it to the RecyclerView,
     * replacing any earlier one. Called from initView and from each loadCompleted(true).
     */
    private fun initAdapter() {
        myPageAdapter = MyPageAdapter(MyPageAdapter.DiffCallback()).also {
            it.clickListener = (object : MyPageAdapter.MyPageClickListener {
                override fun onNotificationClick() {
                    context?.let {
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target in the
                        // task and clears the activities above it.
                        val intent = Intent(it, NotificationListActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                        it.startActivity(intent)
                    }
                }

                override fun onAccountClick() {
                    // Opens the profile when logged in, otherwise sign-in.
                    if (viewModel.isLoggedIn()) {
                        val intent = Intent(context, ProfileActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                        startActivity(intent)
                    } else {
                        val intent = Intent(context, SignInActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                        startActivity(intent)
                    }
                }

                override fun onProfileClick() {
                    context?.let { TrackingManager(it).trackButtonClick("CLICK_Mypage_button", getString(R.string.tracking_tracking_mypage_profile)) }
                    val intent = Intent(context, ProfileActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                    startActivity(intent)
                }

                override fun onSnapListClick() {
                    context?.let { context ->
                        val intent = Intent(context, SnapTargetListActivity::class.java).apply {
                            // Unlike the other intents, the snap-list intents set no flags. Mode 0
                            // is used here; onSnapItemClick uses mode 1 and also passes the tapped
                            // index.
                            putExtra("SNAP_LIST_TYPE", 2)
                            putExtra("KEY_SNAP_LIST_SCREEN_MODE", 0)
                        }
                        context.startActivity(intent)
                    }
                }

                override fun onPointClick() {
                    val intent = Intent(context, PointListActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                    startActivity(intent)
                    context?.let { TrackingManager(it).trackButtonClick("CLICK_Mypage_button", getString(R.string.tracking_mypage_point)) }

                }

                override fun onCouponClick(couponTitle : String) {
                    val parameters = mapOf(
                        "screen_name" to  "mypage",
                        "item" to  "text",
                        "item_name" to couponTitle
                    )
                    AmplitudeManager.logClickEvent(parameters)
                    val intent = Intent(context, CouponListActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                    startActivity(intent)
                }

                override fun onDeepLinkClick(deepLink: String?) {
                    context?.let { context ->
                        if (deepLink.isNullOrEmpty()) {
                            val intent = Intent(context, SnapRegisterActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                            context.startActivity(intent)
                        } else {
                            DeepLinkManager.handleDeepLink(context, deepLink, null)
                        }
                    }
                }

                override fun onSnapItemClick(index: Int) {
                    context?.let { context ->
                        val intent = Intent(context, SnapTargetListActivity::class.java).apply {
                            putExtra("SNAP_LIST_TYPE", 2)
                            putExtra("KEY_SNAP_LIST_SCREEN_MODE", 1)
                            putExtra("KEY_SNAP_LIST_SELECTED_POSITION", index)
                        }
                        context.startActivity(intent)
                    }
                }
            })

            it.requestManager = requestManager
        }

        binding.rvMyPage.adapter = myPageAdapter
    }

    /**
     * 프로필 데이터 아이템 인덱스 반환
     */
    private fun findProfileIndex(): Int? {
        // Finds the first item whose viewType is 2 and returns its index. Returns null when items
        // is null or no item matches.
        return viewModel.items?.find { it.viewType == 2 }?.let { viewModel.items!!.indexOf(it) }
    }

    /**
     * 프로필 데이터 아이템 상태 초기화
     */
    private fun resetProfileItem() {
        findProfileIndex()?.let {
            // Reads the adapter attached to the RecyclerView, so the notification reaches the
            // current instance even after initAdapter swaps it.
            binding.rvMyPage.adapter.also { adapter -> if (adapter is MyPageAdapter) adapter.notifyItemChanged(it, false) }
        }
    }

    /**
     * 프로필 데이터 아이템 갱신
     */
    private fun refreshProfileItem() {
        findProfileIndex()?.let {
            binding.rvMyPage.adapter.also { adapter -> if (adapter is MyPageAdapter) adapter.notifyItemChanged(it, true) }
        }
    }

    /**
     * Hiding resets the profile row. Showing repeats the onResume work, but a changed login state
     * here passes goTop=true as well, so the shimmer shows and the list returns to the top.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            resetProfileItem()
        } else {
            refreshProfileItem()

            // 스크롤 버튼 상태 갱신
            viewModel.resetScrollStatus(binding.rvMyPage.isAtTop())

            // 트래킹 코드 호출
            context?.let { TrackingManager(it).trackScreenView("my", "MyPageFragment") }

            // 스크린 로깅
            logScreenView()

            // 갱신 처리
            val oldLoggedInState = viewModel.isLoggedIn()
            // loadPage calls loadLoginState again after this; the first call is only there for the
            // before/after comparison.
            viewModel.loadLoginState()
            val newLoggedInState = viewModel.isLoggedIn()

            // 로그인 상태 변경 시 새로 갱신
            loadPage(forceLoad = (oldLoggedInState != newLoggedInState), goTop = (oldLoggedInState != newLoggedInState))
        }
    }

    /** 로그인 상태값 갱신 이벤트 수신 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateEvent(event: LoginStateEvent) {
        // Reacts only when the state differs and the fragment is visible and resumed. Otherwise
        // the before/after comparison in onResume and onHiddenChanged handles the change.
        if (event.isLoggedIn != viewModel.isLoggedIn() && !isHidden && isResumed) {
            viewModel.loadLoginState()
            loadPage(goTop = true, forceLoad = true)
        }
    }

    override fun onResume() {
        super.onResume()

        // 화면 표시 중일 때 갱신
        if (!isHidden) {
            refreshProfileItem()

            // 스크롤 버튼 상태 갱신
            viewModel.resetScrollStatus(binding.rvMyPage.isAtTop())

            // 갱신 처리
            val oldLoggedInState = viewModel.isLoggedIn()
            viewModel.loadLoginState()
            val newLoggedInState = viewModel.isLoggedIn()

            // 로그인 상태 변경 시 새로 갱신
            loadPage(goTop = false, forceLoad = (oldLoggedInState != newLoggedInState))

            // 트래킹 코드 호출
            context?.let { TrackingManager(it).trackScreenView("my", "MyPageFragment") }

            // 스크린 로깅
            logScreenView()
        }
    }

    override fun onPause() {
        super.onPause()

        // Paired with refreshProfileItem in onResume, with payload false instead of true.
        resetProfileItem()
    }

    override fun onRefresh() {
        // Scrolls first, then reloads with goTop so the shimmer covers the list during the
        // refresh.
        scrollToTop()
        loadPage(goTop = true, forceLoad = true)
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so login events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun scrollToTop() {
        // Lets the activity call this before the view exists without touching an unset binding.
        if (!isBindingInitialized()) return
        binding.rvMyPage.scrollToTop()
    }
}
