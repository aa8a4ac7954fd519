/*
 * Binds the my-page snap section: a three-column grid of snap thumbnails, a count label, and an
 * empty-state layout. The constructor sets up the grid and the click handlers for the two buttons
 * once. Each bind call then fills the count and gives the grid a new adapter from the bound
 * MyPageSnapListData. Clicks go to the optional MyPageClickListener.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import android.graphics.Rect
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypageSnapListBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageAdapter
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageSnapListAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageSnapListData
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener
import java.text.DecimalFormat
import java.text.Format

class MyPageSnapListHolder(
    override val binding: ItemMypageSnapListBinding,
    listener: MyPageAdapter.MyPageClickListener?,
    requestManager: RequestManager
) : MyPageBaseHolder<MyPageBaseData>(binding, listener, requestManager) {

    /**
     * Grid cell clicks arrive here with their adapter position. With no listener, a click does
     * nothing.
     */
    private val snapItemClick: (Int) -> Unit = { position -> listener?.onSnapItemClick(position) }

    init {
        binding.apply {
            with(binding.root) {
                // Uses three columns, scrolling vertically.
                val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                recyclerView.layoutManager = layoutManager
                // Same spacing on every side of each grid cell
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // The spacing is converted to pixels once, when the decoration is created, not
                    // on every layout pass.
                    private val spacing = 1.dpToPx()

                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Each cell gets 1dp on every side, so neighbouring cells end up 2dp apart
                        // and the outer edges 1dp in.
                        outRect.set(spacing, spacing, spacing, spacing)
                    }
                })

                // Logs the upload-begin event and then passes the bound data's subtitle on as the
                // deep link. The subtitle is read at click time, so it is null until data is
                // bound.
                secondText.setSafeOnClickListener {
                    TrackingManager(context).logEventWithParams(
                        "snap_upload_begin", hashMapOf(
                            "area_name" to resources.getString(R.string.mypage_snap_no_title)
                        )
                    )
                    listener?.onDeepLinkClick(binding.mSnapListData?.subtitle)
                }

                // Logs the button click and then asks the listener to open the full snap list.
                thirdLayout.setSafeOnClickListener {
                    TrackingManager(context).trackButtonClick(
                        "CLICK_Mypage_button",
                        resources.getString(R.string.mypage_linked_actions_snap_display_all_button)
                    )
                    listener?.onSnapListClick()
                }
            }
        }
    }

    override fun bind(item: MyPageBaseData) {
        // Items that are not MyPageSnapListData are ignored without any error.
        val data = item as? MyPageSnapListData ?: return

        super.bind(data)

        applyTopMargin(data.isMarginTopExisted)

        data.apply {
            // The count text is only written when total is positive. For example, 1234 shows as
            // "1,234" and 12000 shows the capped label.
            if (total > 0) {
                val resources = context.resources
                val format: Format = DecimalFormat("#,###")
                // Counts above 9999 are shown with a capped label
                binding.thirdText.text = when {
                    total < 1 -> ""
                    total > 9999 -> resources.getString(R.string.mypage_snap_display_all_max)
                    else -> format.format(total)
                }
            }

            // A new adapter is built on every bind and replaces the grid's previous one.
            val adapter = MyPageSnapListAdapter(object :
                MyPageSnapListAdapter.OnEvent {
                override fun onItemClick(position: Int) {
                    snapItemClick(position)
                }
            })
            binding.recyclerView.adapter = adapter
            val snapList = data.items
            // Only SnapListItem entries are shown. A null list is passed on as null.
            adapter.submitList(snapList?.filterIsInstance<SnapListItem>())
            // A null or empty list hides firstLayout and shows the empty-state secondLayout.
            val emptySnap = snapList.isNullOrEmpty()
            binding.firstLayout.isGone = emptySnap
            binding.secondLayout.isVisible = emptySnap
        }
    }

}
