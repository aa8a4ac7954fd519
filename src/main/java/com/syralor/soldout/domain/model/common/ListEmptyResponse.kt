/*
 * Carries a title, message, deep link and button name that Gson fills from matching JSON keys; any
 * may be null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ListEmptyResponse(
	@SerializedName("title")
	val title: String?,
	@SerializedName("message")
	val message: String?,
	@SerializedName("deep_link")
	val deepLink: String?,
	@SerializedName("button_name")
	val buttonName: String?
)
