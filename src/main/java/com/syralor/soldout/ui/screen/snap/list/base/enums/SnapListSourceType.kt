/*
 * Snap source values; each code equals its name and is not stored.
 */
package com.syralor.soldout.ui.screen.snap.list.base.enums

enum class SnapListSourceType (code: String) {
    SOLDOUT("SOLDOUT"),
    SYRALOR("SYRALOR");

}
