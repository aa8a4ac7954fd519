package com.syralor.soldout.ui.screen.setting.list.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.AddressListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import io.reactivex.observers.DisposableObserver

/**
 * selectedIndex tracks the row whose isDefault is 1 and is only changed by a list load or a
 * default change.
 */
class AddressListViewModel(application: Application): BaseViewModel(application) {


    var selectedIndex = 0
    val addressList = MutableLiveData<ArrayList<AddressListItem>>()
    val defaultChangedEvent = SingleLiveEvent<Int>() // change position
    val allChangedEvent = SingleLiveEvent<Any?>()
    val deletedEvent = SingleLiveEvent<Int>() // deleted position


    class RequestAddressListObserver(private val viewModel: AddressListViewModel): DisposableObserver<BaseResponse<ArrayList<AddressListItem>>>() {
        override fun onNext(t: BaseResponse<ArrayList<AddressListItem>>) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, t)

            t.data?.let { list ->
                if (list.isNotEmpty()) {
                    // If several rows have isDefault 1, the last one wins; an empty or null list
                    // leaves selectedIndex at its previous value, 0 at first.
                    list.forEachIndexed { index, item ->
                        if (item.isDefault == 1) {
                            viewModel.selectedIndex = index
                        }
                    }
                }
            }

            // Null data is published as an empty list, so observers always receive a list.
            viewModel.addressList.value = t.data ?: arrayListOf()
        }

        override fun onError(e: Throwable) {
            viewModel.handleError(e)
        }

        override fun onComplete() {
        }
    }

    class DeleteAddressItemObserver(private val viewModel: AddressListViewModel, private val position: Int): DisposableObserver<BaseResponse<Any?>>() {
        override fun onNext(t: BaseResponse<Any?>) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, t)
            // The position may point past the current list, for example after a reload;
            // deletedEvent is still posted then.
            if (position < (viewModel.addressList.value?.size ?: 0)) {
                // Removes from the held list in place without setting value, so addressList
                // observers are not notified; deletedEvent carries the position instead.
                viewModel.addressList.value?.removeAt(position)
            }
            viewModel.deletedEvent.postValue(position)
        }

        override fun onError(e: Throwable) {
            viewModel.handleError(e)
        }

        override fun onComplete() {
        }
    }


    class ChangeDefaultAddressObserver(private val viewModel: AddressListViewModel, private val position: Int): DisposableObserver<BaseResponse<Any?>>() {
        override fun onNext(t: BaseResponse<Any?>) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, t)
            // The old default is cleared before the new one is set, so choosing the current
            // default again leaves it at 1. Both indices must be within the current list.
            viewModel.addressList.value?.get(viewModel.selectedIndex)?.isDefault = 0
            viewModel.addressList.value?.get(position)?.isDefault = 1
            viewModel.selectedIndex = position
            viewModel.defaultChangedEvent.postValue(position)
        }

        override fun onError(e: Throwable) {
            viewModel.handleError(e)
        }

        override fun onComplete() {
        }
    }


    class ChangeAllAddressObserver(private val viewModel: AddressListViewModel): DisposableObserver<BaseResponse<Any?>>() {
        override fun onNext(t: BaseResponse<Any?>) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, t)
            viewModel.allChangedEvent.refresh()
        }

        override fun onError(e: Throwable) {
            viewModel.handleError(e)
        }

        override fun onComplete() {
        }

    }
}
