/*
 * Routes a click to one of 30 handlers, chosen by the integer kind fixed at construction, so one
 * listener class can serve view holders, activities, views and a date picker. The target is stored
 * as Any and cast to the class its kind expects, so pairing a kind with the wrong target throws
 * ClassCastException on the first click rather than at construction. Kinds 0–14 mostly call the
 * target's own click method and drop clicks whose key data is null or empty. The remaining kinds
 * pass the target and the clicked view to a static method on the target's class.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.google.android.material.datepicker.MaterialDatePicker
import com.syralor.soldout.databinding.ActivitySnapImageSelectionBinding
import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeKeypadAdapter
import com.syralor.soldout.ui.screen.faq.adapter.FAQListAdapter
import com.syralor.soldout.ui.screen.history.items.view.HistoryChipListView
import com.syralor.soldout.ui.screen.release.adapter.ReleaseHotIssueAdapter
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.adapter.SetPaymentPwInputKeypadAdapter
import com.syralor.soldout.ui.screen.snap.image.edit.SnapImageEditActivity
import com.syralor.soldout.ui.screen.snap.image.selection.SnapImageSelectionActivity
import com.syralor.soldout.ui.screen.snap.image.selection.adapter.SnapImageSelectionAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.PriceKeyPadeAdapter
import com.syralor.soldout.utils.TrackingManager
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder
import com.dordavel.channel.plugin.android.activity.common.error.ErrorRefreshView
import com.dordavel.channel.plugin.android.activity.common.powered_by.ChannelPoweredByView
import com.dordavel.channel.plugin.android.activity.download.DownloadActivity

import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.chat.view.ExpandableTextBannerView
import io.channel.plugin.android.feature.chat.view.ManagerProfileBottomSheet
import io.channel.plugin.android.feature.chat.view.TranslationView
import io.channel.plugin.android.feature.lounge.LoungeActivity
import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.AppMessengerBottomSheetDialog
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.IntegrationAppButton
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView

/**
 * Click listener that forwards a click to one of several targets, chosen by [kind].
 */
class DispatchingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Sends RecyclerView.NO_POSITION (-1) with true, so no key index reaches the handler;
            // number keys in kind 1 send false instead.
            0 -> with(target as SetPaymentPwInputKeypadAdapter.ImageViewHolder) {
                onClick(RecyclerView.NO_POSITION, true)
            }
            1 -> with(target as SetPaymentPwInputKeypadAdapter.NumberViewHolder) {
                // A null number or the value -1 sends nothing; for example, number 7 calls
                // onClick(7, false).
                number?.takeIf { it != -1 }?.let { onClick(it, false) }
            }
            // Kinds 2–4 and 15–28 pass the target and the clicked view to a static method on the
            // target's class and add no logic of their own.
            2 -> DefaultInAppMessageViewWrapper.d(target as DefaultInAppMessageViewWrapper, v)
            3 -> DefaultInAppMessageModalViewFactory.a(target as DefaultInAppMessageModalViewFactory, v)
            4 -> InAppMessageModalView.d(target as InAppMessageModalView, v)
            // These five steps run in this fixed order on the picker's own members, and y receives
            // W only after W.toggle() has run.
            5 -> with(target as MaterialDatePicker<*>) {
                Y.isEnabled = u().T()
                W.toggle()
                // Flips D, so 1 becomes 0 and any other value, such as 0 or 2, becomes 1.
                D = if (D == 1) 0 else 1
                y(W)
                x()
            }
            6 -> with(target as BatchChangeKeypadAdapter.DelViewHolder) {
                onClick()
            }
            7 -> with(target as BatchChangeKeypadAdapter.DoneViewHolder) {
                onClick()
            }
            8 -> with(target as BatchChangeKeypadAdapter.NumberViewHolder) {
                // A null or empty currentKey is dropped; otherwise the key string itself goes to
                // onKeyClick.
                currentKey?.takeIf { it.isNotEmpty() }?.run {
                    onKeyClick(this)
                }
            }
            9 -> with(target as FAQListAdapter.FAQListItemHolder) {
                // Sends the row's position with the opposite of the question view's current
                // selected state, so a click on a selected row asks for it to be deselected.
                onClick(bindingAdapterPosition, !binding.questionView.isSelected())
            }
            10 -> HistoryChipListView.selectChip(target as HistoryChipListView, v)
            11 -> with(target as ReleaseHotIssueAdapter.ReleaseHotIssueHolder) {
                // If itemProvider returns null, the click ends with no tracking event and no
                // navigation.
                itemProvider(bindingAdapterPosition)?.let { item ->
                    hashMapOf<String, String?>().apply {
                        // The tracked index is 1-based, so adapter position 0 is logged as "1".
                        put("item_index", (bindingAdapterPosition + 1).toString())
                        put("item_brand", item.brandName)
                        put("item_id", item.id.toString())
                        put("item_name", item.title)
                        // The event is logged only after all four params are put, and before the
                        // deep link is handled.
                        TrackingManager(binding.root.context).logEventWithParams("CLICK_Release_rolling_banner", this@apply)
                    }
                    DeepLinkManager.handleDeepLink(binding.root.context, item.deepLink, null)
                }
            }
            // Opens SnapImageEditActivity only when the recycler's adapter is a
            // SnapImageSelectionAdapter whose selectedItems is non-null and non-empty; otherwise
            // the click does nothing.
            12 -> with(target as SnapImageSelectionActivity) {
                (viewDataBinding as ActivitySnapImageSelectionBinding).recyclerView
                    .let { it.adapter as? SnapImageSelectionAdapter }
                    ?.selectedItems
                    ?.takeIf { it.isNotEmpty() }
                    ?.run {
                        val intent = Intent(this@with, SnapImageEditActivity::class.java).apply {
                            // CLEAR_TOP with SINGLE_TOP makes Android reuse an existing
                            // SnapImageEditActivity in the task and clear the activities above it,
                            // instead of stacking a new copy.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            // this@run is the selected-items collection, not the activity.
                            putExtra("KEY_IMAGE_LIST", this@run)
                        }
                        // Launching through activityResultLauncher lets this activity receive the
                        // edit screen's result.
                        activityResultLauncher.launch(intent)
                    }
            }
            13 -> with(target as PriceKeyPadeAdapter.DelViewHolder) {
                // Delete sends an empty string with true; number keys in kind 14 send their text
                // with false.
                onClick("", true)
            }
            14 -> with(target as PriceKeyPadeAdapter.NumberViewHolder) {
                // Null or empty text sends nothing.
                text.takeIf { !it.isNullOrEmpty() }?.let { onClick(it, false) }
            }
            15 -> GlobalNavigation.b(target as GlobalNavigation, v)
            16 -> ChatActivity.l(target as ChatActivity, v)
            17 -> AbsHostMessageHolder.i(target as AbsHostMessageHolder, v)
            18 -> DownloadActivity.k(target as DownloadActivity, v)
            19 -> ChatsViewHolder.f(target as ChatsViewHolder, v)
            20 -> AppMessengerBottomSheetDialog.f(target as AppMessengerBottomSheetDialog, v)
            21 -> IntegrationAppButton.a(target as IntegrationAppButton, v)
            22 -> SettingsHeaderView.b(target as SettingsHeaderView, v)
            23 -> ErrorRefreshView.a(target as ErrorRefreshView, v)
            24 -> ChannelPoweredByView.b(target as ChannelPoweredByView, v)
            25 -> CommandChipView.e(target as CommandChipView, v)
            26 -> ExpandableTextBannerView.a(target as ExpandableTextBannerView, v)
            27 -> ManagerProfileBottomSheet.h(target as ManagerProfileBottomSheet, v)
            // Any kind above 28, or any negative kind, falls to the else branch and is cast to
            // LoungeActivity.
            28 -> TranslationView.a(target as TranslationView, v)
            else -> LoungeActivity.m(target as LoungeActivity, v)
        }
    }
}
