/*
 * Reacts to AppBarLayout offset changes for several screens, picking the behaviour by screenType
 * and casting target to the matching screen: 0 contents, 1 history list, 2 inquiry list, 3 home, 4
 * point list, 5 release, and any other value search result. verticalOffset is 0 with the bar fully
 * shown and reaches -totalScrollRange when it is fully collapsed, so most branches compare its
 * absolute value with totalScrollRange. Branches variously enable pull-to-refresh only at the top,
 * toggle a toolbar divider, pause or resume a rolling banner, or drive header animations. A target
 * of the wrong type for its screenType throws at the cast.
 */
package com.syralor.soldout.ui.screen.contents

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.i
import com.google.android.material.appbar.AppBarLayout
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityContentsBinding
import com.syralor.soldout.databinding.ActivityInquiryListBinding
import com.syralor.soldout.databinding.ActivityPointListBinding
import com.syralor.soldout.databinding.ActivityReleaseBinding
import com.syralor.soldout.databinding.FragmentHistoryListBinding
import com.syralor.soldout.ui.base.RollingBannerManager
import com.syralor.soldout.ui.screen.history.items.HistoryListFragment
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListActivity
import com.syralor.soldout.ui.screen.main.home.HomeFragment
import com.syralor.soldout.ui.screen.point.PointListActivity
import com.syralor.soldout.ui.screen.release.ReleaseActivity
import com.syralor.soldout.ui.screen.release.ReleaseViewModel
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment
import kotlin.math.abs

class ReleaseOffsetListener(
    val target: Any,
    val screenType: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (screenType) {
            0 -> {
                val activity = target as ContentsActivity
                // True for any nonzero offset, including a partial collapse, and false when the
                // bar cannot scroll at all.
                val isAppBarCollapsed = verticalOffset != 0 && appBarLayout.totalScrollRange != 0
                // True only at full collapse. For example, with range 300 and offset -300, 300 -
                // 300 = 0. An offset of -120 instead makes isAppBarScrolling true.
                val isAppBarExpanded = isAppBarCollapsed && abs(verticalOffset) - appBarLayout.totalScrollRange == 0
                val isAppBarScrolling = isAppBarCollapsed && abs(verticalOffset) - appBarLayout.totalScrollRange != 0
                val viewDataBinding = activity.viewDataBinding as ActivityContentsBinding

                // Pull-to-refresh works only when the list view is visible and the offset is
                // exactly 0.
                val isSwipeEnabled = viewDataBinding.csrlContents.visibility == View.VISIBLE && !isAppBarCollapsed
                activity.setSwipeRefreshState(isSwipeEnabled)

                // The divider shows only during a partial collapse and is hidden both at offset 0
                // and at full collapse.
                viewDataBinding.layoutToolbar.viewToolbarDivider.visibility = if (isAppBarScrolling) View.VISIBLE else View.GONE

                // The banner pauses at full collapse and resumes at any other offset. The status
                // checks stop pauseRolling or resumeRolling from running again on every callback.
                activity.rollingBannerManager?.apply {
                    if (isAppBarExpanded) {
                        if (rollingState.status == RollingBannerManager.RollingStatus.ROLLED) {
                            pauseRolling()
                        }
                    } else {
                        if (rollingState.status == RollingBannerManager.RollingStatus.UNROLLED) {
                            resumeRolling()
                        }
                    }
                }
            }
            1 -> {
                val fragment = target as HistoryListFragment
                // A bar that cannot scroll (range 0) counts as expanded, just like offset 0.
                val isAppBarExpanded = verticalOffset == 0 || appBarLayout.totalScrollRange == 0
                val viewDataBinding = fragment.viewDataBinding as FragmentHistoryListBinding

                // INVISIBLE rather than GONE keeps the line's layout space, so the chip row does
                // not shift.
                viewDataBinding.viewHistoryChipListLine.visibility = if (isAppBarExpanded) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                fragment.updateRefreshEnabled(viewDataBinding.srlHistoryList.visibility == View.VISIBLE && isAppBarExpanded)
                // -1 is passed whatever the offset is.
                fragment.applyHeaderOffset(-1)
            }
            5 -> {
                val activity = target as ReleaseActivity
                // pageIndex holds the offset from the previous callback. Previous -50 and new -80
                // give 30, so isScrollUp is true. A new offset of -20 gives -30, so isScrollDown
                // is true. An unchanged offset sets neither.
                val isScrollUp = (activity.pageIndex - verticalOffset) > 0
                val isScrollDown = (activity.pageIndex - verticalOffset) < 0
                // Stored before the checks below so the next callback compares against this
                // offset.
                activity.pageIndex = verticalOffset

                val isAppBarExpanded = verticalOffset == 0
                val viewDataBinding = activity.viewDataBinding as ActivityReleaseBinding
                // The refresh state changes only when it differs, and any running refresh is
                // stopped when it does.
                if (viewDataBinding.swipeRefreshLayout.isEnabled != isAppBarExpanded) {
                    viewDataBinding.swipeRefreshLayout.isEnabled = isAppBarExpanded
                    if (viewDataBinding.swipeRefreshLayout.isRefreshing) {
                        viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    }
                }

                if (verticalOffset != 0) {
                    val viewModel = activity.viewModel as ReleaseViewModel

                    if (isScrollUp) {
                        // isLoading acts as the "badges shown" flag here. Badges are hidden and
                        // the button shrinks only at full collapse, and only if they were shown.
                        if (appBarLayout.totalScrollRange == abs(verticalOffset) &&
                            viewModel.isLoading.value == true
                        ) {
                            viewModel.isLoading.value = false
                            for (i in 0 until viewDataBinding.tabLayout.tabCount) {
                                viewDataBinding.tabLayout.getTabAt(i)?.e?.findViewById<AppCompatTextView>(R.id.tv_badge)?.visibility = View.GONE
                            }
                            activity.animateButtonSize(false)
                        }
                    } else if (isScrollDown) {
                        // With range 300 and spacing 40, badges appear once the bar is back within
                        // 260 pixels of collapse, and the isLoading check keeps this from
                        // repeating on every callback.
                        if (appBarLayout.totalScrollRange - activity.spacing >= abs(verticalOffset)) {
                            if (viewModel.isLoading.value != true) {
                                viewModel.isLoading.value = true
                                for (i in 0 until viewDataBinding.tabLayout.tabCount) {
                                    viewDataBinding.tabLayout.getTabAt(i)?.e?.findViewById<AppCompatTextView>(R.id.tv_badge)?.visibility = View.VISIBLE
                                }
                                viewModel.isLoading.value = true
                                activity.animateButtonSize(true)
                            }
                        }
                    }
                }
            }
            4 -> {
                val activity = target as PointListActivity
                val isAppBarExpanded = verticalOffset == 0
                val viewDataBinding = activity.viewDataBinding as ActivityPointListBinding
                if (viewDataBinding.swipeRefreshLayout.isEnabled != isAppBarExpanded) {
                    viewDataBinding.swipeRefreshLayout.isEnabled = isAppBarExpanded
                    if (viewDataBinding.swipeRefreshLayout.isRefreshing) {
                        viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    }
                }
                // Here the divider appears only at full collapse, unlike screen 2, where any
                // nonzero offset shows it.
                val isShowBottomSheetLabel =  abs(verticalOffset) - appBarLayout.totalScrollRange == 0
                viewDataBinding.viewToolbarDivider.visibility = if (isShowBottomSheetLabel) View.VISIBLE else View.GONE
            }
            2 -> {
                val activity = target as InquiryListActivity
                val isAppBarExpanded = verticalOffset == 0
                val viewDataBinding = activity.viewDataBinding as ActivityInquiryListBinding
                if (viewDataBinding.swipeRefreshLayout.isEnabled != isAppBarExpanded) {
                    viewDataBinding.swipeRefreshLayout.isEnabled = isAppBarExpanded
                    if (viewDataBinding.swipeRefreshLayout.isRefreshing) {
                        viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    }
                }
                viewDataBinding.layoutToolbar.viewToolbarDivider.visibility = if (verticalOffset == 0) View.GONE else View.VISIBLE
            }
            3 -> {
                val fragment = target as HomeFragment

                // Fraction of the bar still visible. Range 300 with offset -120 gives 180 / 300 =
                // 0.6. Offset 0 or range 0 gives 1, and full collapse gives 0.
                val visibleRatio = if (abs(verticalOffset) != 0 && appBarLayout.totalScrollRange != 0) {
                    (appBarLayout.totalScrollRange - abs(verticalOffset)).toFloat() / appBarLayout.totalScrollRange.toFloat()
                } else {
                    1f
                }

                // The animator runs only when the ratio crosses zero compared with the stored
                // pageOffset. For example, pageOffset 0 and a new ratio of 0.2 animate from 0.2 to
                // 1, while a new ratio of 0 animates from 0 to 0.
                if((fragment.pageOffset > 0f) != (visibleRatio > 0f)) {
                    fragment.lastScrollRatio = visibleRatio
                    ValueAnimator.ofFloat(visibleRatio, if (visibleRatio > 0f) 1f else 0f).apply {
                        addUpdateListener(i(fragment, 1))
                        duration = fragment.animationDuration
                        start()
                    }
                }

                // The header and status bar are updated only when the ratio actually changed.
                if (fragment.pageOffset != visibleRatio) {
                    fragment.pageOffset = visibleRatio
                    fragment.applyHeaderOffset(fragment.pageOffset)
                    fragment.updateStatusBar(fragment.pageOffset)
                }
            }
            else -> {
                val fragment = target as SearchResultFragment
                // Refresh is always enabled on the search result screen, whatever the offset.
                val isAppBarExpanded = true
                fragment.updateRefreshEnabled(isAppBarExpanded)
                // 롤링 배너 매니저가 아직 초기화되지 않았으면 건너뜀
                val rollingBannerManager = try {
                    fragment.rollingBannerManager
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                rollingBannerManager?.apply {
                    // As on the contents screen, the banner pauses at full collapse and resumes
                    // otherwise.
                    if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                        if (rollingState.status == RollingBannerManager.RollingStatus.ROLLED) {
                            pauseRolling()
                        }
                    } else {
                        if (rollingState.status == RollingBannerManager.RollingStatus.UNROLLED) {
                            resumeRolling()
                        }
                    }
                }
            }
        }
    }
}
