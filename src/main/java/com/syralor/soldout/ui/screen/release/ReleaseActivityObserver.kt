/*
 * Turns two kinds of LiveData values into the release screen's UI, and the kind is fixed per
 * observer instance. Kind 0 takes the hot-issue list, stops the refresh spinner, shows or hides
 * the hot-issue strip and installs a new adapter. Any other kind takes the release date strings
 * and builds one daily fragment and one tab label per date. It wires these into the ViewPager2 and
 * TabLayout, then picks the starting page from the view model's selectedDateIndex or from the
 * nearest future date.
 */
package com.syralor.soldout.ui.screen.release

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemReleaseTabDateBinding
import com.syralor.soldout.domain.model.common.ReleaseHotIssue
import com.syralor.soldout.ui.screen.productfilter.normal.UiActionRunnable
import com.syralor.soldout.ui.screen.release.adapter.ReleaseHotIssueAdapter
import com.syralor.soldout.ui.screen.release.daily.ReleaseDailyFragment
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseTabDateData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The unchecked casts in onChanged assume the value's type matches kind, so a value of another
 * type fails at the cast.
 */
class ReleaseActivityObserver(private val activity: ReleaseActivity, private val kind: Int) : Observer<Any?> {

    /**
     * Kept across onChanged calls so that each rebuild of the date tabs can detach the mediator
     * made for the previous list.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val hotIssues: ArrayList<ReleaseHotIssue>? = value as ArrayList<ReleaseHotIssue>?
                activity.binding.swipeRefreshLayout.isRefreshing = false
                activity.binding.appBarLayout.setExpanded(true)
                // A null list and an empty list both collapse the container (GONE), but an adapter
                // is still installed below.
                activity.binding.clReleaseHotIssueContainer.visibility =
                    if (hotIssues == null || hotIssues.isEmpty()) View.GONE else View.VISIBLE

                val adapter = ReleaseHotIssueAdapter()
                // The list is handed over with a UiActionRunnable of kind 2 bound to the activity.
                // A new adapter per update means its selectedPosition starts again at its default.
                adapter.submitList(hotIssues, UiActionRunnable(activity, 2))
                activity.binding.rvReleaseHotIssue.adapter = adapter
            }

            else -> {
                val releaseDateList: ArrayList<String> = value as ArrayList<String>
                activity.binding.swipeRefreshLayout.isRefreshing = false
                val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
                val dataList: ArrayList<ReleaseTabDateData> = ArrayList()
                var index = 0
                // Stays 0 when no future date is found, so the first tab becomes the fallback
                // page.
                var closestFutureIndex = 0
                // 0 means no future date has been found yet
                var closestFutureDiffMs = 0L

                if (releaseDateList.isNotEmpty()) {
                    for (date in releaseDateList) {
                        val fragment = ReleaseDailyFragment()
                        fragment.arguments = Bundle().apply {
                            putString("KEY_DATE", date)
                            // Only the final date's fragment is flagged as the last one.
                            putBoolean("KEY_IS_LAST_DATE", index == releaseDateList.size - 1)
                        }
                        fragments.add(fragment)

                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val dateForCompare = sdf.parse(date)
                        val today = Date()
                        if (dateForCompare != null) {
                            // Today's tab gets the localized "today" text in place of the month
                            // and records its position as the preferred page.
                            if (DateUtils.isToday(dateForCompare.time)) {
                                val monthText = activity.getString(R.string.today)
                                val dayText = SimpleDateFormat("dd", Locale.getDefault()).format(dateForCompare)
                                val data = ReleaseTabDateData().apply {
                                    month = monthText
                                    day = dayText
                                }
                                dataList.add(data)

                                (activity.viewModel as ReleaseViewModel).selectedDateIndex = index
                            } else {
                                var diffMs: Long = 0
                                // Past dates keep diffMs at 0, so they never become candidates.
                                // For example, with [yesterday, tomorrow, in three days] and no
                                // entry for today, tomorrow (index 1) has the smallest positive
                                // gap and is chosen.
                                if (dateForCompare.after(today)) {
                                    diffMs = dateForCompare.time - today.time
                                }
                                if (diffMs != 0L) {
                                    // Only a strictly smaller gap replaces the candidate, so among
                                    // equal dates the earliest index is kept.
                                    if (closestFutureDiffMs == 0L || closestFutureDiffMs > diffMs) {
                                        closestFutureDiffMs = diffMs
                                        closestFutureIndex = index
                                    }
                                }
                                val monthText = SimpleDateFormat("M월", Locale.getDefault()).format(dateForCompare)
                                val dayText = SimpleDateFormat("dd", Locale.getDefault()).format(dateForCompare)
                                val data = ReleaseTabDateData().apply {
                                    month = monthText
                                    day = dayText
                                }
                                dataList.add(data)
                            }
                        }
                        index++
                    }

                    val adapter = ReleaseDatePagerAdapter(activity, fragments)
                    // Keeps up to three pages on each side alive, so nearby daily fragments are
                    // not recreated while swiping.
                    activity.binding.viewPager.offscreenPageLimit = 3
                    activity.binding.viewPager.adapter = adapter
                    // Child 0 of a ViewPager2 is its internal RecyclerView, and turning off its
                    // overscroll removes the edge glow at the first and last date.
                    activity.binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

                    // Without detaching, the old mediator would stay attached to the same pager
                    // and tab layout.
                    tabLayoutMediator?.detach()
                    tabLayoutMediator = TabLayoutMediator(
                        activity.binding.tabLayout,
                        activity.binding.viewPager,
                    ) { tab, position ->
                        val tabDateItemBinding: ItemReleaseTabDateBinding =
                            ItemReleaseTabDateBinding.inflate(
                                LayoutInflater.from(activity.applicationContext)
                            )
                        // Positions come from the pager adapter, so dataList needs an entry at the
                        // same index as each fragment.
                        tabDateItemBinding.tvTabDateMonth.text = dataList[position].month
                        tabDateItemBinding.tvTabDateDay.text = dataList[position].day

                        tab.customView = tabDateItemBinding.root
                    }
                    tabLayoutMediator?.attach()

                    // A stored index is reused only while it falls inside the current page count.
                    // For example, 5 with only 3 dates falls back to closestFutureIndex.
                    val currentIndex =
                        if (((activity.viewModel as ReleaseViewModel).selectedDateIndex >= 0)
                            && ((activity.viewModel as ReleaseViewModel).selectedDateIndex < (activity.binding.viewPager.adapter?.itemCount
                                ?: 0))
                        ) {
                            (activity.viewModel as ReleaseViewModel).selectedDateIndex
                        } else {
                            closestFutureIndex
                        }
                    activity.binding.viewPager.setCurrentItem(currentIndex, false)
                    (activity.viewModel as ReleaseViewModel).tabsInitialized = true
                } else {
                    // An empty date list clears the pager and the tabs, so days from an earlier
                    // load do not remain on screen.
                    if (activity.binding.viewPager.adapter != null) {
                        activity.binding.viewPager.adapter = null
                    }
                    if (activity.binding.tabLayout.tabCount > 0) {
                        activity.binding.tabLayout.removeAllTabs()
                    }
                }
            }
        }
    }
}
