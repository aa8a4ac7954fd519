/*
 * Lays out My Page feature shortcuts as a grid inside one row. bind applies the top margin and
 * picks a column count from the list size. It then replaces any earlier item decoration with one
 * built for that count, updates the grid's span count and attaches a fresh adapter holding the
 * features.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypageFeatureListBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageAdapter
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageFeatureListAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFeatureListData
import com.syralor.soldout.utils.clearItemDecorations
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecorationExt

class MyPageFeatureListHolder(
    override val binding: ItemMypageFeatureListBinding,
    clickListener: MyPageAdapter.MyPageClickListener?,
    requestManager: RequestManager
) : MyPageBaseHolder<MyPageBaseData>(binding, clickListener, requestManager) {

    /**
     * Default column count, used for three or more items and also for an empty or null list.
     */
    private val spanCount = 3

    init {
        binding.featureList.apply {
            setHasFixedSize(true)

            // Starts with three columns; bind resets the span count on every call.
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 3)
        }
    }

    override fun bind(data: MyPageBaseData) {
        super.bind(data)

        // For any other data type, the grid keeps whatever the previous bind left.
        if (data is MyPageFeatureListData) {
            applyTopMargin(data.isMarginTopExisted)

            val count = data.featureList?.count()
            // Example: one feature gives 1 column and two give 2, while 0, 3 or 7 items, or a null
            // list, fall back to 3. The !! holds because count is non-null in the first branch.
            val targetSpanCount = if (count == 1 || count == 2) count!! else spanCount

            with(binding.featureList) {
                // Removing the old decorations first stops gap offsets from piling up when a
                // recycled holder is bound again.
                clearItemDecorations()
                addItemDecoration(
                    RecyclerViewGridCustomDecorationExt(
                        context,
                        spanCount = targetSpanCount,
                        outerGap = R.dimen.dp_24,
                        innerGap = R.dimen.dp_24,
                    )
                )

                (layoutManager as GridLayoutManager).spanCount = targetSpanCount

                // A new adapter on every bind discards the previous adapter's state instead of
                // diffing against it.
                adapter = MyPageFeatureListAdapter().apply {
                    submitList(data.featureList)
                }
            }
        }
    }

}
