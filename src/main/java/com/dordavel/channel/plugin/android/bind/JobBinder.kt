/*
 * Wraps a coroutine Job as a Binder: running means the job is active, and unbinding cancels it.
 */
package com.dordavel.channel.plugin.android.bind

import kotlinx.coroutines.Job

class JobBinder(
    private val job: Job,
): Binder() {

    override val isRunning: Boolean
        get() = job.isActive

    override fun unbind() {
        job.cancel()
    }
}
