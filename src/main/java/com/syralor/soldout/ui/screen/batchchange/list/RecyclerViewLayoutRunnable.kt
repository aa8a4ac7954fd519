package com.syralor.soldout.ui.screen.batchchange.list

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 레이아웃 재요청
 * - kind 0 : 한 번 더 post 해서 다음 루프에서 requestLayout 처리
 * - 그 외 : requestLayout 처리
 */
class RecyclerViewLayoutRunnable(
    private val recyclerView: RecyclerView,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                // Kind 0 only posts a new kind 1 runnable, so requestLayout runs one queue pass
                // later, after work already posted.
                recyclerView.post(RecyclerViewLayoutRunnable(recyclerView, kind = 1))
            }
            else -> {
                recyclerView.requestLayout()
            }
        }
    }
}
