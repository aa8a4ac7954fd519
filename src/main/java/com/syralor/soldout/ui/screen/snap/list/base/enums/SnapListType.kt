package com.syralor.soldout.ui.screen.snap.list.base.enums

// 스냅 페이지 진입 시점에 따른 Type 값
enum class SnapListType (val value: Int) {
    /**
     * Here value matches the ordinal, but only value is fixed in code.
     */
    TYPE_PRODUCT(0),        // product
    TYPE_MAIN(1),           // main
    TYPE_MY_LIST(2)         // myList
}
