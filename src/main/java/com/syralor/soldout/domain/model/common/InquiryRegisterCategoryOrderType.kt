/*
 * Gson-mapped order type of a category; fields stay null when JSON keys are absent.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryRegisterCategoryOrderType(
	@SerializedName("service")val service: String?,
	@SerializedName("type") val type:String?,
	@SerializedName("product_grade")val productGrade: Int?
)
