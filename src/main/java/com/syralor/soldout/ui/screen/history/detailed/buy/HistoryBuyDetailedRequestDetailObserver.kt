/*
 * Turns the buy-order detail response into the view model's screen state: plain LiveData fields
 * plus one ordered list of typed card data. onNext first saves login info. Then, when the response
 * carries data, it appends cards in a fixed order: status, optional CS notice, order number,
 * products and dates. Optional inspection, pre-owned, payment-component, refund, point, payment
 * and delivery cards follow, and a footer always closes the list. Each card gets a numeric
 * viewType set here. The finished list is published once at the end, and errors go to the view
 * model's handleError.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResultDetailItem
import com.syralor.soldout.domain.model.trade.HistoryOrderDetailResponse
import com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem
import com.syralor.soldout.domain.model.trade.PreownedProductConditionItem
import com.syralor.soldout.ui.screen.history.detailed.base.data.OrderLevelType
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderConfirmCSData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderDateData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderDeliveryData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderFooterData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderNumberData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPaymentData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPaymentInfoData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPointDescriptionData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderProductData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderRefundData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderStatusData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedCareImagesData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedConditionData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedProductData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedSecondaryConfirmResultData
import io.reactivex.observers.DisposableObserver

class HistoryBuyDetailedRequestDetailObserver(private val viewModel: HistoryBuyDetailedViewModel) :
  DisposableObserver<BaseResponse<HistoryOrderDetailResponse>>() {

    override fun onNext(response: BaseResponse<HistoryOrderDetailResponse>) {
      // Runs before any field is read, even when data is null.
      ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

      // These two are assigned even when data or orderInfo is null, in which case they become
      // null.
      viewModel.orderStatusCode.value = response.data?.orderInfo?.productGrade
      viewModel.amplitudeInfo = response.data?.amplitudeInfo

      // Built locally and published only at the end, so observers of items see one complete list
      // per response.
      val items = ArrayList<HistoryBuyDetailedBaseData>()
      response.data?.let {
        it.orderInfo?.let {
          viewModel.orderId.value = it.bidOrderId
          // Falls back to 0 when absent, and orderName falls back to an empty string; the other
          // fields take null as it comes.
          viewModel.itemCount.value = it.orderId ?: 0
          viewModel.totalPrice.value = it.maxPrice
          viewModel.orderDate.value = it.minPrice
          viewModel.orderName.value = it.appOrderStatus ?: ""

          val statusData = HistoryBuyDetailedOrderStatusData()
          statusData.viewType = 1
          statusData.statusCode = -1
          statusData.levelType = OrderLevelType.NORMAL_DELIVERY
          statusData.statusCode = it.orderLevel
          // Any unlisted or null value maps to NORMAL_DELIVERY; for example "event_item" gives
          // EVENT_ITEM, while any other string gives NORMAL_DELIVERY.
          statusData.levelType = when (it.orderLevelType) {
            "direct_delivery" -> OrderLevelType.DIRECT_DELIVERY
            "direct_delivery_center_store" -> OrderLevelType.DIRECT_DELIVERY_CENTER_STORE
            "normal_delivery_center_store" -> OrderLevelType.NORMAL_DELIVERY_CENTER_STORE
            "event_item" -> OrderLevelType.EVENT_ITEM
            else -> OrderLevelType.NORMAL_DELIVERY
          }
          items.add(statusData)   

          // The CS card appears only for a non-null, non-empty message, directly after the status
          // card.
          if (!it.confirmCsMsg.isNullOrEmpty()) {
            val data = HistoryBuyDetailedOrderConfirmCSData()
            data.viewType = 12
            data.message = it.confirmCsMsg
            data.csPhoneNumber = it.confirmCsDeeplink
            items.add(data)
          }

          val orderNumberData = HistoryBuyDetailedOrderNumberData()
          orderNumberData.viewType = 2
          orderNumberData.orderNumber = it.displayOrderId
          orderNumberData.orderDate = it.displayOrderStatus
          orderNumberData.itemCount = it.orderStatus
          orderNumberData.orderStatusText = it.appOrderStatus
          // Snap links come from the response root, not from orderInfo.
          orderNumberData.listInfoItem = response.data?.links?.snap
          items.add(orderNumberData)

          val productData = HistoryBuyDetailedOrderProductData()
          productData.viewType = 3
          productData.products = ArrayList()
          productData.orderInfo = it
          val productDatas = ArrayList<HistoryPriceInfoItem>()
          // Keeps price rows that have a title or are custody rows. A row titled "Price" stays, an
          // untitled row with isCustody 1 stays, and an untitled row with isCustody 0 is dropped.
          // With no priceInfo the product card is still added with an empty list.
          response.data?.priceInfo?.let { priceInfos ->
            ArrayList<HistoryPriceInfoItem>().apply {
              priceInfos.forEach { priceInfo ->
                if (!priceInfo.title.isNullOrEmpty() || priceInfo.isCustody == 1) {
                  add(priceInfo)
                }
              }
            }.let { historyPriceInfoItems ->
              historyPriceInfoItems.forEach {
                productDatas.add(it)
              }
            }
          }
          productData.products = productDatas
          items.add(productData)

          val orderDateData = HistoryBuyDetailedOrderDateData()
          orderDateData.viewType = 4
          orderDateData.orderInfo = it
          items.add(orderDateData)
        }

        // The inspection result card needs images somewhere: in confirmImage or, failing that, in
        // at least one detail list entry; a result with no images at all adds nothing.
        it.secondaryConfirmResult?.let { result ->
          var shouldAddResultCardData = result.confirmImage?.images?.isNotEmpty() == true
          if (!shouldAddResultCardData) {
            val detailedConfirmResultItems = result.detail?.list?.let { resultDetailItems ->
              ArrayList<InventoryDetailedConfirmResultDetailItem>().apply {
                resultDetailItems.forEach { resultDetailItem ->
                  if (resultDetailItem.images?.isNotEmpty() == true) {
                    this.add(resultDetailItem)
                  }
                }
              }
            }
            if (detailedConfirmResultItems.isNullOrEmpty().not()) {
              shouldAddResultCardData = true
            }
          }

          if (shouldAddResultCardData) {
            HistoryBuyDetailedSecondaryConfirmResultData().apply {
              viewType = 16
              confirmResult = result
            }.also { items.add(it) }
          }
        }

        it.preownedCareImages?.let { preownedCareImages ->
          if (preownedCareImages.any { images -> images.images?.isNotEmpty() == true }) {
            preownedCareImages?.let { images ->
              items.add(HistoryBuyDetailedPreownedCareImagesData(images))
            }
          }
        }

        it.preownedProductInfo?.let { info ->
          if (info.hasContent()) {
            info?.let { productInfo ->
              items.add(HistoryBuyDetailedPreownedProductData(productInfo))
            }
          }
        }

        it.preownedProductCondition?.let { conditions ->
          if (conditions.any { condition -> !condition.name.isNullOrEmpty() }) {
            ArrayList<PreownedProductConditionItem>().apply {
              conditions.forEach { condition ->
                if (!condition.name.isNullOrEmpty()) {
                  add(condition)
                }
              }
            }.let { conditionItems ->
              HistoryBuyDetailedPreownedConditionData().apply {
                viewType = 17
                this.conditions = conditionItems
              }.also {
                items.add(it)
              }
            }
          }
        }

        it.paymentComponent?.let { paymentComponent ->
          val data = HistoryBuyDetailedOrderPaymentInfoData()
          data.viewType = 13
          data.paymentComponent = paymentComponent
          items.add(data)
        }

        it.refundInfo?.let { refundInfo ->
          val refundData = HistoryBuyDetailedOrderRefundData()
          refundData.viewType = 6
          refundData.refundInfo = refundInfo
          items.add(refundData)
        }

        // Needs both pointNotice and orderInfo, a status other than "buy_bidding" and a positive
        // recvPointAmt; for example, recvPointAmt 0 hides the card.
        it.pointNotice?.let { notice ->
          it.orderInfo?.let { info ->
            if (info.appOrderStatus != "buy_bidding"
              && info.recvPointAmt > 0
            ) {
              val pointData = HistoryBuyDetailedOrderPointDescriptionData()
              pointData.viewType = 7
              pointData.orderInfo = info
              pointData.descriptions = notice
              items.add(pointData)
            }
          }
        }

        it.paymentInfo?.let { paymentInfo ->
          val data = HistoryBuyDetailedOrderPaymentData()
          data.viewType = 8
          data.paymentInfo = paymentInfo
          items.add(data)
        }

        it.deliveryInfo?.let { deliveryInfo ->
          it.orderInfo?.let { orderInfo ->
            val data = HistoryBuyDetailedOrderDeliveryData()
            data.viewType = 9
            data.orderInfo = orderInfo
            data.deliveryInfo = deliveryInfo
            items.add(data)
          }
        }

        // Added whenever data is present, even if every other optional card was skipped.
        val orderFooterData = HistoryBuyDetailedOrderFooterData()
        orderFooterData.viewType = 10
        items.add(orderFooterData)

        val webViews = it.webViews
        // The URLs keep their old values when webViews is null; a missing single URL becomes an
        // empty string.
        webViews?.let {
          viewModel.primaryWebViewUrl.value = webViews.buyNow ?: ""
          viewModel.secondaryWebViewUrl.value = webViews.changeBidBuy ?: ""
        }

        viewModel.headerMessage.value = it.customerLoginId ?: ""
      }
      // Runs even when data is null, and then publishes an empty list.
      viewModel.items.value = items
    }

    override fun onError(e: Throwable) {
      // On error, items and the other fields keep their previous values.
      viewModel.handleError(e)
    }

    override fun onComplete() {
    }
  }
