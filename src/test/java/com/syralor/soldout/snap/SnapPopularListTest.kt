/*
 * Opens the popular-snaps link and drives the screen through its view model's item list, which
 * mixes snap items with other rows such as the sort row. row finds adapter positions in that full
 * list, while snaps lists only the snap contents. The first test scrolls a snap into view, taps it
 * and checks that the hash-tag feed is started at the snap's index among snaps only, then launches
 * that feed and compares its items. The second test switches the sort and expects a different
 * order headed by a given snap.
 */
package com.syralor.soldout.snap

import androidx.databinding.DataBindingUtil
import com.syralor.soldout.account.AccountScreens.launch
import com.syralor.soldout.account.AccountScreens.open
import com.syralor.soldout.account.AccountScreens.pass
import com.syralor.soldout.account.AccountScreens.tap
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.databinding.ItemSnapPopularListSortingBinding
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.hashtag.SnapHashTagListActivity
import com.syralor.soldout.ui.screen.snap.list.popular.SnapPopularListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Popular snaps opened by their link (snap_popular): the grid of snaps, a snap opens the feed at it, the sort. */
@RunWith(RobolectricTestRunner::class)
class SnapPopularListTest : StandInTest() {

    /**
     * Returns an index into the full item list, with non-snap rows included, for the first item
     * that matches; it returns -1 when nothing matches.
     */
    private fun row(screen: SnapPopularListActivity, which: (SnapListBaseData) -> Boolean) =
        screen.viewModel.items.value.orEmpty().indexOfFirst(which)

    /**
     * Returns the contents of snap items only, in list order, so an index here skips the non-snap
     * rows.
     */
    private fun snaps(screen: SnapPopularListActivity) =
        screen.viewModel.items.value.orEmpty().filterIsInstance<SnapListItemData>().map { it.data?.contents }

    @Test
    fun theSnapsAreListedAndOneOpensTheFeedAtIt() {
        val screen = open<SnapPopularListActivity>("msoldoutapp://snap_popular")
        waitFor("the snaps") { snaps(screen).contains("다이버 40 데일리 #시계") }
        // An index among snaps only; the feed intent's selected position is compared with this
        // value, not with the adapter row.
        val position = snaps(screen).indexOf("다이버 40 데일리 #시계")
        // Scrolls by adapter row, which counts non-snap items, so that the tile is bound before it
        // is tapped.
        screen.viewDataBinding.rvSnapPopularList.scrollToPosition(row(screen) { (it as? SnapListItemData)?.data?.contents == "다이버 40 데일리 #시계" })
        waitFor("the snap in the grid") { texts(screen).contains("다이버 40 데일리 #시계") }

        tap(screen, "다이버 40 데일리 #시계")
        // nextStartedActivity consumes the intent the tap started; it is then launched by hand.
        val feed = shadowOf(screen).nextStartedActivity
        assertEquals(SnapHashTagListActivity::class.java.name, feed.component?.className)
        assertEquals(position, feed.getIntExtra("KEY_SNAP_LIST_SELECTED_POSITION", -1))

        val list = launch<SnapHashTagListActivity>(feed)
        waitFor("the feed with the snaps handed over") { texts(list).contains("셀러") }
        // The feed must receive the same snaps in the same order as the popular list.
        assertEquals(snaps(screen), list.viewModel.items.value.orEmpty().map { it.data?.contents })
    }

    @Test
    fun theMostPopularSortListsByLikesAndViews() {
        val screen = open<SnapPopularListActivity>("msoldoutapp://snap_popular")
        waitFor("the snaps") { snaps(screen).isNotEmpty() }
        val newest = snaps(screen)

        val rows = screen.viewDataBinding.rvSnapPopularList
        val sortRow = row(screen) { it.viewType == 2 }
        rows.scrollToPosition(sortRow)
        // Waits until the sort row's holder is bound so that its data binding can be read.
        waitFor("the sort row") { rows.findViewHolderForAdapterPosition(sortRow) != null }
        val sorting = DataBindingUtil.getBinding<ItemSnapPopularListSortingBinding>(rows.findViewHolderForAdapterPosition(sortRow)!!.itemView)!!
        pass()
        sorting.rightLabel.performClick()
        // Requires the POPULAR type and a non-empty list that differs from the newest order, so an
        // empty list during reload cannot pass the wait.
        waitFor("the popular order") { screen.viewModel.sortingType.value == "POPULAR" && snaps(screen).isNotEmpty() && snaps(screen) != newest }
        assertEquals("다이버 40 데일리 #시계", snaps(screen).first())
    }
}
