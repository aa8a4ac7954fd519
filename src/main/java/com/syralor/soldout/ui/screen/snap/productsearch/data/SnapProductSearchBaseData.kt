/*
 * Base type for search list rows, carrying the viewType code that each row subclass passes in.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.data

open class SnapProductSearchBaseData(val viewType: Int) {
    companion object
}
