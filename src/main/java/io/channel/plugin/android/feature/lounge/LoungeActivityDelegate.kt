/*
 * Lets lounge screens drive the hosting activity: opening or starting chats, switching tabs,
 * reacting to load states and handling the close button; LoungeActivity implements it.
 */
package io.channel.plugin.android.feature.lounge

import com.dordavel.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.enumerate.Transition

import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal interface LoungeActivityDelegate: OnGlobalNavigationButtonClickListener {

  val page: String?

  fun setNavigationTabVisibility(loadState: LoadState<*>)

  fun startNewChat(transition: Transition)

  fun startChat(contentType: ChatContentType, chatId: String, transition: Transition)

  /**
   * Takes a screen type rather than an index; LoungeActivity maps it to a position through its
   * ordinal.
   */
  fun switchTab(type: LoungeScreenType)

  fun onCloseButtonClick()
}
