/*
 * Title row carrying failCount, typed TITLE for the adapter's title holder.
 */
package com.syralor.soldout.ui.screen.batchchange.result.data

data class BatchChangeResultTitleData(
    override val type: BatchChangeResultType = BatchChangeResultType.TITLE,
    val failCount: Int,
) : BatchChangeResultBaseData()
