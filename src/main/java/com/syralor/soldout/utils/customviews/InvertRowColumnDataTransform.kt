package com.syralor.soldout.utils.customviews

/**
 * Reorders one page of a multi-page grid. A horizontal GridLayoutManager with [rows] rows lays its
 * items out column by column, while a page is read row by row: the item at row r, column c of a page
 * (row-major index r * columns + c) goes to adapter slot c * rows + r.
 * Example, 3 x 3: [1 2 3 4 5 6 7 8 9] -> [1 4 7 2 5 8 3 6 9].
 */
class InvertRowColumnDataTransform<T>(val rows: Int = 3, val columns: Int = 3) {

    val pageSize: Int get() = rows * columns

    /** [page] holds up to [pageSize] items in reading order; empty cells come back as null. */
    fun transform(page: List<T?>): List<T?> {
        val out = MutableList<T?>(pageSize) { null }
        for (index in 0 until pageSize) {
            val row = index / columns
            val column = index % columns
            out[column * rows + row] = page.getOrNull(index)
        }
        return out
    }
}
