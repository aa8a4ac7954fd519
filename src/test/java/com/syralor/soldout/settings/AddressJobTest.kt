package com.syralor.soldout.settings

import com.syralor.soldout.R
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.clickText
import com.syralor.soldout.settings.SettingsTestSupport.launch
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.returnResult
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.viewTexts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.setting.list.address.AddressListActivity
import com.syralor.soldout.ui.screen.setting.list.address.adapter.AddressListAdapter
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.int
import standin.server.obj
import java.net.URL
import java.net.URLEncoder

/** Address book: list, add through the postcode search page, default and delete from the options sheet. */
@RunWith(RobolectricTestRunner::class)
class AddressJobTest : StandInTest() {

    private fun openList(): AddressListActivity {
        signIn()
        val list = open<AddressListActivity>("msoldoutapp://address")
        waitFor("the addresses") { (list.binding.rvAddressList.adapter?.itemCount ?: 0) == 2 }
        return list
    }

    @Test
    fun anAddressAddedWithThePostcodePageShowsInTheList() {
        val list = openList()
        click(list.binding.btnAddAddress)
        // started() takes the intent the list fired. It is launched by hand because Robolectric
        // does not start the next activity itself.
        val addIntent = started(AddressAddActivity::class.java)
        val add = launch<AddressAddActivity>(addIntent)

        add.binding.layoutAddressTitle.editText.setText("본가")
        add.binding.layoutName.editText.setText("김테스트")
        add.binding.layoutPhone.editText.setText("010-1234-5678")
        click(add.binding.layoutAddress.editText)
        val searchIntent = started(WebViewActivity::class.java)
        val search = launch<WebViewActivity>(searchIntent)
        val webView = search.webView
        val page = URL(shadowOf(webView).lastLoadedUrl + "?q=" + URLEncoder.encode("판교", "UTF-8")).readText()
        // Takes the argument the page's button passes to JSON.stringify and turns &quot; back into
        // quotes, so the bridge receives real JSON.
        val picked = Regex("JSON.stringify\\((.*?)\\)\\)'").find(page)!!.groupValues[1].replace("&quot;", "\"")
        // the page's button calls the bridge as its onclick does
        (shadowOf(webView).getJavascriptInterface("Print") as WebViewActivity.WebInterface).findAddress(picked)
        // The add screen shows the chosen address only once the search screen's result has been
        // delivered to it.
        returnResult(add, searchIntent, search)
        assertEquals("경기도 성남시 분당구 판교역로 235", add.binding.layoutAddress.editText.text.toString())
        add.binding.layoutAddressDetail.editText.setText("3층")

        click(add.binding.btnSave)
        // Saving finishes the add screen. After its result reaches the list, the list is expected
        // to grow to three rows.
        returnResult(list, addIntent, add)
        waitFor("the new address") { list.binding.rvAddressList.adapter?.itemCount == 3 }
        // The row shows addr and addr_detail joined by a space.
        waitFor("the new row", shows = { viewTexts(list) }) { "경기도 성남시 분당구 판교역로 235 3층" in viewTexts(list) }
    }

    @Test
    fun theOptionsSheetSetsTheDefaultAndRefusesToDeleteIt() {
        val list = openList()
        // the second address (not the default) becomes the default
        click(holder(list, 1).binding.itemDelete.root)
        waitFor("the options sheet") { SettingsTestSupport.dialogs(list).isNotEmpty() }
        clickText(list, list.getString(R.string.setting_address_list_option1))
        waitFor("the new default") { signInState().first { it.int("id") == 2 }.int("is_default") == 1 }
        waitFor("the list reloaded with it") { list.viewModel.addressList.value?.firstOrNull { it.id == 2 }?.is_default == 1 }

        // deleting the (new) default address shows the code's own refusal, and nothing is deleted
        click(holder(list, list.viewModel.addressList.value!!.indexOfFirst { it.id == 2 }).binding.itemContent)
        waitFor("the refusal") { list.getString(R.string.msg_address_not_delete) in viewTexts(list) }
        // Two rows for customer 1 means no delete reached the server.
        assertEquals(2, signInState().size)
        assertFalse(list.isFinishing)
    }

    @Test
    fun aDefaultChosenAfterDeletingARowAboveTheDefaultIsTheOnlyDefault() {
        server.state.insert("addresses", obj("customer_id" to 1, "title" to "본가", "name" to "김테스트", "phone" to "01000000001",
            "zipcode" to "13529", "addr" to "경기도 성남시 분당구 판교역로 235", "addr_detail" to "3층", "is_default" to 0))
        signIn()
        val list = open<AddressListActivity>("msoldoutapp://address")
        waitFor("the addresses") { (list.binding.rvAddressList.adapter?.itemCount ?: 0) == 3 }
        // the last address becomes the default
        click(holder(list, 2).binding.itemDelete.root)
        waitFor("the options sheet") { SettingsTestSupport.dialogs(list).isNotEmpty() }
        clickText(list, list.getString(R.string.setting_address_list_option1))
        waitFor("the new default") { list.viewModel.addressList.value?.get(2)?.is_default == 1 }

        // the first address, above the default, is deleted
        click(holder(list, 0).binding.itemContent)
        // Tapping a row's content asks for confirmation, and common_ok gives it. This differs from
        // the refused delete of a default in the other test.
        clickText(list, list.getString(R.string.common_ok))
        waitFor("the deleted row") { list.binding.rvAddressList.adapter?.itemCount == 2 }

        // the first address left becomes the default
        click(holder(list, 0).binding.itemDelete.root)
        waitFor("the options sheet") { SettingsTestSupport.dialogs(list).isNotEmpty() }
        clickText(list, list.getString(R.string.setting_address_list_option1))
        waitFor("the new default") { signInState().first { it.int("id") == 2 }.int("is_default") == 1 }
        waitFor("the list's default") { list.viewModel.addressList.value?.firstOrNull { it.id == 2 }?.is_default == 1 }
        // After the delete and the second default change, exactly one address, id 2, has
        // is_default 1. A default left on another row would show up here as a second id.
        assertEquals(listOf(2), list.viewModel.addressList.value!!.filter { it.is_default == 1 }.map { it.id })
    }

    /**
     * row() scrolls to the position and lays it out first, so findViewHolderForAdapterPosition
     * returns a bound holder.
     */
    private fun holder(list: AddressListActivity, position: Int): AddressListAdapter.AddressListItemHolder {
        row(list.binding.rvAddressList, position)
        return list.binding.rvAddressList.findViewHolderForAdapterPosition(position) as AddressListAdapter.AddressListItemHolder
    }

    private fun signInState() = server.state.table("addresses").filter { it.int("customer_id") == 1 }
}
