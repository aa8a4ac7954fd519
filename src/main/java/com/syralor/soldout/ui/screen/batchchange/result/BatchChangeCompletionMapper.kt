/*
 * Maps any apply result to a Completable built from BatchChangeCompletionOnSubscribe; the pair
 * itself is ignored.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import com.syralor.soldout.domain.model.batchchange.BatchChangeApplyResponse
import io.reactivex.Completable

object BatchChangeCompletionMapper : (Pair<Int, BatchChangeApplyResponse?>) -> Completable {

    override fun invoke(pair: Pair<Int, BatchChangeApplyResponse?>): Completable {
        return Completable.create(BatchChangeCompletionOnSubscribe())
    }
}
