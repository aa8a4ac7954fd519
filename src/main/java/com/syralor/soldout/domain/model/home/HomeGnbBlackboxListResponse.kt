/*
 * Wraps the top-level list of home code entries and compares by that list alone.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

public class HomeGnbBlackboxListResponse {

    @SerializedName("list")
    public val list: ArrayList<HomeGnbBlackboxListItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGnbBlackboxListResponse) return false
        if (list != other.list) return false
        return true
    }

    /**
     * Kotlin's hashCode on a nullable receiver returns 0 for a null list, so a response with no
     * list hashes to 0.
     */
    override fun hashCode(): Int = list.hashCode()

    override fun toString(): String = "HomeGnbBlackboxListResponse(list=$list)"
}
