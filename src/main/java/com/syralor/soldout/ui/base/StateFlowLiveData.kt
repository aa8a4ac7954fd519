package com.syralor.soldout.ui.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's StateFlow as the MutableLiveData a data binding observes and writes (two-way
 * text). It follows [flow] while observed, and a value set on it goes to [write], the view
 * model's own setter, so the flow stays the only copy of the state.
 */
class StateFlowLiveData<T>(flow: StateFlow<T>, private val write: (T) -> Unit) : MediatorLiveData<T>() {
    init {
        addSource(flow.asLiveData()) { super.setValue(it) }
    }

    override fun setValue(value: T) {
        write(value)
    }
}
