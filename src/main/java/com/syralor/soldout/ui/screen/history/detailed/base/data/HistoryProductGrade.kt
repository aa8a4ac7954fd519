package com.syralor.soldout.ui.screen.history.detailed.base.data

/**
 * 상품 등급 종류
 */
enum class HistoryProductGrade(index: Int) {
    /**
     * 일반상품
     */
    GRADE_NORMAL(0),
    /**
     * A- 등급
     */
    GRADE_A_MINUS(1),
    /**
     * 미사용
     */
    GRADE_PREOWNED(2);
}
