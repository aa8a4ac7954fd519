package com.syralor.soldout.ui.screen.main.category.data

/**
 * The two tabs of the category screen: new goods traded by bid/ask (TRADE) and used goods
 * (PREOWNED). Passed between screens as the Serializable extra KEY_CATEGORY_TAB_TYPE.
 */
enum class CategoryTabType(val value: Int) {
    TRADE(0),
    PREOWNED(1)
}
