/*
 * Bank entry that Gson parses and that @Parcelize lets be written to a Parcel; the generated
 * parcel code covers all four constructor properties, including the private ones.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BankListItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    private val code: String?,
    @SerializedName("code_type")
    private val code_type: String?,
) : Parcelable {
    /**
     * As a plain class rather than a data class, it needs these overrides for value equality,
     * which ArrayList.equals in BankAccountManagementResponse relies on.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankListItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (code != other.code) return false
        return code_type == other.code_type
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (code_type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String{
        return "BankListItem(id=$id, name=$name, code=$code, code_type=$code_type)"
    }
}
