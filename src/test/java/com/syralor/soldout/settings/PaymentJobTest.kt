package com.syralor.soldout.settings

import android.app.Activity
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemAddressListOptionBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.clickText
import com.syralor.soldout.settings.SettingsTestSupport.dialogs
import com.syralor.soldout.settings.SettingsTestSupport.launch
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.returnResult
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.viewTexts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.BankAccountManagementActivity
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.banklist.BankListActivity
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.SimplePaymentManagementGateActivity
import com.syralor.soldout.ui.screen.setting.list.simplepayment.items.SimplePaymentManagementActivity
import com.syralor.soldout.ui.screen.setting.list.simplepayment.items.adapter.SimplePaymentManagementAdapter
import com.syralor.soldout.ui.screen.setting.list.simplepayment.items.options.SimplePaymentManagementOptionSheet
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.SimplePaymentPwManagementActivity
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.SetPaymentPwActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int
import standin.server.str

/** Payout bank account, saved payment cards and the payment password. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobTest : StandInTest() {

    private fun rows(table: String) = server.state.table(table).filter { it.int("customer_id") == 1 }

    @Test
    fun aBankPickedFromTheListIsSavedWithTheAccount() {
        signIn()
        val screen = open<BankAccountManagementActivity>("msoldoutapp://bank_account")
        waitFor("the bank list") { screen.viewModel.accountList.value?.size == 4 }
        click(screen.binding.layoutBankSelect)
        val pick = started(BankListActivity::class.java)
        val banks = launch<BankListActivity>(pick)
        // Row 2 is the third bank in the list, which the saved row below records as bank_id 3.
        click(row(banks.binding.recyclerView, 2))
        returnResult(screen, pick, banks)
        // The picked bank's name is what this view shows once the picker's result has been handed
        // back.
        assertEquals("다온은행", screen.binding.tvAccountHolder.text.toString())

        screen.binding.layoutBankName.editText.setText("김테스트")
        screen.binding.layoutAccountNumber.editText.setText("33300044445555")
        click(screen.binding.btnSave)
        waitFor("the saved dialog") { screen.getString(R.string.common_bank_account_success) in viewTexts(screen) }
        val saved = rows("bank_accounts").single()
        // Checks bank id, holder and number together in one comparison.
        assertEquals(listOf(3, "김테스트", "33300044445555"), listOf(saved.int("bank_id"), saved.str("account_holder"), saved.str("account_number")))
    }

    private fun openCards(): SimplePaymentManagementActivity {
        signIn()
        val gate = open<SimplePaymentManagementGateActivity>("msoldoutapp://payment")
        // Gate row 1 opens the saved cards; openPassword uses row 2.
        click(row(gate.binding.recyclerView, 1))
        val cards = launch<SimplePaymentManagementActivity>(started(SimplePaymentManagementActivity::class.java))
        waitFor("the cards") { cards.binding.recyclerView.adapter?.itemCount == 2 }
        return cards
    }

    private fun tapCard(cards: SimplePaymentManagementActivity, name: String) {
        val adapter = cards.binding.recyclerView.adapter as SimplePaymentManagementAdapter
        // Cards are found by name so the list's order is not assumed. An unknown name gives -1,
        // for which row() finds no holder and throws.
        val position = adapter.currentList.indexOfFirst { it.card_name == name }
        row(cards.binding.recyclerView, position)
        click((cards.binding.recyclerView.findViewHolderForAdapterPosition(position) as SimplePaymentManagementAdapter.PaymentManagementItemHolder).binding.rootLayout)
        waitFor("the card's options") { dialogs(cards).isNotEmpty() }
    }

    /** Taps the option sheet's row at [position]: a card that is not the default offers [set default, delete], the default card [delete]. */
    private fun pickOption(cards: SimplePaymentManagementActivity, position: Int) {
        val sheet = dialogs(cards).filterIsInstance<SimplePaymentManagementOptionSheet>().single()
        click(row(sheet.binding.addressList, position))
    }

    @Test
    fun aCardBecomesTheDefaultAndTheOldDefaultIsDeleted() {
        val cards = openCards()
        tapCard(cards, "새솔카드")
        // On a non-default card, option 0 is set default, and it takes effect through the dialog's
        // apply button.
        pickOption(cards, 0)
        clickText(cards, cards.getString(R.string.dialog_button_apply))
        waitFor("the new default") { rows("payment_cards").first { it.int("id") == 2 }.int("is_default") == 1 }

        // Waits until the reloaded list shows the old default cleared. Tapped any earlier, that
        // card would offer only delete, and option row 1 would not exist.
        waitFor("the reloaded list") { (cards.binding.recyclerView.adapter as SimplePaymentManagementAdapter).currentList.first { it.card_name == "한빛카드" }.is_default != 1 }
        tapCard(cards, "한빛카드")
        // Row 1 of a non-default card's options is delete, confirmed with the dialog's confirm
        // button.
        pickOption(cards, 1)
        clickText(cards, cards.getString(R.string.dialog_button_confirm))
        waitFor("one card left") { cards.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals(listOf(2), rows("payment_cards").map { it.int("id") })
    }

    @Test
    fun aCardsSetDefaultOptionReadsAsSetDefault() {
        val cards = openCards()
        tapCard(cards, "새솔카드")
        val sheet = dialogs(cards).filterIsInstance<SimplePaymentManagementOptionSheet>().single()
        // Reads the first option's binding without tapping it, so only its label is checked.
        val option = binding<ItemAddressListOptionBinding>(sheet.binding.addressList, 0)
        assertEquals(cards.getString(R.string.text_set_default_simple_payment), option.optionText.text.toString())
    }

    @Test
    fun theDefaultCardCannotBeDeleted() {
        val cards = openCards()
        tapCard(cards, "한빛카드")
        // On the default card, option 0 is delete. The app answers it with a refusal caption, and
        // both cards stay on the server.
        pickOption(cards, 0)
        waitFor("the refusal") { cards.getString(R.string.dialog_cannot_representation_delete_caption) in viewTexts(cards) }
        assertEquals(2, rows("payment_cards").size)
    }

    private fun openPassword(): SimplePaymentPwManagementActivity {
        signIn()
        val gate = open<SimplePaymentManagementGateActivity>("msoldoutapp://payment")
        click(row(gate.binding.recyclerView, 2))
        val pw = launch<SimplePaymentPwManagementActivity>(started(SimplePaymentPwManagementActivity::class.java))
        // Waits until the screen reports the account's sign-in type, SOLDOUT for this tester,
        // before the password is confirmed.
        waitFor("the account's sign-in type") { pw.viewModel.loginType.value == "SOLDOUT" }
        return pw
    }

    /** Types [pin] on the sheet's keypad (1-9 at 0-8, 0 at 10). */
    private fun type(sheet: SetPaymentPwActivity, pin: String) = pin.forEach { d ->
        click(row(sheet.binding.recyclerView, if (d == '0') 10 else d - '1'))
    }

    @Test
    fun theSignInPasswordOpensThePadAndTheRepeatedPinIsSaved() {
        val pw = openPassword()
        // password1! is the tester's sign-in password, the same default that signIn() uses.
        pw.binding.etPassword.setText("password1!")
        click(pw.binding.btnConfirm)
        val first = started(SetPaymentPwActivity::class.java)
        val firstSheet = launch<SetPaymentPwActivity>(first)
        type(firstSheet, "135790")
        returnResult(pw, first, firstSheet)

        // The first sheet's result makes the password screen start a second sheet for the repeat.
        val second = started(SetPaymentPwActivity::class.java)
        val secondSheet = launch<SetPaymentPwActivity>(second)
        type(secondSheet, "135790")
        returnResult(pw, second, secondSheet)
        // The second sheet finishes with RESULT_OK when the repeat matches.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(secondSheet).resultCode)
        assertEquals("135790", rows("payment_passwords").single().str("password"))
    }

    @Test
    fun aWrongSignInPasswordOrAMismatchedRepeatSavesNothing() {
        val pw = openPassword()
        pw.binding.etPassword.setText("wrong-password")
        click(pw.binding.btnConfirm)
        // The refusal text comes from the server's message, so it is matched as a literal rather
        // than as a string resource.
        waitFor("the server's refusal") { "비밀번호가 일치하지 않습니다." in viewTexts(pw) }

        pw.binding.etPassword.setText("password1!")
        // The refusal dialog is dismissed so it is not left showing over the screen before the
        // next confirm.
        dialogs(pw).forEach { it.dismiss() }
        click(pw.binding.btnConfirm)
        val first = started(SetPaymentPwActivity::class.java)
        val firstSheet = launch<SetPaymentPwActivity>(first)
        type(firstSheet, "135790")
        returnResult(pw, first, firstSheet)
        // The repeat sheet's intent is not kept, because no result is handed back from it here.
        val secondSheet = launch<SetPaymentPwActivity>(started(SetPaymentPwActivity::class.java))
        type(secondSheet, "135791")
        // The mismatch is reported on the second sheet itself, and no password row is written.
        waitFor("the mismatch message") { secondSheet.getString(R.string.err_set_pw_not_matched) in viewTexts(secondSheet) }
        assertTrue(rows("payment_passwords").isEmpty())
    }
}
