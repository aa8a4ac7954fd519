package com.syralor.soldout.ui.screen.preowned.search.data

/**
 * Reordering entries changes their ordinal values.
 */
enum class PreownedSearchType {
    TYPE_HEADER,
    TYPE_ITEM,
    TYPE_EMPTY_IMAGE,
    TYPE_EMPTY,

    TYPE_PURCHASED_HEADER, //구매한 상품 헤더
    TYPE_PURCHASED_ITEM, //구매한 상품
}
