/*
 * Supplies ViewModel creation extras from a lazily resolved store owner.
 */
package com.syralor.soldout.ui.screen.main.modal.review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ReviewExtrasProvider(lazy: Lazy<Any?>) : () -> Any? {
    // Always null here, so the owner's default extras are used
    private var extrasProvider: (() -> Any?)? = null
    private var value = lazy

    /**
     * Falls back in order: the extras provider, then the owner's default extras if it has them,
     * then CreationExtras.Empty. Forcing the lazy value throws if it is not a ViewModelStoreOwner.
     */
    override fun invoke(): CreationExtras {
        return (this.extrasProvider?.invoke() as CreationExtras?
            ?: (value.value as ViewModelStoreOwner).let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            ?: CreationExtras.Empty)
    }
}
