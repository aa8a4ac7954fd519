/*
 * Sends a keypad key to the adapter row holding a given item, using the payload that getKeyCode
 * builds from the key and the replace flag; the Int argument is unused.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeListAdapter
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchChangeListData
import com.syralor.soldout.utils.getKeyCode

/** 키패드 클릭 시 아이템의 가격을 변경한다. */
class AdapterKeyPadClickPriceApplier(private val adapter: BatchChangeListAdapter, private val item: BatchChangeListData, private val key: String, private val replace: Boolean) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        val bundle = getKeyCode(key, replace)

        // When the adapter gives no index for the item, no row is notified.
        adapter.indexOfItem(item)?.let {
            adapter.notifyItemChanged(it, bundle)
        }
    }
}
