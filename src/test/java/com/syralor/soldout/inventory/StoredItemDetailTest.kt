/*
 * Covers InventoryDetailedActivity for stored items, reached from its deep link and from the
 * storage tab of HistoryActivity. It checks the sale state, the inspection photos, a price change,
 * deleting the bid, changing the return address, and another member being refused. openItem signs
 * in, opens the link and waits for either status label, while rowBinding and findViewsWithText
 * pull bound rows and texts out of RecyclerViews. Outcomes are checked on the screen, on the
 * server's products and inventory rows, and on the extras of the activities that each tap opens.
 */
package com.syralor.soldout.inventory

import android.view.View
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemInventoryDetailedConfirmResultBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedConfirmResultImageBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedReturnBinding
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.trade.TradeApp
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceActivity
import com.syralor.soldout.ui.screen.changeprice.deletebid.DeleteBidActivity
import com.syralor.soldout.ui.screen.history.items.HistoryActivity
import com.syralor.soldout.ui.screen.inventory.detailed.InventoryDetailedActivity
import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedActivity
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int
import standin.server.str

/**
 * The stored-item detail from its link (inventory/id=<n>) and from the storage tab of the trade history, against the
 * stand-in: seller01's stored item 1 (item 6, size 602) is on sale through ask 22; tester's item 2 is under inspection
 * and goes back to tester's default address.
 */
@RunWith(RobolectricTestRunner::class)
class StoredItemDetailTest : StandInTest() {

    private val app = TradeApp()

    private fun shows(screen: InventoryDetailedActivity, text: String) = Phone.visibleTexts(screen).any { it.contains(text) }

    private fun TradeApp.openItem(id: Int, member: String): InventoryDetailedActivity {
        signIn(member)
        open("msoldoutapp://inventory/id=$id")
        val screen = top<InventoryDetailedActivity>()
        // Either status label is accepted, so the same helper serves an item on sale and one under
        // inspection.
        runUntil("the stored item") { shows(screen, "보관 중") || shows(screen, "검수 중") }
        return screen
    }

    /** The binding of the detail's first shown row whose binding is a [B]. */
    private inline fun <reified B> rowBinding(screen: InventoryDetailedActivity): B? = screen.viewDataBinding.recyclerView.let { list ->
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? B }.firstOrNull()
    }

    /**
     * An extension with a different signature from the platform method: it is true when this view
     * or any descendant shows the text, using FIND_VIEWS_WITH_TEXT's case-insensitive containment
     * match.
     */
    private fun View.findViewsWithText(text: String): Boolean = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun theStorageTabOpensTheItemOnSaleWithItsPhotos() = with(app) {
        signIn("seller01")
        open("msoldoutapp://history?type=inventory&tab=sale")
        val history = top<HistoryActivity>()
        // the list page attaches after the screen
        fun list() = history.supportFragmentManager.fragments.filterIsInstance<com.syralor.soldout.ui.screen.history.items.HistoryListFragment>().first { it.isResumed }
        // runCatching covers list() throwing while no resumed HistoryListFragment exists yet; that
        // case counts as not ready.
        runUntil("the stored row") { runCatching { list().viewDataBinding.rvHistoryList.findViewHolderForAdapterPosition(0) != null }.getOrDefault(false) }
        val list = list()
        // Position 0 is seller01's stored row, and tapping it opens the item detail.
        press(list.viewDataBinding.rvHistoryList.findViewHolderForAdapterPosition(0)!!.itemView)

        val screen = top<InventoryDetailedActivity>()
        runUntil("the item on sale") { shows(screen, "판매 입찰 중입니다.") }
        // For an item on sale, button2 shows the tab_settlement_deliver string and imageView2, the
        // delete entry used by another test, is visible.
        assertEquals(screen.getString(R.string.tab_settlement_deliver), screen.viewDataBinding.button2.text.toString())
        assertEquals(View.VISIBLE, screen.viewDataBinding.imageView2.visibility)

        // an inspection photo opens the image viewer on that photo
        var photo: View? = null
        runUntil("the inspection photos") {
            // Position 1 of the inspection-photo list is tapped, so the viewer must open on index
            // 1 rather than on the first photo.
            photo = rowBinding<ItemInventoryDetailedConfirmResultBinding>(screen)?.resultLayout?.outsideLayout?.recyclerView
                ?.findViewHolderForAdapterPosition(1)?.itemView
                ?.let { androidx.databinding.DataBindingUtil.getBinding<ItemInventoryDetailedConfirmResultImageBinding>(it)?.cardView }
            photo != null
        }
        press(photo!!)
        val viewer = top<InventoryDetailedImageDetailedActivity>()
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(1, viewer.intent.getIntExtra("KEY_INVENTORY_DETAILED_IMAGE_SELECTED_POSITION", -1))
    }

    @Test
    fun changingThePriceOpensTheAsksSheet() = with(app) {
        val screen = openItem(1, "seller01")
        runUntil("the sale buttons") { screen.viewDataBinding.constraintLayout.visibility == View.VISIBLE }
        press(screen.viewDataBinding.button2)
        val sheet = top<ChangePriceActivity>()
        // The sheet receives the ask's id, 22, not the stored item's id 1.
        assertEquals(22, sheet.intent.getIntExtra("KEY_CHANGE_PRICE_PRODUCT_ID", -1))
        // The test ends once the sheet has loaded the ask's history type.
        runUntil("the ask's price metadata") { sheet.viewModel.historyType.value != null }
    }

    @Test
    fun deletingTheBidCancelsTheAskAndClosesTheDetail() = with(app) {
        val screen = openItem(1, "seller01")
        runUntil("the delete button") { screen.viewDataBinding.imageView2.visibility == View.VISIBLE }
        press(screen.viewDataBinding.imageView2)
        val delete = top<DeleteBidActivity>()
        press(delete.viewDataBinding.deleteButton)
        // The server side is checked first, with ask 22 cancelled, and then the detail finishing;
        // the !! throws inside the wait if product 22's row is missing.
        runUntil("the ask cancelled") { server.state.row("products", 22)!!.str("status") == "cancel" }
        runUntil("the detail to close") { screen.isFinishing }
    }

    @Test
    fun theReturnAddressIsChangedOnTheAddressSheet() = with(app) {
        val screen = openItem(2, "tester")
        // Item 2's return address starts out as tester's default address.
        runUntil("the return address") { shows(screen, "서울특별시 중구 세종대로 110 101호") }
        press(rowBinding<ItemInventoryDetailedReturnBinding>(screen)!!.returnLayout.addressChangedView)
        val sheet = top<AddressEachOrderActivity>()
        var pick: View? = null
        runUntil("the member's addresses") {
            // Scans the bound address rows for one containing the text "회사"; rows not bound yet
            // are skipped.
            pick = sheet.viewDataBinding.recyclerView.let { rv ->
                (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }.firstOrNull { it.findViewsWithText("회사") }
            }
            pick != null
        }
        // The matching view may be an inner label, so the loop climbs parents to the first view
        // that has a click listener.
        while (!pick!!.hasOnClickListeners()) pick = pick!!.parent as View
        press(pick!!)
        // Picking the address does not apply it by itself; the confirm button sends the choice.
        press(sheet.viewDataBinding.confirmButton)
        runUntil("the new return address") { shows(screen, "서울특별시 강남구 테헤란로 152 12층") }
        // The picked address is expected to have id 2 in the server's inventory row.
        assertEquals(2, server.state.row("inventory", 2)!!.int("return_address_id"))
    }

    @Test
    fun anotherMembersItemShowsTheServersMessage() = with(app) {
        signIn("tester")
        open("msoldoutapp://inventory/id=1")
        val screen = top<InventoryDetailedActivity>()
        runUntil("the server's message") { shows(screen, "보관 상품을 찾을 수 없습니다.") }
        // tester's refused view leaves seller01's ask 22 still bidding.
        assertTrue(server.state.row("products", 22)!!.str("status") == "bidding")
    }
}
