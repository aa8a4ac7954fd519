/*
 * Replaces a failed apply call with id 0 and no reply, so the chain keeps going and the handler
 * counts it as not applied.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import com.syralor.soldout.domain.model.batchchange.BatchChangeApplyResponse

object BatchChangeErrorFallback : (Throwable) -> Pair<Int, BatchChangeApplyResponse?> {

    override fun invoke(error: Throwable): Pair<Int, BatchChangeApplyResponse?> {
        return 0 to null
    }
}
