/*
 * Receives the saved-address list. It passes the response to ResultCodeManager.saveLoginInfo, then
 * publishes the data into addressList. Errors go to handleError.
 */
package com.syralor.soldout.ui.screen.setting.list.address.change

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.AddressListItem
import io.reactivex.observers.DisposableObserver

class RequestAddressListObserver (
    private val viewModel: AddressEachOrderViewModel,
) : DisposableObserver<BaseResponse<ArrayList<AddressListItem>>>() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onNext(response: BaseResponse<ArrayList<AddressListItem>>) {
        ResultCodeManager.saveLoginInfo(context = viewModel.appContext, response)

        // Null data becomes an empty list, so observers of addressList never receive null from
        // this path.
        viewModel.addressList.value = response.data ?: arrayListOf()
    }
}
