/*
 * Coroutine scope on the main dispatcher under a SupervisorJob, so one failing child leaves its
 * siblings and the scope running.
 */
package io.channel.plugin.android.base.presenter

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class PresenterScope : CoroutineScope {

    private val delegate =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

}
