/*
 * Holds the FindIdResponse that FindIDCompletedActivity copies in from its intent; it stays unset
 * when no extra was passed.
 */
package com.syralor.soldout.ui.screen.login.findid.completed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.account.FindIdResponse
import com.syralor.soldout.ui.base.BaseViewModel

class FindIDCompletedViewModel(application: Application): BaseViewModel(application) {

    val response = MutableLiveData<FindIdResponse>()

}
