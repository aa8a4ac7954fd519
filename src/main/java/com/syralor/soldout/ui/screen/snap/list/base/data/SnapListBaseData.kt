/*
 * Base for snap list rows; subclasses pass fixed view types: banner 1, sorting 2, item 3, tags 5,
 * empty 99.
 */
package com.syralor.soldout.ui.screen.snap.list.base.data

open class SnapListBaseData(val viewType: Int) {
    companion object {
    }
}
