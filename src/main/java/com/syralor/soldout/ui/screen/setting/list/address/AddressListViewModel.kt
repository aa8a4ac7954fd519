/*
 * Loads the saved address list and sends default-change, delete and apply-to-all requests. Each
 * request is an Rx call that runs on the io scheduler and is observed on the main thread. Each
 * request has its own DisposableObserver that holds the view model, passes every response to
 * ResultCodeManager.saveLoginInfo first and sends errors to handleError. Results reach the screen
 * through addressList and three one-shot events. Default changes and deletes edit the held list in
 * place and keep selectedIndex in step with it, so they act on whatever list the last load left.
 */
package com.syralor.soldout.ui.screen.setting.list.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.AddressListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.AddressApi
import com.syralor.soldout.domain.body.common.AddressChangeAllBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * selectedIndex tracks the row whose isDefault is 1 and is only changed by a list load, a
 * default change or a delete.
 */
class AddressListViewModel(application: Application): BaseViewModel(application) {


    var selectedIndex = 0
    val addressList = MutableLiveData<ArrayList<AddressListItem>>()
    val defaultChangedEvent = SingleLiveEvent<Int>() // change position
    val allChangedEvent = SingleLiveEvent<Any>()
    val deletedEvent = SingleLiveEvent<Int>() // deleted position


    /**
     * This is a custom getter, so create runs again on every access and no AddressApi instance is
     * kept here.
     */
    private val api get() = ApiService.getRetrofit().create(AddressApi::class.java)

    fun requestAddressList() {
        addDisposable("requestAddressList", api.getAddressList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestAddressListObserver(this)))
    }

    /**
     * position is the row in addressList that becomes default. The observer uses it to move the
     * flag only once the server answers.
     */
    fun requestChangeDefaultAddress(position: Int, addressId: Int) {
        addDisposable("requestChangeDefaultAddress", api.saveDefaultAddress(addressId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ChangeDefaultAddressObserver(this, position)))
    }

    fun requestDeleteAddressItem(position: Int, addressId: Int) {
        addDisposable("requestDeleteAddressItem", api.deleteAddress(addressId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(DeleteAddressItemObserver(this, position)))
    }

    /** The address becomes the delivery address of every order in progress. */
    fun requestChangeAllAddress(item: AddressListItem) {
        val body = AddressChangeAllBody().apply {
            setCustomerAddressId(item.id)
            selectAll()
        }
        addDisposable("requestChangeAllAddress", api.changeAddress(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ChangeAllAddressObserver(this)))
    }

    class RequestAddressListObserver(private val viewModel: AddressListViewModel): DisposableObserver<BaseResponse<ArrayList<AddressListItem>>>() {
        override fun onNext(t: BaseResponse<ArrayList<AddressListItem>>) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, t)

            // When several rows have is_default 1, the last one wins. When none do, selectedIndex
            // keeps its earlier value. For flags [0, 1, 0] it becomes 1.
            t.data?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEachIndexed { index, item ->
                        if (item.is_default == 1) {
                            viewModel.selectedIndex = index
                        }
                    }
                }
            }

            // A null data field is published as an empty list, never as null.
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
            // The list is mutated in place rather than reassigned, so addressList observers are
            // not notified and deletedEvent carries the change. A position past the end removes
            // nothing, but the event is still posted.
            if (position < (viewModel.addressList.value?.size ?: 0)) {
                viewModel.addressList.value?.removeAt(position)
                // Rows before the default row shift it up by one: deleting row 1 while
                // selectedIndex is 3 leaves 2.
                if (position < viewModel.selectedIndex) {
                    viewModel.selectedIndex--
                }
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
            // The old default is cleared before the new one is set, so when position equals
            // selectedIndex the row still ends with is_default 1.
            viewModel.addressList.value?.get(viewModel.selectedIndex)?.is_default = 0
            viewModel.addressList.value?.get(position)?.is_default = 1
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
            // Unlike the other two events, this one carries no position.
            viewModel.allChangedEvent.refresh()
        }

        override fun onError(e: Throwable) {
            viewModel.handleError(e)
        }

        override fun onComplete() {
        }

    }
}
