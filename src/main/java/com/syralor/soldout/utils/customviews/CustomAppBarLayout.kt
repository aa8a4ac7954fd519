/*
 * Follows the app bar's vertical offset, maps it to an AppBarState and pushes each change to a
 * listener and to two optional ScrollViewModels. onOffsetChanged is registered only while the view
 * is attached. It sets EXPANDED at offset 0 or COLLAPSED at totalScrollRange, and passes mid-range
 * offsets to updateOffsetState. While the bar scrolls, a coroutine timer waits for a quiet period
 * and then settles the state with isSlideAnimation false, so a bar resting mid-range ends as
 * STOPPED_MIDDLE.
 */
package com.syralor.soldout.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.ui.base.ScrollStopAppBarBehavior
import com.syralor.soldout.ui.base.ScrollViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 스크롤 상태를 추적하는 AppBarLayout
 */
class CustomAppBarLayout(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * 현재 Offset 저장
     */
    private var currentOffset = 0

    /** The bar's current vertical offset (0 when fully open). */
    val verticalOffset: Int get() = currentOffset

    private var previousOffset = 0

    var pendingOffset = 0

    var scope: CoroutineScope = MainScope()

    private val timerCounter = AtomicInteger()

    private var stateTimer: Job? = null

    /**
     * AppBar State
     */
    var state = AppBarState.NONE
        private set

    /**
     * AppBar 상태를 전달받는 첫 번째 ViewModel
     */
    private var firstScrollViewModel: ScrollViewModel? = null

    /**
     * Toolbar 상태를 전달받는 두 번째 ViewModel
     */
    private var secondScrollViewModel: ScrollViewModel? = null

    /**
     * 스크롤 후 이벤트가 없을 시 상태 갱신을 유지하기 위한 Tick
     */
    private val timerTicks = 3

    private var stateChangedListener: ((AppBarState) -> Unit)? = null

    /**
     * Reuses CoordinatorLayout params if present, or else creates MATCH_PARENT by WRAP_CONTENT
     * ones, then installs ScrollStopAppBarBehavior and assigns the params back.
     */
    init {
        (layoutParams as? CoordinatorLayout.LayoutParams
            ?: CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )).apply {
            this.behavior = ScrollStopAppBarBehavior()
            layoutParams = this
        }
    }

    /**
     * Both casts throw if the params are not CoordinatorLayout params or the behavior is not an
     * AppBarLayout.Behavior; a null behavior is skipped.
     */
    private fun setAppBarOffset(offset: Int) {
        (layoutParams as CoordinatorLayout.LayoutParams).behavior?.run {
            (this as AppBarLayout.Behavior).setTopAndBottomOffset(offset)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        // A repeated non-zero offset is ignored; offset 0 is always handled.
        if (currentOffset != 0 && currentOffset == offset) return

        if (offset == 0) {
            previousOffset = currentOffset
            currentOffset = offset
            // also keeps the old state as it, so notifications fire only on a real change.
            state.also {
                state = AppBarState.EXPANDED
                if (it != state) {
                    stateChangedListener?.invoke(state)
                    firstScrollViewModel?.setAppBarState(state)
                    secondScrollViewModel?.setToolbarState(state)
                }
            }
        } else if (offset == totalScrollRange) {
            previousOffset = currentOffset
            currentOffset = offset
            state.also {
                state = AppBarState.COLLAPSED
                if (it != state) {
                    stateChangedListener?.invoke(state)
                    firstScrollViewModel?.setAppBarState(state)
                    secondScrollViewModel?.setToolbarState(state)
                }
            }
        } else {
            updateOffsetState(offset, true)
            if (state == AppBarState.SCROLL_UP || state == AppBarState.SCROLL_DOWN) {
                // Each mid-range event restarts the countdown, so the timer runs until about three
                // 100 ms ticks pass with no new event.
                timerCounter.set(timerTicks)
                if (stateTimer?.isActive != true) {
                    stateTimer = scope.launch {
                        try {
                            // decrementAndGet from 3 yields 2, 1 and 0, so the loop makes three
                            // passes and ends at -1.
                            while (timerCounter.decrementAndGet() >= 0) {
                                updateOffsetState(currentOffset, true)
                                if (state != AppBarState.SCROLL_UP && state != AppBarState.SCROLL_DOWN) {
                                    // 다른 상태값이 되었기 때문에 여기서 종료함
                                    cancel()
                                }
                                delay(100)
                            }

                        } finally {
                            // NonCancellable lets this last update run even when the job or the
                            // whole scope was cancelled.
                            withContext(NonCancellable) {
                                // With isSlideAnimation false the early return is skipped and a
                                // mid-range offset becomes STOPPED_MIDDLE.
                                updateOffsetState(currentOffset, false)
                            }
                        }
                    }
                }
            } else {
                stateTimer?.cancel()
            }
        }
    }

    override fun setExpanded(expanded: Boolean, animate: Boolean) {
        // Sets pendingScrollStop on the behavior when a nested scroll is in progress, before
        // expanding.
        cancelScrollStop()
        super.setExpanded(expanded, animate)
    }

    /**
     * 저장된 offset으로 되돌림
     */
    fun restoreOffset() {
        setAppBarOffset(pendingOffset)
    }

    /**
     * 이벤트 처리를 취소함
     */
    fun cancelScrollStop() {
        (layoutParams as CoordinatorLayout.LayoutParams).behavior?.run {
            (this as? ScrollStopAppBarBehavior)?.let {
                if (it.nestedScrollInProgress) {
                    it.pendingScrollStop = true
                }
            }
        }
    }

    @Synchronized
    fun updateOffsetState(offset: Int, isSlideAnimation: Boolean) {
        val tempState = state

        // Only the slide path skips a repeated non-zero offset; the settling call always
        // recomputes.
        if (isSlideAnimation && currentOffset != 0 && currentOffset == offset) return

        previousOffset = currentOffset
        currentOffset = offset

        state = if (offset == 0) {
            AppBarState.EXPANDED
        } else if (abs(offset) == totalScrollRange) {
            AppBarState.COLLAPSED
        } else {
            if (isSlideAnimation) {
                // For example, previous -40 and current -60 give 40 - 60 = -20, which is
                // SCROLL_DOWN; the reverse gives 20, which is SCROLL_UP; equal offsets keep the
                // state.
                val scrollDirection = abs(previousOffset) - abs(currentOffset)
                if (scrollDirection < 0) {
                    AppBarState.SCROLL_DOWN
                } else if (scrollDirection > 0) {
                    AppBarState.SCROLL_UP
                } else {
                    state
                }
            } else {
                AppBarState.STOPPED_MIDDLE
            }
        }

        // Notifies only on change: the listener first, then the app-bar state, then the toolbar
        // state.
        if (tempState != state) {
            stateChangedListener?.invoke(state)
            firstScrollViewModel?.setAppBarState(state)
            secondScrollViewModel?.setToolbarState(state)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        addOnOffsetChangedListener(this)
        // onDetachedFromWindow cancels the scope, so a fresh MainScope is needed after
        // reattaching.
        if (!scope.isActive) scope = MainScope()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnOffsetChangedListener(this)
        scope.cancel()
    }

    override fun setExpanded(expanded: Boolean) {
        cancelScrollStop()
        super.setExpanded(expanded)
    }

    fun setFirstScrollViewModel(viewModel: ScrollViewModel) {
        firstScrollViewModel = viewModel
        // Pushes the current state at once so the new ViewModel starts in sync.
        firstScrollViewModel?.setAppBarState(state)
    }

    fun setSecondScrollViewModel(viewModel: ScrollViewModel) {
        secondScrollViewModel = viewModel
        secondScrollViewModel?.setToolbarState(state)
    }

    fun setStateChangedListener(callback: ((AppBarState) -> Unit)?) {
        stateChangedListener = callback
    }
}
