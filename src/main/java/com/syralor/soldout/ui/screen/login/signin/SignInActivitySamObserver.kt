/*
 * Adapts a Kotlin function into a LiveData Observer whose identity follows the wrapped function.
 */
package com.syralor.soldout.ui.screen.login.signin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SignInActivitySamObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any observer adapter wrapping an equal function compares equal, and hashCode uses the same
     * function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
