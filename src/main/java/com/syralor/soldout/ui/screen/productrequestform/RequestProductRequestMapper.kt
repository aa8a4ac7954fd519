/*
 * Copies each uploaded image path from the upload response into the request body, which it
 * mutates. Then it returns the submit call's observable, for use inside a flatMap after the
 * upload.
 */
package com.syralor.soldout.ui.screen.productrequestform

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.productrequestform.ProductRequestFormApi
import com.syralor.soldout.domain.body.common.ProductRequestBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.ImageUploadItem

/**
 * 업로드된 이미지 경로를 요청 본문에 넣고 상품 요청 API를 호출하는 변환 함수.
 */
class RequestProductRequestMapper(
	private val body: ProductRequestBody
) : (BaseResponse<*>) -> Any {

	override fun invoke(response: BaseResponse<*>): Any {
		// Each list item is a map, and only its first entry's path is kept. Null paths are
		// dropped, first() throws on an empty map, and null data leaves imagePath null.
		val imageList: List<Map<String, ImageUploadItem>>? = response.data as List<Map<String, ImageUploadItem>>?
		body.imagePath = imageList?.mapNotNull { item ->
			item.entries.first().value.imagePath
		}

		return ApiService.getRetrofit().create(ProductRequestFormApi::class.java).submitProductRequest(body)
	}
}
