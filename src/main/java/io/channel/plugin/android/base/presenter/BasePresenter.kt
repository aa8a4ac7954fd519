/*
 * Base class for presenters. On construction it subscribes to the global Action stream and hands
 * each ActionType to handleAction, which does nothing unless overridden. Coroutines started with
 * the launch or launchIn extensions run in presenterScope and, when given a BindAction, are
 * registered with this controller through JobBinder. unbindAll clears those bindings and cancels
 * the scope, and release also ends the Action subscription, so release is the teardown call.
 */
package io.channel.plugin.android.base.presenter

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.bind.BinderCollection
import com.dordavel.channel.plugin.android.bind.BinderController
import com.dordavel.channel.plugin.android.bind.JobBinder
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.global.Action
import com.dordavel.rx.Subscription

import io.channel.plugin.android.base.contract.BasePresenterContract

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn as launchInScope
import kotlinx.coroutines.launch

internal abstract class BasePresenter : BasePresenterContract, BinderController {

    @Deprecated("Use composite flow")
    override val binderCollection = BinderCollection()

    /**
     * Created once when the presenter is built and stays active until release unsubscribes it.
     */
    private val subscription: Subscription = Action.observable().subscribe(::handleAction)

    /**
     * Lazy, so unbindAll will create the scope just to cancel it if nothing was launched. Once
     * cancelled, any later launch in it is cancelled at once.
     */
    internal val presenterScope: PresenterScope by lazy { PresenterScope() }

    open fun handleAction(actionType: ActionType) {}

    internal fun PresenterScope.launch(
        action: BindAction? = null,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // These positional arguments resolve to kotlinx's CoroutineScope.launch and not to this
        // extension, because this extension's first parameter is a BindAction.
        val job = launch(context, start, block)

        action?.let {
            bindAction(job, it)
        }
    }

    internal fun <T> Flow<T>.launchIn(
        scope: PresenterScope,
        action: BindAction? = null
    ) {
        // The aliased kotlinx launchIn is called here, so this line does not recurse into the
        // same-named extension.
        val job = launchInScope(scope)
        action?.let {
            bindAction(job, it)
        }
    }

    override fun unbindAll() {
        // The qualifier selects BinderController's own unbindAll; the cancel below then stops any
        // coroutines left in the scope.
        super<BinderController>.unbindAll()
        presenterScope.cancel()
    }

    private fun bindAction(job: Job, action: BindAction) {
        JobBinder(job).bind(this, action)
    }

    override fun release() {
        unbindAll()
        // The check stops release from unsubscribing a second time if it runs again.
        if (!subscription.isUnsubscribed) subscription.unsubscribe()
    }
}
