/*
 * Drives a paged grid banner in which a RecyclerView scrolls one page of spanCount times rows
 * items every three seconds, while an optional ProgressBar shows the current page. setItems sets
 * the progress range, span count and snap helper, then hands the list to a RollingBannerAdapter,
 * with resumeAutoScroll passed as the callback. The scroll listener from initRecyclerView pauses
 * the timer during movement. It resumes the timer when a page settles, animates the bar at each
 * page start and reports every scroll to ScrollListener. The suspended flag blocks every resume.
 */
package com.syralor.soldout.ui.base

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.customviews.GridMultiPagerSnapHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class RollingBannerManager(
    private val recyclerView: RecyclerView,
    private val progressBar: ProgressBar? = null,
    private val spanCount: Int = 1,
    private val rows: Int = 1,
    private val initialOffset: Int = 1,
    private val scrollListener: ScrollListener? = null
) {
    private var disposables: CompositeDisposable? = null
    /**
     * While this is true resumeAutoScroll returns at once, but pauseAutoScroll still stops a
     * running timer.
     */
    var suspended = false

    private val intervalSeconds: Long = 3
    /**
     * Created once here, installed on the RecyclerView in initRecyclerView, and given its span
     * count again in setItems.
     */
    private val layoutManager = SnapGridLayoutManager(recyclerView.context, spanCount)
    private val snapHelper = GridMultiPagerSnapHelper(spanCount, rows)
    var status = RollingStatus.PAUSED

    fun initRecyclerView() {
        disposables = CompositeDisposable()

        with(recyclerView) {
            setHasFixedSize(true)

            layoutManager = this@RollingBannerManager.layoutManager

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.isShown) {
                        with(recyclerView.layoutManager as LinearLayoutManager) {
                            val pos = findFirstVisibleItemPosition()
                            // Equal first-visible and first-completely-visible indices mean the
                            // list has settled on an item boundary.
                            if (pos == findFirstCompletelyVisibleItemPosition()) {
                                // The adapter index is mapped to a data index and shifted by
                                // initialOffset so it matches the bar's starting progress.
                                val dataPosition = toDataPosition(recyclerView, pos) + initialOffset
                                val size = spanCount * rows
                                // Animate the progress bar only when a new page starts
                                if (dataPosition % size == 0) {
                                    // With size 4, data index 7 and initialOffset 1, dataPosition
                                    // is 8 and page is 2, so the bar animates to 2000; pages are
                                    // scaled by 1000 to match the max set in setItems.
                                    val page = Math.ceil(dataPosition.toDouble() / size.toDouble()).toInt().coerceAtLeast(0)
                                    progressBar?.run {
                                        ObjectAnimator.ofInt(this, "progress", progress, 1000 * page).apply {
                                            duration = 250
                                            interpolator = DecelerateInterpolator()
                                            startDelay = 100
                                            start()
                                        }
                                    }
                                }
                                // Restarting the timer here also resets the three-second countdown
                                // after a manual swipe.
                                resumeAutoScroll()
                            }
                        }
                    } else {
                        pauseAutoScroll()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    with(recyclerView.layoutManager as LinearLayoutManager) {
                        val cur = findFirstVisibleItemPosition()
                        // This is the remainder of the horizontal scroll offset over the width
                        // inside the padding, that is, the pixels into the current page.
                        val offset = recyclerView.computeHorizontalScrollOffset() %
                            (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight)
                        val adapter = recyclerView.adapter as? RollingBannerAdapter<*>
                        val position = adapter?.toAdapterPosition(cur) ?: cur
                        val rollingAdapter = recyclerView.adapter as? RollingBannerAdapter<*>
                        if (rollingAdapter?.isLoopEnabled() == true) {
                            // Jump to the equivalent position while keeping the current pixel offset
                            if (cur != position) {
                                (recyclerView.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(position, -offset)
                            }
                        }
                        // This fires on every onScrolled callback, not only when the page index
                        // changes.
                        scrollListener?.onPageChanged()
                    }
                }
            })
        }
    }

    fun pauseAutoScroll() {
        disposables?.apply {
            if (size() > 0) clear()
        }
        status = RollingStatus.PAUSED
    }

    fun resumeAutoScroll() {
        if (suspended) return
        // Clears any running timer so that only the new one stays subscribed.
        pauseAutoScroll()
        val observer = Observable.interval(intervalSeconds, intervalSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { complete ->
                recyclerView.layoutManager.let {
                    val cur = (it as? GridLayoutManager)?.run {
                        // A negative index means no item is fully visible mid-scroll, so the first
                        // partly visible one is used; a manager that is not a GridLayoutManager
                        // gives 0.
                        findFirstCompletelyVisibleItemPosition().let { index ->
                            if (index < 0) findFirstVisibleItemPosition()
                            else index
                        }
                    } ?: 0
                    // Advance by one full page
                    recyclerView.smoothScrollToPosition(cur + (spanCount * rows))
                }
            }
        disposables?.add(observer)
        status = RollingStatus.ROLLED
    }

    fun setItems(data: ArrayList<*>?) {
        with(progressBar) {
            this?.run {
                // Ten items with initialOffset 1, spanCount 2 and rows 2 give a total of 10 and a
                // page of 4, so max is 3000 and progress starts at 1000; the bar is hidden when
                // every item fits on one page.
                val total = if (data.isNullOrEmpty()) initialOffset.toDouble() else (data.size + initialOffset - 1).toDouble()
                val page = spanCount * rows
                max = 1000 * Math.ceil(total / page).toInt()
                setProgress(initialOffset * 1000, false)
                visibility = if ((data?.size ?: 0) <= page) View.GONE else View.VISIBLE
            }
        }

        layoutManager.setSpanCount(spanCount)
        snapHelper.spanCount = spanCount
        // The snap helper is attached only after its span count is updated, so snapping uses the
        // current page size.
        snapHelper.attachToRecyclerView(recyclerView)

        @Suppress("UNCHECKED_CAST")
        val adapter = this.recyclerView.adapter as? RollingBannerAdapter<Any>
        // The timer starts from the Runnable given to submitList rather than right away.
        adapter?.submitList((data as List<Any>?)?.toMutableList(), Runnable {
            resumeAutoScroll()
        })
    }

    enum class RollingStatus(val value: Int) {
        ROLLED(1),
        PAUSED(2),
    }

    companion object {
        /**
         * Returns the raw position unchanged when the adapter is not a RollingBannerAdapter.
         */
        fun toDataPosition(recyclerView: RecyclerView, position: Int): Int {
            val adapter = recyclerView.adapter
            return (adapter as? RollingBannerAdapter<*>)?.toDataPosition(position) ?: position
        }
    }

    interface ScrollListener {
        fun onPageChanged()
    }
}
