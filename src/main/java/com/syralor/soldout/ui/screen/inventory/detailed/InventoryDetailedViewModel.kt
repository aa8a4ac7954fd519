/*
 * Holds the inventory detail screen's state as LiveData fields that one detail request fills in.
 * requestDetailed fetches the detail for the id held in statusLiveData and hands the response to
 * RequestDetailedObserver. That observer posts the single values, the ordered list of detail rows
 * and the delete bid type, then fires loadCompleteEvent.
 */
package com.syralor.soldout.ui.screen.inventory.detailed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.InventoryApi
import com.syralor.soldout.domain.model.common.AmplitudeInfo
import com.syralor.soldout.domain.model.inventory.InventoryDetailedChangePrice
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmRules
import com.syralor.soldout.domain.model.inventory.InventoryDetailedWebViews
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.changeprice.base.data.DeleteBidType
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import io.reactivex.schedulers.Schedulers

class InventoryDetailedViewModel(
    application: Application
) : BaseViewModel(application) {

	val statusLiveData = MutableLiveData<Any?>()
	val itemCountLiveData = MutableLiveData<Int?>()
	val quantityLiveData = MutableLiveData<Int?>()
	val confirmRulesLiveData = MutableLiveData<InventoryDetailedConfirmRules?>()
	val detailItemsLiveData: MutableLiveData<ArrayList<InventoryDetailedData>> = MutableLiveData()
	val salesCountLiveData = MutableLiveData<Int?>()
	val webViewsLiveData = MutableLiveData<InventoryDetailedWebViews?>()
	val changePriceLiveData = MutableLiveData<InventoryDetailedChangePrice?>()
	val orderCountLiveData = MutableLiveData<Int?>()

	val deleteBidTypeLiveData = MutableLiveData<DeleteBidType?>()
	val loadCompleteEvent = SingleLiveEvent<Any>()

	/**
	 * Assigned directly by the observer rather than posted, so it is written on the io thread that
	 * handles the response.
	 */
	var amplitudeInfo: AmplitudeInfo? = null

	/**
	 * The screen keeps the inventory id in statusLiveData (KEY_INVENTORY_DETAILED_ID). The observer
	 * posts its results, so it runs on an io thread.
	 */
	fun requestDetailed() {
		addDisposable(
			"KEY_REQUEST_DETAILED",
			ApiService.getRetrofit().create(InventoryApi::class.java)
				.fetchInventoryDetail(statusLiveData.value as? Int ?: 0)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribeWith(RequestDetailedObserver(this))
		)
	}

	/**
	 * 삭제 입찰 타입에 따른 index 반환
	 */
	fun getSelectedBidTypeIndex(): Int {
		// Reads the type the observer posts after each load: GA_PREOWNED gives 1 and GA_A_MINUS
		// gives 2. GA_SELL, or no value posted yet, gives 0.
		return when (deleteBidTypeLiveData.value) {
			DeleteBidType.GA_PREOWNED -> 1
			DeleteBidType.GA_A_MINUS -> 2
			else -> 0
		}
	}
}
