/*
 * Applies the merged my-page response to MyPageViewModel: on success it saves login info, rebuilds
 * items from the data and posts refreshFlag to loadCompleted.
 */
package com.syralor.soldout.ui.screen.main.mypage

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.MyPageResponse
import io.reactivex.observers.DisposableObserver

class LoadMyPageObserver(
    private val viewModel: MyPageViewModel,
    private val refreshFlag: Boolean
) : DisposableObserver<BaseResponse<MyPageResponse>>() {
    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        // With no data, only the profile and footer rows are built, and loadCompleted is not
        // posted.
        viewModel.items = MyPageViewModel.setMyPageData(viewModel, null)
        viewModel.handleError(e)
    }

    override fun onNext(t: BaseResponse<MyPageResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, t)
        viewModel.items = MyPageViewModel.setMyPageData(viewModel, t.data)
        viewModel.loadCompleted.postValue(refreshFlag)
    }
}
