/*
 * Wraps a throwable as a load state and exposes its possibly null message.
 */
package io.channel.plugin.android.view.loadingbox.model

internal class ErrorState(val throwable: Throwable) : LoadState {
    val message: String?
        get() = throwable.message
}
