/*
 * Turns the inventory detail response into the view model's state, all through postValue because
 * it runs on an io thread. It first posts the single values taken from dbdata. It then walks
 * dbdata's sections in a fixed order and appends one row object for each section that has
 * something to show, then posts the finished list. Each row is built with a number (1 to 11 and
 * 14), except the care images row, which gets none. Last it picks the delete bid type from
 * productGrade and fires loadCompleteEvent.
 */
package com.syralor.soldout.ui.screen.inventory.detailed

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResultDetailItem
import com.syralor.soldout.domain.model.inventory.InventoryDetailedResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.changeprice.base.data.DeleteBidType
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedCenterInfoData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedConfirmResultData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedDeprivationData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedFooterData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedHeaderData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedPreownedCareImagesData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedPreownedConditionData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedPreownedProductData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedProductData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedRequestInfoData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedRequestPaymentData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedReturnData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedSellInfoData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedStatusData

/**
 * 판매 상세 데이터 조회 Observer
 */
internal class RequestDetailedObserver(
	private val viewModel: InventoryDetailedViewModel
) : BaseDisposableObserver<InventoryDetailedResponse>(viewModel) {

	/**
	 * A null response still posts null to every single-value field, an empty row list and GA_SELL,
	 * and still fires the event. The only exception is confirmRulesLiveData.
	 */
	override fun onSuccess(response: InventoryDetailedResponse?) {
		response?.run {

			// 컨펌 규칙 관련
			dbdata?.confirmRules?.run {
				// Posted only when present, so rules from an earlier load stay in place if a later
				// response lacks them.
				viewModel.confirmRulesLiveData.postValue(this)
			}
		}

		// Assigned, not posted, so it is written on this io thread.
		viewModel.amplitudeInfo = response?.dbdata?.amplitudeInfo
		viewModel.orderCountLiveData.postValue(response?.dbdata?.orderInfo?.orderAmt)
		viewModel.changePriceLiveData.postValue(response?.dbdata?.salesChangePrice)

		viewModel.quantityLiveData.postValue(response?.dbdata?.forwardingProductId)

		viewModel.itemCountLiveData.postValue(response?.dbdata?.item?.itemId)
		viewModel.webViewsLiveData.postValue(response?.dbdata?.webViews)
		viewModel.salesCountLiveData.postValue(response?.dbdata?.mypageStatusCode)

		// The order of the blocks below sets the order of rows in the posted list.
		val detailItems = ArrayList<InventoryDetailedData>()
		// The dbdata label lets nested run blocks reach dbdata's own fields, such as deliveryInfo
		// and careInfo.
		response?.dbdata?.run dbdata@{

			inventoryHeaderInfo?.run {

				// 상태 데이터 추가
				if (displayStatus.isNullOrEmpty() == false
					|| displayStatusMessage.isNullOrEmpty() == false
				) {
					// Added when either status text is non-empty; for example, a status with a
					// null message still adds the row.
					val statusData = InventoryDetailedStatusData(1)
					statusData.status = displayStatus
					statusData.description = displayStatusMessage

					detailItems.add(statusData)
				}

				// Any one of these five texts is enough. The row carries the whole header info
				// object, not only the text that was found.
				if (displayId.isNullOrEmpty() == false ||
					subTitle.isNullOrEmpty() == false ||
					subTitleValue.isNullOrEmpty() == false ||
					displayConfirmMessage.isNullOrEmpty() == false ||
					displayRemainingDays.isNullOrEmpty() == false
				) {
					val headerData = InventoryDetailedHeaderData(2)
					headerData.data = this

					detailItems.add(headerData)
				}
			}

			item?.run {
				val productData = InventoryDetailedProductData(3)
				productData.statusCode = mypageStatusCode
				productData.item = this
				productData.productGrade = productGrade
				productData.priceData = priceInfo
				productData.withCareBadge = withCareBadge

				detailItems.add(productData)
			}

			orderInfo?.run {
				val sellInfoData = InventoryDetailedSellInfoData(4)
				sellInfoData.inventoryStatusCode = mypageStatusCode
				// orderInfo here is the receiver of this run block, so the row holds that same
				// object.
				sellInfoData.data = orderInfo
				sellInfoData.accountData = accountInfo
				sellInfoData.pointNotice = pointNotice
				sellInfoData.cashReceiptData = cashReceiptInfo
				sellInfoData.careInfo = careInfo

				detailItems.add(sellInfoData)
			}

			deprivationRequestInfo?.run {
				val deprivationData = InventoryDetailedDeprivationData(5)
				deprivationData.requestInfo = deprivationRequestInfo
				deprivationData.deliveryInfo = this@dbdata.deprivationDeliveryInfo
				deprivationData.careInfo = careInfo

				detailItems.add(deprivationData)
			}

			inventoryPaymentList?.run paymentList@{
				// Needs a non-empty list, next date or notice. The row's data is the whole payment
				// list object, reached through the paymentList label.
				if (list.isNullOrEmpty() == false
					|| displayPaymentNextDate.isNullOrEmpty() == false
					|| paymentNotice.isNullOrEmpty() == false
				) {
					InventoryDetailedCenterInfoData(6).run {
						data = this@paymentList

						detailItems.add(this)
					}
				}
			}

			// 인증 이미지 처리 추가
			preownedCareImages?.run {
				// The row is added only if at least one entry has images, but it keeps the whole
				// list, including entries without images.
				if (isNullOrEmpty() == false) {
					var isCareImage = false

					for (careImage in this) {
						if (careImage.images.isNullOrEmpty() == false) {
							isCareImage = true
							break
						}
					}

					// images 가 한개도 존재하지 않으면 필터링
					if (isCareImage) {
						detailItems.add(InventoryDetailedPreownedCareImagesData(this))
					}
				}
			}

			preownedProduct?.run {
				if (hasContent()) {
					detailItems.add(InventoryDetailedPreownedProductData(preownedProduct))
				}
			}

			preownedProductCondition?.run {

				// 이름이 있는 항목이 하나라도 있는지 체크
				var hasConditionName = false

				// Unlike care images, conditions are filtered. For example, three conditions with
				// one blank name yield a row holding the two named ones.
				if (isNullOrEmpty() == false) {
					for (condition in this) {
						if (condition.name.isNullOrEmpty() == false) {
							hasConditionName = true
							break
						}
					}

					if (hasConditionName) {

						val filterPreownedProductCondition =
							ArrayList<Any>()

						forEach {
							// 이름이 있는 항목만 추가
							if (it.name.isNullOrEmpty() == false) {
								filterPreownedProductCondition.add(it)
							}
						}

						InventoryDetailedPreownedConditionData(14).run {
							data =
								filterPreownedProductCondition

							detailItems.add(this)
						}
					}
				}
			}

			confirmResult?.run {

				// The row is added when the confirm image has images or at least one detail item
				// has images.
				var checkConfirmImage = false

				// 이미지 여부 체크
				confirmImage?.run {
					if (images.isNullOrEmpty() == false) {
						checkConfirmImage = true
					}
				}

				var filterImageList: List<InventoryDetailedConfirmResultDetailItem>? =
					null

				detail?.list?.run {
					val checkImageList =
						ArrayList<InventoryDetailedConfirmResultDetailItem>()

					for (it in this) {
						if (it.images.isNullOrEmpty() == false) {
							checkImageList.add(it)
						}
					}

					if (checkImageList.isNotEmpty()) {
						filterImageList = checkImageList
					}
				}

				if (checkConfirmImage || filterImageList != null) {
					val resultData =
						InventoryDetailedConfirmResultData(11)
					// The row carries the whole confirmResult, not the filtered items.
					resultData.data = this

					detailItems.add(resultData)
				}
			}

			preInventoryPaymentInfo?.run {
				// This row (7) comes after the confirm result row (11) in the list, so the numbers
				// do not follow list order.
				InventoryDetailedRequestPaymentData(7).run {
					statusCode = mypageStatusCode
					data = preInventoryPaymentInfo
					// careInfo is read from dbdata through the label, not from the payment info.
					careInfo = this@dbdata.careInfo

					detailItems.add(this)
				}
			}

			inventoryRequestInfo?.run {
				InventoryDetailedRequestInfoData(8).run {
					data = inventoryRequestInfo
					// deliveryData comes from dbdata, not from the request info.
					deliveryData = this@dbdata.deliveryInfo

					detailItems.add(this)
				}
			}
			inventoryReturnInfo?.run {
				val returnData = InventoryDetailedReturnData(9)
				returnData.statusCode = mypageStatusCode
				returnData.data = inventoryReturnInfo

				detailItems.add(returnData)
			}
			inquiry?.run {
				// Both title and link must be non-empty; if either is empty, the footer is
				// dropped.
				if (title.isNullOrEmpty() == false && link.isNullOrEmpty() == false) {
					val footerData = InventoryDetailedFooterData(10)
					footerData.data = inquiry

					detailItems.add(footerData)
				}
			}
		}

		viewModel.detailItemsLiveData.postValue(detailItems)

		val productGrade = response?.dbdata?.productGrade

		// 상품 등급 값에 따른 삭제 입찰 타입
		viewModel.deleteBidTypeLiveData.postValue(
			if (productGrade != null && productGrade == 1) {
				DeleteBidType.GA_A_MINUS

			} else if (productGrade != null && productGrade == 2) {
				DeleteBidType.GA_PREOWNED

			} else {
				DeleteBidType.GA_SELL
			}
		)

		// Fired after every post above, including when the response is null.
		viewModel.loadCompleteEvent.refreshAsync()
	}
}
