/*
 * Parent of every result row; type picks the row's holder and is LOADING unless overridden.
 */
package com.syralor.soldout.ui.screen.batchchange.result.data

open class BatchChangeResultBaseData {
    open val type: BatchChangeResultType = BatchChangeResultType.LOADING
}
