package com.syralor.soldout.ui.screen.history.detailed.base.data

/**
 * 서버에서 내려오는 history_type에 적절한 문구를 적용하는데 사용됩니다.
 */
enum class RequestHistoryType(code: String) {
    // 내 입찰
    BID("bid"),
    // 구매 신청
    ORDER("order"),
    // 검수 센터로 발송
    SENDOUT("sendout"),
    // 검수 안내
    CONFIRM("confirm"),
    // 정산 내역
    ACCOUNT("account"),
    // 종료
    END("end"),
    // 보관 기간 만료
    EXPIRED("expired"),
    // 기타
    OTHERS("others"),
    // 배송 정보
    DELIVERY("delivery"),
    // 거래 성공
    DEAL("deal"),
    // 신청 완료
    APPLICATION("application"),
    // 검수 지연
    MOVE("move"),
    /**
     * code equals the lowercase name here as well. Because it is a constructor parameter only,
     * lookups by code cannot use it.
     */
    STORING("storing"),
    // 판매 중
    SALE("sale")
}
