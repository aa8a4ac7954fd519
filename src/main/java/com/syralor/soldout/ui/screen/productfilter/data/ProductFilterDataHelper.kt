/*
 * Turns a ProductFilterResponse into the flat, sectioned rows the product filter screen displays,
 * then marks which rows a ProductFilterResult selects. createFilterDataList emits one section
 * object for each group present in the response, in a fixed order: category, brand, size, price,
 * info, color, season, gender. Each section holds its unit rows, header rows and divider rows.
 * extractAllCategoryData then removes the id-0 "all" category row from that list.
 * updateFilterSelection takes the same list plus that row, sets isSelected flags in place and
 * appends the selected rows to a chip list. Because the section objects are shared and mutated,
 * the three calls work on one list in that order.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import com.syralor.soldout.domain.model.common.ProductFilterAttributesItem
import com.syralor.soldout.domain.model.common.ProductFilterCategoryItem
import com.syralor.soldout.domain.model.common.ProductFilterInfoItem
import com.syralor.soldout.domain.model.common.ProductFilterPriceItem
import com.syralor.soldout.domain.model.common.ProductFilterResponse
import com.syralor.soldout.domain.model.common.ProductFilterSeasonItem
import com.syralor.soldout.domain.model.common.ProductFilterSizeItem
import com.syralor.soldout.utils.CommonContext
import com.syralor.soldout.utils.formatPriceRange
import java.util.LinkedList

/**
 * Holds no state of its own; everything it reads or changes lives in the lists passed in or
 * returned.
 */
object ProductFilterDataHelper {
    /**
     * 필터 결과 데이터를 기반으로 UI 전시용 필터 데이터 리스트 생성
     */
    fun createFilterDataList(productFilterResponse: ProductFilterResponse?): ArrayList<ProductFilterBaseData> {
        val result = arrayListOf<ProductFilterBaseData>()
        // seq is the index the next section will have in result. Rows read it before the section's
        // also block bumps it, so the first present group gets 0, the next 1, and so on. A missing
        // group takes no index.
        var seq = 0

        /********************************************************************************
         * 카테고리
         ********************************************************************************/
        productFilterResponse?.category?.let { category ->
            val emptyText = category.msg
            val sectionTitle = category.title

            // 카테고리 데이터 구조 맞추기
            val categoryDataList: ArrayList<ProductFilterBaseData> = ArrayList<ProductFilterBaseData>()

            // The category section is added while its list is still empty. The loop below fills
            // that same ArrayList instance, so the section sees every row added afterwards.
            result.add(
                ProductFilterCategoryData(
                    seq = seq,
                    emptyText = emptyText,
                    title = sectionTitle,
                    list = categoryDataList
                ).also {
                    seq++
                }
            )

            // section numbers the kept non-zero parent groups and starts at -1, so the first such
            // parent gets 0. An id-0 parent never advances it, so an id-0 parent placed first
            // keeps -1 on its header and children.
            var section = -1
            if (category.list != null) {
                // Example: parents [id 0 with child a, id 5 with b and c, id 7 empty] give header
                // 0 (seq -1), a (-1), header 5 (seq 0), b, c (0), a divider with subSeq 0, and
                // nothing for id 7.
                for (categoryParentItem in category.list) {
                    // Non-zero parents without children are dropped entirely. The id-0 parent is
                    // kept even when empty, and it gets no divider, so extractAllCategoryData can
                    // find its header later.
                    if (categoryParentItem.id != 0 && categoryParentItem.list.isNullOrEmpty()) {
                        continue
                    }
                    
                    if (categoryParentItem.id != 0) {
                        section++
                    }

                    val categoryChildDataList: ArrayList<ProductFilterBaseData>? =
                        categoryParentItem.list?.map { category ->
                            val nameEngKr = category.nameKor ?: category.nameEng ?: ""
                            ProductFilterCategoryUnitData(
                                seq = section,
                                title = nameEngKr,
                                data = category
                            ) as ProductFilterBaseData
                        }?.let {
                            ArrayList<ProductFilterBaseData>(it)
                        }

                    // Each kept parent becomes a SECTION header whose data carries only id,
                    // parentId and path. updateFilterSelection matches these headers against the
                    // selected path list.
                    categoryDataList.add(
                        ProductFilterCategoryUnitData(
                            seq = section,
                            title = categoryParentItem.nameKor ?: categoryParentItem.nameEng ?: "",
                            type = ProductFilterType.SECTION,
                            data = ProductFilterCategoryItem(
                                id = categoryParentItem.id,
                                parentId = categoryParentItem.parentId,
                                path = categoryParentItem.path
                            )
                        )
                    )

                    if (!categoryChildDataList.isNullOrEmpty()) {
                        categoryDataList?.addAll(categoryChildDataList)
                    }
                    // 전체 카테고리 제외 구분선 추가
                    if (categoryParentItem.id != 0) {
                        categoryDataList.add(
                            ProductFilterBaseData(
                                seq = 0,
                                subSeq = section,
                                type = ProductFilterType.DIVIDER
                            )
                        )
                    }
                }
            }
        }

        /********************************************************************************
         * 브랜드
         ********************************************************************************/
        productFilterResponse?.brand?.let { brand ->
            val emptyText = brand.msg
            val sectionTitle = brand.title

            // This list is built before the section is added, so every brand row takes the seq the
            // brand section is about to receive.
            val brandDataList: ArrayList<ProductFilterBaseData>? =
                brand.list?.map {
                    // The title is the English name when it is non-empty, otherwise the Korean
                    // name, which may itself be null.
                    val title = if (it.nameEng?.isNotEmpty() == true) {
                        it.nameEng
                    } else {
                        it.nameKor
                    }
                    // searchBrand joins both names with a space for text lookup.
                    // updateFilterSelection later resets it to empty.
                    val searchBrand = "${it.nameEng} ${it.nameKor}"
                    ProductFilterBrandUnitData(
                        seq = seq,
                        title = title,
                        searchBrand = searchBrand,
                        displayTitle = title,
                        data = it
                    )
                }?.let {
                    ArrayList<ProductFilterBaseData>(it)
                }

            result.add(
                ProductFilterBrandData(
                    seq = seq,
                    emptyText = emptyText,
                    title = sectionTitle,
                    list = brandDataList
                ).also {
                    seq++
                }
            )
        }

        /********************************************************************************
         * 사이즈
         ********************************************************************************/
        productFilterResponse?.size?.let { size ->
            val emptyText = size.msg
            val sectionTitle = size.title

            // As with category, the list is attached first and filled afterwards. By then seq has
            // already been bumped, so every size row uses seq - 1 to point back at this section.
            val sizeDataList: ArrayList<ProductFilterBaseData> = arrayListOf()

            result.add(
                ProductFilterSizeData(
                    seq = seq,
                    emptyText = emptyText,
                    title = sectionTitle,
                    list = sizeDataList
                ).also {
                    seq++
                }
            )

            var section = -1

            if (size.list != null) {
                for(sizeParentItem in size.list) {
                    // Only parents with children are kept, and each kept one advances section, so
                    // subSeq runs 0, 1, 2 over the kept groups. Each group is written as header,
                    // sizes, then a divider, including after the last group.
                    if (sizeParentItem.list.isNullOrEmpty()) {
                        continue
                    } else {
                        section++
                    }
                    val categoryChildDataList: ArrayList<ProductFilterSizeUnitData>? =
                        sizeParentItem.list?.map { size ->
                            val nameEngKr = size.displayName ?: ""
                            ProductFilterSizeUnitData(
                                seq = seq - 1,
                                subSeq = section,
                                title = nameEngKr,
                                data = size
                            )
                        }?.let {
                            ArrayList<ProductFilterSizeUnitData>(it)
                        }

                    // The header carries an empty ProductFilterSizeItem; the group is identified
                    // by id and subSeq only.
                    sizeDataList.add(
                        ProductFilterSizeUnitData(
                            seq = seq - 1,
                            subSeq = section,
                            title = sizeParentItem.title ?: "",
                            type = ProductFilterType.SECTION,
                            data = ProductFilterSizeItem(),
                            id = sizeParentItem.id
                        )
                    )

                    if (!categoryChildDataList.isNullOrEmpty()) {
                        sizeDataList?.addAll(categoryChildDataList)
                    }
                    sizeDataList.add(
                        ProductFilterBaseData(
                            seq = seq - 1,
                            subSeq = section,
                            type = ProductFilterType.DIVIDER
                        )
                    )
                }
            }
        }

        /********************************************************************************
         * 가격
         ********************************************************************************/
        productFilterResponse?.priceRange?.let { priceRange ->
            val emptyText = priceRange.msg
            val sectionTitle = priceRange.title

            // Price rows start unselected. updateFilterSelection later compares their minPrice and
            // maxPrice with the chosen range.
            val priceDataList: ArrayList<ProductFilterBaseData>? =
                priceRange.list?.map {
                    ProductFilterPriceUnitData(
                        seq = seq,
                        title = it.displayPrice,
                        isSelected = false,
                        data = it
                    )
                }?.let {
                    ArrayList<ProductFilterBaseData>(it)
                }

            result.add(
                ProductFilterPriceData(
                    seq = seq,
                    emptyText = emptyText,
                    title = sectionTitle,
                    list = priceDataList
                ).also {
                    seq++
                }
            )
        }

        /********************************************************************************
         * 상품 속성
         ********************************************************************************/
        productFilterResponse?.info?.let { info ->
            val emptyText = info.msg
            val sectionTitle = info.title
            // This value is captured before seq++ runs in also, so the header and attribute rows
            // carry the section's own index.
            val sectionSection = seq

            val attributesDataList: ArrayList<ProductFilterInfoUnitData>? =
                info.list?.map {
                    ProductFilterInfoUnitData(
                        seq = sectionSection,
                        title = it.name,
                        data = it
                    )
                }?.let {
                    ArrayList<ProductFilterInfoUnitData>(it)
                }

            result.add(
                ProductFilterInfoData(
                    seq = seq,
                    emptyText = emptyText,
                    title = sectionTitle,
                    list = ArrayList<ProductFilterBaseData>()
                ).also {
                    seq++
                    if (attributesDataList == null) {
                        return@also
                    }

                    it.list?.add(
                        ProductFilterInfoUnitData(
                            seq = sectionSection,
                            type = ProductFilterType.SECTION,
                            data = ProductFilterInfoItem()
                        )
                    )
                    it.list?.addAll(attributesDataList)
                }
            )
        }

        /********************************************************************************
         * 컬러
         ********************************************************************************/
        productFilterResponse?.color?.let { color ->
            val emptyText = color.msg
            val sectionTitle = color.title

            // Color rows read seq before the section's also block bumps it, so they share the
            // section's index.
            val colorDataList: ArrayList<ProductFilterBaseData>? =
                color.list?.map {
                    ProductFilterColorUnitData(
                        seq = seq,
                        title = it.name,
                        data = it
                    )
                }?.let {
                    ArrayList<ProductFilterBaseData>(it)
                }

            result.add(
                ProductFilterColorData(
                    seq = seq,
                    emptyText = emptyText,
                    title = sectionTitle,
                    list = colorDataList
                ).also {
                    seq++
                }
            )
        }

        /********************************************************************************
         * 시즌
         ********************************************************************************/
        productFilterResponse?.season?.let { season ->
            val emptyText = season.msg
            val sectionTitle = season.title
            val sectionSection = seq

            val seasonDataList: ArrayList<ProductFilterBaseData>? =
                season.list?.map {
                    // Season rows use their code as the visible title.
                    ProductFilterSeasonUnitData(
                        seq = sectionSection,
                        title = it.code,
                        data = it
                    )
                }?.let {
                    ArrayList<ProductFilterBaseData>(it)
                }

            result.add(
                ProductFilterSeasonData(
                    seq = seq,
                    emptyText = emptyText,
                    title = sectionTitle,
                    list = ArrayList<ProductFilterBaseData>()
                ).also {
                    seq++
                    if (seasonDataList == null) {
                        return@also
                    }

                    it.list?.add(
                        ProductFilterSeasonUnitData(
                            seq = sectionSection,
                            type = ProductFilterType.SECTION,
                            data = ProductFilterSeasonItem()
                        )
                    )
                    it.list?.addAll(seasonDataList)
                }
            )
        }

        /********************************************************************************
         * 성별
         ********************************************************************************/
        productFilterResponse?.gender?.let { gender ->
            val emptyText = gender.msg
            val sectionTitle = gender.title
            val sectionSection = seq

            val genderDataList: ArrayList<ProductFilterGenderUnitData>? =
                gender.list?.map {
                    ProductFilterGenderUnitData(
                        seq = sectionSection,
                        title = it.name,
                        data = it
                    )
                }?.let {
                    ArrayList<ProductFilterGenderUnitData>(it)
                }

            // Unlike the other sections, seq is not advanced here. Gender is the last group, so
            // nothing later reads seq. Its header's data is a ProductFilterAttributesItem.
            result.add(
                ProductFilterGenderData(
                    seq = seq,
                    emptyText = emptyText,
                    title = sectionTitle,
                    list = ArrayList<ProductFilterBaseData>()
                ).also {
                    if (genderDataList == null) {
                        return@also
                    }

                    it.list?.add(
                        ProductFilterGenderUnitData(
                            seq = sectionSection,
                            type = ProductFilterType.SECTION,
                            data = ProductFilterAttributesItem()
                        )
                    )
                    it.list?.addAll(genderDataList)
                }
            )
        }
        
        // Contains only the groups the response supplied, in the order above; a null response
        // gives an empty list.
        return result
    }

    /**
     * 필터 데이터 리스트중 카테고리 하위데이타 중 id가 0인 "전체" 카테고리
     * Data 분리해 리턴 해줌
     */
    fun extractAllCategoryData(productFilterBaseDataList: List<ProductFilterBaseData>?): ProductFilterCategoryUnitData? {
        // Only the first CATEGORY-typed entry is examined. It must be a ProductFilterCategoryData,
        // or the function returns null.
        val categoryData = productFilterBaseDataList?.firstOrNull {
            it.type == ProductFilterType.CATEGORY
        } as? ProductFilterCategoryData

        // Headers and children are searched alike, and the first row in list order whose data id
        // is 0 is taken.
        categoryData?.list?.let { childList ->
            val index = childList.indexOfFirst {
                it is ProductFilterCategoryUnitData && it.data?.id == 0
            }
            if (index > -1) {
                // The found row is marked SECTION and then removed from the category list, so this
                // call mutates the section. Repeating it on the same list returns null unless
                // another id-0 row remains. The function also returns null when there is no
                // category section or no list.
                return (childList.getOrNull(index) as? ProductFilterCategoryUnitData)?.apply {
                    this.type = ProductFilterType.SECTION
                }.also {
                    childList.removeAt(index)
                }
            }
        }
        return null
    }

    /**
     * 필터 선택 유무에 따른 UI 표현용 데이터 리스트 만들어 결과 리턴
     */
    fun updateFilterSelection(
        filters: ArrayList<ProductFilterBaseData>,
        filterResult: ProductFilterResult,
        chips: LinkedList<ProductFilterBaseData>,
        allCategoryData: ProductFilterCategoryUnitData?
    ) {
        // Sections are visited in list order. Flags are set in place, and selected rows are
        // appended to chips, which is never cleared here. The caller must empty chips first, or a
        // second call repeats every entry.
        filters.forEach {
            // 카테고리
            if (it.type == ProductFilterType.CATEGORY && it is ProductFilterCategoryData) {
                // The section-level flag comes from ProductFilterResult.matchesFilter for the
                // section's type.
                it.isSelected =
                    ProductFilterResult.matchesFilter(filterResult, it.type, null)

                // filterResult.path is split on commas into the list that each header's path is
                // matched against.
                val pathList = ProductFilterResult.splitComma(filterResult.path)

                // needAllCategory stays true unless some DEFAULT row matches topCategoryId. For
                // example, with topCategoryId 5 and no DEFAULT row of id 5, the extracted "all"
                // row is chipped even if some path headers were selected.
                var needAllCategory = true
                it.list?.forEach { categoryUnitData ->
                    if (categoryUnitData is ProductFilterCategoryUnitData) {
                        val dataType = categoryUnitData.type
                        val data = categoryUnitData.data
                        val categoryId = data?.id

                        // Rows typed DEFAULT are only compared with topCategoryId and add a chip,
                        // leaving their isSelected untouched. Every other category row, such as
                        // the SECTION headers, gets isSelected from its path.
                        when (dataType) {
                            ProductFilterType.DEFAULT -> {
                                if (categoryId == filterResult.topCategoryId) {
                                    needAllCategory = false
                                    chips.add(categoryUnitData)
                                }
                            }

                            else -> {
                                categoryUnitData.isSelected =
                                    ProductFilterResult.matchesValue(data?.path, pathList)

                                if (categoryUnitData.isSelected) {
                                    chips.add(categoryUnitData)
                                }
                            }
                        }
                    }
                }

                // 카테고리 전체 선택이 없는 경우 "전체" 카테고리 적용해줌
                if (needAllCategory && allCategoryData != null) {
                    chips.add(allCategoryData)
                }
            }
            // 브랜드
            else if (it.type == ProductFilterType.BRAND && it is ProductFilterBrandData) {
                it.isSelected =
                    ProductFilterResult.matchesFilter(filterResult, it.type, null)
                val brandValueList = ProductFilterResult.splitComma(filterResult.brand)
                it.list?.forEach { brandUnitData ->
                    if (brandUnitData is ProductFilterBrandUnitData) {
                        // Every brand row's searchBrand is cleared to empty each time selection is
                        // updated.
                        brandUnitData.searchBrand = ""
                        // A brand counts as selected when its brandId is among the comma-separated
                        // values of filterResult.brand.
                        brandUnitData.isSelected =
                            ProductFilterResult.matchesValue(
                                brandUnitData.data.brandId,
                                brandValueList
                            )

                        if (brandUnitData.isSelected) {
                            chips.add(brandUnitData)
                        }
                    }
                }
            }
            // 사이즈
            else if (it.type == ProductFilterType.SIZE && it is ProductFilterSizeData) {
                it.isSelected =
                    ProductFilterResult.matchesFilter(filterResult, it.type, null)
                val sizeValueList = ProductFilterResult.splitComma(filterResult.size)
                it.list?.forEach { sizeUnitData ->
                    if (sizeUnitData is ProductFilterSizeUnitData) {
                        // Sizes are matched by displayName, the same text used for the row title,
                        // against the comma-split filterResult.size.
                        sizeUnitData.isSelected =
                            ProductFilterResult.matchesValue(
                                sizeUnitData.data.displayName,
                                sizeValueList
                            )

                        if (sizeUnitData.isSelected) {
                            chips.add(sizeUnitData)
                        }
                    }
                }
            }
            // 가격
            else if (it.type == ProductFilterType.PRICE && it is ProductFilterPriceData) {
                it.isSelected =
                    ProductFilterResult.matchesFilter(filterResult, it.type, null)
                var needCustomPriceUnit = true

                it.list?.forEach { priceUnitData ->
                    if (priceUnitData is ProductFilterPriceUnitData) {
                        val data = priceUnitData.data
                        val minPrice = data.minPrice
                        val maxPrice = data.maxPrice
                        // A row is selected only if it has at least one bound and both bounds
                        // equal priceFrom and priceTo exactly, nulls included. For example, row
                        // 0..50000 with priceFrom 0 and priceTo 50000 is selected, row 10000..null
                        // matches priceFrom 10000 with a null priceTo, and row null..null never
                        // matches.
                        priceUnitData.isSelected = if (minPrice != null || maxPrice != null) {
                            minPrice == filterResult.priceFrom &&
                                    maxPrice == filterResult.priceTo
                        } else {
                            false
                        }

                        // 선택 했지만 min max 값이 range에 없다면 직접 입력해서 선택했다고 간주하고.
                        if (priceUnitData.isSelected) {
                            needCustomPriceUnit = false
                            chips.add(priceUnitData)
                        }
                    }
                }

                // 전달된 filterResult 결과값 (minprice, maxprice)가 있으면 custom 타입 display price 만들어서 selected list에 추가
                if (it.isSelected && needCustomPriceUnit) {
                    // When the section counts as selected but no preset row matched, the range is
                    // treated as entered by hand. Null bounds become 0, the label comes from
                    // formatPriceRange, and a selected unit of type price_range is built. That
                    // unit goes only into chips, not into the section's list.
                    val min = filterResult.priceFrom ?: 0
                    val max = filterResult.priceTo ?: 0
                    val displayPrice = formatPriceRange(CommonContext.appContext, min, max)
                    val customUnitData = ProductFilterPriceUnitData(
                        seq = it.seq,
                        title = displayPrice,
                        isSelected = true,
                        data = ProductFilterPriceItem(
                            minPrice = min,
                            maxPrice = max,
                            displayPrice = displayPrice,
                            type = "price_range"
                        )
                    )

                    // 직접 선택한 가격은 이전에 입력한 timestamp를 적용 해줌
                    val selectedCustomPriceUnit = it.selectedCustomPriceUnit
                    // Without a stored custom unit, the new row keeps its default timestamp.
                    if (selectedCustomPriceUnit != null) {
                        customUnitData.timestamp = selectedCustomPriceUnit.timestamp
                    }
                    chips.add(customUnitData)
                }
            }
            // 정보
            else if (it.type == ProductFilterType.INFO && it is ProductFilterInfoData) {
                it.isSelected =
                    ProductFilterResult.matchesFilter(
                        filterResult,
                        it.type,
                        null
                    )
                it.list?.forEach { infoUnitData ->
                    if (infoUnitData is ProductFilterInfoUnitData) {
                        val data = infoUnitData.data

                        // The "" fallback only gives containsKey a non-null key; the selection
                        // itself is decided below.
                        val type = data.type ?: ""
                        val dataType = data.type
                        val selections = filterResult.infoId
                        // Selected when the unit's type is non-empty and is a key in
                        // infoId. The "" fallback is never looked up, because an empty
                        // type fails the first check.
                        infoUnitData.isSelected = !dataType.isNullOrEmpty() &&
                                selections != null &&
                                selections.containsKey(type)

                        if (infoUnitData.isSelected) {
                            // ProductFilterResult keeps no selection time per info type; the row keeps its own timestamp.
                            chips.add(infoUnitData)
                        }
                    }
                }
            }
            // 컬러
            else if (it.type == ProductFilterType.COLOR && it is ProductFilterColorData) {
                // Colors and genders both read filterResult.atrId.
                val colorValuesList = ProductFilterResult.splitComma(filterResult.atrId)
                var parentSectionSelected = false

                it.list?.forEach { colorUnitData ->
                    if (colorUnitData is ProductFilterColorUnitData) {
                        // One color row can stand for several ids. Its comma-separated colorIds
                        // are split and matched as a list against the selected ids through the
                        // list form of matchesValue.
                        val colorIds = colorUnitData.data.colorIds
                        val colorIdsValues = ProductFilterResult.splitComma(colorIds)

                        colorUnitData.isSelected =
                            ProductFilterResult.matchesValue(colorIdsValues, colorValuesList)

                        if (colorUnitData.isSelected) {
                            parentSectionSelected = true
                            chips.add(colorUnitData)
                        }
                    }
                }
                // Here the section flag is derived from the rows, true when at least one color row
                // was selected, rather than from matchesFilter.
                it.isSelected = parentSectionSelected
            }
            // 시즌
            else if (it.type == ProductFilterType.SEASON && it is ProductFilterSeasonData) {
                it.isSelected =
                    ProductFilterResult.matchesFilter(
                        filterResult,
                        it.type,
                        null
                    )
                // Season rows match their data id against the comma-split seasonId.
                val seasonValueList = ProductFilterResult.splitComma(filterResult.seasonId)

                it.list?.forEach { seasonUnitData ->
                    if (seasonUnitData is ProductFilterSeasonUnitData) {
                        seasonUnitData.isSelected =
                            ProductFilterResult.matchesValue(
                                seasonUnitData.data.id,
                                seasonValueList
                            )

                        if (seasonUnitData.isSelected) {
                            chips.add(seasonUnitData)
                        }
                    }
                }
            }
            //  성별
            else if (it.type == ProductFilterType.GENDER && it is ProductFilterGenderData) {
                // Gender ids are checked against the same atrId values as colors, so one atrId
                // entry can select rows in both sections if the ids coincide.
                val genderValueList = ProductFilterResult.splitComma(filterResult.atrId)
                var parentSectionSelected = false

                it.list?.forEach { genderUnitData ->
                    if (genderUnitData is ProductFilterGenderUnitData) {
                        genderUnitData.isSelected = ProductFilterResult.matchesValue(
                            genderUnitData.data.id,
                            genderValueList
                        )

                        if (genderUnitData.isSelected) {
                            parentSectionSelected = true
                        }
                        if (genderUnitData.isSelected) {
                            chips.add(genderUnitData)
                        }
                    }
                }
                // As with colors, the section flag is true only when at least one gender row
                // matched.
                it.isSelected = parentSectionSelected
            }
        }
    }
}
