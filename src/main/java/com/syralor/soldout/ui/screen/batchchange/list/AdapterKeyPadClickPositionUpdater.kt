/*
 * Marks the fixed position given at construction as the one being edited and asks the adapter to
 * rebind that row with a true payload; the Int argument is ignored.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeListAdapter

/** 키패드 클릭 시 어댑터의 편집 중인 포지션을 업데이트한다. */
class AdapterKeyPadClickPositionUpdater(private val adapter: BatchChangeListAdapter, private val position: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        adapter.editingPosition = position
        adapter.notifyItemChanged(position, true)
    }
}
