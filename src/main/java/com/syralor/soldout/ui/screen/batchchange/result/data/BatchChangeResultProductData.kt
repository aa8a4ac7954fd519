/*
 * Result row wrapping one applied item's info, typed PRODUCT so the adapter builds a product
 * holder.
 */
package com.syralor.soldout.ui.screen.batchchange.result.data

import com.syralor.soldout.domain.model.batchchange.BatchChangeApplyItemInfo

data class BatchChangeResultProductData(
    override val type: BatchChangeResultType = BatchChangeResultType.PRODUCT,
    val data: BatchChangeApplyItemInfo,
) : BatchChangeResultBaseData()
