/*
 * Gson-decoded group of an info item, a chat item and a list of button items, all footer items and
 * each nullable.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.home.BaseFooterItem
import java.util.ArrayList

data class MyPageASCenterData(
	@SerializedName("info")
	val info: BaseFooterItem?,
	@SerializedName("chat")
	val chat: BaseFooterItem?,
	@SerializedName("buttons")
	val buttons: ArrayList<BaseFooterItem>?,
)
