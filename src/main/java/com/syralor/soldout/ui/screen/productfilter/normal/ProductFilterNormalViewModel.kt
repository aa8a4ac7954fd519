package com.syralor.soldout.ui.screen.productfilter.normal

import android.app.Application
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseViewModel
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterSizeUnitData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType

class ProductFilterNormalViewModel(application: Application) :
    ProductFilterBaseViewModel(application) {
    var selectedId: Int? = null

    /**
     * Returns null when the current order can stay: a non-SIZE filter, an empty list, or an old
     * list already led by the wanted group. Otherwise it returns a new list built from
     * selectedData.
     */
    fun buildSizeList(
        result: Int?,
        oldList: List<ProductFilterBaseData>?,
    ): ArrayList<ProductFilterBaseData>? {
        if (filterType != ProductFilterType.SIZE)
            return null

        // 1. 조건 체크: 리스트가 비어있다면 로직을 진행할 수 없음
        if (oldList.isNullOrEmpty() || selectedData?.list.isNullOrEmpty()) {
            return null
        }

        // 2. result와 매칭되는 섹션의 subSeq 찾기
        val selectedSeq = selectedData?.list?.firstOrNull {
            it.type == ProductFilterType.SECTION && (it as? ProductFilterSizeUnitData)?.id == result
        }?.subSeq
        val filterSubSeq = oldList.firstOrNull()?.subSeq
        // 3. 상황에 따른 리스트 재구성
        return if (selectedSeq == null) {
            // No section matches result, so selectedData's own order is restored unless the old
            // list already begins with its first group.
            if (filterSubSeq != selectedData?.list?.firstOrNull()?.subSeq) {
                val list = ArrayList<ProductFilterBaseData>()
                selectedData?.list?.let { list.addAll(it) }
                return list
            } else {
                // 기존 정렬 유지 (null)
                null
            }
        } else {
            // 선택된 항목이 이미 맨 위에 있다면 굳이 재정렬/리스트 생성을 하지 않음
            if (selectedSeq == filterSubSeq) {
                null
            } else {
                // 선택된 seq를 가진 항목들을 상단으로, 나머지를 하단으로 배치
                val list = ArrayList<ProductFilterBaseData>()
                // Both filters keep relative order, so subSeqs 1,1,2,3 with selectedSeq 2 become
                // 2,1,1,3.
                selectedData?.list?.let { list.addAll(it.filter { data -> data.subSeq == selectedSeq }) }
                selectedData?.list?.let { list.addAll(it.filter { data -> data.subSeq != selectedSeq }) }

                // 변화가 생겼을 때만 새 리스트 반환
                return list
            }
        }
    }
}
