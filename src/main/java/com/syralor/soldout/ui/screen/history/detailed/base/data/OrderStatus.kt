/*
 * Declares a class with no members and an empty companion object.
 */
package com.syralor.soldout.ui.screen.history.detailed.base.data

class OrderStatus {
    companion object {
    }
}
