/*
 * Lists app bar states: expanded, collapsed, scroll direction, or stopped midway.
 */
package com.syralor.soldout.ui.base

enum class AppBarState {
    NONE,
    EXPANDED,
    COLLAPSED,
    SCROLL_DOWN,
    SCROLL_UP,
    STOPPED_MIDDLE,
}
