/*
 * Routes a long click to one of nine handlers, chosen by kind, and casts the target to the class
 * that kind expects, so a mismatched pair throws ClassCastException. The Boolean it returns tells
 * Android whether the long click was consumed.
 */
package app.ui.listeners

import android.view.View

import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeKeypadAdapter
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.adapter.SetPaymentPwInputKeypadAdapter
import com.syralor.soldout.utils.PriceKeyPadeAdapter
import com.syralor.soldout.utils.customviews.CustomSearchView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.BaseMessageHolder
import com.dordavel.channel.plugin.android.view.media_thumbnail.AttachmentMediaThumbnailView
import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView

import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder
import io.channel.plugin.android.feature.lounge.screens.home.view.MainChatCardView

/**
 * Long-click listener that forwards a long click to one of several targets, chosen by [kind].
 */
class DispatchingLongClickListener(val target: Any, val kind: Int) : View.OnLongClickListener {
    /**
     * v may be null and is passed on unchanged to the static helpers.
     */
    override fun onLongClick(v: View?): Boolean {
        // Kinds 0–2 call the holder's onLongClick, ignore its result and fall through to return
        // false, which leaves the long click unconsumed.
        when (kind) {
            0 -> with(target as SetPaymentPwInputKeypadAdapter.ImageViewHolder) {
                onLongClick()
            }
            1 -> with(target as BatchChangeKeypadAdapter.DelViewHolder) {
                onLongClick()
            }
            2 -> with(target as PriceKeyPadeAdapter.DelViewHolder) {
                onLongClick()
            }
            3 -> (target as CustomSearchView).let {
                it.contentClickListener?.invoke()
                // Returns true even when contentClickListener is null, so this kind always
                // consumes the long click.
                return true
            }
            // Kinds 4–8 return whatever the static helper returns.
            4 -> return BaseMessageHolder.g(target as BaseMessageHolder, v)
            5 -> return ChatsViewHolder.e(target as ChatsViewHolder, v)
            6 -> return MainChatCardView.c(target as MainChatCardView, v)
            7 -> return AttachmentMediaThumbnailView.f(target as AttachmentMediaThumbnailView, v)
            else -> return FileAttachmentView.a(target as FileAttachmentView, v)
        }
        // Only kinds 0–2 reach this line.
        return false
    }
}
