/*
 * Gson-mapped category node that nests child nodes of its own type under list, forming a tree.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryRegisterCategoryListItem(
	@SerializedName("id") val id: Int,
	@SerializedName("name") val name:String?,
	@SerializedName("order_type")val orderType: InquiryRegisterCategoryOrderType?,
	@SerializedName("template")val template: String?,
	@SerializedName("placeholder")val placeholder: String?,
	@SerializedName("list")val list: ArrayList<InquiryRegisterCategoryListItem>?
) {
	/**
	 * False for a null or empty list, so the node has no children.
	 */
	val hasList: Boolean get() = !(list.isNullOrEmpty())
}
