/*
 * Binds one goods row: bind casts and keeps the item for the click handler set in init, then fills
 * the main layout. The thumbnail view gets a background color from CommonUtils.parseColor, given
 * grey_01 and the product's color code. Two Glide loads fill the thumbnail and the product image,
 * each with the same placeholder for loading and error. A text view is shown only when the product
 * has no image but has a label or sub-label.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.holder

import android.view.View
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultAllGoodsBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.all.adapter.SearchResultAllAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllGoodsData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultAllGoodsHolder(
    override val binding: ItemSearchResultAllGoodsBinding,
    private val requestManager: RequestManager,
    private val listener: SearchResultAllAdapter.ItemClickListener
) : BaseViewHolder<SearchResultAllBaseData>(binding) {

    /**
     * Kept so a click reports the last bound item; null before any bind.
     */
    private var goodsData: SearchResultAllGoodsData? = null

    init {
        binding.root.setSafeOnClickListener {
            goodsData?.let {
                listener.onItemClick(it)
            }
            // Called even when nothing is bound, with a null link.
            DeepLinkManager.handleDeepLink(context, goodsData?.productInfo?.linkUrl(), null)
        }
    }

    override fun bind(data: SearchResultAllBaseData) {
        // The cast throws ClassCastException for any other item type.
        data as SearchResultAllGoodsData
        super.bind(data)

        goodsData = data

        binding.apply {
            itemSearchResultAllGoodsMainL.apply {
                // 배경색
                thumbnailIconIv.setBackgroundColor(
                    CommonUtils.parseColor(
                        binding.root.resources.getColor(R.color.grey_01, null),
                        data.productInfo?.colorCode()
                    )
                )

                // 썸네일
                requestManager.load(data.productInfo?.thumbnailUrl())
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .into(thumbnailIconIv)

                // 상품이미지
                requestManager.load(data.productInfo?.imageUrl())
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .into(imageIv)

                // 이미지가 없고 라벨이 있을 때만 보이게
                itemImageTv.visibility = if (
                    data.productInfo?.imageUrl().isNullOrEmpty() &&
                    (!data.productInfo?.labelText().isNullOrEmpty() || !data.productInfo?.subLabelText().isNullOrEmpty())
                ) {
                    // For example, a null imageUrl with labelText "A" gives VISIBLE, and any
                    // non-empty imageUrl gives GONE whatever the labels. Both branches assign
                    // visibility, so a recycled view never keeps the previous row's state.
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
