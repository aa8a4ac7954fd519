/*
 * Keeps the scanner's DeliveryEtcInfo list in LiveData. The activity sets it once from its intent,
 * and ScanResultTask reads its current value for each decoded code.
 */
package com.syralor.soldout.ui.screen.delivery.qrscanner

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.delivery.DeliveryEtcInfo
import com.syralor.soldout.ui.base.BaseViewModel

class DeliveryQRScannerViewModel(application: Application) : BaseViewModel(application) {
    val etcInfoList = MutableLiveData<ArrayList<DeliveryEtcInfo>>()
    fun setEtcInfoList(etcInfoList : ArrayList<DeliveryEtcInfo>) {
        this.etcInfoList.value = etcInfoList
    }
}
