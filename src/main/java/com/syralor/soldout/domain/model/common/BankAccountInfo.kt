/*
 * Gson model of a saved bank account, holding the bank's name, the holder and the account number
 * as nullable strings and two integer ids that default to 0. The id and code_type fields are
 * private, so they show only through equals, hashCode and toString, which compare and print every
 * field.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class BankAccountInfo {
    @SerializedName("id")
    private var id: Int = 0

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("account_holder")
    var account_holder: String? = null
        private set

    @SerializedName("account_number")
    var account_number: String? = null
        private set

    @SerializedName("bank_id")
    var bank_id: Int = 0
        private set

    @SerializedName("code_type")
    private var code_type: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccountInfo) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (account_holder != other.account_holder) return false
        if (account_number != other.account_number) return false
        if (bank_id != other.bank_id) return false
        return code_type == other.code_type
    }

    /**
     * A null string adds 0 to the hash, so a null value and a missing key hash alike; bank_id is
     * added as its own value since it is an Int.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (account_holder?.hashCode() ?: 0)
        result = 31 * result + (account_number?.hashCode() ?: 0)
        result = 31 * result + bank_id
        result = 31 * result + (code_type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankAccountInfo(id=$id, name=$name, account_holder=$account_holder, account_number=$account_number, bank_id=$bank_id, code_type=$code_type)"
    }
}
