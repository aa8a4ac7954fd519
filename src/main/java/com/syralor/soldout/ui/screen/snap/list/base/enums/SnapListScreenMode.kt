/*
 * Collapsed or expanded list mode; the Int passed in is not kept as a property.
 */
package com.syralor.soldout.ui.screen.snap.list.base.enums

enum class SnapListScreenMode(mode: Int) {
    COLLAPSE(0),
    EXPAND(1)
}
