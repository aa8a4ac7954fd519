/*
 * Common base for preowned list rows, carrying each row's view type.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.items.data

open class PreownedListBaseData(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_BANNER: Int = 3
    }
}
