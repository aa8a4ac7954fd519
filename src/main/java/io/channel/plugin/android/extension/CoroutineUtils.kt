/*
 * Result helpers for suspend code. Both rethrow cancellation instead of keeping it as a failure,
 * so coroutine cancellation still propagates.
 */
package io.channel.plugin.android.extension

import java.util.concurrent.CancellationException

internal inline fun <T> Result<T>.onSuspendFailure(action: (Throwable) -> Unit): Result<T> {
    exceptionOrNull()?.let {
        if (it is CancellationException) {
            throw it
        }
        action(it)
    }
    return this
}

internal suspend inline fun <R> runSuspendCatching(block: suspend () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
