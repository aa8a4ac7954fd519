/*
 * Parcelable starting values for the preowned list. Every field is nullable so callers can leave
 * any filter unset. Parcelize generates the parcel code from the constructor properties.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreownedInitialData(
    val initialTopCategoryId :  Int?,
    val initialSort: String? ,
    val initialPath : String? ,
    val initialBrand : String? ,
    val initialPriceFrom : Int? ,
    val initialPriceTo : Int? ,
    val initialSize : String? ,
    val initialAtrId : String? ,
    val initialSeasonId : String? ,
    val initialInfoId :  HashMap<String, Int>?
):  Parcelable{



}
