/*
 * Turns RecyclerView scroll events into NONE, UP or DOWN states pushed to an optional
 * ScrollViewModel. Large steps report at once. Small steps only report once their total travel
 * since the last report exceeds 10.
 */
package com.syralor.soldout.ui.base

import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.ListScrollStatus

/**
 * 스크롤 리스너 Setup
 */
open class CustomScrollListener(): RecyclerView.OnScrollListener() {
    /**
     * While this is null, onScrolled still updates lastScrollOffset but reports nothing.
     */
    internal var viewModel: ScrollViewModel? = null
    fun setViewModel(vm: ScrollViewModel) {
        viewModel = vm
    }

    /**
     * Offset at the last reported change; small-step scrolls measure their total travel from here.
     */
    var lastScrollOffset = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.post {
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val currentScrollOffset = recyclerView.computeVerticalScrollOffset()

        // Offset 0 wins over dy, so reaching the top always reports NONE. A dy of 0 below the top
        // matches no branch.
        when {
            // 맨 위에 도달
            currentScrollOffset == 0 -> {
                viewModel?.updateListScroll(ListScrollStatus.NONE, true, false)
                lastScrollOffset = currentScrollOffset
            }
            // 빠르게 아래로 스크롤 중 → DOWN
            dy > 10 -> {
                viewModel?.updateListScroll(ListScrollStatus.DOWN, false, false)
                lastScrollOffset = currentScrollOffset
            }
            // 빠르게 위로 스크롤 중 → UP (상단 여부 추가)
            dy < -10 -> {
                viewModel?.updateListScroll(ListScrollStatus.UP, recyclerView.isAtTop(), false)
                lastScrollOffset = currentScrollOffset
            }
            // 조금씩 아래로 스크롤 중: 누적 이동이 10을 넘으면 DOWN
            dy in 1..10 -> {
                // For example, from lastScrollOffset 100, three steps of dy 4 reach 104, 108 and
                // 112. Only at 112 is the gap 12, so DOWN is sent and the baseline becomes 112.
                if (currentScrollOffset - lastScrollOffset > 10) {
                    viewModel?.updateListScroll(ListScrollStatus.DOWN, false, false)
                    lastScrollOffset = currentScrollOffset
                }
            }
            // 조금씩 위로 스크롤 중: 누적 이동이 10을 넘으면 UP
            dy in -10..-1 -> {
                if (lastScrollOffset - currentScrollOffset > 10) {
                    viewModel?.updateListScroll(ListScrollStatus.UP, recyclerView.isAtTop(), false)
                    lastScrollOffset = currentScrollOffset
                }
            }
        }
    }
}
