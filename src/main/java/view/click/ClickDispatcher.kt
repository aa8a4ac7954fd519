/*
 * Routes clicks from many different views to their handlers through one listener class. Each
 * instance stores an integer type id, a receiver and an argument. onClick picks a branch by type,
 * casts receiver and arg to the types that branch expects, then either forwards them with the
 * clicked view to a static method or runs inline logic. The casts are unchecked, so the type id
 * must agree with the objects supplied when the listener is built. A mismatch throws
 * ClassCastException only at click time. Any id without its own branch, including values outside
 * the defined range, falls to the form bottom sheet branch.
 */
package view.click

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ImageOnlyCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeListAdapter
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchEditType
import com.syralor.soldout.ui.screen.changeprice.change.adapter.ChangePriceShortcutAdapter
import com.syralor.soldout.ui.screen.history.items.filter.HistoryTradeSelectFilterItemAdapter
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterUnitAdapter
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsSendingMessageHolder
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorViewHolder
import com.dordavel.channel.plugin.android.component.bezier.BezierButton
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.IconButtonBottomSheetDialog
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramPreviewItemView
import com.dordavel.channel.plugin.android.view.integrations.instagram.OnInstagramThumbnailClickListener

import io.channel.plugin.android.feature.chat.command.auto_complete.AutoCompleteOverlayAdapter
import io.channel.plugin.android.feature.chat.command.auto_complete.AutoCompleteOverlayItemViewHolder
import io.channel.plugin.android.feature.chat.command.overlay.command_list.CommandOverlayAdapter
import io.channel.plugin.android.feature.chat.command.overlay.command_list.CommandOverlayItemViewHolder
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayAdapter
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayItemViewHolder
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.presentation.common.message.view.BubbleView
import io.channel.plugin.android.presentation.common.message.view.ChatView
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.presentation.feature.popup.view.BubblePopupView
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView
import io.channel.plugin.android.view.form.bottom_sheet_form.FormBottomSheetHolder

/**
 * These ids select the onClick branch and must stay distinct. Values run from 0 to 28, and each
 * one pairs with exactly one receiver and arg type combination below.
 */
private const val DISPATCH_ID_COMMAND_PARAMETER = 0
private const val DISPATCH_ID_IAM_FULL_VIEW = 1
private const val DISPATCH_ID_CAPTIONED_IMAGE_CARD = 2
private const val DISPATCH_ID_IMAGE_ONLY_CARD = 3
private const val DISPATCH_ID_SHORT_NEWS_CARD = 4
private const val DISPATCH_ID_TEXT_ANNOUNCEMENT_CARD = 5
private const val DISPATCH_ID_BATCH_CHANGE_ITEM = 6
private const val DISPATCH_ID_CHANGE_PRICE_SHORTCUT_ITEM = 7
private const val DISPATCH_ID_HISTORY_TRADE_FILTER_ITEM = 8
private const val DISPATCH_ID_SNAP_REGISTER_UNIT = 9
private const val DISPATCH_ID_GLOBAL_NAVIGATION_UTIL = 10
private const val DISPATCH_ID_CHAT_ACTIVITY = 11
private const val DISPATCH_ID_ABS_SENDING_MESSAGE_HOLDER = 12
private const val DISPATCH_ID_LANGUAGE_ENTRY = 13
private const val DISPATCH_ID_BEZIER_BUTTON = 14
private const val DISPATCH_ID_BASE_DIALOG = 15
private const val DISPATCH_ID_ICON_BUTTON_BOTTOM_SHEET_DIALOG = 16
private const val DISPATCH_ID_INSTAGRAM_PREVIEW_ITEM = 17
private const val DISPATCH_ID_SETTINGS_HEADER_VIEW = 18
private const val DISPATCH_ID_AUTO_COMPLETE_OVERLAY_ADAPTER = 19
private const val DISPATCH_ID_COMMAND_OVERLAY_ADAPTER = 20
private const val DISPATCH_ID_BUBBLE_VIEW_BUTTON = 21
private const val DISPATCH_ID_BUBBLE_VIEW_WEBPAGE = 22
private const val DISPATCH_ID_CHAT_VIEW_WEBPAGE = 23
private const val DISPATCH_ID_FULL_SCREEN_CONTENT_VIEW_WEBPAGE = 24
private const val DISPATCH_ID_FULL_SCREEN_CONTENT_VIEW_BUTTON = 25
private const val DISPATCH_ID_BUBBLE_POPUP_VIEW_CLOSE_BUTTON = 26
private const val DISPATCH_ID_BUBBLE_POPUP_VIEW_BUTTON = 27
private const val DISPATCH_ID_FULL_SCREEN_POPUP_VIEW = 28

/**
 * receiver and arg are typed Any so a single class can serve every branch. Their roles differ per
 * type: in most branches receiver is the owning view or adapter, but in some the order is reversed
 * or receiver is itself the callback.
 */
class ClickDispatcher(
    val type: Int,
    val receiver: Any,
    val arg: Any,
) : View.OnClickListener {
    /**
     * A cast to a function type checks only the function's arity interface at runtime. A lambda
     * with wrong parameter types passes the cast and fails later, inside the call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (type) {
            // Forwarding branches like this one pass receiver, arg and the clicked view on
            // unchanged; all further behaviour lives in the target class's static method.
            DISPATCH_ID_COMMAND_PARAMETER -> CommandParameterOverlayAdapter.b(
                receiver as CommandParameterOverlayAdapter,
                arg as CommandParameterOverlayItemViewHolder,
                v,
            )

            DISPATCH_ID_IAM_FULL_VIEW -> InAppMessageFullView.c(receiver as InAppMessageFullView, arg as View, v)

            DISPATCH_ID_CAPTIONED_IMAGE_CARD -> CaptionedImageCardView.c(receiver as CaptionedImageCardView, arg as CaptionedImageCard, v)

            DISPATCH_ID_IMAGE_ONLY_CARD -> ImageOnlyCardView.c(receiver as ImageOnlyCardView, arg as ImageOnlyCard, v)

            DISPATCH_ID_SHORT_NEWS_CARD -> ShortNewsCardView.c(receiver as ShortNewsCardView, arg as ShortNewsCard, v)

            DISPATCH_ID_TEXT_ANNOUNCEMENT_CARD -> TextAnnouncementCardView.c(receiver as TextAnnouncementCardView, arg as TextAnnouncementCard, v)

            // Toggles selection of the row under the clicked holder. If the row was the one being
            // edited and is now deselected, it also clears the adapter's edit state and unfocuses
            // the row's input.
            DISPATCH_ID_BATCH_CHANGE_ITEM -> {
                (receiver as BatchChangeListAdapter.BatchChangeListItemHolder).let {
                    val manager = arg as BatchChangeListAdapter
                    // Computed before anything changes: true only when this row is the adapter's
                    // current editing row.
                    val selected = it.bindingAdapterPosition == manager.editingPosition
                    val position = it.bindingAdapterPosition
                    // When the provider returns null for the position, the click changes nothing,
                    // not even the checkbox.
                    val unitData = it.itemProvider(position)

                    if (unitData != null) {
                        // The data object is flipped first, and the checkbox is set from it, so
                        // the two stay in step even if the checkbox held another state.
                        unitData.selected = !unitData.selected
                        it.binding.checkBox.isChecked = unitData.selected

                        // This reset runs before updateEditStyle and onItemVerified, so both see
                        // editType NONE and editingPosition NO_POSITION when the edited row was
                        // just deselected.
                        if (!unitData.selected && selected) {
                            manager.editType = BatchEditType.NONE
                            manager.editingPosition = RecyclerView.NO_POSITION
                        }

                        it.updateEditStyle()
                        // Reports the new selection state, true after selecting and false after
                        // deselecting.
                        manager.onItemVerified(unitData.selected)
                        // Same condition as the reset above, checked again after the style and
                        // verification calls. The input cleanup therefore applies only to the
                        // editing row being deselected.
                        if (selected && !unitData.selected) {
                            it.onInputUnfocused()
                            it.updateClearButton(false)
                        }
                        // Runs on every toggle; a null price becomes an empty string through
                        // orEmpty rather than the text "null".
                        it.applyPriceText(unitData.price?.toString().orEmpty())
                    }
                }
            }

            // The receiver is a callback taking the holder's adapter position.
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
            // bound, and that value is passed on unchanged.
            DISPATCH_ID_CHANGE_PRICE_SHORTCUT_ITEM -> (receiver as (Int) -> Unit)(
                (arg as ChangePriceShortcutAdapter.ChangePriceShortcutHolder).bindingAdapterPosition,
            )

            // Recolors the card stroke and text from the item's current isSelected value, then
            // reports the click. Nothing happens when holder.item is null.
            DISPATCH_ID_HISTORY_TRADE_FILTER_ITEM -> (receiver as HistoryTradeSelectFilterItemAdapter.ItemHolder).let { holder ->
                val adapter = arg as HistoryTradeSelectFilterItemAdapter
                holder.item?.let {
                    // The not-selected case uses one color resource for both stroke and text; the
                    // selected case uses separate resources for stroke and text.
                    holder.binding.cardView.setStrokeColor(
                        if (!it.isSelected) holder.binding.root.context.resources.getColor(2131100081, null) else holder.binding.root.context.resources.getColor(
                            2131100059,
                            null,
                        ),
                    )
                    holder.binding.textView.setTextColor(
                        if (!it.isSelected) holder.binding.root.context.resources.getColor(2131100081, null)
                        else holder.binding.root.context.resources.getColor(2131100079, null),
                    )

                    // The adapter is called after the colors are applied, with the position read
                    // at click time.
                    val position = holder.bindingAdapterPosition
                    adapter.onItemClick(position)
                }
            }

            // Delegates to the adapter's item listener, passing the row position and the state it
            // should move to.
            DISPATCH_ID_SNAP_REGISTER_UNIT -> {
                (receiver as SnapRegisterUnitAdapter).let {
                    val holder = arg as SnapRegisterUnitAdapter.ItemHolder
                    // Passes the negation of holder.selected as the requested new state;
                    // holder.selected itself is not changed here.
                    it.itemClickListener.onItemClick(holder.bindingAdapterPosition, !holder.selected)
                }
            }

            DISPATCH_ID_GLOBAL_NAVIGATION_UTIL -> GlobalNavigation.d(receiver as GlobalNavigation, arg as GlobalNavigation.Button, v)

            // Here arg is a String rather than a view or listener.
            DISPATCH_ID_CHAT_ACTIVITY -> ChatActivity.r(receiver as ChatActivity, arg as String, v)

            DISPATCH_ID_ABS_SENDING_MESSAGE_HOLDER -> AbsSendingMessageHolder.h(receiver as AbsSendingMessageHolder, arg as OnSendingActionListener, v)

            // The entry's callback arrives as a one-argument function typed to accept any value.
            DISPATCH_ID_LANGUAGE_ENTRY -> LanguageSelectorViewHolder.LanguageEntry.e(
                receiver as LanguageSelectorViewHolder.LanguageEntry,
                arg as (Any?) -> Unit,
                v,
            )

            DISPATCH_ID_BEZIER_BUTTON -> BezierButton.d(receiver as BezierButton, arg as View.OnClickListener, v)

            DISPATCH_ID_BASE_DIALOG -> BaseDialog.a(receiver as BaseDialog, arg as View.OnClickListener, v)

            DISPATCH_ID_ICON_BUTTON_BOTTOM_SHEET_DIALOG -> IconButtonBottomSheetDialog.f(receiver as IconButtonBottomSheetDialog, arg as OnIconButtonClickListener, v)

            // Here receiver is the thumbnail click listener itself, not a view, and arg is the
            // data for the clicked preview.
            DISPATCH_ID_INSTAGRAM_PREVIEW_ITEM -> InstagramPreviewItemView.a(receiver as OnInstagramThumbnailClickListener, arg as InstagramData, v)

            DISPATCH_ID_SETTINGS_HEADER_VIEW -> SettingsHeaderView.a(receiver as SettingsHeaderView, arg as SettingsHeaderView.State, v)

            DISPATCH_ID_AUTO_COMPLETE_OVERLAY_ADAPTER -> AutoCompleteOverlayAdapter.b(
                receiver as AutoCompleteOverlayAdapter,
                arg as AutoCompleteOverlayItemViewHolder,
                v,
            )

            DISPATCH_ID_COMMAND_OVERLAY_ADAPTER -> CommandOverlayAdapter.b(
                receiver as CommandOverlayAdapter,
                arg as CommandOverlayItemViewHolder,
                v,
            )

            DISPATCH_ID_BUBBLE_VIEW_BUTTON -> BubbleView.a(receiver as BubbleView, arg as Button, v)

            // Unlike the button branch above, receiver is the WebPage and arg is the BubbleView.
            DISPATCH_ID_BUBBLE_VIEW_WEBPAGE -> BubbleView.b(receiver as WebPage, arg as BubbleView, v)

            // receiver is the message content item and arg is the ChatView that shows it.
            DISPATCH_ID_CHAT_VIEW_WEBPAGE -> ChatView.a(receiver as BaseMessageContentItem, arg as ChatView, v)

            // Same order as the bubble webpage branch: WebPage first, then the view.
            DISPATCH_ID_FULL_SCREEN_CONTENT_VIEW_WEBPAGE -> FullScreenPopupContentView.c(receiver as WebPage, arg as FullScreenPopupContentView, v)

            DISPATCH_ID_FULL_SCREEN_CONTENT_VIEW_BUTTON -> FullScreenPopupContentView.a(receiver as FullScreenPopupContentView, arg as Button, v)

            // The close callback takes two arguments, while the button branch below passes a
            // one-argument function.
            DISPATCH_ID_BUBBLE_POPUP_VIEW_CLOSE_BUTTON -> BubblePopupView.a(receiver as BubblePopupView, arg as (Any?, Any?) -> Unit, v)

            DISPATCH_ID_BUBBLE_POPUP_VIEW_BUTTON -> BubblePopupView.b(receiver as BubblePopupView, arg as (Any?) -> Unit, v)

            // Below this branch, the else case catches every remaining id, so any unexpected type
            // is treated as a form bottom sheet click. It throws if receiver is not a
            // FormBottomSheetHolder.
            DISPATCH_ID_FULL_SCREEN_POPUP_VIEW -> FullScreenPopupView.a(receiver as FullScreenPopupView, arg as (Any?, Any?) -> Unit, v)

            else -> FormBottomSheetHolder.e(receiver as FormBottomSheetHolder, arg as (Any?) -> Unit, v)
        }
    }
}
