/*
 * Sizes a Material bottom sheet dialog, when it is shown, to the height of one view in its
 * fragment's content, capped by DeviceInfo's display height. The listener holds the fragment, its
 * BottomSheetDialog and an integer type. onShow uses type to pick the fragment class and the
 * binding view to measure. It then writes the result into both the bottom sheet container's layout
 * height and the behavior's peek height. The type must match the fragment's class, because each
 * branch casts the fragment to one specific sheet class, and every branch repeats the same steps
 * except for that cast and the view it reads.
 */
package com.syralor.soldout.ui.base

import android.content.DialogInterface
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.ui.screen.delivery.convenience.base.DeliveryConvenienceFeeGuideBottomSheet
import com.syralor.soldout.ui.screen.delivery.general.compaylist.DeliveryGeneralCompanyListSheet
import com.syralor.soldout.ui.screen.history.detailed.sell.sheet.HistorySellDetailedProductConfirmCSInfoChangeSheet
import com.syralor.soldout.ui.screen.history.items.filter.HistoryTradeSelectFilterBottomSheet
import com.syralor.soldout.ui.screen.history.items.taillink.HistoryListItemTailLinkMoreBottomSheet
import com.syralor.soldout.ui.screen.inquiry.register.type.InquiryTypeBottomSheet
import com.syralor.soldout.ui.screen.main.category.preownedlist.filter.PreownedListSortSheet
import com.syralor.soldout.ui.screen.main.modal.push.MainOSNotificationSettingSheet
import com.syralor.soldout.ui.screen.main.modal.push.MainPush30DaysSheet
import com.syralor.soldout.ui.screen.main.modal.push.MainPushSheet
import com.syralor.soldout.ui.screen.main.modal.review.MainReviewSheet
import com.syralor.soldout.ui.screen.point.filter.PointFilterBottomSheet
import com.syralor.soldout.ui.screen.point.guide.PointGuideBottomSheet
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.SearchResultSortingSheet
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.options.SnapExpandOptionsBottomSheet
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment

/** Fits the bottom sheet's height to its content (capped at the display height) once the dialog is shown. */
class BottomSheetHeightListener(
    private val fragment: CustomBottomSheetDialogFragment,
    private val dialog: BottomSheetDialog,
    val type:Int
) : DialogInterface.OnShowListener {

    /**
     * Called when the dialog is shown. The dialogInterface argument is not used: all work goes
     * through the dialog field, so the listener has to be registered on that same dialog for the
     * right sheet to be resized.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        // type chooses both the fragment class and the measured view. Each value from 0 to 15 maps
        // to one class, and any other value, negative or above 15, falls to the else branch. For
        // example, type 7 measures PreownedListSortSheet's container, while type 16 or -1 both
        // measure SnapExpandOptionsBottomSheet's rootLayout.
        when(type){
            // Type 0 expects a BaseFilterSheet and measures its rootLayout. The unsafe cast throws
            // ClassCastException if the fragment is any other class. Inside run, binding resolves
            // to the cast fragment's binding.
            0-> (fragment as BaseFilterSheet).run {
                // Qualified with the listener's this so that, inside run, dialog always means the
                // constructor argument and not any dialog member the fragment may have.
                // design_bottom_sheet is the Material FrameLayout that wraps the sheet content; if
                // it is not found, the safe call skips the resize and the sheet keeps its default
                // size.
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        // The container's existing LayoutParams object is reused, so only the
                        // height changes and the width and other settings stay as they were.
                        val layoutParams = it.layoutParams
                        // Takes the smaller of the measured content height and the display height;
                        // View.height is in pixels. For example, content 1800 with display 2340
                        // gives 1800, while content 2600 with display 2340 gives 2340, so a tall
                        // sheet is held to the display height.
                        var windowHeight = minOf(binding.rootLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        // Setting an exact height replaces whatever height the sheet container's
                        // layout params held before.
                        layoutParams.height = windowHeight
                        // Assigning the params back through setLayoutParams is what makes the view
                        // request a new layout; editing the object alone would not apply the new
                        // height.
                        it.layoutParams = layoutParams
                        // Setting the peek height to the same value makes the collapsed state show
                        // the whole sheet, so it opens at the full computed height rather than a
                        // partial peek. With content 1800 and display 2340, the sheet both
                        // measures and peeks 1800.
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 1 casts to DeliveryConvenienceFeeGuideBottomSheet and measures its
            // containerLayout.
            1-> (fragment as DeliveryConvenienceFeeGuideBottomSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.containerLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 2 casts to DeliveryGeneralCompanyListSheet and measures its
            // layoutListBottomSheet.
            2-> (fragment as DeliveryGeneralCompanyListSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.layoutListBottomSheet.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 3 casts to HistorySellDetailedProductConfirmCSInfoChangeSheet and measures its
            // contentLayout.
            3-> (fragment as HistorySellDetailedProductConfirmCSInfoChangeSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.contentLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 4 casts to HistoryTradeSelectFilterBottomSheet and measures its container.
            4-> (fragment as HistoryTradeSelectFilterBottomSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.container.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 5 casts to HistoryListItemTailLinkMoreBottomSheet. Types 4, 5, 7 and 15 all
            // read a view named container, each from its own binding class.
            5-> (fragment as HistoryListItemTailLinkMoreBottomSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.container.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 6 casts to InquiryTypeBottomSheet and measures its rootLayout.
            6-> (fragment as InquiryTypeBottomSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.rootLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 7 casts to PreownedListSortSheet and measures its container.
            7-> (fragment as PreownedListSortSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.container.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 8 casts to MainOSNotificationSettingSheet and measures its contentLayout.
            8-> (fragment as MainOSNotificationSettingSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.contentLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 9 casts to MainPush30DaysSheet and measures its contentLayout.
            9-> (fragment as MainPush30DaysSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.contentLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 10 casts to MainPushSheet; types 3, 8, 9, 10 and 14 all read contentLayout.
            10-> (fragment as MainPushSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.contentLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 11 casts to MainReviewSheet and is the only branch that measures innerLayout.
            11-> (fragment as MainReviewSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.innerLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 12 casts to PointFilterBottomSheet and measures its rootLayout.
            12-> (fragment as PointFilterBottomSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.rootLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 13 casts to PointGuideBottomSheet; passing any other fragment class with this
            // type throws ClassCastException.
            13-> (fragment as PointGuideBottomSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        // This branch reads constraintLayout's height, capped at the
                        // display height like the other branches.
                        var windowHeight = minOf(binding.constraintLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 14 casts to SearchResultGoodsSizeSheet and measures its contentLayout.
            14-> (fragment as SearchResultGoodsSizeSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.contentLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            // Type 15 casts to SearchResultSortingSheet and measures its container.
            15-> (fragment as SearchResultSortingSheet).run {
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.container.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
            else-> (fragment as SnapExpandOptionsBottomSheet).run {
                // Any type outside 0 to 15 lands here, casting to SnapExpandOptionsBottomSheet and
                // measuring its rootLayout.
                this@BottomSheetHeightListener.dialog
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        var windowHeight = minOf(binding.rootLayout.height, DeviceInfo(binding.root.context).getDisplayHeight())
                        layoutParams.height = windowHeight
                        it.layoutParams = layoutParams
                        this@BottomSheetHeightListener.dialog.behavior.peekHeight = windowHeight
                    }
            }
        }
    }

}
