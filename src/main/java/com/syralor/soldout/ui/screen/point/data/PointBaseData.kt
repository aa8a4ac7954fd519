/*
 * Common base for point list rows, holding a position that starts at -1.
 */
package com.syralor.soldout.ui.screen.point.data

open class PointBaseData() {
    var position: Int = -1

    companion object
}
