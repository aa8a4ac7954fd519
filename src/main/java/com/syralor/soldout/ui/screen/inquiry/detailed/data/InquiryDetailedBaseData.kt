/*
 * Base for the detail-list rows, holding only the integer viewType.
 */
package com.syralor.soldout.ui.screen.inquiry.detailed.data

open class InquiryDetailedBaseData(val viewType: Int) {

    companion object
}
