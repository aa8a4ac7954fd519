/*
 * Gson-mapped response holding info lines and top-level category nodes; either list is null when
 * absent from the JSON.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryRegisterInfoResponse(
	@SerializedName("info_list")val infoList: ArrayList<InquiryRegisterInfoListItem>?,
	@SerializedName("category_list")val categoryList: ArrayList<InquiryRegisterCategoryListItem>?,
)
