/*
 * Sort orders whose value holds a string; for MOST_POPULAR that string is POPULAR, not its name.
 */
package com.syralor.soldout.ui.screen.snap.list.base.enums

enum class SnapListSortingType(val value: String) {
    NEWEST("NEWEST"),
    MOST_POPULAR("POPULAR")
}
