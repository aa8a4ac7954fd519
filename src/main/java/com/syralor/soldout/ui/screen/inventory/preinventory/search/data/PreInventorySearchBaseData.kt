/*
 * Base for each pre-inventory search row, holding the row's view type.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search.data

open class PreInventorySearchBaseData(val viewType: Int) {

    companion object
}
