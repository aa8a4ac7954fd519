/*
 * Holds one report option parsed from JSON together with selection state for a list. isChecked,
 * index and label have no @SerializedName and are left out of equals, hashCode and toString, so
 * ticking or relabelling an item never changes its equality.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

//리포트 아이템
class ReportListItem {
    @SerializedName("id")
    val id = 0

    @SerializedName("type")
    val type: String? = null

    @SerializedName("code")
    val code: String? = null

    @SerializedName("name")
    val name: String? = null

    /**
     * Private, so callers only see it through the Boolean isAddContentsYn.
     */
    @SerializedName("add_contents_yn")
    private val addContentsYn: String? = null

    var isChecked = false
    var index = 0

    var label: String = ""

    /**
     * True for "Y" or "y"; null or any other text gives false.
     */
    val isAddContentsYn: Boolean
        get() = this.addContentsYn?.equals("Y", ignoreCase = true) ?: false

    /**
     * Compares the five JSON fields only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportListItem) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (addContentsYn != other.addContentsYn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (addContentsYn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReportListItem(" +
                "id=$id, " +
                "type=$type, " +
                "code=$code, " +
                "name=$name, " +
                "addContentsYn=$addContentsYn" +
                ")"
    }
}
