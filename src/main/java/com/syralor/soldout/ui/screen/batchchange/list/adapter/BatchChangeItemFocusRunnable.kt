/*
 * Handles focus for an item's price field: kind 0 requests focus on rootOnMainTv, and any other
 * kind places the cursor after the last character and shows it.
 */
package com.syralor.soldout.ui.screen.batchchange.list.adapter

/**
 * 가격 입력창 포커스 요청(kind 0) 및 커서를 텍스트 끝으로 이동(그 외)
 */
class BatchChangeItemFocusRunnable(
    private val holder: BatchChangeListAdapter.BatchChangeListItemHolder,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                holder.binding.rootOnMainTv.requestFocus()
            }
            else -> {
                val binding = holder.binding
                binding.rootOnMainTv.apply {
                    // Null text gives a selection at index 0.
                    setSelection(text?.length ?: 0)
                    isCursorVisible = true
                }
            }
        }
    }
}
