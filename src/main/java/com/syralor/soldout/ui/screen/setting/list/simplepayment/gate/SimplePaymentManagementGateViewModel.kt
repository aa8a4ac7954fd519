/*
 * Holds the gate screen's rows in LiveData; the activity fills it in onCreated and observes it in
 * onDataReady to feed the adapter.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.gate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateBaseData

class SimplePaymentManagementGateViewModel(application: Application) : BaseViewModel(application) {
    val gateItems = MutableLiveData<ArrayList<SimplePaymentManagementGateBaseData>>()
}
