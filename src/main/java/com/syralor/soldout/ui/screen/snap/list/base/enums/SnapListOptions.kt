/*
 * Snap list options with string keys; the key is a constructor parameter only.
 */
package com.syralor.soldout.ui.screen.snap.list.base.enums

enum class SnapListOptions (key: String) {
    REPORT("snap_report"),
    BLOCK("snap_block"),
    EDIT("snap_edit"),
    DELETE("snap_delete")
}
