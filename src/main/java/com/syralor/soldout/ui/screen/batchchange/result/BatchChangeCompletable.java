/*
 * Completable source that signals completion to each subscriber at once, with no work done and no
 * error path.
 */
package com.syralor.soldout.ui.screen.batchchange.result;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class BatchChangeCompletable implements CompletableOnSubscribe {
	@Override
	public final void subscribe(CompletableEmitter completableEmitter) {
		BatchChangeResultViewModel$requestBatchChange$1$4 instance = BatchChangeResultViewModel$requestBatchChange$1$4.INSTANCE;
		completableEmitter.onComplete();
	}
}
