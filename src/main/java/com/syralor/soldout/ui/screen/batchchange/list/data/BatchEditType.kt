package com.syralor.soldout.ui.screen.batchchange.list.data

/**
 * Edit flow states: before editing, while editing, and while the entered bid prices are validated.
 */
enum class BatchEditType {
    NONE, // 입찰 가격 수정 버튼 전
    EDITING, // 입찰 가격 수정 버튼 중
    CHECKING // 입찰 가격 유효성 검사 버튼 중
}
