/*
 * Common parent for register rows; viewType chooses each row's layout.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register.data

open class PreownedKeywordRegisterBaseData constructor(val viewType: Int) {

    companion object {
    }
}
