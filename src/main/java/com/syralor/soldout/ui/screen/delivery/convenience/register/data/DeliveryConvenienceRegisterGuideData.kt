package com.syralor.soldout.ui.screen.delivery.convenience.register.data

import com.syralor.soldout.domain.model.delivery.DeliveryGuideImageItem

/**
 * The convenience-store booking guide: the fee text, the reservation number to show at the store and
 * the guide images (from the company-info answer, see RequestCompanyInfoObserver).
 */
class DeliveryConvenienceRegisterGuideData {
    var feeGuide: String? = null
    var preOrderNumber: String? = null
    var guideList: ArrayList<DeliveryGuideImageItem>? = null
}
