/*
 * Empty-state contents row holding an optional title and description. Equality, hash and text form
 * use only those two fields, so two instances with different viewType values still compare equal.
 */
package com.syralor.soldout.ui.screen.contents.data

class ContentsEmptyData(viewType: Int) : ContentsBaseData(viewType) {
    var title: String? = null
    var description: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentsEmptyData) return false
        if (title != other.title) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int = (title?.hashCode() ?: 0) * 31 + (description?.hashCode() ?: 0)

    override fun toString(): String = "ContentsEmptyData(title=$title, description=$description)"
}
