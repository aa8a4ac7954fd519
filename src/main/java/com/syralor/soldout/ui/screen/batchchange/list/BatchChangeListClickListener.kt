/*
 * Routes a view click by kind: kinds 0 and 1 both send a done keypad input to
 * BatchChangeListActivity, and any other kind invokes owner as a no-argument function.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import android.view.View

/**
 * [BatchChangeListActivity] 및 닫기 콜백용 클릭 리스너 (kind 별 동작 구분)
 */
class BatchChangeListClickListener(
    private val owner: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                (owner as BatchChangeListActivity).onKeypadInput("", false, true)
            }
            1 -> {
                (owner as BatchChangeListActivity).onKeypadInput("", false, true)
            }
            else -> {
                // The cast is unchecked, so an owner of another type fails only when the click
                // happens.
                @Suppress("UNCHECKED_CAST")
                (owner as () -> Any?)()
            }
        }
    }
}
