package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

/**
 * description    : pageName에 대한 webview 노출 여부를 리턴받는 클래스입니다.
 * pageName       : 대상 페이지 이름
 * isShow         : 노출 여부
 */
data class isShowWebViewWVResponse(
    @SerializedName("pageName")
    val pageName: String?,
    @SerializedName("isShow")
    val isShow: Int
)
