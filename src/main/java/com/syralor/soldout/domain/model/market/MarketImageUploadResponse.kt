package com.syralor.soldout.domain.model.market

import com.google.gson.annotations.SerializedName

/**
 * 마켓 상품 사진 업로드 응답
 *
 * @property images 업로드된 이미지 리스트
 *    image_path: 이미지 전체 기본 url
 *    prefix: 이미지별 추가 url 정보
 *    is_main: 메인 이미지 여부
 *    seq: 이미지 순서
 *    width: 이미지 넓이
 *    height: 이미지 높이
 *    size_image_path: 사이즈 이미지 경로
 *    preview_image_path: 미리보기 이미지 경로
 */
data class MarketImageUploadResponse(
    @SerializedName("images") val images: ArrayList<UploadedImageListItem>?
)
