/*
 * A string observer that ignores completion and errors, and throws NullPointerException on each
 * received value.
 */
package com.syralor.soldout.ui.base.preference

import io.reactivex.observers.DisposableObserver

private class MultiPreferenceOnActiveObserver : DisposableObserver<String>() {

    override fun onComplete() {
    }

    override fun onNext(newValue: String) {
        throw NullPointerException()
    }

    override fun onError(error: Throwable) {
    }
}
