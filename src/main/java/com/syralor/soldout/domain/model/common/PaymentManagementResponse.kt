/*
 * Gson model that holds the customer's default account data, their list of payment methods, and a
 * URL string for adding a card. Every field is nullable.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.account.AccountCustomerDefault

data class PaymentManagementResponse(
    @SerializedName("customer_default") var customer_default: AccountCustomerDefault?,
    @SerializedName("customer_payment_method_list") var customer_payment_method_list: ArrayList<AccountCustomerPaymentMethodItem>?,
    @SerializedName("add_card_url") var add_card_url: String?
)
