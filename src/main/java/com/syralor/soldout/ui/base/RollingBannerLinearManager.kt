/*
 * Turns a RecyclerView into a horizontal banner that moves forward one item every three seconds
 * and can loop through a RollingBannerAdapter. Call initRecyclerView first: it creates the
 * disposable container and adds a scroll listener. That listener pauses the timer whenever the
 * list moves and restarts it once a single item fills the view. resumeAutoScroll and
 * pauseAutoScroll share that container and the status field, so at most one timer is subscribed at
 * a time.
 */
package com.syralor.soldout.ui.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RollingBannerLinearManager(
    val recyclerView: RecyclerView
) {
    var status = RollingStatus.PAUSED

    /**
     * Stays null until initRecyclerView runs, and while it is null resumeAutoScroll starts no
     * timer.
     */
    private var disposables: CompositeDisposable? = null
    private val intervalSeconds: Long = 3
    val snapHelper = PagerSnapHelper()

    fun initRecyclerView() {
        disposables = CompositeDisposable()

        with(recyclerView) {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging or settling pauses the timer, and so does reaching idle while the
                    // view is hidden.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.isShown) {
                        with(recyclerView.layoutManager as LinearLayoutManager) {
                            val positionStart = findFirstVisibleItemPosition()
                            val positionEnd = findLastVisibleItemPosition()
                            // Resumes only when exactly one item is visible, meaning the scroll
                            // has settled on an item, and resuming restarts the three-second
                            // countdown.
                            if (positionStart == positionEnd) resumeAutoScroll()
                        }
                    } else {
                        pauseAutoScroll()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    with(recyclerView.layoutManager as LinearLayoutManager) {
                        val cur = findFirstVisibleItemPosition()
                        // Pixels into the current page: an inner width of 1080 and a scroll offset
                        // of 2500 give an offset of 340.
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
                    }
                }
            })
        }
    }

    fun pauseAutoScroll() {
        disposables?.apply {
            // Clear disposes the running timer but keeps the container usable for the next
            // resumeAutoScroll.
            if (size() > 0) clear()
        }
        status = RollingStatus.PAUSED
    }

    fun resumeAutoScroll() {
        // Stopping the existing timer first keeps repeated resumes from stacking timers.
        pauseAutoScroll()
        if (disposables == null) {
            status = RollingStatus.ROLLED
            return
        }
        // The first tick fires after three seconds and then every three seconds, delivered on the
        // main thread so the view can be scrolled.
        val observer = Observable.interval(intervalSeconds, intervalSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                recyclerView.layoutManager.let {
                    val cur = (it as? LinearLayoutManager)?.run {
                        // A negative index means no item is fully visible mid-scroll, so the
                        // partly visible first item is used; a layout manager that is not linear
                        // gives 0.
                        findFirstCompletelyVisibleItemPosition().let { index ->
                            if (index < 0) findFirstVisibleItemPosition()
                            else index
                        }
                    } ?: 0
                    // The listener pauses the timer while this scroll runs and resumes it once the
                    // list settles.
                    recyclerView.smoothScrollToPosition(cur + 1)
                }
            }
        disposables?.add(observer)
        status = RollingStatus.ROLLED
    }

    enum class RollingStatus(val value: Int) {
        ROLLED(1),
        PAUSED(2),
    }

}
