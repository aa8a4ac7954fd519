/*
 * Shared state and server calls for the delivery screens: the picked company and region ids, the
 * receiver's name and phone, guide data holding a pre-order number, and the lists that
 * RequestCompanyInfoObserver refills. Each request builds its parameters from these LiveData
 * values, sending -1 for an unset id, and hands the response to one observer that posts into a
 * result event. All calls both subscribe and observe on the I/O scheduler, so the observers run
 * off the main thread and deliver through postValue.
 */
package com.syralor.soldout.ui.screen.delivery.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.delivery.DeliveryApi
import com.syralor.soldout.domain.body.delivery.DeliveryRegisterBody
import com.syralor.soldout.domain.model.delivery.DeliveryConvenienceReceptionResponse
import com.syralor.soldout.domain.model.delivery.DeliveryDescriptionItem
import com.syralor.soldout.domain.model.delivery.DeliveryEtcInfo
import com.syralor.soldout.domain.model.delivery.DeliveryItemInfo
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.delivery.convenience.register.data.DeliveryConvenienceRegisterGuideData
import io.reactivex.schedulers.Schedulers

abstract class DeliveryBaseViewModel(application: Application) : BaseViewModel(application) {
    val companyId = MutableLiveData<Int>()
    val regionId = MutableLiveData<Int>()

    val itemInfo = MutableLiveData<DeliveryItemInfo>()
    val guideData = MutableLiveData<DeliveryConvenienceRegisterGuideData>()
    val deliveryItems = MutableLiveData<ArrayList<DeliveryDescriptionItem>>()
    val etcInfoList = MutableLiveData<ArrayList<DeliveryEtcInfo>>()
    val companyList = MutableLiveData<ArrayList<Any>>()

    val receiverName = MutableLiveData<String>()
    val receiverPhone = MutableLiveData<String>()

    /**
     * emptyState is posted true by RequestCompanyInfoObserver when the response has no
     * description; nothing shown here sets it back to false.
     */
    val pendingState = MutableLiveData<String>()
    val emptyState = MutableLiveData<Boolean>()

    val dismissEvent = SingleLiveEvent<Any>()

    val receptionResultEvent = SingleLiveEvent<DeliveryConvenienceReceptionResponse>()
    val registerResultEvent = SingleLiveEvent<String>()
    val changeResultEvent = SingleLiveEvent<String>()

    init {
        // The lists start empty so RequestCompanyInfoObserver can clear and refill them in place
        // instead of setting new lists.
        deliveryItems.value = ArrayList()
        companyList.value = ArrayList()
        etcInfoList.value = ArrayList()
    }

    fun setReceiverName(receiverName: String) {
        this.receiverName.value = receiverName
    }

    /**
     * The pre-order number from guideData with every space removed, e.g. "1234 5678 90" becomes
     * "1234567890". It is null when guideData or its number is unset.
     */
    val sanitizedCode: String?
        get() {
            guideData.value?.preOrderNumber?.run code@ {
                return this.replace(" ", "")
            }

            return null
        }

    fun requestConvenienceReception() {
        // A null sanitizedCode is passed through as is, and the response goes whole to
        // receptionResultEvent.
        ApiService.getRetrofit()
            .create(DeliveryApi::class.java)
            .getDeliveryReceptionInfo(sanitizedCode)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(RequestConvenienceReceptionObserver(this))
    }

    fun requestRegister(codeType: String) {
        // Only the code type "C" takes the convenience-store path, which calls sendProductOthers
        // and adds the sanitized pre-order number. Any other type calls registerDeliveryInfo
        // without it. Both results end in registerResultEvent.
        val isDelivery = codeType == "C"
        val receiverPhone = receiverPhone
        val receiverName = receiverName
        val regionId = regionId
        val companyId = companyId

        if (isDelivery) {
            val body = DeliveryRegisterBody().apply {
                // Every request body here maps the same way: order id from companyId, option id
                // from regionId, delivery code from the receiver name and delivery number from the
                // receiver phone. An unset id is sent as -1.
                setOrderId(companyId.value ?: -1)
                setOrderOptId(regionId.value ?: -1)
                setDeliveryCode(receiverName.value)
                setDeliveryNo(receiverPhone.value)
                setPreOrderNo(sanitizedCode)
            }

            ApiService.getRetrofit()
                .create(DeliveryApi::class.java)
                .sendProductOthers(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(RequestConvenienceRegisterObserver(this))
        } else {
            val body = DeliveryRegisterBody().apply {
                setOrderId(companyId.value ?: -1)
                setOrderOptId(regionId.value ?: -1)
                setDeliveryCode(receiverName.value)
                setDeliveryNo(receiverPhone.value)
            }

            ApiService.getRetrofit()
                .create(DeliveryApi::class.java)
                .registerDeliveryInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(RequestGeneralRegisterObserver(this))
        }
    }

    fun requestChange(codeType: String) {
        val isDelivery = codeType == "C"
        val receiverPhone = receiverPhone
        val receiverName = receiverName
        val regionId = regionId
        val companyId = companyId

        val body = DeliveryRegisterBody()
        // Unlike requestRegister, both types go to changeDeliveryInfo; the type only decides
        // whether the sanitized pre-order number is set.
        if (isDelivery) {
            body.apply {
                setOrderId(companyId.value ?: -1)
                setOrderOptId(regionId.value ?: -1)
                setDeliveryCode(receiverName.value)
                setDeliveryNo(receiverPhone.value)
                setPreOrderNo(sanitizedCode)
            }
        } else {
            body.apply {
                setOrderId(companyId.value ?: -1)
                setOrderOptId(regionId.value ?: -1)
                setDeliveryCode(receiverName.value)
                setDeliveryNo(receiverPhone.value)
            }
        }

        ApiService.getRetrofit()
            .create(DeliveryApi::class.java)
            .changeDeliveryInfo(body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(RequestChangeObserver(this))
    }

    fun requestCompanyInfo(codeType: Int, deliveryCode: String) {
        // Sends the current company and region ids (-1 when unset) with the given code and type.
        // The reply refills the lists and guide data through RequestCompanyInfoObserver.
        ApiService.getRetrofit()
            .create(DeliveryApi::class.java)
            .getDeliveryCompanyInfo(companyId.value ?: -1, regionId.value ?: -1, deliveryCode, codeType)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(RequestCompanyInfoObserver(this))
    }
}
