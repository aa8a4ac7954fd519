/*
 * Shows the inventory banner strip inside the history section. The child adapter is created once,
 * with the shared image RequestManager. Each bind then sets a fixed 10dp bottom margin on the item
 * and submits the banner list.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemMypageHistoryInventoryBannerListBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageAdapter
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageInventoryBannerAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryInventoryBannersData
import com.syralor.soldout.utils.dpToPx

class MyPageHistoryInventoryBannerHolder(
    override val binding: ItemMypageHistoryInventoryBannerListBinding,
    clickListener: MyPageAdapter.MyPageClickListener?,
    requestManager: RequestManager,
) : MyPageBaseHolder<MyPageBaseData>(binding, clickListener, requestManager) {

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The adapter is created once here and reused across binds; bind only looks it up with
            // a safe cast.
            adapter = MyPageInventoryBannerAdapter(requestManager)
        }
    }

    override fun bind(data: MyPageBaseData) {
        val data = data as MyPageHistoryInventoryBannersData
        super.bind(data)

        // 마진 하단 10 추가
        val topMargin = 0
        val botttoMargin = 10
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        // Top and side margins are reset to 0 on every bind, so values left by an earlier use of
        // this recycled view are overwritten.
        layoutParams.setMargins(0.dpToPx(), topMargin.dpToPx(), 0.dpToPx(), botttoMargin.dpToPx())
        binding.root.layoutParams = layoutParams

        binding.recyclerView.apply {
            (this.adapter as? MyPageInventoryBannerAdapter)?.submitList(
                data.data?.toList()
            )
        }
    }

}
