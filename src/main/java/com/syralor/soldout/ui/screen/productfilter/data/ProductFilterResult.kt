package com.syralor.soldout.ui.screen.productfilter.data

import android.os.Parcelable

import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.ProductFilterResponse
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem

import java.util.LinkedList

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterResult(
    // 필터 호출 형태 (검색 / 검색결과 /  중고 리스트)
    var type: Type = Type.SEARCH,
    var topCategoryId: Int? = null,
    var keyword: String? = null,
    var priceFrom: Int? = null,
    var priceTo: Int? = null,
    var sortInfo: SearchResultProductSortItem? = null,
    /** 하위 필터 리스트 */
    var subFilter: ArrayList<ProductFilterDefaultItem>? = null,
    /** 서브 카테고리 ID (중첩가능 콤마 조인) */
    var path: String? = null,
    /** 브랜드 ID (중첩가능 콤마 조인) */
    var brand: String? = null,
    /** 시즌 ID (중첩가능 콤마 조인) */
    var seasonId: String? = null,
    /** 색상,성별등 (중첩가능) */
    var atrId: String? = null,
    /** 바코드 (중첩가능 콤마 조인) */
    var size: String? = null,
    val isChanged: Boolean = false,
    var typeGb: String? = null,
    var typeGbTitle: String? = null,
    var infoId: HashMap<String, Int>? = null
) : Parcelable {

    enum class Type { SEARCH, SEARCH_RESULT, PREOWNED_LIST }

    companion object {
        /**
         * 주어진 값이 필터 소스 객체와 일치하는지 검사합니다.
         *
         * ### 예시
         * - 소스가 String :
         *   - 빈 문자열이 아니며, `values` 안의 어떤 문자열과 대소문자 무시하고 같으면 true
         * - 소스가 Int :
         *   - `0` 보다 크고, `values` 안의[String].equals(Int.toString()) 이면 true
         * - 소스가 List<String> :
         *   - 소스 리스트 안의 어떤 요소가 `values` 안에 포함되어 있으면 true
         * - 그 외 타입 :
         *   - 항상 false
         *
         * @param source 비교할 원본 객체 (String, Int, List<String> 등 지원)
         * @param values 일치 여부를 판단할 기준 값 목록
         * @return source 가 values 와 일치하면 true, 아니면 false
         */
        fun matchesValue(source: Any?, values: List<String>?): Boolean {
            return when (source) {
                is String -> {
                    if (source.isNotEmpty()) {
                        values?.any { it.equals(source, ignoreCase = true) } ?: false
                    } else {
                        false
                    }
                }

                is Int -> {
                    // Zero and negative IDs never match. Positive IDs are compared by their
                    // decimal text.
                    if (source > 0) {
                        values?.any { it.equals(source.toString(), ignoreCase = true) } ?: false
                    } else {
                        false
                    }
                }

                is List<*> -> {
                    // List 내 요소를 values와 비교 검사
                    if (!values.isNullOrEmpty()) {
                        // List의 요소 중 하나라도 values에 포함되면 true
                        source.any { element -> values.contains(element) }
                    } else {
                        false
                    }
                }

                else -> false
            }
        }

        /**
         * 콤마(,) 로 구분된 문자열을 List 로 변환합니다.
         * @param value 콤마로 구분된 문자열 (null 가능)
         * @return 문자열 리스트, null 이면 null 반환
         */
        fun splitComma(value: String?): List<String>? {
            // A blank string splits into one empty element, not an empty list.
            return value?.split(",")
        }

        /**
         * 주어진 필터 타입별로 ProductFilterResult 에 필터가 적용되어 있는지 검사합니다.
         *
         * ### 동작
         * - 각 필터 타입(`section`, `brand` 등)에 따라 ProductFilterResult 멤버 변수들을 확인하고,
         *   해당 필터가 설정되어 있으면 true 를 반환합니다.
         * - 필터 설정 여부는 `ProductFilterResult.hasFilter(...)` 로 판별합니다.
         *
         * @param result 현재 선택된 필터 상태를 담은 객체
         * @param type 확인할 필터 타입
         * @param response 전체 필터 정보 (브랜드, 카테고리 등)
         * @return 해당 타입의 필터가 선택되어 있으면 true, 아니면 false
         */
        fun matchesFilter(
            result: ProductFilterResult,
            type: ProductFilterType,
            response: ProductFilterResponse?
        ): Boolean {
            // Detail mode is on only for SEARCH_RESULT, so there a bare top category already
            // counts as a section filter.
            return result.hasFilter(type, response, result.type == ProductFilterResult.Type.SEARCH_RESULT)
        }

    }

    /**
     * 내 하위 필터 리스트와 infoId 값으로 필터 매핑 정보를 구성한다.
     *
     * ### 동작
     * - `subFilter` 중 활성화된(`a == true`) 항목만 골라서 Map 으로 저장
     * @return Map<타입명, 아이디값>
     */
    fun buildFilterMap(): HashMap<String, Int> {
        val map = hashMapOf<String, Int>()

        subFilter
            ?.filter { it.name?.isNotEmpty() == true && it.type?.isNotEmpty() == true && it.isSelected }
            ?.associate { it.type!! to it.typeValue }?.let { map.putAll(it) }

        // infoId is merged after subFilter, so its value replaces a subfilter entry with the same
        // key.
        infoId?.let { map.putAll(it) }

        return map
    }

    /**
     * 필터 정보를 모두 초기화합니다.
     * @param resetAll true 이면 모든 서브필터 active=false, false 면 b=true 인 항목만 초기화
     */
    fun reset(resetAll: Boolean) {
        priceFrom = null
        priceTo = null
        path = null
        brand = null
        seasonId = null
        atrId = null
        size = null
        // infoId is emptied in place rather than nulled. FREE then reports no filter because the
        // rebuilt map is empty.
        infoId?.clear()

        if (resetAll) {
            subFilter?.forEach { it.isSelected = false }
        } else {
            // With resetAll false, only b-flagged subfilters are turned off and the rest keep
            // their state.
            subFilter?.forEach { if (it.isDuplicateInfo) it.isSelected = false }
        }
    }

    /**
     * 필터가 존재하는지 체크해서 bool 값을 반환
     */
    fun hasFilter(type: ProductFilterType, response: ProductFilterResponse?, isDetailFilter: Boolean): Boolean {
        return when (type) {
            ProductFilterType.SECTION -> {
                if (isDetailFilter) {
                    // A path equal to the top category ID adds nothing, so it does not count. With
                    // topCategoryId=3: path "3" gives false outside detail mode, but true in
                    // detail mode because the ID is nonzero.
                    if (!path.isNullOrEmpty() && !path.equals(topCategoryId.toString(), ignoreCase = true)) {
                        true
                    } else {
                        (topCategoryId ?: 0) != 0
                    }
                } else {
                    (!path.isNullOrEmpty() && !path.equals(topCategoryId.toString(), ignoreCase = true))
                }
            }

            ProductFilterType.BRAND -> {
                !brand.isNullOrEmpty()
            }

            ProductFilterType.PRICE -> {
                (priceFrom ?: 0) > 0 || (priceTo ?: 0) > 0
            }

            ProductFilterType.COLOR -> {
                val colors = response?.color?.list?.map {
                    val colorValues = splitComma(it.colorIds)
                    // Each color entry's comma list is tested against the selected atrId list, and
                    // any one shared value marks that color as matched.
                    matchesValue(colorValues, splitComma(atrId))
                }
                colors?.isNotEmpty() == true && colors.any { it }
            }

            ProductFilterType.SEASON -> {
                !seasonId.isNullOrEmpty()
            }

            ProductFilterType.SIZE -> {
                !size.isNullOrEmpty()
            }

            ProductFilterType.INFO -> {
                if (infoId != null) {
                    val map = hashMapOf<String, Int>()
                    infoId!!.forEach {
                        val isActive =
                            subFilter?.firstOrNull { v -> v.type?.equals(it.key, true) == true }?.isDuplicateInfo ?: true
                        if (isActive) { map[it.key] = it.value }
                    }
                    map.isNotEmpty()
                } else false
            }

            ProductFilterType.GENDER -> {
                // Each attribute value is checked on its own against the atrId list.
                val atributes = response?.gender?.list?.map { matchesValue(it.id, splitComma(atrId)) }
                atributes?.isNotEmpty() == true && atributes.any { it }
            }

            else -> {
                false
            }
        }
    }

    /** ProductFilterType에 따라 데이터 설정*/
    fun setFilterValues(type: ProductFilterType, clickedList: LinkedList<*>?) {
        when (type) {
            ProductFilterType.SECTION -> { // 섹션 필터 처리 (topCategoryId 및 path 설정)
                val sections = clickedList?.filterIsInstance<ProductFilterCategoryUnitData>() // 리스트 필터링
                topCategoryId = // 최상위 카테고리 ID 설정
                    sections?.find { it.type == ProductFilterType.SECTION }?.data?.id
                // Entries equal to the top ID are left out. With top 3 and picks "3","12","15" the
                // path becomes "12,15". A null top compares against "null", so nothing is dropped.
                path = // 하위 카테고리 경로 설정 (ID가 다른 것만 포함)
                    sections?.filter { it.data.id.toString() != "$topCategoryId" }?.joinToString(",") {
                        it.data.id.toString()
                    }?.takeIf { it.isNotEmpty() }
            }

            ProductFilterType.BRAND -> { // 브랜드 필터 처리
                val brands = clickedList?.filterIsInstance<ProductFilterBrandUnitData>() // 리스트 필터링
                brand = // 브랜드 ID 목록 설정
                    brands?.joinToString(",") { it.data.brandId.toString() }?.takeIf { it.isNotEmpty() }
            }


            ProductFilterType.PRICE -> { // 가격 필터 처리
                val prices = clickedList?.filterIsInstance<ProductFilterPriceUnitData>() // 리스트 필터링
                // Only the first price entry is used; any others are ignored.
                val dataModel = prices?.firstOrNull()?.data // 첫 번째 가격 데이터 추출
                priceFrom = dataModel?.minPrice // 최소 가격 설정
                priceTo = dataModel?.maxPrice // 최대 가격 설정
            }

            ProductFilterType.COLOR, ProductFilterType.GENDER -> { // 색상/속성 필터 처리

                // Color IDs go in first, then gender IDs, into the one atrId that COLOR and
                // ATTRIBUTES both read. A null color ID becomes an empty segment, as in ",5".
                val combinedList = arrayListOf<String>().apply { // 색상과 성별 데이터 통합
                    // 색상 데이터 추출
                    clickedList?.filterIsInstance<ProductFilterColorUnitData>()
                        ?.map { it.data.colorIds ?: "" }?.let { addAll(it) }
                    // 성별 데이터 추출
                    clickedList?.filterIsInstance<ProductFilterGenderUnitData>()
                        ?.map { it.data.id.toString() }?.let { addAll(it) }
                }
                atrId = combinedList.joinToString(",").takeIf { it.isNotEmpty() } // 속성 ID 설정
            }

            ProductFilterType.SEASON -> { // 시즌 필터 처리

                val seasons = clickedList?.filterIsInstance<ProductFilterSeasonUnitData>() // 리스트 필터링
                seasonId =
                    seasons?.joinToString(",") { it.data.id.toString() }?.takeIf { it.isNotEmpty() } // 시즌 ID 설정
            }

            ProductFilterType.SIZE -> {// 바코드 필터 처리

                val barcode = clickedList?.filterIsInstance<ProductFilterSizeUnitData>() // 리스트 필터링
                size = barcode?.joinToString(",") { it.data.displayName ?: "" }?.takeIf { it.isNotEmpty() } // 바코드 설정

            }

            ProductFilterType.INFO -> { // 프리 필터 처리 (정보 ID 기반)

                val infoList = clickedList?.filterIsInstance<ProductFilterInfoUnitData>() // 리스트 필터링
                // On duplicate keys the last entry wins, and every null key collapses into "".
                val map = infoList?.associate { (it.data.type ?: "") to it.data.typeValue } // 정보 ID 매핑
                infoId = map?.takeIf { it.isNotEmpty() }?.let { HashMap(it) } // 정보 ID 설정

                // 하위 필터 중 b 가 true 인 항목만 처리
                subFilter?.filter { it.isDuplicateInfo }?.forEach {
                    // 필터와 매칭되는 타입 키가 있다면 항목 활성화
                    it.isSelected = infoId?.containsKey(it.type ?: "") ?: false
                }
            }

            else -> {
                // 다른 필터 타입은 처리하지 않음
            }
        }
    }

    /**
     * 하위 필터 UI 상태를 기반으로 infoId 갱신
     */
    fun syncInfoIds() {

        // This is the reverse of the FREE branch: the a flag drives infoId. Only b-flagged entries
        // are touched, and the map is created on first use.
        subFilter?.filter { it.isDuplicateInfo }?.forEach { f ->
            val key = f.type ?: ""
            val value = f.typeValue

            if (f.isSelected) { // 활성화 됐다면
                if (infoId == null) {
                    infoId = hashMapOf()
                }
                infoId?.put(key, value)
            } else { // 비활성 처리 됐다면
                if (infoId?.containsKey(key) == true) {
                    infoId?.remove(key)
                }
            }
        }
    }

    override fun describeContents(): Int{ return 0 }

    /**
     * All fields here are mutable vars, so changing one after the object is stored in a hash set
     * or used as a map key breaks lookup.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductFilterResult) return false

        if (type != other.type) return false
        if (topCategoryId != other.topCategoryId) return false
        if (keyword != other.keyword) return false
        if (priceFrom != other.priceFrom) return false
        if (priceTo != other.priceTo) return false
        if (sortInfo != other.sortInfo) return false
        if (subFilter != other.subFilter) return false
        if (path != other.path) return false
        if (brand != other.brand) return false
        if (seasonId != other.seasonId) return false
        if (atrId != other.atrId) return false
        if (size != other.size) return false
        if (isChanged != other.isChanged) return false
        if (typeGb != other.typeGb) return false
        if (typeGbTitle != other.typeGbTitle) return false
        if (infoId != other.infoId) return false
        return true
    }

    /**
     * This uses the same fields as equals, so equal results always hash the same.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (topCategoryId?.hashCode() ?: 0)
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (priceFrom?.hashCode() ?: 0)
        result = 31 * result + (priceTo?.hashCode() ?: 0)
        result = 31 * result + (sortInfo?.hashCode() ?: 0)
        result = 31 * result + (subFilter?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (seasonId?.hashCode() ?: 0)
        result = 31 * result + (atrId?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (if (isChanged) 1 else 0)
        result = 31 * result + (typeGb?.hashCode() ?: 0)
        result = 31 * result + (typeGbTitle?.hashCode() ?: 0)
        result = 31 * result + (infoId?.hashCode() ?: 0)
        return result
    }

}
