/*
 * Casts the result of the given function to a ViewModelStoreOwner. The function is called anew
 * each time, and the cast throws if the result is not an owner.
 */
package com.syralor.soldout.ui.screen.main.modal.review

import androidx.lifecycle.ViewModelStoreOwner

private class ReviewOwnerProvider(function0: () -> Any?) : () -> Any? {
    private var value = function0

    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return value.invoke() as ViewModelStoreOwner
    }
}
