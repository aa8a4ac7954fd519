/*
 * A map-valued LiveData that, on activation, sets a null value and then throws
 * NullPointerException.
 */
package com.syralor.soldout.ui.base.preference

import androidx.lifecycle.MutableLiveData

internal class MultiPreference<T> : MutableLiveData<Map<String, T>?>(){

    override fun onActive() {
        super.onActive()
        setValue(null)
        throw NullPointerException()
    }
}
