/*
 * Holds the two lists of an initial release-screen response, filled by Gson from the hot_issue and
 * release_date keys. A missing key leaves its list null rather than empty. The camelCase getters
 * return the same list objects.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ReleaseInitResponse {
    @SerializedName("hot_issue")
    var hot_issue: ArrayList<ReleaseHotIssue>? = null

    @SerializedName("release_date")
    var release_date: ArrayList<ReleaseDate>? = null

    // the names the release screen reads
    val hotIssue: ArrayList<ReleaseHotIssue>? get() = hot_issue
    val releaseDate: ArrayList<ReleaseDate>? get() = release_date

    /**
     * List equality goes element by element and depends on order, so the same items in another
     * order do not match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReleaseInitResponse) return false

        if (hot_issue != other.hot_issue) return false
        if (release_date != other.release_date) return false

        return true
    }

    /**
     * Two null lists give 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = hot_issue?.hashCode() ?: 0
        result = 31 * result + (release_date?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReleaseInitResponse(" +
                "hot_issue=$hot_issue, " +
                "release_date=$release_date" +
                ")"
    }
}
