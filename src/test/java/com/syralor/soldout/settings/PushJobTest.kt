package com.syralor.soldout.settings

import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemPushSettingBinding
import com.syralor.soldout.databinding.ItemRestockNotificationListBinding
import com.syralor.soldout.databinding.ItemRestockNotificationListUnitBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.clickText
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.viewTexts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.setting.list.pushsetting.PushSettingActivity
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingItemData
import com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.RestockNotificationListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int
import standin.server.str

/** Push settings toggles and the restock alerts list. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest : StandInTest() {

    private fun openPush(): PushSettingActivity {
        signIn()
        val push = open<PushSettingActivity>("msoldoutapp://push_setting")
        // Waits until the adapter shows every item, so the positions position() returns match
        // bound rows.
        waitFor("the toggles") { push.viewModel.items.isNotEmpty() && push.binding.recyclerView.adapter?.itemCount == push.viewModel.items.size }
        return push
    }

    private fun position(push: PushSettingActivity, key: String) =
        push.viewModel.items.indexOfFirst { (it as? PushSettingItemData)?.data?.key == key }

    private fun tap(push: PushSettingActivity, key: String) {
        click(binding<ItemPushSettingBinding>(push.binding.recyclerView, position(push, key)).rootLayout)
    }

    private fun saved(key: String) =
        server.state.table("push_settings").firstOrNull { it.int("customer_id") == 1 && it.str("key") == key }?.int("value")

    @Test
    fun aToggleIsSavedAndShowsOnTheNextVisit() {
        val push = openPush()
        assertEquals(true, (push.viewModel.items[position(push, "trade")] as PushSettingItemData).data?.value)
        tap(push, "trade")
        waitFor("the saved toggle") { saved("trade") == 0 }

        // A second screen is opened so the value is read back through a fresh view model rather
        // than the first one.
        val again = open<PushSettingActivity>("msoldoutapp://push_setting")
        waitFor("the toggles") { again.viewModel.items.isNotEmpty() }
        assertEquals(false, (again.viewModel.items[position(again, "trade")] as PushSettingItemData).data?.value)
    }

    @Test
    fun aToggleShowsItsTextAsTheTitle() {
        val push = openPush()
        // The row's title is the item's own text, here the trade toggle's label.
        assertEquals("거래 진행 알림", binding<ItemPushSettingBinding>(push.binding.recyclerView, position(push, "trade")).titleView.text.toString())
    }

    @Test
    fun aRestockAlertIsDeletedFromTheList() {
        signIn()
        val list = open<RestockNotificationListActivity>("msoldoutapp://restock")
        waitFor("the alerts") { (list.binding.rvRestockNotificationList.adapter?.itemCount ?: 0) == 2 }
        val units = binding<ItemRestockNotificationListBinding>(list.binding.rvRestockNotificationList, 0).recyclerView
        // Tapping a unit's image opens a delete dialog, and its delete button confirms.
        click(binding<ItemRestockNotificationListUnitBinding>(units, 0).image)
        clickText(list, list.getString(R.string.restock_notification_list_item_delete_dialog_button_delete))
        // size counts the rows of every customer, so 2 is the whole table after the delete.
        waitFor("the alert deleted") { server.state.table("restock_notifications").size == 2 }
        // Alerts are summed across groups because each group row can hold several.
        waitFor("the list without it") { list.viewModel.items.sumOf { it.notifications?.size ?: 0 } == 2 }
    }
}
