/*
 * Chooses the ViewModel factory for a lazily resolved store owner.
 */
package com.syralor.soldout.ui.screen.main.modal.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

private class ReviewFactoryProvider(
    fragment: Fragment,
    lazy: Lazy<Any?>,
) : () -> Any? {
    private var fragment = fragment
    private var value = lazy

    /**
     * Uses the owner's default factory when it exposes one, and otherwise the fragment's own
     * default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ((this.value.value as androidx.lifecycle.ViewModelStoreOwner).let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
            ?: this.fragment.defaultViewModelProviderFactory)
    }
}
