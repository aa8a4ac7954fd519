/*
 * Forces the lazy value and returns its ViewModelStore, throwing if the value is not a
 * ViewModelStoreOwner.
 */
package com.syralor.soldout.ui.screen.main.modal.review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ReviewStoreProvider(lazy: Lazy<Any?>) : () -> Any? {
    private var value = lazy

    override fun invoke(): ViewModelStore {
        return (value.value as ViewModelStoreOwner).viewModelStore
    }
}
