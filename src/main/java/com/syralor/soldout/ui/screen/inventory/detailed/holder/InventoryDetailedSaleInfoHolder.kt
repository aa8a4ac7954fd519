/*
 * Binds the sale-information row of the inventory detail list. It casts the generic item to
 * InventoryDetailedSellInfoData and fills several sections in order: the titles (chosen by status
 * code 520), a styled sell-fee line, the account block, received points, point notice rows and a
 * filtered cash-receipt list. Holders are recycled, so each section is first hidden or emptied and
 * shown again only when its data is present. Without that reset, views from a previously bound
 * item would stay on screen. The nested list's adapter is created once in init, and bind finds it
 * again with a safe cast to submit data.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemInventoryDetailedSellInfoBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedSellInfoPointNoticeBinding
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryCashReceiptAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedSellInfoData
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.setHtmlText

/**
 * 재고 상세 화면에 속하는 판매과정 판매차액 Holder
 *
 * @param clickListener 아이템 클릭 리스너
 */
class InventoryDetailedSaleInfoHolder(
    override val binding: ItemInventoryDetailedSellInfoBinding,
    clickListener: InventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager) {

    /**
     * Runs once per holder. The HistoryCashReceiptAdapter set here is the instance that bind later
     * gets back from recyclerView.adapter, so bind never creates a new adapter.
     */
    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = HistoryCashReceiptAdapter()
        }
    }

    override fun bind(data: InventoryDetailedData) {
        // The cast throws ClassCastException if this holder is given any other
        // InventoryDetailedData subtype. After it succeeds, the smart cast lets the code read the
        // sell-info fields.
        data as InventoryDetailedSellInfoData
        super.bind(data)

        with(binding) {
            val resources = root.resources

            // 상태 코드 520 여부에 따라 제목 변경
            staticText1.text = resources.getString(
                when (data.inventoryStatusCode == 520) {
                    true -> R.string.inventory_detailed_outer_title_state_sell
                    else -> R.string.inventory_detailed_outer_title
                }
            )

            // Uses the same 520 test as the title above, so the two titles always switch together.
            // Any other code gets the generic pair.
            val funcLayoutTextId = when (data.inventoryStatusCode) {
                520 -> R.string.inventory_detailed_sell_fee_title
                else -> R.string.inventory_detailed_func_title
            }
            staticText2.text = resources.getString(funcLayoutTextId)

            // 판매 계산 영역 초기화
            paymentInfoLayout.apply {
                // Both labels are hidden here. They become visible again only inside the sellFee
                // branch below, so a missing fee leaves this area empty.
                textView.visibility = View.GONE
                textView2.visibility = View.GONE
            }

            // 최종 판매차액
            data.orderInfo?.sellFee?.let { dataSellFee ->
                paymentInfoLayout.apply {
                    // The fee goes through toInt and back to a string before formatting. The
                    // reference value below is handled the same way, so both amounts use the same
                    // formatting path.
                    val refundValue = dataSellFee.toInt()
                    val sellFeeText = data.orderInfo?.sellFeeText
                    val valueRefText = data.orderInfo?.sellFeeRefValue

                    var refundValueText = resources.getString(
                        R.string.common_default_money_won,
                        refundValue.toString().formatNumberCapped()
                    )

                    // 기준가가 있으면 취소선으로 함께 표시
                    val refundValueBottomText = valueRefText?.let {
                        resources.getString(
                            R.string.common_default_money_won,
                            it.toInt().toString().formatNumberCapped()
                        )
                    }

                    if (!sellFeeText.isNullOrEmpty()) {
                        // The suffix goes after the fee. With reference text R, fee text F and
                        // suffix S, this gives "F S", and the next step makes it "R F S".
                        refundValueText = "$refundValueText $sellFeeText"
                    }
                    if (!refundValueBottomText.isNullOrEmpty()) {
                        // The reference amount is put first, so it always takes the range [0,
                        // R.length). The span offsets below depend on this order.
                        refundValueText = "$refundValueBottomText $refundValueText"
                    }

                    // 폰트 설정
                    val spannableString = SpannableString(refundValueText)

                    // Gray and strikethrough cover only the reference prefix. For example, if R is
                    // 8 characters long, indices 0–7 are styled and the space at index 8 is not.
                    if (refundValueBottomText != null) {
                        spannableString.setSpan(
                            ForegroundColorSpan(context.getColor(R.color.colorPixel_gray_50)),
                            0,
                            refundValueBottomText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StrikethroughSpan(),
                            0,
                            refundValueBottomText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // The point color starts where the reference ends (or at 0 when there is none)
                    // and runs to the end. In the example above it covers index 8 onward: the
                    // space, the fee and the suffix.
                    spannableString.setSpan(
                        ForegroundColorSpan(context.getColor(R.color.colorPixel_supplementary_point)),
                        refundValueBottomText?.length ?: 0,
                        refundValueText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textView2.text = spannableString

                    textView.visibility = View.VISIBLE
                    textView2.visibility = View.VISIBLE
                }
            }

            // 정산 수취 계좌 정보가 있을 때만 영역 표시
            reflectSaleValueLayout.root.visibility = View.GONE
            // The account block was hidden just above, so it appears only when accountInfo is
            // non-null.
            data.accountInfo?.let {
                reflectSaleValueLayout.apply {
                    setAccountInfo(it)
                    root.visibility = View.VISIBLE
                }
            }

            // 안내 영역 초기화
            pointNoticeArea.removeAllViews()
            // The point text, its container and the notice area all start hidden. Either the
            // positive-points check or the notice list below can show them again.
            contentLayout.visibility = View.GONE
            staticText3.visibility = View.GONE
            pointNoticeArea.visibility = View.GONE

            // 적립 포인트 영역
            data.orderInfo?.recvPointAmt?.let { recvPointAmt ->
                recvPointAmt.toInt().let { recvPointAmtInt ->
                    if (recvPointAmtInt > 0) {
                        // Only a positive amount is shown. Zero or a negative value keeps the
                        // three views hidden.
                        staticText3.text = resources.getString(
                            R.string.inventory_detailed_point_text,
                            recvPointAmtInt.toString().formatNumberCapped()
                        )
                        staticText3.visibility = View.VISIBLE
                        contentLayout.visibility = View.VISIBLE
                        pointNoticeArea.visibility = View.VISIBLE
                    }
                }
            }

            // 포인트 안내 문구
            pointNoticeArea.let { noticeTextLayout ->
                val pointNotice = data.pointNotice
                // The old rows were removed above, so rebinding does not add duplicate notices.
                // Blank strings are skipped, but any non-empty list still makes the area visible,
                // even if every entry was blank.
                if (!pointNotice.isNullOrEmpty()) {
                    pointNotice.forEach { notice ->
                        if (notice.isNotEmpty()) {
                            val inflater = LayoutInflater.from(root.context)
                            // The row is inflated with attachToParent false, so the parent's
                            // layout params apply, and it is then added explicitly below.
                            val inflaterText = ItemInventoryDetailedSellInfoPointNoticeBinding.inflate(inflater, noticeTextLayout, false)

                            val textLayout = inflaterText.noticeText
                            textLayout.setHtmlText(notice)
                            val i = inflaterText.root
                            noticeTextLayout.addView(i)
                        }
                    }

                    pointNoticeArea.visibility = View.VISIBLE
                }
            }

            // 현금 영수증 안내 영역
            recyclerView.apply {
                // The list starts hidden. If cashReceiptData is null or empty, it stays hidden and
                // no new list is submitted.
                this.visibility = View.GONE
                val cashReceiptDataList = data.cashReceiptData
                if (!cashReceiptDataList.isNullOrEmpty()) {
                    val adapter = (recyclerView.adapter as? HistoryCashReceiptAdapter)
                    // Entries whose value is null or empty are dropped. A fresh mutable copy is
                    // submitted, and the list is shown only if at least one entry remains.
                    val cashReceiptDataFilter = cashReceiptDataList.filter { !it.value.isNullOrEmpty() }
                    adapter?.submitList(cashReceiptDataFilter.toMutableList())

                    this.visibility = if (cashReceiptDataFilter.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
