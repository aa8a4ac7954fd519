/*
 * Wraps a list of default filter items so the whole set can be parsed by Gson and passed between
 * Android components as a Parcelable. Equality and hashing depend only on that list, and a null
 * list hashes to 0.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
class ProductFilterDefaultData(
    @SerializedName("list")
    val list: ArrayList<ProductFilterDefaultItem>?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductFilterDefaultData) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        val result = list?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ProductFilterDefaultData(list=$list)"
    }
}
