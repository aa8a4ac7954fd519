/*
 * Pairs the account on file with the list of banks; Gson fills both, and either can be null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class BankAccountManagementResponse {
    @SerializedName("account_info")
    var account_info: BankAccountInfo? = null
        private set

    @SerializedName("bank_list")
    var bank_list: ArrayList<BankListItem>? = null
        private set

    /**
     * Equality delegates to BankAccountInfo.equals and to ArrayList.equals, which compares
     * BankListItem elements pairwise in order, so the same banks in another order are unequal; two
     * nulls compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccountManagementResponse) return false
        if (account_info != other.account_info) return false
        if (bank_list != other.bank_list) return false
        return true
    }

    override fun hashCode(): Int {
        var result = account_info?.hashCode() ?: 0
        result = 31 * result + (bank_list?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankAccountManagementResponse(account_info=$account_info, bank_list=$bank_list)"
    }
}
