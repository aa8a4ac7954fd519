/*
 * Kinds of tab entry, with each constant given a lowercase string name.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

enum class HomeTemplate16TypeTabUnitType(value : String) {
    NORMAL("normal"),
    PREOWNED("preowned"),
    RANKING("ranking")
}
