/*
 * Holds an optional InquiryDetailedResponse for a header row of the inquiry detail list.
 */
package com.syralor.soldout.ui.screen.inquiry.detailed.data

import com.syralor.soldout.domain.model.common.InquiryDetailedResponse

class InquiryDetailedHeaderData(
    viewType: Int
): InquiryDetailedBaseData(viewType) {
    var data: InquiryDetailedResponse? = null

    /**
     * Only data is compared, not viewType. Two instances with null data are equal, and hashCode
     * gives 0 for them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InquiryDetailedHeaderData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "InquiryDetailedHeaderData(data=$data)"
}
