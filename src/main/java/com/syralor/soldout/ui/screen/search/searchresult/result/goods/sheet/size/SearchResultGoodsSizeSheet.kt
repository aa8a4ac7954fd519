/*
 * Shows a bottom sheet of size options the user can toggle, then reports the favourited size ids.
 * newInstance stores the list and two callbacks in companion state; the sheet edits copies of the
 * items, and the action button calls the completion callback only when the favourited ids differ
 * from the original. Tapping the size count view hides the top notice, resizes the sheet and calls
 * the notification callback.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.R
import com.syralor.soldout.databinding.SheetSearchResultGoodsSizeBinding
import com.syralor.soldout.domain.model.common.SizeOptionItem
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.adapter.SearchResultGoodsSizeAdapter
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.customviews.customtoast.CustomToast
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * newInstance must be called before construction, because sizeItems copies originalList at init; a
 * sheet restored in a new process finds it unset, starts with no sizes and closes itself.
 */
class SearchResultGoodsSizeSheet : CustomBottomSheetDialogFragment() {
    internal lateinit var binding: SheetSearchResultGoodsSizeBinding
    /**
     * copy() gives each item its own object, so toggles change sizeItems but never the
     * originalList items the action button compares against.
     */
    private val sizeItems: ArrayList<SizeOptionItem> = ArrayList(if (isDataSet) originalList.map { it.copy() } else emptyList())

    companion object {
        // Kept in the companion, so every instance reads whatever the latest newInstance call
        // stored.
        private lateinit var originalList: List<SizeOptionItem>
        private lateinit var onNotificationClickListener: () -> Unit
        private lateinit var onCompletedListener: (List<Int>) -> Unit

        // newInstance assigns the list together with both listeners, so it stands for all three.
        private val isDataSet get() = ::originalList.isInitialized

        fun newInstance(originalList: List<SizeOptionItem>, onCompletedListener: (List<Int>) -> Unit, onNotificationClickListener: () -> Unit): SearchResultGoodsSizeSheet {
            this.originalList = originalList
            this.onCompletedListener = onCompletedListener
            this.onNotificationClickListener = onNotificationClickListener

            return SearchResultGoodsSizeSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetSearchResultGoodsSizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves every click handler unset, so none can reach the unset companion
        // fields.
        if (!isDataSet) {
            dismiss()
            return
        }

        // 알림 동의 여부에 따른 안내 문구 제공
        binding.topLayout.isGone = UserInfoManager.isLogin() && UserInfoManager.isPushAgreed

        binding.titleBinding.iconView.setSafeOnClickListener {
            dismiss()
        }

        binding.goodsSizeCountView.setSafeOnClickListener {
            binding.topLayout.isGone = true

            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // topLayout.height still holds its old value because isGone only requests a new
            // layout; e.g. content 900px minus notice 200px gives 700px, and a 650px screen caps
            // it at 650.
            var bottomSheetHeight = binding.contentLayout.height - binding.topLayout.height

            // 바텀시트 높이가 화면 높이를 넘지 않도록 제한
            DeviceInfo(binding.root.context).also { deviceInfo ->
                val screenHeight = deviceInfo.getScreenHeight(includeStatusBar = false)
                if (bottomSheetHeight > screenHeight) {
                    bottomSheetHeight = screenHeight
                }
            }

            // Peek height matches the layout height, so the collapsed sheet shows the whole
            // resized content; if the sheet view is not found, only the peek height changes.
            bottomSheet?.layoutParams?.height = bottomSheetHeight
            ((dialog as? BottomSheetDialog)?.behavior)?.apply {
                peekHeight = bottomSheetHeight
            }

            onNotificationClickListener()
        }

        binding.bottomButtonBinding.actionButton.setSafeOnClickListener {
            // Only items with a favoriteId count, and items without a sizeOptionId are dropped; if
            // the original gives [10, 12] and the user turns off 12 and turns on 15, [10, 15]
            // differs and is passed on.
            val original = originalList.filter { it.favoriteId != null }.mapNotNull { it.sizeOptionId }.toCollection(ArrayList())
            val sizeItems = sizeItems.filter { it.favoriteId != null }.mapNotNull { it.sizeOptionId }.toCollection(ArrayList())

            // Equality follows order and content, so turning an item off and on again gives no
            // callback; the sheet closes either way.
            if (original != sizeItems) {
                (sizeItems).also { currentItems ->
                    onCompletedListener(currentItems)
                }
            }

            dismiss()
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Without an item animator, the notifyItemChanged after a toggle rebinds the cell
            // without the default change animation.
            itemAnimator = null
            addItemDecoration(object: RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 4dp on each side gives 8dp between neighbouring cells and 4dp at the list
                    // edges.
                    outRect.set(4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx())
                }
            })

            // The item is toggled in place and its position rebound; submitList below receives a
            // new list holding the same item objects as sizeItems.
            adapter = SearchResultGoodsSizeAdapter(
                { sizeOption, position ->
                    sizeOption.toggleFavoriteId()

                    binding.recyclerView.adapter?.apply {
                        notifyItemChanged(position)
                    }
                }
            )
        }

        (binding.recyclerView.adapter as? SearchResultGoodsSizeAdapter)?.submitList(
            sizeItems.toList()
        )
    }

    /**
     * The cast throws if super does not return a BottomSheetDialog; the height listener is
     * attached to run when the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener(BottomSheetHeightListener(this, dialog as BottomSheetDialog, 14))
        }

    /**
     * Reads binding, so it throws if called before onCreateView; the snackbar is centred only when
     * its params are CoordinatorLayout params.
     */
    fun showToast(msg: String) {
        CustomToast.create(binding.root, msg).snackbar.also { snackBar ->
            (snackBar.view.layoutParams as? CoordinatorLayout.LayoutParams)?.also { layoutParams ->
                layoutParams.gravity = Gravity.CENTER
            }

            snackBar.show()
        }
    }
}
