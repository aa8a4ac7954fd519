package com.syralor.soldout.utils.customviews

/**
 * Lists for a grid that pages sideways (GridMultiPagerSnapHelper): the list is cut into pages of
 * rows x columns items and each page is reordered by the transform. The last page is filled up with
 * null slots, which the caller replaces with blank items.
 */
object GridMultiPagerUtils {
    fun <T> paginate(transform: InvertRowColumnDataTransform<T>, list: List<T>): MutableList<T?> {
        val out = ArrayList<T?>()
        list.chunked(transform.pageSize).forEach { page -> out.addAll(transform.transform(page)) }
        return out
    }
}
