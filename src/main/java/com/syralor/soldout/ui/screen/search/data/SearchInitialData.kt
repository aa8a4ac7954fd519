/*
 * Carries a set of optional starting values for a search, each nullable and defaulting to null so
 * a caller sets only the ones it has; @Parcelize generates the Parcelable code from the
 * constructor properties, so the whole value can be put into a Bundle or Intent.
 */
package com.syralor.soldout.ui.screen.search.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchInitialData(
    val initialTopCategoryId: Int? = null,
    val initialSort: String? = null,
    val initialKeyword: String? = null,
    val initialPath: String? = null,
    val initialBrand: String? = null,
    val initialPriceFrom: Int? = null,
    val initialPriceTo: Int? = null,
    val initialSize: String? = null,
    val initialAtrId: String? = null,
    val initialSeasonId: String? = null,
    val initialLuxury: Int? = null,
    val initialResultTabID: Int? = null,
    val initialResultTabType: String? = null,
    val initialInfoId: HashMap<String, Int>? = null,
) : Parcelable {
    /**
     * Prints every constructor property by name in declaration order; nulls appear as null and the
     * HashMap prints through its own toString.
     */
    override fun toString(): String {
        return "SearchInitialData(initialTopCategoryId=$initialTopCategoryId, initialSort=$initialSort, initialKeyword=$initialKeyword, " +
                "initialPath=$initialPath, initialBrand=$initialBrand, initialPriceFrom=$initialPriceFrom, initialPriceTo=$initialPriceTo, " +
                "initialSize=$initialSize, initialAtrId=$initialAtrId, initialSeasonId=$initialSeasonId, initialLuxury=$initialLuxury, " +
                "initialResultTabID=$initialResultTabID, initialResultTabType=$initialResultTabType, initialInfoId=$initialInfoId)"
    }
}
