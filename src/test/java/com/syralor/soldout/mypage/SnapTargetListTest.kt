package com.syralor.soldout.mypage

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.launch
import com.syralor.soldout.account.AccountScreens.pass
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.tap
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.R
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.SnapExpandFragment
import com.syralor.soldout.ui.screen.snap.list.target.SnapTargetListActivity
import com.syralor.soldout.ui.screen.snap.list.target.collapse.SnapTargetListCollapseFragment
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My snaps, opened the way the my-page snap row opens them (SNAP_LIST_TYPE 2), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SnapTargetListTest : StandInTest() {

    /**
     * lastSyncTime is set to 0 before each launch; mode selects which fragment the screen starts
     * on.
     */
    private fun mySnaps(mode: Int): SnapTargetListActivity {
        CommonUtils.lastSyncTime = 0L
        return launch(Intent(app, SnapTargetListActivity::class.java).putExtra("SNAP_LIST_TYPE", 2).putExtra("KEY_SNAP_LIST_SCREEN_MODE", mode))
    }

    private fun ids(screen: SnapTargetListActivity) =
        screen.sharedViewModel.itemsLiveData.value.orEmpty().filterIsInstance<SnapListItemData>().map { it.data?.id }

    @Test
    fun mySnapsShowInTheGridAndATapOpensTheFeed() {
        signedIn()
        val screen = mySnaps(0)
        val grid = screen.supportFragmentManager.fragments.filterIsInstance<SnapTargetListCollapseFragment>().single()
        waitFor("my snaps in the grid") { (grid.viewDataBinding.rvSnapTargetListCollapse.adapter?.itemCount ?: 0) > 0 }
        // sn0003 is the only snap by the signed-in member.
        assertEquals(listOf("sn0003"), ids(screen))

        pass()
        val cell = grid.viewDataBinding.rvSnapTargetListCollapse.findViewHolderForAdapterPosition(0)!!.itemView
        androidx.databinding.DataBindingUtil.getBinding<com.syralor.soldout.databinding.ItemSnapTargetListCollapseBinding>(cell)!!.collapseView.performClick()
        // Tapping the first cell switches the screen to mode 1 with that member's snap shown.
        waitFor("the feed with my snap") { screen.isModeShown(1) && texts(screen).contains("테스터") }
    }

    @Test
    fun pullingMySnapsToRefreshReloadsMySnaps() {
        signedIn()
        val screen = mySnaps(0)
        val grid = screen.supportFragmentManager.fragments.filterIsInstance<SnapTargetListCollapseFragment>().single()
        waitFor("my snaps in the grid") { (grid.viewDataBinding.rvSnapTargetListCollapse.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("sn0003"), ids(screen))

        // a pull: the layout shows its spinner and calls the screen's refresh listener
        val pull = grid.viewDataBinding.srlSnapTargetListCollapse
        // The spinner is turned on first, so the wait below passes only once the screen's reload
        // turns it off.
        pull.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the list reloaded") { !pull.isRefreshing }
        // After reloading, the list still holds exactly sn0003.
        assertEquals(listOf("sn0003"), ids(screen))
    }

    @Test
    fun myOwnSnapIsDeletedFromTheFeedOptions() {
        signedIn()
        UserInfoManager.loginId = "tester" // as the sign-in screen keeps it
        val screen = mySnaps(1)
        val feed = screen.supportFragmentManager.fragments.filterIsInstance<SnapExpandFragment>().single()
        waitFor("my snap in the feed") { texts(screen).contains("테스터") }

        pass()
        val row = feed.viewDataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // Tapping the item content opens the options sheet, which offers delete on the member's
        // own snap.
        androidx.databinding.DataBindingUtil.getBinding<com.syralor.soldout.databinding.ItemSnapExpandBinding>(row)!!.itemContent.performClick()
        waitFor("the owner's options") { texts(screen).contains(app.getString(R.string.snaps_title_delete)) }
        tap(screen, app.getString(R.string.snaps_title_delete))
        waitFor("the delete question") { texts(screen).contains(app.getString(R.string.snap_delete_dialog_title)) }
        tap(screen, app.getString(R.string.confirm))

        waitFor("the snap deleted at the stand-in") { server.state.table("snaps").single { it.get("id_str").asString == "sn0003" }.get("deleted").asInt == 1 }
        // The feed must drop the snap from the view model and from the screen.
        waitFor("the feed without it") { ids(screen).isEmpty() && !texts(screen).contains("테스터") }
    }
}
