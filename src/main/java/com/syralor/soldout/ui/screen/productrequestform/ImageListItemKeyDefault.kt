/*
 * Item key function that throws `NullPointerException` for every index.
 */
package com.syralor.soldout.ui.screen.productrequestform

private class ImageListItemKeyDefault : (Int) -> Any {
    override fun invoke(index: Int): Any = throw NullPointerException()
}
