package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.ListEmptyResponse

/**
 * 중고상품 리스트 정보
 *
 * @property title 타이틀
 * @property nodata 결과 없는 경우
 * @property list 리스트
 */
data class PreownedListInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("nodata") val nodata: ListEmptyResponse?,
    @SerializedName("list") val list: ArrayList<PreownedListInfoItem>?
)
