/*
 * Works out which profiles and title to show in a chat header from the channel, manager, operator,
 * bot and language stores, and reports them through action as a profile list and an optional name.
 * The bound lambda reads the mutable userChat each time it runs. setUserChat therefore swaps the
 * chat before calling revoke on the store binder, and unbind releases that binder.
 */
package io.channel.plugin.android.feature.chat.binder

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.ManagerStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.binder.Binder5
import com.dordavel.rx.functions.Action2
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.feature.chat.AlfProfileEntity
import io.channel.plugin.android.model.entity.ProfileEntity

internal class ChatTitleBinder(private var userChat: UserChat,
                               private var action: Action2<List<ProfileEntity?>, String?>) : Binder() {

  private val binder: StoreBinder = Binder5(
    ChannelStore.get().channelState,
    ManagerStore.get().managers,
    ManagerStore.get().operators,
    BotStore.get().bots,
    SettingsStore.get().language
  )
    .bind { channel, managers, operators, _, language ->

      val operationOn = channel?.inOperation == true
      // Derived from the channel's raw delay value, and used only to rule out Delayed in the
      // operators branch below.
      val expectedResponseDelay = ExpectedResponseDelay.fromValue(channel?.expectedResponseDelay)

      // Branches are tried in order: alf handling, then an assignee, then a channel that hides
      // operator profiles, then operators, and otherwise the channel itself.
      if (userChat.handling == "alf") {
        action.call(listOf(AlfProfileEntity), null)
      } else if (userChat.assigneeId != null) {
        val assignee = managers?.get(userChat.assigneeId)

        if (assignee?.displayAsChannel == true) {
          action.call(listOf(channel), channel?.name)
        } else {
          // If the assignee id is not found in managers, the list holds a single null and the name
          // is null.
          action.call(listOf(assignee), assignee?.name)
        }
      } else if (channel != null && !channel.showOperatorProfile) {
        action.call(listOf(channel), channel.name)
      } else if (operators != null && operators.size >= 2 && operationOn && expectedResponseDelay != ExpectedResponseDelay.Delayed) {
        // show the first two operators while the channel is operating without delay
        action.call(operators.toList().subList(0, 2), channel?.name)
      } else {
        // This fallback also covers a null channel, which passes a list holding one null and a
        // null name.
        action.call(listOf(channel), channel?.name)
      }
    }

  fun setUserChat(userChat: UserChat) {
    this.userChat = userChat
    binder.revoke()
  }

  override fun unbind() {
    binder.unbind()
  }
}
