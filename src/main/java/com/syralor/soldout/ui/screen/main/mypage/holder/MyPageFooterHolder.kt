/*
 * Shows the customer-centre footer of the my-page list: an info line, an underlined chat link and
 * a grid of buttons. The grid is created with 3 columns in init, and each bind resets its column
 * count, item spacing and adapter to match the current button count. The chat link's click handler
 * reads the data stored by the latest bind, so bind must run before any click.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypageFooterBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageFooterButtonListAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFooterData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.clearItemDecorations
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecorationExt
import com.syralor.soldout.utils.setSafeOnClickListener

class MyPageFooterHolder(
    override val binding: ItemMypageFooterBinding,
    requestManager: RequestManager,
) : MyPageBaseHolder<MyPageBaseData>(binding, null, requestManager) {

    private val spanCount = 3

    /**
     * Set on every bind and read by the chat link's click handler; a click before the first bind
     * would throw, because the property is still uninitialised.
     */
    private lateinit var currentData: MyPageFooterData

    init {
        // 기본 3열 그리드
        val span = spanCount
        binding.footerList.apply {
            this.layoutManager = GridLayoutManager(context, span)
            setHasFixedSize(true)
        }

        // The tracking event is sent with the chat title, even when no deep link value is present.
        binding.footerLabel.setSafeOnClickListener {
            val context = binding.root.context

            // 로그전송을 위해서
            TrackingManager(context).trackButtonClick("CLICK_Mypage_button", currentData.asCenterInfo?.chat?.title)

            currentData.asCenterInfo?.chat?.value?.let {
                DeepLinkManager.handleDeepLink(context, it, null)
            }
        }
    }

    override fun bind(data: MyPageBaseData) {
        this.currentData = data as MyPageFooterData
        super.bind(this.currentData)

        val secondTitle = binding.footerActionText
        val info = this.currentData.asCenterInfo?.info
        secondTitle.text = info?.title
        // Both the title and the value must be non-empty, otherwise the line is hidden, even when
        // the title itself has text.
        secondTitle.visibility =
            if (info?.title.isNullOrEmpty() || info?.value.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.footerSubLabel.apply {
            text = info?.value
            visibility = if (info?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        val titleData = this.currentData.asCenterInfo?.chat

        val spannableString = SpannableString(titleData?.title ?: "")
        // The underline covers the whole text; when the title is null the string is empty and the
        // span covers 0..0.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        binding.footerLabel.apply {
            text = spannableString
            // Visibility depends on the link value, not the title, so a label with a value but an
            // empty title stays visible as blank space.
            visibility = if (titleData?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // 버튼 리스트
        val buttons = this.currentData.asCenterInfo?.buttons

        // One or two buttons fill the row exactly; any other count, including null or zero, falls
        // back to 3 columns. For example, 2 buttons gives 2 columns, and 5 buttons gives 3 columns
        // over two rows.
        val newColumns = if (buttons?.size == 1 || buttons?.size == 2) {
            buttons.size
        } else {
            spanCount
        }

        binding.footerList.apply {
            // Existing decorations are removed first, so spacing does not stack up each time the
            // holder is rebound.
            clearItemDecorations()
            addItemDecoration(
                RecyclerViewGridCustomDecorationExt(
                    context, newColumns, R.dimen.vertical_margin_6, R.dimen.vertical_margin_6
                )
            )
            val layoutManager = layoutManager as GridLayoutManager
            layoutManager.spanCount = newColumns
        }

        // A new adapter is created on every bind, so no list diffing takes place between binds.
        val footerButtonAdapter = MyPageFooterButtonListAdapter()
        footerButtonAdapter.submitList(buttons)
        binding.footerList.adapter = footerButtonAdapter
    }

}
