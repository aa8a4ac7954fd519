/*
 * Open base for drop list rows; it holds only the viewType fixed at construction.
 */
package com.syralor.soldout.ui.screen.main.home.drop.data

open class HomeGnbDropData(
    val viewType: Int
) {
    companion object
}
