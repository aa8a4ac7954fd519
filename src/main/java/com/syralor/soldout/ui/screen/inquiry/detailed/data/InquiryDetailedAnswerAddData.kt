/*
 * Holds an optional answer item for one row of the inquiry detail list.
 */
package com.syralor.soldout.ui.screen.inquiry.detailed.data

import com.syralor.soldout.domain.model.common.InquiryDetailedAnswerItem

class InquiryDetailedAnswerAddData(
    viewType: Int
): InquiryDetailedBaseData(viewType) {
    var data: InquiryDetailedAnswerItem? = null

    /**
     * Equality looks only at data, not viewType. Two instances with null data are equal, and
     * hashCode gives 0 for them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InquiryDetailedAnswerAddData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "InquiryDetailedAnswerAddData(data=$data)"
}
