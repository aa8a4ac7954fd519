/*
 * Relays the soft keyboard's Done action on a price field to the fragment, which applies the price
 * filter.
 */
package com.syralor.soldout.ui.screen.productfilter.price

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ProductFilterPriceEditorActionListener(
    val fragment: ProductFilterPriceFragment,
    val variant: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        // Both variant branches act the same: only IME_ACTION_DONE calls applyPriceFilter, and
        // returning false leaves the action unconsumed so the framework still runs its default
        // handling.
        when (variant) {
            0 -> {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    fragment.applyPriceFilter()
                }
                return false
            }
            else -> {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    fragment.applyPriceFilter()
                }
                return false
            }
        }
    }
}
