package com.syralor.soldout.ui.screen.profile.comment

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.base.StateFlowLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CommentChangeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Upper bound on comment length.
     */
    val maxLength = 150
    val contentInput = MutableStateFlow("")
    val contentState = MutableStateFlow("")
    /**
     * Read-only view of contentState; the update request sends this value.
     */
    val contentFlow = contentState.asStateFlow()

    /**
     * contentState as the LiveData the comment binding edits two-way. This view model keeps no
     * message of its own, so message is set by nothing here.
     */
    @JvmField
    val comment = StateFlowLiveData(contentState) { contentState.value = it }
    @JvmField
    val message = MutableLiveData<String>()

    val finishEvent = SingleLiveEvent<Unit>()
    val resultEvent = SingleLiveEvent<Unit>()
    val requestEvent = SingleLiveEvent<Unit>()

    /** A refused update: the server's code and error data for the result-code dialog. */
    val successEvent = SingleLiveEvent<Pair<Int?, ErrorData?>>()
}
