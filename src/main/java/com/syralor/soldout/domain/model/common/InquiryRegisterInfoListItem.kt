/*
 * Gson-mapped line of info text paired with a color string.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryRegisterInfoListItem(
	@SerializedName("text") val text: String?,
	@SerializedName("color")val color: String?
)
