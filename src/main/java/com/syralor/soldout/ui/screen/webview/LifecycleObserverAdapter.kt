/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and hands each emitted value to it.
 * Equality and hash code both follow the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.syralor.soldout.ui.screen.webview

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// androidx.lifecycle.Observer
// kotlin.jvm.internal.FunctionAdapter
internal class LifecycleObserverAdapter(private val listener: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && listener == other.functionDelegate
    }

    override val functionDelegate: kotlin.Function<*>
        get() = listener

    override fun hashCode(): Int {
        return listener.hashCode()
    }

    override fun onChanged(t: Any?) {
        (listener as Function1<Any?, Unit>).invoke(t)
    }
}
