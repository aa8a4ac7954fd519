/*
 * Turns a target object and an integer kind into one deferred step: run() casts target to the type
 * that kind expects and acts on it. A wrong pairing therefore fails with a ClassCastException when
 * the runnable runs, not when it is built. Kinds 0 to 28 each have their own branch, and every
 * other value, negatives included, falls to the last branch. Most branches make one call. Kind 2
 * compares stored and current semantics snapshots and then rewrites the stored one, and kind 24
 * reconciles sticky headers with the tab row. Both fields are set once at construction, and no
 * other state is held here.
 */
package app.dispatch

import android.os.Build
import android.os.Trace
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.compose.foundation.text.input.internal.TargetCallbackDispatcher
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsConfigurationKt
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.LinearLayoutManager
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.installations.FirebaseInstallations
import com.syralor.soldout.databinding.ActivityPreownedPullUpBinding
import com.syralor.soldout.ui.base.RollingBannerLinearManager
import com.syralor.soldout.ui.screen.coupon.items.CouponListActivity
import com.syralor.soldout.ui.screen.delivery.qrscanner.DeliveryQRScannerActivity
import com.syralor.soldout.ui.screen.history.detailed.sell.HistorySellDetailedActivity
import com.syralor.soldout.ui.screen.history.items.HistoryListFragment
import com.syralor.soldout.ui.screen.inquiry.detailed.InquiryDetailedActivity
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterActivity
import com.syralor.soldout.ui.screen.inventory.detailed.InventoryDetailedActivity
import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedActivity
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.PreInventoryDetailedActivity
import com.syralor.soldout.ui.screen.main.category.CategoryFragment
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.PreownedListItemFragment
import com.syralor.soldout.ui.screen.main.home.base.HomePlanTabLayoutManager
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyRankingPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyPlanTabHolder
import com.syralor.soldout.ui.screen.main.home.exhibit.decoration.HomeGnbExhibitionStickyDecoration
import com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed.HomePersonalRecommendDetailedActivity
import com.syralor.soldout.ui.screen.point.holder.PointContentHolder
import com.syralor.soldout.ui.screen.point.register.PointRegisterActivity
import com.syralor.soldout.ui.screen.preowned.pullup.PreownedPullUpActivity
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterPhotoItemAdapter
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterPhotoHolder
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.showSoftKeyboard
import io.channel.libs.youtube.ui.views.YouTubePlayerSeekBar
import kotlin.collections.CollectionsKt

// Runs one of several actions on the target, chosen by kind.
class RunnableDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Each call re-reads target and kind and runs the body of one branch. Nothing is cached
     * between calls, so posting the same instance twice repeats its action.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kinds 0, 1, 6, 7, 8, 10 and 11 pass the cast target to a single method and add
                // no checks of their own beyond the cast.
                YouTubePlayerSeekBar.a(target as YouTubePlayerSeekBar)
            }

            1 -> {
                RippleHostView.a(target as RippleHostView)
            }

            2 -> {
                // Kind 2: all of the work is gated on c() returning true. When it returns false
                // the branch does nothing, and p keeps its value.
                val contentCaptureManager = target as AndroidContentCaptureManager
                if (contentCaptureManager.c()) {
                    val androidComposeView = contentCaptureManager.a
                    // a(true) is called on the view before its semantics owner is read. Then k and
                    // j each receive the current root together with o, the copy that this branch
                    // replaces at its end.
                    androidComposeView.a(true)
                    val semanticsNode = androidComposeView.getSemanticsOwner().a()
                    contentCaptureManager.k(semanticsNode, contentCaptureManager.o)
                    val captureNode = androidComposeView.getSemanticsOwner().a()
                    contentCaptureManager.j(captureNode, contentCaptureManager.o)

                    // snapshot comes from b() and existingSnapshot is the map held in n. The first
                    // pass only reads both of them, so n still holds the earlier copies while the
                    // texts are compared.
                    val snapshot = contentCaptureManager.b()
                    val existingSnapshot = contentCaptureManager.n

                    val changes = snapshot.a
                    val keys = snapshot.b

                    // Walks the map's metadata groups of 8 slots; a byte below 0x80 marks a full slot.
                    var chunkIndex = 0
                    // lastFullChunk is the index of the last group scanned. With fewer than two
                    // metadata words it is negative, and the first pass is skipped entirely.
                    // Example: changes.size 3 gives lastFullChunk 1, so groups 0 and 1 are
                    // scanned.
                    val lastFullChunk = changes.size - 2
                    if (lastFullChunk >= 0) {
                        while (true) {
                            var slots = changes[chunkIndex]
                            // A group whose word fails this mask test is passed over without its
                            // slots being examined. Only groups that pass the test enter the slot
                            // loop.
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // slotCount is 8 for each group before the last and 7 for the
                                // last. At chunkIndex 0 with lastFullChunk 1, the difference is
                                // -1, inv gives 0, ushr 31 gives 0, and the count is 8. At
                                // chunkIndex 1, the difference is 0, inv gives -1, ushr 31 gives
                                // 1, and 8 - 1 = 7.
                                val slotCount = 8 - ((chunkIndex - lastFullChunk).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    if ((slots and 255L) < 128L) {
                                        // A slot maps to the key array as group times eight plus
                                        // slot, so group 1, slot 3 reads keys[11].
                                        val keyIndex = (chunkIndex shl 3) + slotIndex
                                        val id = keys[keyIndex]
                                        // Both maps are looked up with the same id. A missing
                                        // stored copy selects the first branch below, but a
                                        // missing current node is treated as an error.
                                        val validated = existingSnapshot.c(id) as SemanticsNodeCopy?
                                        val newNodeCopy = snapshot.c(id) as SemanticsNodeWithAdjustedBounds?
                                        val newNode = newNodeCopy?.a
                                        // A null here ends the run with a NullPointerException
                                        // after the message is passed to InlineClassHelperKt.c. No
                                        // later keys in this pass are visited.
                                        if (newNode == null) {
                                            InlineClassHelperKt.c("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val newProps = newNode.d

                                        // Without a stored copy for this id there is nothing to
                                        // compare against, so the node's text is reported
                                        // unconditionally.
                                        if (validated == null) {
                                            // Every property of the new node is visited, but only
                                            // the entry whose key equals SemanticsProperties.v is
                                            // acted on. Its value is then re-read through
                                            // SemanticsConfigurationKt.a instead of being taken
                                            // from the entry.
                                            newProps.forEach { entry ->
                                                val key = entry.key
                                                val semanticsKey = SemanticsProperties.v
                                                if (key == semanticsKey) {
                                                    // A present list value is passed to CollectionsKt.B
                                                    // and cast to AnnotatedString?. A missing list
                                                    // leaves textValue null.
                                                    val textValue = (SemanticsConfigurationKt.a(newProps, semanticsKey) as List<*>?)
                                                        ?.let { CollectionsKt.B(it) as AnnotatedString? }
                                                    val textString = textValue.toString()
                                                    // Events are sent only on API level 29 or higher,
                                                    // and only when the manager's c is non-null.
                                                    // Otherwise the text is computed and then dropped.
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        val events = contentCaptureManager.c
                                                        if (events != null) {
                                                            // The node's g is mapped through events.a. A null
                                                            // result aborts the whole run with a
                                                            // NullPointerException.
                                                            val viewId = events.a(newNode.g)
                                                            if (viewId == null) {
                                                                InlineClassHelperKt.c("Invalid content capture ID")
                                                                throw NullPointerException()
                                                            }
                                                            events.c(viewId, textString)
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // When a stored copy exists, text is reported only if
                                            // it differs from the stored text, so unchanged text
                                            // produces no event.
                                            newProps.forEach { newKey ->
                                                if (newKey.key as SemanticsPropertyKey<*> == SemanticsProperties.v) {
                                                    // The old text comes from the stored copy's a and
                                                    // the new text from the current node's properties.
                                                    // Both are reduced through CollectionsKt.B in the
                                                    // same way, so they are compared like for like.
                                                    val oldValue = (SemanticsConfigurationKt.a(validated.a, SemanticsProperties.v) as List<*>?)
                                                        ?.let { CollectionsKt.B(it) as AnnotatedString? }
                                                    val newValue = SemanticsConfigurationKt.a(newProps, SemanticsProperties.v) as List<*>?
                                                    val newText = newValue?.let { CollectionsKt.B(it) as AnnotatedString? }
                                                    // The comparison uses AnnotatedString equality. Two
                                                    // nulls count as equal, so a node that had no text
                                                    // and still has none sends nothing.
                                                    if (oldValue != newText) {
                                                        val textString = newText.toString()
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            val events = contentCaptureManager.c
                                                            if (events != null) {
                                                                val viewId = events.a(newNode.g)
                                                                if (viewId == null) {
                                                                    InlineClassHelperKt.c("Invalid content capture ID")
                                                                    throw NullPointerException()
                                                                }
                                                                events.c(viewId, textString)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting right by 8 moves the next slot's byte into the low
                                    // position tested above. The shift happens whether or not the
                                    // slot was full.
                                    slots = slots shr 8
                                }
                                // Only the last group has 7 slots, so this check ends the scan
                                // after that group. When the last group fails the mask test
                                // instead, the check at the bottom of the loop stops the scan at
                                // lastFullChunk.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (chunkIndex == lastFullChunk) break
                            chunkIndex++
                        }
                    }

                    // n is changed only after the comparison pass has finished reading it. d is
                    // called on n, and the second pass then refills it from a fresh b() result.
                    existingSnapshot.d()
                    val currentSnapshot = contentCaptureManager.b()
                    val oldKeys = currentSnapshot.b
                    val oldValues = currentSnapshot.c

                    // This is the same group and slot walk as the first pass, now over the fresh
                    // snapshot: groups of 8, a last group of 7, and the same stopping rules.
                    val oldChanges = currentSnapshot.a
                    val lastOldChunk = oldChanges.size - 2
                    if (lastOldChunk >= 0) {
                        var chunkIndex2 = 0
                        while (true) {
                            var slots = oldChanges[chunkIndex2]
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((chunkIndex2 - lastOldChunk).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    if ((slots and 255L) < 128L) {
                                        val keyIndex = (chunkIndex2 shl 3) + slotIndex
                                        // The slot value is cast to
                                        // SemanticsNodeWithAdjustedBounds without a null check.
                                        // Each stored entry is a new SemanticsNodeCopy built from
                                        // that value's a plus another b() call, keyed by the same
                                        // id.
                                        val bounds = oldValues[keyIndex] as SemanticsNodeWithAdjustedBounds
                                        existingSnapshot.i(
                                            oldKeys[keyIndex],
                                            SemanticsNodeCopy(bounds.a, contentCaptureManager.b())
                                        )
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (chunkIndex2 == lastOldChunk) break
                            chunkIndex2++
                        }
                    }

                    // o is replaced with a copy of the current root, which the next run passes to
                    // k and j. p is cleared last, and only when the branch reaches its end without
                    // throwing.
                    contentCaptureManager.o = SemanticsNodeCopy(
                        androidComposeView.getSemanticsOwner().a(),
                        contentCaptureManager.b()
                    )
                    contentCaptureManager.p = false
                }
            }

            3 -> {
                // Kind 3: E0 is cleared first, so it stays false even if the checks below throw.
                val view = target as AndroidComposeView
                view.E0 = false
                // y0 must be set at this point, because the !! operator throws a
                // NullPointerException when it is null.
                val oldEvent = view.y0!!
                // Masked action 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored event throws
                // with the message below, so P is only ever called with a hover-exit event.
                if (oldEvent.getActionMasked() != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.P(oldEvent)
            }

            4 -> {
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                val sharedIntList = AndroidComposeViewAccessibilityDelegateCompat.N
                // Kind 4: the two steps run in order, each inside its own trace section. The
                // finally blocks end each section even when the step throws, so beginSection and
                // endSection stay paired.
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.d.a(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.n()
                } finally {
                    Trace.endSection()
                }
                // J is cleared only after both steps return. If either step throws, J keeps its
                // previous value.
                delegate.J = false
            }

            5 -> {
                val INSTANCE = SnapRegisterPhotoHolder.defaultValue
                val holder = target as SnapRegisterPhotoHolder
                // Kind 5: as? yields null when the list has no adapter or an adapter of another
                // type, and then nothing happens.
                val adapter = holder.getBinding().recyclerView.getAdapter() as? SnapRegisterPhotoItemAdapter
                if (adapter != null) {
                    val item = holder.getData()
                    // A null item leads to a null header text; the setHeaderText call is not
                    // skipped.
                    adapter.setHeaderText(if (item != null) item.getToolTip() else null)
                }
            }

            6 -> {
                BrazeFeedFragment.s(target as BrazeFeedFragment)
            }

            7 -> {
                BrazeXamarinFormsFeedFragment.c(target as BrazeXamarinFormsFeedFragment)
            }

            8 -> {
                // The target is cast to WebView, not to InAppMessageHtmlBaseView, before it is
                // passed to the static a.
                InAppMessageHtmlBaseView.a(target as WebView)
            }

            9 -> {
                val initializer = target as WorkInitializer
                // Kind 9: the initializer is wrapped in a TargetCallbackDispatcher built with kind
                // 8. That wrapper, not the initializer, is passed to b on the initializer's d.
                val criticalSection = TargetCallbackDispatcher(initializer, 8)
                initializer.d.b(criticalSection)
            }

            10 -> {
                val carouselLayoutManager = target as CarouselLayoutManager
                carouselLayoutManager.z()
            }

            11 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
            }

            12 -> {
                val manager = target as RollingBannerLinearManager
                // Kind 12: the layout manager is cast with as, so a null manager or one that is
                // not a LinearLayoutManager throws. Otherwise item 2 is placed at the top edge
                // with zero offset.
                val layoutManager = manager.recyclerView.getLayoutManager()
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(2, 0)
            }

            13 -> {
                val activity = target as CouponListActivity
                // Kind 13 hands the activity to the static trackRecommendationExposure and does
                // nothing else.
                CouponListActivity.trackRecommendationExposure(activity)
            }

            14 -> {
                val INSTANCE = DeliveryQRScannerActivity.defaultValue
                val activity = target as DeliveryQRScannerActivity
                // Kind 14: the message is looked up from a fixed resource id and shown through the
                // activity's own showToast.
                activity.showToast(activity.getString(2131952213))
            }

            15 -> {
                val INSTANCE = HistorySellDetailedActivity.DEFAULT_POSITION
                val activity = target as HistorySellDetailedActivity
                // Kind 15: the pending flag is set and the shimmer stopped on every run.
                // Navigation happens only when addCardFlag is 1.
                activity.setDeliveryRegisterPending(true)
                activity.stopShimmer()
                if (activity.getAddCardFlag() == 1) {
                    // The flag is reset to 0 before navigating, so a repeat of this runnable finds
                    // 0 and does not open the penalty screen again.
                    activity.setAddCardFlag(0)
                    activity.gotoPenaltyActivity()
                }
            }

            16 -> {
                val fragment = target as HistoryListFragment
                // Kind 16 reloads the list through loadList with false.
                fragment.loadList(false)
            }

            17 -> {
                val activity = target as InquiryDetailedActivity
                // Kind 17 hands the activity to the static stopRefreshAndShimmer.
                InquiryDetailedActivity.stopRefreshAndShimmer(activity)
            }

            18 -> {
                val INSTANCE = InquiryRegisterActivity.defaultValue
                val activity = target as InquiryRegisterActivity
                // Kind 18: requestLayout only schedules a new layout pass for the content view; it
                // does not lay the view out synchronously.
                activity.getBinding().contentLayout.contentView.requestLayout()
            }

            19 -> {
                val activity = target as InventoryDetailedActivity
                val INSTANCE = InventoryDetailedActivity.defaultValue
                // Kinds 19 and 21 make the same scrollToTop(15) call, each on its own activity's
                // list.
                activity.getBinding().rvInventoryDetailed.scrollToTop(15)
            }

            20 -> {
                val INSTANCE = InventoryDetailedImageDetailedActivity.defaultPosition
                val activity = target as InventoryDetailedImageDetailedActivity
                // Kind 20: a null selected position reads as 0, and a null image list as size 0.
                // The pager moves only when 0 < position < size. Example: position 2 with 5 images
                // passes, but position 0 or 5 does not, and with no list nothing moves.
                if ((activity.getViewModel().getSelectedPosition().getValue() ?: 0) > 0 && (activity.getViewModel().getSelectedPosition()
                        .getValue()
                        ?: 0) < (activity.getViewModel().getImageList().getValue()
                        ?.size
                        ?: 0)
                ) {
                    // d receives the selected position and false. The position is read again from
                    // the view model, not reused from the check above.
                    activity.getBinding().imageZoomBinding.viewPager.d(
                        (activity.getViewModel().getSelectedPosition()
                            .getValue()
                            ?: 0),
                        false
                    )
                }
                // The indicator is updated on every run, whether or not the pager moved, with the
                // current item plus one. A current item of 2 shows 3.
                activity.updatePageIndicator(activity.getBinding().imageZoomBinding.viewPager.getCurrentItem() + 1)
            }

            21 -> {
                val activity = target as PreInventoryDetailedActivity
                val INSTANCE = PreInventoryDetailedActivity.defaultIndex
                activity.getBinding().rvPreInventoryDetailed.scrollToTop(15)
            }

            22 -> {
                val categoryFragment = target as CategoryFragment
                // Kind 22: a null tab from the shared view model falls back to
                // CategoryTabType.TRADE, so selectTab always gets a non-null tab.
                categoryFragment.selectTab(
                    categoryFragment.getSharedViewModel().getTabChanged().getValue()
                        ?: CategoryTabType.TRADE
                )
            }

            23 -> {
                val fragment = target as PreownedListItemFragment
                val sharedViewModel = fragment.getSharedViewModel()
                val sortType = fragment.getViewModel().getSortType()
                val pageCount = fragment.getViewModel().getPageCount()
                val nextLink = fragment.getViewModel().getNextLink()
                // The stored index excludes banners: a total offset of 25 with 3 banners gives 22.
                val index = fragment.getViewModel().getTotalItemOffset() - fragment.getViewModel().getBannerCount()
                // nextLink is passed to setSelectedTabName as it stands. The index is then written
                // under sortType in the shared map, replacing any earlier entry for that sort
                // type.
                sharedViewModel.setSelectedTabName(nextLink)
                sharedViewModel.getCategoryIndexMap()[sortType] = index
                // Only page 1 scrolls the list to the top; later pages keep their scroll position.
                if (fragment.getViewModel().getPage() == 1) {
                    fragment.getBinding().rvPreownedListItem.scrollToTop(15)
                }
                // finishLoading(true, false) runs on every path through this branch.
                fragment.finishLoading(true, false)
            }

            24 -> {
                // Kind 24 has two phases that run in order. First, entries in headerMap are
                // pruned. Then the header or tab row at the position from findPositionAtOffset is
                // set up.
                val decoration = target as HomeGnbExhibitionStickyDecoration
                val recyclerView = decoration.getRecyclerView()
                // When the manager is not a HomePlanTabLayoutManager, or findPositionAtOffset
                // returns null, positionAtOffset stays 0.
                var positionAtOffset = 0
                val manager = recyclerView.getLayoutManager() as? HomePlanTabLayoutManager
                if (manager != null) {
                    positionAtOffset = manager.findPositionAtOffset() ?: 0
                }
                val iterator = decoration.headerMap.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val position = entry.key
                    val isAttached = entry.value
                    // && binds tighter than ||. An entry is kept when its value is false, or when
                    // isHeader holds and its position is at or before positionAtOffset; every
                    // other entry is removed. Example with positionAtOffset 5: (7, true) is
                    // removed, (3, true) with isHeader true is kept, and (9, false) is kept.
                    if (decoration.isHeader.invoke(position) && position <= positionAtOffset || !isAttached) {
                        continue
                    }
                    decoration.removeHeader(position)
                }
                // Phase two needs a HomePlanTabLayoutManager and a position in 0 until the
                // adapter's current list size. Outside that range firstPosition becomes null and
                // nothing more happens. Example: with a list size of 10, position 10 is dropped
                // and 9 is used.
                if (decoration.isHeader != null) {
                    val tabManager =
                        decoration.getRecyclerView().getLayoutManager() as? HomePlanTabLayoutManager
                    if (tabManager != null) {
                        var firstPosition = tabManager.findPositionAtOffset()
                        if (firstPosition != null) {
                            if (firstPosition >= 0) {
                                if (firstPosition >= decoration.adapter.getCurrentList().size) {
                                    firstPosition = null
                                }
                            } else {
                                firstPosition = null
                            }
                            if (firstPosition != null) {
                                val position = firstPosition

                                // View types 23 and 24 take the else branch, which syncs the tab
                                // row to the plan item at this position. Every other type goes
                                // through the header or tab-reset path.
                                val itemViewType = decoration.adapter.getItemViewType(position)
                                val companyPlanCode = HomeCode.COMPANY_PLAN
                                if (itemViewType != 23 && itemViewType != 24) {
                                    // A header position is pinned by calling removeStaleHeaders
                                    // and then addHeader at that position.
                                    if (decoration.isHeader.invoke(firstPosition)) {
                                        decoration.removeStaleHeaders(position)
                                        decoration.addHeader(position)
                                    } else {
                                        // When the position is not a header, findTabIndex and
                                        // findTabItem locate the tab row. The item counts only
                                        // when its type is HOME_COMPANY_PLAN_TAB; otherwise
                                        // tabData is null and nothing happens.
                                        val tabIndex = decoration.adapter.findTabIndex()
                                        var tabItem = decoration.adapter.findTabItem()
                                        if (tabItem == null || tabItem.getType() !== HomeCode.HOME_COMPANY_PLAN_TAB) {
                                            tabItem = null
                                        }
                                        val tabData = tabItem as? HomeCompanyPlanTypeTabData
                                        // Above the tab row, a selection that differs from the
                                        // default is set back to the default. The tab's holder is
                                        // rebound only if RecyclerView currently has a holder for
                                        // that position.
                                        if (tabData != null && position < tabIndex) {
                                            val selectedTabIndex = tabData.getSelectedTabIndex()
                                            val defaultTabIndex = tabData.getDefaultTabIndex()
                                            if (selectedTabIndex != defaultTabIndex) {
                                                tabData.setSelectedTabIndex(defaultTabIndex)
                                                val tabHolder =
                                                    decoration.getRecyclerView()
                                                        .findViewHolderForAdapterPosition(tabIndex) as? HomeCompanyPlanTabHolder
                                                if (tabHolder != null) {
                                                    decoration.adapter.bindViewHolder(tabHolder, tabIndex)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val tabIndex = decoration.adapter.findTabIndex()
                                    var tabItem = decoration.adapter.findTabItem()
                                    if (tabItem == null || tabItem.getType() !== HomeCode.HOME_COMPANY_PLAN_TAB) {
                                        tabItem = null
                                    }
                                    val tabData = tabItem as? HomeCompanyPlanTypeTabData
                                    // The tab row is used only when tabIndex is 0 or more, at most
                                    // the item count, and strictly before position. Otherwise
                                    // neither header call runs.
                                    if (tabIndex >= 0) {
                                        if (tabIndex <= decoration.adapter.getItemCount() && tabIndex < position) {
                                            if (tabData != null) {
                                                // The curation id comes from a COMPANY_PLAN item if
                                                // the position holds one, and otherwise from a
                                                // COMPANY_RANKING_PLAN item. Any other type yields
                                                // null.
                                                var item = decoration.adapter.getItem(position) as HomeBaseData?
                                                if (item == null || item.getType() !== companyPlanCode) {
                                                    item = null
                                                }
                                                val planData = item as? HomeCompanyPlanData
                                                val curationId: Int?
                                                if (planData != null) {
                                                    curationId = planData.getCurationId()
                                                } else {
                                                    var rankingItem = decoration.adapter.getItem(position) as HomeBaseData?
                                                    if (rankingItem == null || rankingItem.getType() !== HomeCode.COMPANY_RANKING_PLAN) {
                                                        rankingItem = null
                                                    }
                                                    val rankingData = rankingItem as? HomeCompanyRankingPlanData
                                                    curationId = rankingData?.getCurationId()
                                                }
                                                // With no curation id, retargeting is skipped and
                                                // control goes on to pinning the tab row at
                                                // tabIndex.
                                                if (curationId != null) {
                                                    val anchors = tabData.getAnchors()
                                                    val selectedAnchor = if (anchors != null) {
                                                        CollectionsKt.E(tabData.getSelectedTabIndex(), anchors) as HomePlanTypeTabUnitData?
                                                    } else {
                                                        null
                                                    }
                                                    val selectedCurationId = selectedAnchor?.getCurationId()
                                                    // Retargeting happens when there are no anchors, no
                                                    // anchor at the selected index, no id on that
                                                    // anchor, or an id that differs. When the selected
                                                    // anchor already carries this id, only the pin below
                                                    // runs.
                                                    if (anchors == null || selectedAnchor == null || selectedCurationId == null || selectedCurationId != curationId) {
                                                        // Index of the anchor with this curation id, -1 if none, 0 without anchors.
                                                        var newTabIndex = 0
                                                        if (anchors != null) {
                                                            var found = false
                                                            // Anchors before the first one whose id matches are
                                                            // counted, including anchors with null ids. Example:
                                                            // ids 10, null, 20 with curationId 20 give 2, while
                                                            // curationId 40 gives -1.
                                                            for (anchor in anchors as List<HomePlanTypeTabUnitData>) {
                                                                val anchorCurationId = anchor.getCurationId()
                                                                if (anchorCurationId == null || anchorCurationId != curationId) {
                                                                    newTabIndex++
                                                                    continue
                                                                }
                                                                found = true
                                                                break
                                                            }
                                                            if (!found) {
                                                                newTabIndex = -1
                                                            }
                                                        }
                                                        // After the new index is stored, the tab header is
                                                        // rebuilt: it is removed, marked false in headerMap
                                                        // and added again. The item is then notified as
                                                        // changed so its view rebinds.
                                                        tabData.setSelectedTabIndex(newTabIndex)
                                                        decoration.removeHeader(tabIndex)
                                                        decoration.headerMap.put(tabIndex, false)
                                                        decoration.addHeader(tabIndex)
                                                        decoration.adapter.notifyItemChanged(tabIndex)
                                                        // This return leaves run, which skips the pin below
                                                        // because the header was just rebuilt.
                                                        return
                                                    }
                                                }
                                            }
                                            // Reached when tabData is null, the curation id is
                                            // null, or the selected anchor already matches.
                                            decoration.removeStaleHeaders(tabIndex)
                                            decoration.addHeader(tabIndex)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            25 -> {
                val stickyView = target as LinearLayout
                // Kind 25 only schedules a new layout pass for the LinearLayout.
                stickyView.requestLayout()
            }

            26 -> {
                val activity = target as HomePersonalRecommendDetailedActivity
                // Kind 26 hands the activity to the static showOSNotificationSettingSheetIfNeeded.
                HomePersonalRecommendDetailedActivity.showOSNotificationSettingSheetIfNeeded(activity)
            }

            27 -> {
                val INSTANCE = PointContentHolder.VIEW_TYPE_CONTENT
                val holder = target as PointContentHolder
                // Kind 27 requests layout on the holder's content view.
                holder.getBinding().contentView.requestLayout()
            }

            28 -> {
                val activity = target as PointRegisterActivity
                val INSTANCE = PointRegisterActivity.defaultValue
                // Focus is requested before showSoftKeyboard, so the edit text already holds focus
                // when the keyboard is asked for.
                activity.getBinding().customEditText.etContent.requestFocus()
                activity.showSoftKeyboard(activity.getBinding().customEditText.etContent)
            }

            else -> {
                // Any kind not listed above, including negatives and values above 28, lands here
                // and needs a PreownedPullUpActivity target.
                val INSTANCE = PreownedPullUpActivity.NO_VALUE
                val activity = target as PreownedPullUpActivity
                val binding = activity.getBinding() as ActivityPreownedPullUpBinding
                val text =
                    (activity.getBinding() as ActivityPreownedPullUpBinding).editText.getText()
                // A null text gives selection 0; otherwise the cursor moves to the end of the
                // text, so 12 characters puts it at 12. The cursor is then made visible.
                binding.editText.setSelection(text?.length ?: 0)
                (activity.getBinding() as ActivityPreownedPullUpBinding).editText.setCursorVisible(true)
            }
        }
    }
}
