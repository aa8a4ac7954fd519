/*
 * Loads one sale's order detail, flattens the response into an ordered list of typed rows for the
 * screen, and copies selected order fields into LiveData. requestDetailed runs the request on the
 * io scheduler, switches to the main thread, rebuilds items in place and then fires
 * detailedLoaded. The delete-bid, penalty-card and CS-change requests each pass their result to a
 * small observer class. That observer fires bidDeleted or penaltyChanged, or calls requestDetailed
 * again. Every request sends page, and the detail request also sends orderQuantity once a previous
 * load has filled it from the response.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.data.api.trade.HistoryApi
import com.syralor.soldout.domain.body.trade.ChangeProductConfirmCSAppliedBody
import com.syralor.soldout.domain.model.common.AmplitudeInfo
import com.syralor.soldout.domain.model.trade.HistoryOrderDetailResponse
import com.syralor.soldout.domain.model.trade.HistoryWebViews
import com.syralor.soldout.domain.model.trade.HistoryDetailedConvenienceStore
import com.syralor.soldout.domain.model.trade.PreownedProductConditionItem
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.changeprice.base.data.DeleteBidType
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedAccountData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedCashReceiptData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedDeliveryWarningData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedFooterData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderConfirmCSData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderDateData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderNumberData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderStatusData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPaymentData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPenaltyData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPointData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPreOwnedProductData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPreownedConditionData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedProductConfirmCSInfoData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedProductData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedReturnInfoData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedSendInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
판매내역 상세  ViewModel
 **/
class HistorySellDetailedViewModel(application: Application) : BaseViewModel(application) {
    // true when there is no convenience store info or the order amount is within its limit
    var storeAvailable = false
    /**
     * Replaced on every detail load with the response's analytics info, or with null when the
     * response or its info is absent.
     */
    var amplitudeInfo: AmplitudeInfo? = null

    /**
     * Sent with every request in this class; when unset, the detail, delete and penalty requests
     * send 0.
     */
    var page: MutableLiveData<Int> = MutableLiveData()

    /**
     * Set to 0 by init and then posted from the loaded order info.
     */
    var productGrade: MutableLiveData<Int> = MutableLiveData()

    var orderStatus:MutableLiveData<Int> = MutableLiveData()
    var appOrderStatus:MutableLiveData<String> = MutableLiveData()
    var orderNumber:MutableLiveData<String> = MutableLiveData()
    /**
     * Filled from the order info's orderId after a load, and sent back as the detail request's
     * third argument when above 0.
     */
    var orderQuantity:MutableLiveData<Int> = MutableLiveData()
    // The screen reads and writes the order id under this name.
    val quantity: MutableLiveData<Int> get() = orderQuantity
    var bidCount:MutableLiveData<Int> = MutableLiveData()
    var price:MutableLiveData<String> = MutableLiveData()
    var shippingFee:MutableLiveData<Int> = MutableLiveData()
    var penaltyAmount:MutableLiveData<Int> = MutableLiveData()

    var webViews: MutableLiveData<HistoryWebViews> = MutableLiveData()

    /**
     * Rebuilt in place by requestDetailed rather than replaced, so a reload does not notify
     * observers of this LiveData, and detailedLoaded is the signal that the rows changed.
     */
    var items: MutableLiveData<ArrayList<HistorySellDetailedBaseData>> = MutableLiveData()
    var convenienceStore:MutableLiveData<HistoryDetailedConvenienceStore> = MutableLiveData()
    var deleteBidType: MutableLiveData<DeleteBidType> = MutableLiveData()

    /**
     * Fired at the end of every successful detail load, after items and deleteBidType are set.
     */
    var detailedLoaded: SingleLiveEvent<Unit> = SingleLiveEvent()
    var bidDeleted: SingleLiveEvent<Unit> = SingleLiveEvent()
    var penaltyChanged: SingleLiveEvent<Unit> = SingleLiveEvent()

    init {
        BottomSheetUtils.clearLiveDataList(items)
        // Gives productGrade a value before the first detail load posts the real grade.
        productGrade.value = 0
    }

    fun requestDetailed(){
        // The third argument is orderQuantity only when above 0, else null. A first load with
        // nothing set sends (page, "sell", null), and a reload after a response whose orderId was
        // 123 sends 123.
        ApiService.getRetrofit().create(MyPageApi::class.java).getCustomerOrderDetail(page.value ?: 0, "sell", if((orderQuantity.value ?: 0) > 0) orderQuantity.value else null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseDisposableObserver<HistoryOrderDetailResponse>(this) {
                override fun onSuccess(t: HistoryOrderDetailResponse?) {
                    // Old rows are cleared before the new list is built; if items holds no list,
                    // both this clear and the later addAll do nothing.
                    items.value?.clear()
                    amplitudeInfo = t?.amplitudeInfo
                    val list = arrayListOf<HistorySellDetailedBaseData>().apply{
                        t?.apply {
                            webViews?.apply {
                                // Qualified because inside these apply blocks the bare name
                                // webViews resolves to the response's own field.
                                this@HistorySellDetailedViewModel.webViews.value = this
                            }
                            // customerLoginId fills orderNumber, with an empty string when it is
                            // absent.
                            orderNumber.value = customerLoginId ?: ""
                            var orderInfo = orderInfo
                            var conv = convenienceStore
                            conv?.apply {
                                this@HistorySellDetailedViewModel.convenienceStore.value = this
                                // Needs a positive limit. limitAmt 50000 with orderAmt 30000 gives
                                // true, orderAmt 60000 gives false, and limitAmt 0 gives false
                                // whatever the amount. An absent order amount counts as 0.
                                storeAvailable = limitAmt > 0 && (orderInfo?.orderAmt ?: 0) <= limitAmt
                            } ?: run {
                                // A response with no convenience store info counts as available.
                                storeAvailable = true
                            }
                            // Every row from the status row through the point row is added only
                            // when orderInfo is present. Inside this block bare names such as
                            // orderStatus, productGrade and appOrderStatus read the order info, so
                            // view model fields are written with explicit qualifiers.
                            orderInfo?.apply info@{
                                // These posts reach observers on a later main-thread pass, so code
                                // running later in this same callback still sees the previous
                                // values, unlike webViews and convenienceStore, which are set at
                                // once.
                                this@HistorySellDetailedViewModel.orderStatus.postValue(this.orderStatus)
                                this@HistorySellDetailedViewModel.appOrderStatus.postValue(this.appOrderStatus?:"")
                                this@HistorySellDetailedViewModel.productGrade.postValue(this.productGrade)
                                // Each LiveData takes the source shown: price gets brandName,
                                // orderQuantity gets orderId, bidCount gets orderOptId (both 0
                                // when null), shippingFee gets homepickRequested and penaltyAmount
                                // gets maxPrice.
                                price.postValue(this.brandName)
                                orderQuantity.postValue(this.orderId?:0)
                                bidCount.postValue(this.orderOptId?:0)
                                shippingFee.postValue(this.homepickRequested)
                                penaltyAmount.postValue(this.maxPrice)

                                // Rows are appended in the order of the blocks below, so the list
                                // order is this fixed sequence, with the status row first whenever
                                // orderInfo is present.
                                add(HistorySellDetailedOrderStatusData(HistorySellDetailedBaseData.Companion.Type.STATUS, this@info.orderLevel).apply {
                                    this.orderLevel = this@info.orderLevel
                                })

                                // The CS message row appears only for a non-empty message, and its
                                // deep link is copied even when null.
                                if(!confirmCsMsg.isNullOrEmpty()){
                                    add(HistorySellDetailedOrderConfirmCSData(HistorySellDetailedBaseData.Companion.Type.CONFIRM_CS_MSG).apply {
                                        message = confirmCsMsg
                                        deepLink = confirmCsDeeplink
                                    })
                                }

                                // Needs both isDisplay equal to 1 and a non-empty message; a
                                // missing warning object makes isDisplay null and skips the row.
                                if(t.deliveryWarningInfo?.isDisplay == 1){
                                    if(!t.deliveryWarningInfo?.msg.isNullOrEmpty()){
                                        add(HistorySellDetailedDeliveryWarningData(HistorySellDetailedBaseData.Companion.Type.DELIVERY_WARNING).apply {
                                            message = t.deliveryWarningInfo?.msg
                                        })
                                    }
                                }

                                add(HistorySellDetailedOrderNumberData(HistorySellDetailedBaseData.Companion.Type.ORDER_INFO, orderStatus = this@info.orderStatus).apply{
                                    orderNumber = this@info.displayOrderId
                                    displayOrderStatus = this@info.displayOrderStatus
                                    orderStatus = this@info.orderStatus
                                    appOrderStatus = this@info.appOrderStatus
                                })

                                add(HistorySellDetailedProductData(HistorySellDetailedBaseData.Companion.Type.PRODUCT).apply {
                                    this.orderInfo = this@info
                                    // Keeps entries with a non-empty title or isCustody 1. For
                                    // titles "Fee", "" with isCustody 1, and null with isCustody
                                    // 0, the first two stay. A null priceInfo leaves priceData
                                    // null.
                                    priceData = t.priceInfo?.filter { (it.title?.isNotEmpty() == true) || it.isCustody == 1 }?.let { ArrayList(it) }
                                })

                                add(HistorySellDetailedOrderDateData(HistorySellDetailedBaseData.Companion.Type.ORDER_DATE).apply {
                                    this.orderInfo = this@info
                                    centerAddress = t.customerConfirmCenterAddress
                                })

                                // Pre-owned rows appear only for grade 2, the same grade that maps
                                // to GA_PREOWNED below.
                                if(this.productGrade == 2) {
                                    // Added when there is at least one image path or a non-empty
                                    // description.
                                    if(!t.preownedProductInfo?.imagePaths.isNullOrEmpty() || t.preownedProductInfo?.productDescription?.isNotEmpty() == true) {
                                        add(HistorySellDetailedPreOwnedProductData(HistorySellDetailedBaseData.Companion.Type.INFO).apply {
                                            preownedProduct = t.preownedProductInfo
                                        })
                                    }

                                    if (t.preownedProductCondition.isNullOrEmpty().not()) {
                                        // firstOrNull only checks that some condition has a name,
                                        // and the row then gets every named condition. If the
                                        // filtered list were not an ArrayList, the as? cast would
                                        // drop the row instead of throwing.
                                        t.preownedProductCondition?.firstOrNull { it.name.isNullOrEmpty().not() }?.apply {
                                            (t.preownedProductCondition?.filter {
                                                it.name.isNullOrEmpty().not()
                                            } as? ArrayList<PreownedProductConditionItem>)?.let {
                                                add(
                                                    HistorySellDetailedPreownedConditionData(
                                                        HistorySellDetailedBaseData.Companion.Type.PRODUCT_PRE_OWNED_CONDITION
                                                    ).apply {
                                                        conditions = it
                                                    }
                                                )
                                            }
                                        }
                                    }
                                }

                                // Added whenever the response carries a payment component, with no
                                // check of its contents.
                                t.paymentComponent?.apply component@{
                                    add(HistorySellDetailedPaymentData(HistorySellDetailedBaseData.Companion.Type.PAYMENT).apply {
                                        paymentComponent = this@component
                                    })
                                }
                                // compareTo gives 0 only for sell_bidding in any letter case, so
                                // that status skips the point row. A null status yields null,
                                // which is not 0, and lets the row through.
                                if (this.appOrderStatus?.compareTo("sell_bidding", ignoreCase = true) != 0) {
                                    recvPointAmt.let {
                                        // A point row also needs a positive received-point amount
                                        // and a non-empty notice list.
                                        if (it > 0) {
                                            t.pointNotice?.apply {
                                                if (!isNullOrEmpty()) {
                                                    add(HistorySellDetailedPointData(HistorySellDetailedBaseData.Companion.Type.POINT).apply {
                                                        this.orderInfo = this@info
                                                        notices = t.pointNotice
                                                    })
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // From here on, rows depend only on the response and not on orderInfo,
                            // so they can appear even when the order block above was skipped.
                            accountInfo?.apply account@{
                                add(HistorySellDetailedAccountData(HistorySellDetailedBaseData.Companion.Type.ACCOUNT).apply {
                                    accountInfo = this@account
                                })
                            }

                            //현금 영수증 타입체크 타입이 있다면 보여줌
                            cashReceiptInfo?.apply receipt@{
                                // Shown only if at least one receipt entry has a non-empty value;
                                // a non-empty list whose values are all empty adds nothing.
                                if(this.isNotEmpty() && this.count { it.value?.isNotEmpty() == true } > 0) {
                                    add(HistorySellDetailedCashReceiptData(HistorySellDetailedBaseData.Companion.Type.CASH_RECEIPT).apply {
                                        receipts = this@receipt
                                    })
                                }
                            }

                            paymentInfo?.apply payment@{
                                add(HistorySellDetailedPenaltyData(HistorySellDetailedBaseData.Companion.Type.PENALTY).apply {
                                    paymentInfo = this@payment
                                })
                            }

                            deliveryInfo?.apply delivery@{
                                // The change-button flag is passed both to the constructor and to
                                // displayChangeButton.
                                add(HistorySellDetailedSendInfoData(HistorySellDetailedBaseData.Companion.Type.SEND_INFO, isDisplayChangeButton = t.isDisplayDeliveryChangeBtn).apply {
                                    deliveryInfo = this@delivery
                                    displayChangeButton = t.isDisplayDeliveryChangeBtn
                                })
                            }

                            productConfirmCSInfo?.let {
                                add(HistorySellDetailedProductConfirmCSInfoData(HistorySellDetailedBaseData.Companion.Type.PRODUCT_CONFIRM_CS_INFO).apply {
                                    productConfirmCSInfo = it
                                })
                            }

                            pickup?.apply pickupInfo@{
                                // With no order info, the return row gets orderStatus 0.
                                add(HistorySellDetailedReturnInfoData(HistorySellDetailedBaseData.Companion.Type.RETURN_INFO, orderStatus = orderInfo?.orderStatus ?: 0).apply {
                                    pickup = this@pickupInfo
                                    orderStatus = orderInfo?.orderStatus ?: 0
                                })
                            }

                            // The email footer is the last row and is added only for a non-empty
                            // address.
                            if(!emailQa.isNullOrEmpty()) {
                                add(HistorySellDetailedFooterData(HistorySellDetailedBaseData.Companion.Type.EMAIL).apply {
                                    email = t.emailQa
                                })
                            }
                        }
                    }
                    // The new rows go into the existing list object, which was cleared above.
                    items.value?.addAll(list)
                    // Set with value, not postValue, so it is current when detailedLoaded fires.
                    // Grade 1 gives GA_A_MINUS, grade 2 gives GA_PREOWNED, and 0, null or a
                    // missing response gives GA_SELL.
                    deleteBidType.value = when(t?.orderInfo?.productGrade){
                        1 -> DeleteBidType.GA_A_MINUS
                        2 -> DeleteBidType.GA_PREOWNED
                        else -> DeleteBidType.GA_SELL
                    }
                    detailedLoaded.refreshAsync()
                }
            })
    }

    /**
     * Deletes the sale's open bid (the product id the screen keeps in page); the observer tracks it
     * and fires bidDeleted.
     */
    fun requestDeleteBid() {
        // Registered under a fixed key with the base view model, and an unset page is sent as 0.
        addDisposable(
            "KEY_REQUEST_DELETE_BID",
            ApiService.getRetrofit().create(MyPageApi::class.java)
                .deleteBid("sell", page.value ?: 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(HistorySellDetailedDeleteBidObserver(this))
        )
    }

    /** Saves the inspection-centre choice of the product's CS info; the observer reloads the detail. */
    fun requestChangeProductConfirmCSInfo(productConfirmCsId: Int) {
        addDisposable(
            "KEY_REQUEST_CHANGE_PRODUCT_CONFIRM_CS",
            ApiService.getRetrofit().create(HistoryApi::class.java)
                .saveProductConfirmCsApplied(ChangeProductConfirmCSAppliedBody(page.value, productConfirmCsId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(HistorySellDetailedProductConfirmCsObserver(this))
        )
    }

    /** Charges the sale's penalty to another card; the observer fires penaltyChanged. */
    fun requestChangePenaltyCard(cardId: Int) {
        // Sends page, or 0 when unset, together with the chosen card id.
        addDisposable(
            "KEY_REQUEST_CHANGE_PENALTY_CARD",
            ApiService.getRetrofit().create(AccountApi::class.java)
                .changePenaltyCard(page.value ?: 0, cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(HistorySellDetailedPenaltyCardObserver(this))
        )
    }
}
