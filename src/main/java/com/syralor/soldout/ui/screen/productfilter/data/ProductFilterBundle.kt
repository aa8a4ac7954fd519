package com.syralor.soldout.ui.screen.productfilter.data

import com.syralor.soldout.domain.model.common.ProductFilterResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductFilterBundle {
	var response: ProductFilterResponse? = null
	var baseDataList: ArrayList<ProductFilterBaseData>? = null
	var selectedCategory: ProductFilterCategoryUnitData? = null

	fun applyResponse(response: ProductFilterResponse?, mainFilter: ProductFilterResult?) {
		this.response = response

		// 서버 응답에 따른 필터를 적용시키기 위해 삭제해야 하는 목록들을 선별하고 삭제합니다.
		if (null != mainFilter) {
			// API 응답에서 추출한 유효한 필터 타입들
			val validFilters = hashMapOf<String, Int>()

			// INFO entries are added after BASIC ones, so a type in both keeps the INFO typeValue.
			// A null type becomes the empty-string key.
			response?.basic?.list?.let { list ->
				validFilters.putAll(list.associate { it.type.orEmpty() to it.typeValue })
			}
			response?.info?.list?.let { list ->
				validFilters.putAll(list.associate { it.type.orEmpty() to it.typeValue })
			}

			// infoId에서 유효하지 않거나 다른 타입인 필터 제거
			mainFilter.infoId?.let { selections ->
				val iterator = selections.iterator()
				// A selection survives only if its key is a type in the response with an equal
				// value. With a null response, every selection is removed.
				while (iterator.hasNext()) {
					val entry = iterator.next()
					val apiType = validFilters[entry.key]
					val selectedType = entry.value

					// 같은 type의 값이 다르면 삭제
					if (apiType == null || apiType != selectedType) {
						iterator.remove()
					}
				}
			}
		}

		// INFO 목록에도 있는 BASIC 항목에 중복 여부를 표시합니다.
		val basics = response?.basic?.list
		val infos = response?.info?.list
		// Types match ignoring case. A BASIC item with a null type is never flagged, because INFO
		// types must be non-empty.
		basics?.forEach { basic ->
			basic.isDuplicateInfo = infos?.any { !it.type.isNullOrEmpty() && it.type.equals(basic.type ?: "", ignoreCase = true) } ?: false
		}
	}

	/**
	 * This does nothing while baseDataList is null. Only id 0 also updates selectedCategory.
	 */
	fun updateCategorySelection(newCategoryId: Int) {
		// 기존 선택지를 초기화시킵니다.
		baseDataList?.firstOrNull { it.type == ProductFilterType.CATEGORY }
				?.list?.firstOrNull { (it as? ProductFilterCategoryUnitData)?.data?.id == newCategoryId }
				?.timestamp = 0

		// 현재 선택한 타임을 공유합니다.
		if (newCategoryId == 0) {
			selectedCategory?.timestamp =
				baseDataList?.firstOrNull { it.type == ProductFilterType.CATEGORY }
					?.list?.firstOrNull { (it as? ProductFilterCategoryUnitData)?.data?.id == 0 }
					?.timestamp ?: 0
		}
	}

	suspend fun setFilters() {
		withContext((Dispatchers.IO)) {
			response?.let { response ->
				// 전달 받은 응답값을 이용하여 뷰에서 사용할 배열을 초기화 합니다.
				ProductFilterDataHelper.createFilterDataList(response).also {
					baseDataList = it

					// 전체 카테고리의 객체를 생성합니다.
					selectedCategory = ProductFilterDataHelper.extractAllCategoryData(it)
					if (null != selectedCategory) {
						// With id 0, this clears the id-0 unit's timestamp and then copies that
						// timestamp into selectedCategory.
						updateCategorySelection(0)
					}
				}
			}
		}
	}
}
