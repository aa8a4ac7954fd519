/*
 * Shows a price shortcut label from an Int set under BR.data. Amounts below 1000 show as plain
 * numbers, amounts below 10000 go through sign-specific string resources, larger ones through
 * formatKoreanWon, and null shows a fallback string. Bit 1 marks a new value and bit 2 a full
 * invalidation, and executeBindings reads and clears them under the lock, formatting whenever
 * either was set.
 */
package com.syralor.soldout.databinding

import android.view.View

import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.extensions.formatKoreanWon

/**
 * Takes the price view directly rather than a mapped view array, and its dirty flags start at 0,
 * so nothing is pending until invalidateAll or setVariable runs.
 */
class ItemPreownedPullUpPriceShortCutBindingImpl(
    bindingComponent: Any?,
    view: View,
    priceText: androidx.appcompat.widget.AppCompatTextView
) : ItemPreownedPullUpPriceShortCutBinding(bindingComponent, view, priceText){

    @JvmField
    var mDirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    /**
     * Accepts only BR.data, cast to a nullable Int; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.syralor.soldout.BR.data == variableId) {
            mPrice = variable as Int?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyPropertyChanged(com.syralor.soldout.BR.data)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The local copy shadows the field, so everything below works on the snapshot taken under the
     * lock.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) { mDirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0L }
        val price = this.mPrice

        if ((mDirtyFlags and 3L) != 0L) {
            // A null price skips all formatting and shows a fixed fallback string resource.
            priceText.text = price?.let { priceValue ->
                val boxedCondition: Boolean = true.equals(true)
                if (boxedCondition) {
                    // abs lets both signs share the ranges, e.g. -2500 and 2500 both reach the
                    // under-10000 branch; abs of Int.MIN_VALUE stays negative, so that value lands
                    // in the first branch and prints as is.
                    val absPrice = kotlin.math.abs(priceValue)
                    when {
                        absPrice < 1000 -> {
                            priceValue.toString()
                        }

                        absPrice < 10000 -> {
                            // Whole thousands pass the count of thousands, e.g. 3000 passes 3, to
                            // a resource chosen by sign.
                            if (absPrice % 1000 == 0) {
                                if (priceValue < 0) {
                                    priceText.context.getString(2131952869, absPrice / 1000)
                                } else {
                                    priceText.context.getString(2131952868, absPrice / 1000)
                                }
                            } else {
                                // Other values under 10000, such as 2500, pass their digits
                                // through formatNumberCapped, and the negative resource receives
                                // the digits of the absolute value.
                                if (priceValue < 0) {
                                    priceText.context.getString(
                                        2131952389,
                                        absPrice.toString().formatNumberCapped()
                                    )
                                } else {
                                    priceText.context.getString(
                                        2131952388,
                                        priceValue.toString().formatNumberCapped()
                                    )
                                }
                            }
                        }

                        else -> {
                            // Amounts of 10000 and above, of either sign, use formatKoreanWon.
                            priceValue.formatKoreanWon()
                        }
                    }
                } else {
                    priceValue.toString()
                }
            } ?: priceText.context.getString(2131952142)
        }
    }
}
