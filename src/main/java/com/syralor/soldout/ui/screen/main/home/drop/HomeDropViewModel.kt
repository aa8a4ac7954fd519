/*
 * Loads the drop list page by page and keeps it as a list of rows for a screen to render.
 * requestList sends lastId and page to HomeApi on an IO thread, then on the main thread turns the
 * response sections into item, footer and empty rows and appends them to items. Page 1 cancels
 * earlier requests and replaces the list. Since items is changed in place and never reassigned,
 * its observers are not notified, so changes are signalled through updateEvent instead.
 */
package com.syralor.soldout.ui.screen.main.home.drop

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.home.HomeDropListResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropData
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropEmptyData
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropFooterData
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropItemData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class HomeDropViewModel(application : Application) : BaseViewModel(application) {
	/**
	 * Sent as the first argument of getDropList; stays null until a caller sets it.
	 */
	val lastId = MutableLiveData<Int?>()
	/**
	 * Overwritten by the total of each templateCode 15 section, or 0 when that section has no
	 * data.
	 */
	var totalCount = 0
	/**
	 * requestList reads this but never changes it, so paging moves only when something else
	 * advances it.
	 */
	var page = 1
	val loading = MutableLiveData<Int>()
	val items = MutableLiveData<ArrayList<HomeDropData>>().apply {
		value = ArrayList()
	}
	val updateEvent = SingleLiveEvent<Any>()
	private val disposables = CompositeDisposable()
	
	override fun onCleared() {
		super.onCleared()
		// Disposes pending requests so no callback touches items after the view model is cleared.
		disposables.clear()
	}
	
	
	fun requestList() {
		// Captured so the callbacks use the page this request was made for, even if page changes
		// meanwhile.
		val requestPage = page
		// A first-page load drops a later page still in flight, so it is not appended to the new list.
		if (requestPage == 1) {
			disposables.clear()
		}
		disposables.add(ApiService.getRetrofit().create(HomeApi::class.java).getDropList(lastId.value, requestPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<BaseResponse<HomeDropListResponse>>() {
			override fun onComplete() {}
			
			override fun onError(e : Throwable) {
				handleError(e)
			}
			
			override fun onNext(response : BaseResponse<HomeDropListResponse>) {
				ResultCodeManager.saveLoginInfo(appContext, response)

                // Clearing on arrival rather than before the call keeps the old rows on screen
                // until new ones replace them.
                if (requestPage == 1) {
                    items.value?.clear()
                }

				var responsePage = requestPage
				val listResponses = response.data
				
				var isNoMore = false
				
				val dataList = ArrayList<HomeDropData>()
				
				if (listResponses != null && listResponses.list?.isNotEmpty() == true) {
					for (listResponse in listResponses.list) {
						if (listResponse.templateCode == 15) {
							totalCount = listResponse.sectionData?.total ?: 0
							
							if (!listResponse.sectionData?.list.isNullOrEmpty()) {
								// Only entries with isDropStoreDisplay == 1 become rows; for
								// example, 5 entries with 2 flagged give 2 item rows.
								listResponse.sectionData?.list?.filter { it.isDropStoreDisplay == 1 }?.let { dropList ->
									if (dropList.isNotEmpty()) {
										isNoMore = true
										
										for (item in dropList) {
											dataList.add(
												HomeDropItemData().apply {
													data = item
												}
											)
										}
									}
								}
							}
						} else if (listResponse.templateCode == 9) {
							listResponse.sectionData?.footer?.let {
								dataList.add(
									HomeDropFooterData().apply {
										data = it
									}
								)
							}
						}
					}
				}
				
				// A first page with no item rows, including one whose entries all fail the filter,
				// gets an empty-message row at index 0, ahead of any footer; later pages never get
				// one.
				if (responsePage == 1 && !isNoMore) {
					dataList.add(0, HomeDropEmptyData().apply {
						emptyTitle = appContext.getString(R.string.home_drop_empty_message)
					})
				}
				
				items.value?.addAll(dataList)
				
				updateEvent.refresh()
			}
		}))
	}
}
