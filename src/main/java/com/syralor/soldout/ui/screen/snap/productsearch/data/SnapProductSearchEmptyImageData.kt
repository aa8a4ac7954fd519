/*
 * List row holding a default image for a search that shows no products, with a viewType chosen by
 * the caller. Equality and hash depend only on data, so two rows with different viewType but the
 * same image compare equal.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.data

import com.syralor.soldout.domain.model.snap.SnapProductSearchDefaultImage

class SnapProductSearchEmptyImageData(viewType: Int) : SnapProductSearchBaseData(viewType) {
    var data : SnapProductSearchDefaultImage? = null

    /** the image under the name the pre-list adapter reads */
    val defaultImage: SnapProductSearchDefaultImage? get() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapProductSearchEmptyImageData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "SnapProductSearchEmptyImageData(data=$data)"
}
