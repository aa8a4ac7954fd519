/*
 * Applies a company-info response to DeliveryBaseViewModel. It first clears the three lists, then
 * refills them from the response, posts item info and guide data when present, and signals
 * dismissEvent last. The lists are changed in place, so their LiveData does not notify observers
 * by itself.
 */
package com.syralor.soldout.ui.screen.delivery.base

import com.syralor.soldout.domain.model.delivery.DeliveryCompanyInfoResponse
import com.syralor.soldout.domain.model.delivery.DeliveryEtcInfo
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.delivery.convenience.register.data.DeliveryConvenienceRegisterGuideData

class RequestCompanyInfoObserver(
    private val viewModel: DeliveryBaseViewModel
) : BaseDisposableObserver<DeliveryCompanyInfoResponse>(viewModel) {

    override fun onSuccess(response: DeliveryCompanyInfoResponse?) {
        viewModel.etcInfoList.value?.clear()
        viewModel.companyList.value?.clear()
        viewModel.deliveryItems.value?.clear()

        response?.itemInfo?.run {
            viewModel.itemInfo.postValue(this)
        }

        // Guide data is replaced only when a pre-order number comes back. Otherwise the earlier
        // guide data, and so sanitizedCode, stay as they were.
        if (!response?.preOrderNo.isNullOrEmpty()) {
            viewModel.guideData.postValue(DeliveryConvenienceRegisterGuideData().apply {
                feeGuide = response?.useFeeInfo
                preOrderNumber = response?.preOrderNo
                guideList = response?.guideImages
            })
        }

        response?.etcInfo?.run {
            val list = ArrayList<DeliveryEtcInfo>()
            for (info in this) {
                // Only entries with active equal to 1 are kept, e.g. flags 1, 0, 1 keep the first
                // and third.
                if (info.active == 1) {
                    list.add(info)
                }
            }

            viewModel.etcInfoList.value?.addAll(ArrayList<DeliveryEtcInfo>(list))
        }

        if (response?.deliveryCompanyList?.isNotEmpty() == true) {
            viewModel.companyList.value?.run {
                this.addAll(response?.deliveryCompanyList ?: listOf())
            }
        }

        if (response?.description?.isNotEmpty() == true) {
            viewModel.deliveryItems.value?.run {
                this.addAll(response?.description ?: listOf())
            }
        } else {
            // emptyState is raised only for an empty or missing description; a non-empty one does
            // not reset it.
            viewModel.emptyState.postValue(true)
        }

        viewModel.dismissEvent.refreshAsync()
    }
}
