/*
 * Wraps one ProductFilterAttributesItem as a GENDER_UNIT filter entry; subSeq is -1 and title is
 * null unless the caller supplies them.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import com.syralor.soldout.domain.model.common.ProductFilterAttributesItem

data class ProductFilterGenderUnitData(
    override val seq: Int,
    override val subSeq: Int = -1,
    override val title: String? = null,
    override val type: ProductFilterType = ProductFilterType.GENDER_UNIT,
    override var isSelected: Boolean = false,
    val data: ProductFilterAttributesItem
): ProductFilterBaseData()
