/*
 * Rebinds the row at the given position in the activity's recyclerView, and does nothing when no
 * adapter is set.
 */
package com.syralor.soldout.ui.screen.batchchange.list

/** 숏컷 클릭 이벤트 처리 */
class AdapterShortcutClickNotifier(private val activity: BatchChangeListActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val adapter = activity.binding.recyclerView.adapter
        adapter?.notifyItemChanged(position)
    }
}
