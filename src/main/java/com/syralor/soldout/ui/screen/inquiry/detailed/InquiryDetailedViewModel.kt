/*
 * Holds the inquiry ID and the row list for the inquiry detail screen, loads the inquiry through
 * InquiryApi and turns the response into ordered rows. The activity sets the ID first, then calls
 * requestDetails. The response goes to handleHeaderPageData, which builds the rows and passes them
 * to setItemList. setItemList refills the single ArrayList held in itemList and fires
 * listUpdatedEvent, whose observer reads getItemList() to redraw.
 */
package com.syralor.soldout.ui.screen.inquiry.detailed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.InquiryApi
import com.syralor.soldout.domain.model.common.InquiryDetailedResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedAnswerAddData
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedBaseData
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedAnswerData
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedHeaderData
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedItemData
import io.reactivex.schedulers.Schedulers

class InquiryDetailedViewModel(application: Application
) : BaseViewModel(application) {
    private val inquiryId = MutableLiveData<Int>()

    /**
     * The ArrayList is created once in init. Within this class it is afterwards only cleared and
     * refilled, never replaced.
     */
    private val itemList = MutableLiveData<ArrayList<InquiryDetailedBaseData>>()
    val listUpdatedEvent = SingleLiveEvent<Unit>()
    init {
        itemList.value = arrayListOf()
    }

    fun requestDetails() {
        Schedulers.io().let { scheduler ->
            ApiService
                .getRetrofit()
                .create(InquiryApi::class.java)
                .getInquiry(
                    id = getInquiryId() ?: -1
                )
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(object :
                    BaseDisposableObserver<InquiryDetailedResponse>(this) {
                    override fun onSuccess(response: InquiryDetailedResponse?) {
                        handleHeaderPageData(response)
                    }
                })
        }
    }

    fun handleHeaderPageData(
        response: InquiryDetailedResponse?
    ) {
        // A null response clears the list. Otherwise the rows are header, item, then one row per
        // answer: the first answer becomes InquiryDetailedAnswerData and each later one
        // InquiryDetailedAnswerAddData. Example: three answers give five rows (header, item,
        // answer, add, add), and a null answerList gives just two.
        setItemList(
            if (response == null) mutableListOf()
            else mutableListOf<InquiryDetailedBaseData>(
                InquiryDetailedHeaderData(1).apply {
                    data = response
                },
                InquiryDetailedItemData(2).apply {
                    data = response
                }
            ).apply {
                response.answerList?.forEachIndexed {idx, item ->
                    if (idx == 0) this.add(
                        InquiryDetailedAnswerData(3).apply {
                            data = item
                        }
                    ) else this.add(
                        InquiryDetailedAnswerAddData(4).apply {
                            data = item
                        }
                    )
                }
            }
        )
    }

    fun getInquiryId() = inquiryId.value

    fun getItemList() = itemList

    fun setInquiryId(inquiryId: Int) {
        this.inquiryId.value = inquiryId
    }

    private fun setItemList(itemList: MutableList<InquiryDetailedBaseData>) {
        // Clearing and refilling in place keeps the same list instance, which is why the activity
        // submits a copy to its adapter.
        getItemList().value?.clear()
        getItemList().value?.addAll(itemList)
        listUpdatedEvent.refreshAsync()
    }
}
