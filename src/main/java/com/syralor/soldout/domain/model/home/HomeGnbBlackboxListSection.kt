/*
 * Holds one section's page of entries plus its paging numbers and footer, as Gson reads them, with
 * value equality over all six fields.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

public class HomeGnbBlackboxListSection {

    /**
     * count, page and size are private with no accessor, so outside code sees only list, total and
     * footer; the three still take part in equals, hashCode and toString.
     */
    @SerializedName("count")
    private val count: Int = 0

    @SerializedName("footer")
    public val footer: BaseFooter? = null

    @SerializedName("list")
    public val list: ArrayList<HomeGnbBlackboxListSectionItem>? = null

    @SerializedName("page")
    private val page: Int = 0

    @SerializedName("size")
    private val size: Int = 0

    @SerializedName("total")
    public val total: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGnbBlackboxListSection) return false
        if (list != other.list) return false
        if (page != other.page) return false
        if (total != other.total) return false
        if (count != other.count) return false
        if (size != other.size) return false
        if (footer != other.footer) return false
        return true
    }

    /**
     * Folds the fields in the same order equals checks them, with a null list or footer
     * contributing 0.
     */
    override fun hashCode(): Int {
        var result = list?.hashCode() ?: 0
        result = 31 * result + page
        result = 31 * result + total
        result = 31 * result + count
        result = 31 * result + size
        result = 31 * result + (footer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "HomeGnbBlackboxListSection(list=$list, page=$page, total=$total, count=$count, size=$size, footer=$footer)"
}
