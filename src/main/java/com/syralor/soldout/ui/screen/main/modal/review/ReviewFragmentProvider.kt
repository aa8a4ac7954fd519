/*
 * Callable that returns the same fragment on every call.
 */
package com.syralor.soldout.ui.screen.main.modal.review

import androidx.fragment.app.Fragment

private class ReviewFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
