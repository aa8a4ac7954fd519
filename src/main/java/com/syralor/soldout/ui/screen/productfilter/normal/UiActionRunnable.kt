/*
 * Runs one deferred UI follow-up step, picked by an integer code, on an object handed in at
 * construction. When the runnable is posted and later executed, run() casts target to the single
 * type that code expects and calls that object's own follow-up members, such as scrolling a list
 * to the top, stopping loading indicators, focusing an input or repositioning an empty view. The
 * caller must pair each code with a target of the matching type, or the cast throws
 * ClassCastException. Any code outside 0 to 28 falls through to the last branch, which casts
 * target to RealConnectionPool.
 */
package com.syralor.soldout.ui.screen.productfilter.normal

import android.animation.ValueAnimator
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.syralor.soldout.databinding.ActivityEmailChangeBinding
import com.syralor.soldout.databinding.ActivityPushSettingBinding
import com.syralor.soldout.databinding.ActivitySnsAccountBinding
import com.syralor.soldout.databinding.FragmentProductFilterNormalBinding
import com.syralor.soldout.databinding.FragmentProductFilterPriceBinding
import com.syralor.soldout.databinding.FragmentSearchResultAllBinding
import com.syralor.soldout.databinding.FragmentSearchResultBinding
import com.syralor.soldout.ui.screen.productfilter.price.ProductFilterPriceFragment
import com.syralor.soldout.ui.screen.release.ReleaseActivity
import com.syralor.soldout.ui.screen.search.SearchActivity
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemTopFilterHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.SearchResultAllFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.SearchResultPreownedFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.snap.SearchResultSnapFragment
import com.syralor.soldout.ui.screen.setting.list.account.email.EmailChangeActivity
import com.syralor.soldout.ui.screen.setting.list.account.snsaccount.SnsAccountActivity
import com.syralor.soldout.ui.screen.setting.list.pushsetting.PushSettingActivity
import com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.RestockNotificationListActivity
import com.syralor.soldout.ui.screen.snap.list.main.collapse.SnapMainListCollapseFragment
import com.syralor.soldout.ui.screen.snap.list.main.collapse.adapter.SnapMainListCollapseAdapter
import com.syralor.soldout.ui.screen.snap.list.popular.SnapPopularListActivity
import com.syralor.soldout.ui.screen.snap.list.popular.adapter.SnapPopularListAdapter
import com.syralor.soldout.ui.screen.snap.list.target.collapse.SnapTargetListCollapseFragment
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterProductItemAdapter
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListEmptyViewHolder
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListFragment
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListViewModel
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.customviews.CustomSearchView
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.showSoftKeyboard
import com.yy.mobile.rollingtextview.RollingTextView
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView
import com.dordavel.com.google.android.exoplayer2.source.ads.AdsLoader
import com.dordavel.com.google.android.exoplayer2.ui.DefaultTimeBar
import io.channel.libs.youtube.ui.utils.FadeViewHelper
import io.channel.okhttp3.internal.connection.RealConnectionPool
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Deferred UI action posted to a view or handler; [action] selects what is done on [target].
 */
class UiActionRunnable(
    val target: Any,
    val action: Int
) : Runnable {
    /**
     * Does all its work when executed, not when constructed, so each branch reads the target's
     * current state at that moment.
     */
    override fun run() {
        // Each branch casts target on its own, so a target of the wrong type fails only when the
        // runnable executes.
        when (action) {
            0 -> {
                with((target as ProductFilterNormalFragment).viewDataBinding as FragmentProductFilterNormalBinding) {
                    normalRecyclerView.invalidate()
                }
            }
            1 -> {
                (target as ProductFilterPriceFragment).run {
                    (this.viewDataBinding as FragmentProductFilterPriceBinding).priceText.isEnabled = hasPriceInput
                }
            }
            2 -> {
                (target as ReleaseActivity).hideShimmer()
            }
            3 -> (target as SearchActivity).apply {
                // Returns early when the activity is finishing, so the search is not refreshed on
                // a screen that is closing.
                if (isFinishing) return
                refreshSearch(this)
            }
            4 -> {
                (target as SearchResultFragment).run {
                    (this.viewDataBinding as FragmentSearchResultBinding).relatedBinding.relatedRecyclerView.scrollToTop(15)
                }
            }
            // Runs in a fixed order: scroll the filter list, call onSortClick, clear
            // savedStateSuppressed, then call onMoreClick, so onMoreClick is invoked with the flag
            // already false.
            5 -> {
                with(target as SearchResultListItemTopFilterHolder) {
                    binding.contentBinding.filterRecyclerView.scrollToTop(15)
                    clickListener.onSortClick()
                    savedStateSuppressed = false
                    clickListener.onMoreClick()
                }
            }
            6 -> {
                (target as SearchResultAllFragment).run {
                    (this.viewDataBinding as FragmentSearchResultAllBinding).recyclerView.scrollToTop(15)
                }
            }
            7 -> {
                (target as SearchResultPreownedFragment).showContent(false)
            }
            8 -> {
                (target as SearchResultSnapFragment).stopLoading(false)
            }

            9 -> {
                (target as EmailChangeActivity).run {
                    val emailEditText =
                        (viewDataBinding as ActivityEmailChangeBinding).emailInputLayout.editText
                    emailEditText.run {
                        // Puts the cursor after the last character; when the text is null the
                        // selection goes to 0.
                        setSelection(text?.length ?: 0)
                        isFocusableInTouchMode = true
                        requestFocus()
                        // Shows the keyboard for the edit text only after it has requested focus.
                        showSoftKeyboard(this@run)
                    }
                }
            }

            // Turns off the pull-to-refresh indicator first, then stops and dismisses the
            // activity's own loading state.
            10 -> {
                (target as SnsAccountActivity).run {
                    (this.viewDataBinding as ActivitySnsAccountBinding).swipeRefreshLayout.isRefreshing =
                        false
                    stopLoading()
                    dismissLoading()
                }
            }

            11 -> {
                (target as PushSettingActivity).run {
                    (viewDataBinding as ActivityPushSettingBinding).recyclerView.adapter?.notifyDataSetChanged()
                    stopShimmer()
                }
            }

            12 -> (target as RestockNotificationListActivity).stopShimmer()

            13 -> {
                (target as SnapMainListCollapseFragment).run {
                    resetLoadMoreListener()
                    // Reads the shared refresh flag and then clears it, so only the first run
                    // after needsRefresh is set scrolls to the top.
                    if (sharedViewModel.needsRefresh) {
                        scrollListToTop()
                    }
                    sharedViewModel.needsRefresh = false
                }
            }

            14 -> {
                (target as SnapMainListCollapseAdapter.RecommendationTagListHolder).run {
                    binding.unitList.let {
                        val lm = it.layoutManager as? FlexboxLayoutManager
                        val hasFlexLines =
                            (lm?.flexLines?.filter { line -> line.itemCount != 0 }?.size ?: 0) > 1
                        binding.toggleImage.visibility =
                            if (hasFlexLines) View.VISIBLE else View.GONE
                    }
                }
            }

            15 -> {
                (target as SnapPopularListActivity).finishLoading(false)
            }
            16 -> {
                (target as SnapPopularListAdapter.RecommendationTagListHolder).run {
                    binding.recyclerView.scrollToTop(15)
                }
            }
            17 -> {
                (target as SnapTargetListCollapseFragment).run {
                    resetLoadMore()
                    // Same handling as code 13: scroll to the top only when needsRefresh is set,
                    // then clear the flag.
                    if (sharedViewModel.needsRefresh) {
                        scrollToTop()
                    }
                    sharedViewModel.needsRefresh = false
                }
            }
            18 -> {
                (target as SnapRegisterProductItemAdapter.ItemHolder).run {
                    // Asks for a fresh layout pass on the item's root view once the runnable
                    // executes.
                    binding.root.requestLayout()
                }
            }

            19 -> {
                (target as TrendReportListEmptyViewHolder).run {
                    // Uses the container's measured height at the time of the run, so this code is
                    // useful only after the container has been laid out.
                    val containerHeight = binding.resultEmptyBinding.container.height
                    val tabHeight =
                        context.resources.getDimensionPixelSize(2131165408)
                    val headerHeight: Int =
                        context.resources.getDimensionPixelSize(2131166769)
                    val bottomHeight =
                        context.resources.getDimensionPixelSize(2131166772)
                    // Stays 0.0 unless it is set from the display height in the block below.
                    var marginTop: Double = 0.0
                    binding.root.context.let { context ->
                        val viewHeight =
                            DeviceInfo(context).getDisplayHeight(true)
                        // Place the empty view at 40% of the space left below the fixed sections
                        marginTop =
                            (viewHeight - (tabHeight + headerHeight + bottomHeight + containerHeight)) * 0.4
                    }
                    with(binding) {
                        (resultEmptyBinding.container.layoutParams as ConstraintLayout.LayoutParams).run {
                            // Worked example: display height 2000, tab 100, header 200, bottom 150
                            // and container 300 leave 2000 - 750 = 1250, and 1250 * 0.4 = 500 px
                            // of top margin. When the fixed parts are taller than the display, the
                            // result is negative and is clamped to 0.
                            topMargin = max(marginTop.toInt(), 0)
                            marginStart = 0
                            marginEnd = 0
                            bottomMargin = 0
                        }

                        // Makes the container visible and calls requestLayout so the new margins
                        // take effect.
                        resultEmptyBinding.container.run {
                            visibility = View.VISIBLE
                            requestLayout()
                        }
                    }
                }
            }

            20 -> {
                (target as TrendReportListFragment).run {
                    // Sets this fragment's loading state back to None and also resets the loading
                    // helper shared through the parent view model.
                    viewModel.setLoadingState(TrendReportListViewModel.LoadingState.None)
                    parentViewModel.loadingHelper.reset()
                }
            }
            21 -> {
                (target as TextView).run {
                    text = ""
                    // Clears the text and shifts the view down by its own height. For example, a
                    // height of 48 gives translationY 48, so the view sits one full height below
                    // its laid-out position.
                    translationY = height.toFloat()
                }
            }
            22 -> {
                (target as Ref.ObjectRef<PopupWindow?>).element?.dismiss()
            }
            23 -> (target as CustomSearchView).binding.run {
                // Same focusing steps as code 9, applied to the search input, but without showing
                // the keyboard.
                searchInput.setSelection(searchInput.text?.length ?: 0)
                searchInput.isFocusableInTouchMode = true
                searchInput.requestFocus()
            }

            24 -> {
                // Passes the view to the static method e on InstagramView.
                InstagramView.e(target as InstagramView)
            }

            25 -> {
                (target as AdsLoader).stop()
            }
            26 -> {
                // Passes the time bar to the static method a on DefaultTimeBar.
                DefaultTimeBar.a(target as DefaultTimeBar)
            }
            27 -> {
                // The target here is a ValueAnimator, not a RollingTextView, and it is passed to
                // the static method a on RollingTextView.
                RollingTextView.a(target as ValueAnimator)
            }
            28 -> {
                // Passes the helper to its own class's static method a.
                FadeViewHelper.a(target as FadeViewHelper)
            }
            else -> {
                // Catches every code not listed above, so an unknown code leads to a cast to
                // RealConnectionPool.
                RealConnectionPool.a(target as RealConnectionPool)
            }
        }
    }
}
