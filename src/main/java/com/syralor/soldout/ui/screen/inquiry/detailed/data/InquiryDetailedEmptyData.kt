/*
 * Row with an optional title whose viewType is always 0.
 */
package com.syralor.soldout.ui.screen.inquiry.detailed.data

data class InquiryDetailedEmptyData(
    val title: String? = null,
): InquiryDetailedBaseData(0)
