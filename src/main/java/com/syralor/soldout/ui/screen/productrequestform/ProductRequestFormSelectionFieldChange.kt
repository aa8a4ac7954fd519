/*
 * A (String) -> Unit that ignores every value passed to it.
 */
package com.syralor.soldout.ui.screen.productrequestform

object ProductRequestFormSelectionFieldChange : (String) -> Unit {

    override fun invoke(
        value: String
    ) {
        // 아무 동작 없음
    }

}
