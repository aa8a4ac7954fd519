/*
 * Hides the soft keyboard when a price field loses focus, unless the other field checked by this
 * listener now holds focus, so moving between the minimum and maximum fields keeps the keyboard
 * open.
 */
package com.syralor.soldout.ui.screen.productfilter.price

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.syralor.soldout.databinding.FragmentProductFilterPriceBinding
import com.syralor.soldout.utils.hideKeyboard

class ProductFilterPriceFocusListener(
    val fragment: ProductFilterPriceFragment,
    val editText: AppCompatEditText,
    val variant: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (variant) {
            0 -> {
                // Variant 0 checks minPriceEditText and every other value checks maxPriceEditText;
                // the cast throws ClassCastException if the fragment's binding is another type.
                if (
                    !hasFocus &&
                    (fragment.viewDataBinding as FragmentProductFilterPriceBinding).minPriceEditText.hasFocus()
                    .not()
                ) {
                    editText.hideKeyboard()
                }
            }
            else -> {
                if (
                    !hasFocus &&
                    (fragment.viewDataBinding as FragmentProductFilterPriceBinding).maxPriceEditText.hasFocus()
                    .not()
                ) {
                    // editText is the field passed in at construction, not necessarily the view
                    // whose focus changed.
                    editText.hideKeyboard()
                }
            }
        }
    }
}
