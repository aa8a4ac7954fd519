package androidx.navigation.ui

import kotlin.jvm.internal.FunctionAdapter

class OnNavigateUpListenerAdapter : AppBarConfiguration.OnNavigateUpListener,
    FunctionAdapter {
    // No wrapped function is kept, so the delegate is always null.
    override val functionDelegate: Function<*>
        get() = absentDelegate()

    override fun onNavigateUp(): Boolean {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any other FunctionAdapter listener with a matching delegate, so two adapters
        // with null delegates compare equal.
        return if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        // Hash of the delegate, or 0 when it is null, matching equals.
        return (functionDelegate as Any?).hashCode()
    }

    // Unchecked cast with no runtime check, letting null pass through the non-null delegate type.
    @Suppress("UNCHECKED_CAST")
    private fun <T> absentDelegate(): T = null as T
}
