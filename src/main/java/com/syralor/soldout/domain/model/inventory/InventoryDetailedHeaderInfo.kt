package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * 재고 상세 정보 - 헤더 정보
 */
data class InventoryDetailedHeaderInfo(
    /**
     * 표시 ID
     */
    @SerializedName("display_id")
    val displayId: String?,
    /**
     * 표시 상태
     */
    @SerializedName("display_status")
    val displayStatus: String?,
    /**
     * 표시 상태에 대한 메시지
     */
    @SerializedName("display_status_message")
    val displayStatusMessage: String?,
    /**
     * 부제목
     */
    @SerializedName("sub_title")
    val subTitle: String?,
    /**
     * 부제목 값
     */
    @SerializedName("sub_title_value")
    val subTitleValue: String?,
    /**
     * 확인 메시지
     */
    @SerializedName("display_confirm_message")
    val displayConfirmMessage: String?,
    /**
     * 남은 일 수
     */
    @SerializedName("display_remaining_days")
    val displayRemainingDays: String?,
)
