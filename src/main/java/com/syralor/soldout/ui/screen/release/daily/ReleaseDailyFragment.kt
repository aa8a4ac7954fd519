/*
 * Shows one day's release list in a RecyclerView, loads it through ReleaseDailyViewModel and
 * reports scroll direction and top arrival to the activity-scoped ReleaseViewModel. Fragment
 * arguments set the paging cursor and last-page flag in onInitialize. initView then attaches the
 * scroll listener and starts the request, and observeData rebuilds the adapter on each list,
 * restores any saved scroll position once and swaps the shimmer placeholder for the list.
 * viewModel.scrollStatus is shared by the scroll listener, the emptyState observer and
 * refreshScrollEvent, which publishes a ListScrollEvent only when it differs from the last one.
 * Alarm toggles pass a login check and a network check before reaching the view model.
 */
package com.syralor.soldout.ui.screen.release.daily

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentReleaseDailyBinding
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.release.ReleaseViewModel
import com.syralor.soldout.ui.screen.release.daily.adapter.ReleaseDailyAdapter
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyItemData
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade

class ReleaseDailyFragment : BaseFragment<FragmentReleaseDailyBinding, ReleaseDailyViewModel>(
    layoutId = R.layout.fragment_release_daily,
    viewModelClass = ReleaseDailyViewModel::class
) {

    /**
     * Scoped to the host activity, so sibling fragments share it; this fragment writes scroll
     * events into loadError and reacts to nextDateEvent and emptyState.
     */
    private val activityViewModel: ReleaseViewModel by activityViewModels()

    /**
     * Layout manager state read back from the saved bundle and used once, after the first list
     * commit; null means there is nothing to restore.
     */
    private var savedScrollState: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // API 33 and later use the typed getParcelable, and older releases use the deprecated
            // untyped overload; a missing key gives null either way.
            savedScrollState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_SCROLL_POSITION, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_SCROLL_POSITION) as? Parcelable
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Publishes again on resume so the shared view model matches this page's scroll position
        // once it is visible again.
        refreshScrollEvent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // With no layout manager this stores null, so onCreate later reads null and the restore
        // step is skipped.
        val scrollState =
            viewDataBinding.recyclerView.layoutManager?.onSaveInstanceState()
        outState.putParcelable(KEY_SCROLL_POSITION, scrollState)
    }

    override fun onInitialize() {
        arguments?.let {
            // The cursor is overwritten only when KEY_DATE is present; otherwise the view model
            // keeps its own value.
            it.getString("KEY_DATE")?.let { date -> viewModel.pagingCursor = date }
        }

        arguments?.let {
            // getBoolean returns false for a missing key, so whenever arguments exist isLastPage
            // is set, defaulting to false.
            val result = it.getBoolean("KEY_IS_LAST_DATE")

            viewModel.isLastPage = result
        }
    }

    override fun initView() {
        with(viewDataBinding.recyclerView) {
            setHasFixedSize(true)
            // With no item animator, the notifyItemChanged sent after an alarm toggle redraws the
            // row without a change animation.
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // 1. 스크롤 액션을 정지하면 상태 반영 및 전송
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Once the list comes to rest the status drops back to NONE and is published,
                    // so observers stop seeing a direction.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.scrollStatus = ListScrollStatus.NONE
                        refreshScrollEvent()
                    }
                }

                // 2. 스크롤 액션이 변할 때마다 방향에 따라 상태 변경 및 전송
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Publishes only on a change of direction: repeated calls with dy 12 while
                    // already DOWN send nothing, and dy 0 leaves the status as it is.
                    if (dy > 0 && viewModel.scrollStatus != ListScrollStatus.DOWN) {
                        viewModel.scrollStatus = ListScrollStatus.DOWN
                        refreshScrollEvent()
                    } else if (dy < 0 && viewModel.scrollStatus != ListScrollStatus.UP) {
                        viewModel.scrollStatus = ListScrollStatus.UP
                        refreshScrollEvent()
                    }
                }
            })
        }

        requestDailyRelease()
    }

    override fun observeData() {
        // The placeholder is cleared first so it cannot stay up after a failure; the result code
        // is handled only when it is non-null, together with the second value.
        viewModel.errorEvent.observe(this) { pair ->
            stopShimmer()
            context?.let { fragmentContext ->
                pair.first?.let { resultCode ->
                    ResultCodeManager.handleResultCode(resultCode, pair.second, fragmentContext)
                }
            }
        }

        viewModel.dialogEvent.observe(this) {
            stopShimmer()
            context?.let { NetworkManager(it).showErrorDialog {} }
        }

        // Each emission builds a new adapter with its own click listener, so the scroll restore in
        // the commit callback runs again on every list.
        viewModel.dailyItems.observe(this) { response ->
            viewDataBinding.recyclerView.adapter = ReleaseDailyAdapter(object :
                ReleaseDailyAdapter.ReleaseItemClickListener {
                override fun onItemAlarmToggled(
                    itemPosition: Int,
                    data: ReleaseDailyItemData,
                    action: Int
                ) {
                    activity?.let {
                        // A user who is not logged in is sent to SignInActivity with CLEAR_TOP,
                        // and the toggle is not sent.
                        if (PreferenceUtils.getBooleanPreference(it, "IS_LOGIN")) {
                            requestAlarmChanged(itemPosition, data, action)
                        } else {
                            it.startActivity(
                                Intent(context, SignInActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                        }
                    }
                }

                override fun onFooterClick() {
                    activityViewModel.nextDateEvent.refresh()
                }

            }).apply {
                // The scroll state is restored in the commit callback, after the list has been
                // applied. Restoring it earlier would leave the layout manager no items to
                // position against. The placeholder then gives way to the list.
                submitList(response) {
                    // RecyclerView 스크롤 복원
                    savedScrollState?.let {
                        viewDataBinding.recyclerView.layoutManager?.onRestoreInstanceState(it)

                        savedScrollState = null // Reset savedScrollState to avoid restoring it again
                    }
                    stopShimmer()
                }
            }
        }

        viewModel.changedItemPosition.observe(this) { itemPosition ->
            (viewDataBinding.recyclerView.adapter as ReleaseDailyAdapter).notifyItemChanged(
                itemPosition
            )
        }

        viewModel.toastMessage.observe(this) {
            // Empty messages are ignored, so an emitted blank string shows no toast.
            if (it.isNotEmpty()) {
                showShortToast(it)
            }
        }

        activityViewModel.emptyState.observe(this) {
            // When the activity reports an empty state the list jumps to the top and the status is
            // reset; the refresh is posted so isAtTop reads the list after it has been laid out.
            if (it) {
                viewDataBinding.recyclerView.scrollToTop()
                viewModel.scrollStatus = ListScrollStatus.NONE

                // Schedule the shadow update after the recyclerView has been drawn
                viewDataBinding.recyclerView.post {
                    refreshScrollEvent()
                }
            }
        }
    }

    /**
     * Example: last event (DOWN, false) and current (DOWN, false) sends nothing, while scrolling
     * up to the top gives (UP, true) and sends. While loadError is still null both comparisons
     * fail, so the first call always writes.
     */
    private fun refreshScrollEvent() {
        // 1. 현재 상태값 조회
        val scrollStatus = viewModel.scrollStatus

        // 2. 현재 스크롤 상태에 따라 그림자 현출 여부 설정
        val isReachedTop = viewDataBinding.recyclerView.isAtTop()

        // 3. 이전 결과와 다른 경우에만 상태 변경
        val shouldNotify = !(
                activityViewModel.loadError.value?.status == scrollStatus &&
                        activityViewModel.loadError.value?.isTopArrived == isReachedTop
                )

        // 4. 갱신 필요 시 스크롤 이벤트 전달
        if (shouldNotify) {
            activityViewModel.loadError.value =
                ListScrollEvent(scrollStatus, isReachedTop)
        }
    }

    private fun requestDailyRelease() {
        context?.let { fragmentContext ->
            if (NetworkManager(fragmentContext).checkNetworkOrShowDialog { requestDailyRelease() }) {
                viewDataBinding.apply {
                    // INVISIBLE keeps the list's layout space while the placeholder shows;
                    // stopShimmer later fades the list back in.
                    recyclerView.visibility = View.INVISIBLE

                    // 1. 빈 상태일 때 플레이스 홀더 현출
                    shimmerFrameLayout.setVisibilityWithFade(true)
                }

                viewModel.requestDailyRelease()
            }
        }
    }

    private fun requestAlarmChanged(
        itemPosition: Int,
        releaseItemData: ReleaseDailyItemData,
        action: Int
    ) {
        context?.let { fragmentContext ->
            if (NetworkManager(fragmentContext).checkNetworkOrShowDialog {
                    requestAlarmChanged(
                        itemPosition,
                        releaseItemData,
                        action
                    )
                }) {
                // An action of 1 adds the alarm and any other value deletes it; both requests
                // carry the position so that row can be redrawn.
                if (action == 1) {
                    viewModel.requestAddAlarm(itemPosition, releaseItemData)
                } else {
                    viewModel.requestDeleteAlarm(itemPosition, releaseItemData)
                }
            }
        }
    }

    private fun stopShimmer() {
        viewDataBinding.apply {
            // The fade runs only while the placeholder is visible, so error and commit callbacks
            // after it is gone change nothing.
            if (shimmerFrameLayout.visibility == View.VISIBLE) {
                // 1. 페이지 로딩이 완료되면 자연스럽게 플레이스 홀더 숨기고 페이지 현출
                recyclerView.fadeIn {
                    shimmerFrameLayout.setVisibilityWithFade(false)
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the layout manager state and onCreate
         * reads it back.
         */
        private const val KEY_SCROLL_POSITION = "KEY_SCROLL_POSITION"
    }
}
