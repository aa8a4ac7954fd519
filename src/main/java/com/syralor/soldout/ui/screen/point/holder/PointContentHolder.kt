/*
 * Holder for a point history row with a collapsible detail list and a tappable description that
 * opens a deep link. All wiring happens once in init. The nested list gets its own adapter,
 * tapping the detail label toggles the expandable layout, and each expansion update goes to the
 * supplied listener before the arrow icon is switched. The deep link is read from data at click
 * time, so whoever binds the row must assign data first.
 */
package com.syralor.soldout.ui.screen.point.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemPointListBinding
import com.syralor.soldout.ui.screen.point.adapter.ExpireDetailExpansionListener
import com.syralor.soldout.ui.screen.point.adapter.PointListItemDetailAdapter
import com.syralor.soldout.ui.screen.point.data.PointBaseData
import com.syralor.soldout.ui.screen.point.data.PointContentData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener
import net.cachapa.expandablelayout.ExpandableLayout

class PointContentHolder(
    override val binding: ItemPointListBinding,
    onExpireDetailExpansionListener: ExpireDetailExpansionListener,
) : PointBaseHolder<PointBaseData>(binding) {

    /**
     * Read only when the description is tapped. If it or its item is null, handleDeepLink receives
     * a null link.
     */
    var data: PointContentData? = null

    init {
        binding.recyclerView.apply {
            // 리사이클러뷰의 크기를 고정
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = PointListItemDetailAdapter(PointListItemDetailAdapter.DiffCallback())
        }

        // 상세 토글 영역을 눌렀을 때 확장 형태 변화
        binding.tvDetailLogText.setSafeOnClickListener {
            binding.expandableLayout.setExpanded(binding.expandableLayout.isExpanded.not())
        }

        // 토글 버튼 확장/축소 상태에 따른 화살표 변경
        binding.expandableLayout.setOnExpansionUpdateListener { expansionFraction, state ->
            onExpireDetailExpansionListener.onExpansionUpdate(expansionFraction, state)
            // The arrow turns up as soon as expansion starts, but turns down only once the layout
            // is fully collapsed. EXPANDED and COLLAPSING updates leave it unchanged.
            if (state == ExpandableLayout.State.EXPANDING) {
                updateArrowIcon(isExpanded = true)
            } else if (state == ExpandableLayout.State.COLLAPSED) {
                updateArrowIcon(isExpanded = false)
            }
        }

        // 딥링크 버튼 클릭
        binding.layoutDescription.setSafeOnClickListener {
            DeepLinkManager.handleDeepLink(binding.root.context, data?.item?.deeplink, null)
        }
    }

    fun updateArrowIcon(isExpanded: Boolean) {
        if (isExpanded) {
            // 확장됨: 위쪽 화살표로 변경
            binding.tvDetailLogText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_up_right_icon,
                0
            )
        } else {
            // 축소됨: 아래쪽 화살표로 변경
            binding.tvDetailLogText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_down_right_icon,
                0
            )
        }
    }
}
