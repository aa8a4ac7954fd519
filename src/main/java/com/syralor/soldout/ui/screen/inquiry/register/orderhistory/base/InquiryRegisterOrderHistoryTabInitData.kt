/*
 * Mutable holder pairing an optional tab id with a flag that starts false.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base

data class InquiryRegisterOrderHistoryTabInitData(var tabId: String? = null,
                                                  var isInitialized: Boolean = false)
