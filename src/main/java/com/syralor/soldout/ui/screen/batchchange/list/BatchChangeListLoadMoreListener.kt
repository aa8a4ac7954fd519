/*
 * Implements OnLoadMoreListener by asking the activity to request the next list.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.utils.OnLoadMoreListener

/** 추가로 아이템을 불러오기 위한 리스너 */
class BatchChangeListLoadMoreListener(private val activity: BatchChangeListActivity) : OnLoadMoreListener {
    override fun onLoadMore() {
        activity.requestNextList()
    }
}
