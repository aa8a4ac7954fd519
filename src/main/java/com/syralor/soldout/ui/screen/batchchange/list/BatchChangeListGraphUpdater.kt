package com.syralor.soldout.ui.screen.batchchange.list

/** 그래프 활성화 상태 변경 이벤트 처리 */
class BatchChangeListGraphUpdater(private val activity: BatchChangeListActivity): () -> Unit {
    override fun invoke() {
        // Becomes null when no item is being refreshed.
        activity.viewModel.loading.value = activity.viewModel.refreshing.value?.priceGraphData
    }
}
