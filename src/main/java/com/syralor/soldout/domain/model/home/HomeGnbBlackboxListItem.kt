/*
 * Pairs a home code with one section's data as Gson parses them, comparing, hashing and printing
 * both fields.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

public class HomeGnbBlackboxListItem {

    @SerializedName("home_code")
    public val homeCode: String? = null

    @SerializedName("section_data")
    public val sectionData: HomeGnbBlackboxListSection? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGnbBlackboxListItem) return false
        if (homeCode != other.homeCode) return false
        if (sectionData != other.sectionData) return false
        return true
    }

    /**
     * Starts from homeCode's hash, or 0 when it is null, then folds in sectionData the same way,
     * so two items that pass equals hash alike.
     */
    override fun hashCode(): Int {
        var result = homeCode?.hashCode() ?: 0
        result = 31 * result + (sectionData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "HomeGnbBlackboxListItem(homeCode=$homeCode, sectionData=$sectionData)"
}
