/*
 * Holds the notice detail that NoticeDetailedActivity fills from its network call and observes to
 * render the screen.
 */
package com.syralor.soldout.ui.screen.notice.detailed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.NoticeDetailedResponse
import com.syralor.soldout.ui.base.BaseViewModel

/**
 * 공지사항 상세 ViewModel
 */
class NoticeDetailedViewModel(application: Application) : BaseViewModel(application) {
    val noticeDetail = MutableLiveData<NoticeDetailedResponse>()
}
