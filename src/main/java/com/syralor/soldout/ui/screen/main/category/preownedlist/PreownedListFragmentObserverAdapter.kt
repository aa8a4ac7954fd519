/*
 * Lets a plain Kotlin lambda be registered as a LiveData Observer, with onChanged passing each
 * value straight to that lambda.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 관찰 람다를 [androidx.lifecycle.Observer]로 감싸는 어댑터.
 * 동등성과 해시는 감싼 함수를 기준으로 판단한다.
 */
internal class PreownedListFragmentObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Only another Observer that is also a FunctionAdapter can match. Two adapters around the same
     * lambda instance count as one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Hashes the lambda so the hash agrees with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
