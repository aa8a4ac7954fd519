/*
 * Mutable loading row state; the adapter's animator rewrites displayCurrentProgress as it runs, so
 * equality changes over time.
 */
package com.syralor.soldout.ui.screen.batchchange.result.data

data class BatchChangeResultLoadingData(
    override var type: BatchChangeResultType = BatchChangeResultType.LOADING,
    var maxProgress: Int,
    var progress: Int,
    var displayMaxProgress: Int,
    var displayFinalProgress: Int,
    var displayCurrentProgress: Int,
    var total: Int,
    var successCount: Int,
) : BatchChangeResultBaseData()
