package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.data

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.trade.HistoryListItem
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryDataType

/**
 * type - item 구입 아이템 타입들
 * data - 데이터
 * isSelected - 선택되었는지 체크
 */
data class InquiryRegisterOrderHistoryTradeItemsData(
    @SerializedName("type") var type: InquiryRegisterOrderHistoryDataType = InquiryRegisterOrderHistoryDataType.ITEM,
    @SerializedName("data") var data: HistoryListItem? = null,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("trade_type") var tradeType: String? = null,
    @SerializedName("tab_type") var tabType: String? = null
)
