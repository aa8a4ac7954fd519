/*
 * Base view model that exposes one-shot events for errors, dialogs, messages and network failures.
 * It tracks Rx disposables and coroutine jobs by string key, so they can be cancelled one at a
 * time or all together in onCleared. Its property getters require the application to be a
 * SoldoutApplication.
 */
package com.syralor.soldout.ui.base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.util.Pair
import androidx.lifecycle.AndroidViewModel
import com.syralor.soldout.SoldoutApplication
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.Job

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val errorEvent = SingleLiveEvent<Pair<Int?, ErrorData?>>()
    val dialogEvent = SingleLiveEvent<Any>()
    val messageEvent = SingleLiveEvent<Any>()
    // A call that failed without a server answer (no connection, timeout).
    val networkErrorEvent = SingleLiveEvent<Any>()
    private val disposables = HashMap<String, Disposable>()
    private val apiJobs = LinkedHashMap<String, Job>()

    val preferences: SharedPreferences get() = (getApplication() as SoldoutApplication).appPreferences.value
    val appContext: Context get() = (getApplication() as SoldoutApplication).applicationContext

    fun addDisposable(key: String, observer: DisposableObserver<*>) { disposables[key] = observer }

    fun removeDisposable(key: String) { disposables[key]?.dispose() }

    fun cancelApiJob(key: String) { apiJobs[key]?.takeIf { it.isActive }?.cancel(null).also { apiJobs.remove(key) } }

    /**
     * A new job under an existing key cancels the old one, and the completion handler removes the
     * entry only if it still holds this job. Example: adding j1 and then j2 under "a" cancels j1,
     * and j1's completion leaves j2 in place.
     */
    fun addApiJob(key: String, job: Job) { apiJobs[key]?.cancel(null); apiJobs[key] = job; job.invokeOnCompletion { synchronized(apiJobs) { if (apiJobs[key] === job) apiJobs.remove(key) } } }

    fun disposeAll() { disposables.onEach { it.value.dispose() } }

    fun handleError(error: Throwable) {
        // The run block yields Unit, so dialogEvent fires only when parseHttpError returns null.
        ResultCodeManager.parseHttpError(error)?.run {
            errorEvent.postValue(Pair(code, errorData))
        } ?: dialogEvent.refreshAsync()
    }

    override fun onCleared() {
        super.onCleared()
        disposeAll()
        apiJobs.takeIf { it.isNotEmpty() }?.onEach {
            it.value.takeIf { job -> job.isActive }?.cancel(null)
        }?.clear()
    }
}
