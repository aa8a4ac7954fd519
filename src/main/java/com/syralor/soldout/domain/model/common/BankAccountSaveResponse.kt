/*
 * Gson model of the reply to saving a bank account, holding its id and number in private fields
 * that Gson fills by reflection.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class BankAccountSaveResponse {
    @SerializedName("bank_account_id")
    private var bank_account_id: Int = 0

    @SerializedName("bank_account_num")
    private var bank_account_num: String? = null

    /**
     * Two responses are equal when both the id and the number match; two null numbers count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccountSaveResponse) return false

        if (bank_account_id != other.bank_account_id) return false
        return bank_account_num == other.bank_account_num
    }

    override fun hashCode(): Int {
        var result = bank_account_id.hashCode()
        result = 31 * result + (bank_account_num?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankAccountSaveResponse(bank_account_id=$bank_account_id, bank_account_num=$bank_account_num)"
    }
}
