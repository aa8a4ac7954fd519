/*
 * Hosts the lounge: a pager with one screen per LoungeScreenType value, a navigation tab bar kept
 * in step with it, and routing that opens chat screens. Every chat activity started here uses
 * request code 21. onActivityResult answers result 22 by starting a new chat and result 23 by
 * showing the returned error state. handleOpenChat runs on creation and on each new intent, and
 * screens reach this activity through LoungeActivityDelegate. On finishing, TabScreenView
 * presenters are released and onPause sends MESSENGER_CLOSED.
 */
package io.channel.plugin.android.feature.lounge

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.dordavel.channel.plugin.android.activity.chat.utils.ChatUtils
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.databinding.ChPluginActivityLoungeBinding
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.network.HttpStatus
import com.dordavel.channel.plugin.android.network.RetrofitException
import com.dordavel.channel.plugin.android.selector.UserSelector

import io.channel.plugin.android.base.view.BaseActivity
import io.channel.plugin.android.feature.lounge.pager.LoungeScreenPagerAdapter
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class LoungeActivity: BaseActivity<ChPluginActivityLoungeBinding>(), LoungeActivityDelegate {

  /**
   * Lazy, so the adapter is built on first use in onActivityCreate; its screen order is the enum
   * declaration order, which the tab bar and switchTab also depend on.
   */
  private val loungeScreenPagerAdapter: LoungeScreenPagerAdapter by lazy {
    LoungeScreenPagerAdapter(LoungeScreenType.values().toList(), this)
  }

  override val page: String?
    get() = getString("page")

  override fun startNewChat(transition: Transition) {
    startNewChat(transition = transition, chatPresetMessage = null)
  }

  /**
   * With a null preset message the extra is still put, carrying null.
   */
  private fun startNewChat(transition: Transition, chatPresetMessage: String?) {
    ChatUtils.createChatActivityIntent(this, page)
      .putExtra("chatPresetMessage", chatPresetMessage)
      .setTransition(transition)
      .startActivityForResult(21)
  }

  private fun handleOpenChat(intent: Intent) {
    val chatId = intent.getStringExtra("chatId")
    val consultBotId = intent.getStringExtra("supportBotId")
    val enteredFromOpenSupportBot = intent.getBooleanExtra("EXTRA_ENTERED_FROM_OPEN_SUPPORT_BOT", false)
    val chatPresetMessage = intent.getStringExtra("chatPresetMessage")
    val action: Action? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra("EXTRA_ACTION", Action::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra("EXTRA_ACTION")
    }
    val messageId = intent.getStringExtra("EXTRA_MESSAGE_ID")

    // All extras are read first, but nothing is opened unless the intent sets this flag, so a
    // plain launch just shows the lounge.
    val shouldCreateChat = intent.getBooleanExtra("handleOpenChat", false)
    if(!shouldCreateChat) return

    // With a chatId and no action, that chat opens; with an action, the message id and action are
    // forwarded too. Without a chatId, the support-bot flag opens a chat for that bot with the
    // preset message; otherwise a new chat starts with it.
    chatId?.let {
      if (action == null) {
        startChat(ChatContentType.USER_CHAT, chatId, Transition.NONE)
      } else {
        ChatUtils.createChatActivityIntent(this@LoungeActivity, page)
          .putExtra("chatId", chatId)
          .putExtra("EXTRA_MESSAGE_ID", messageId)
          .putExtra("EXTRA_ACTION", action)
          .setTransition(Transition.NONE)
          .startActivityForResult(21)
      }
    } ?: run {
      if (enteredFromOpenSupportBot) {
        ChatUtils.createChatActivityIntent(this, page)
          .putExtra("supportBotId", consultBotId)
          .putExtra("EXTRA_ENTERED_FROM_OPEN_SUPPORT_BOT", true)
          .putExtra("chatPresetMessage", chatPresetMessage)
          .setTransition(Transition.NONE)
          .startActivityForResult(21)
      } else {
        startNewChat(Transition.NONE, chatPresetMessage)
      }
    }
  }

  override fun finish() {
    super.finish()

    // After super.finish() this is true when finishing, so each TabScreenView page releases its
    // presenter; other children fail the safe cast and are skipped.
    if (isFinishing) {
      (0 until binding.chPagerScreen.childCount).forEach { i ->
        (binding.chPagerScreen.getChildAt(i) as? TabScreenView)?.presenter?.release()
      }
    }
  }

  override fun onActivityCreate(savedInstanceState: Bundle?): Boolean {
    setOutTransition(Transition.SLIDE_FROM_BOTTOM)
    handleOpenChat(intent)

    binding.chPagerScreen.adapter = loungeScreenPagerAdapter
    binding.chPagerScreen.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) { }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

      override fun onPageSelected(position: Int) {
        // Home gets a non-white themed status bar, Chats and Settings a white one; any other
        // position leaves the color unchanged.
        when (LoungeScreenType.fromPosition(position)) {
          LoungeScreenType.Home -> setThemedStatusBarColor(whiteBackground = false)
          LoungeScreenType.Chats, LoungeScreenType.Settings -> setThemedStatusBarColor(whiteBackground = true)
          else -> return
        }
      }

    })

    binding.chNavigationTab.setTabItems(LoungeScreenType.values().toList())
    // Tab taps move the pager; positions line up because tab items and pager screens both come
    // from LoungeScreenType.values() in the same order.
    binding.chNavigationTab.setOnTabPositionSelectedListener {
      position -> binding.chPagerScreen.setCurrentItem(position)
    }

    // A null user yields zero reminded and zero unread badges on the Chats tab.
    UserSelector
      .bindUser { user ->
        binding.chNavigationTab.showBadge(
          reminded = user?.alert ?: 0,
          unread = user?.unread ?: 0,
          tab = LoungeScreenType.Chats)
      }
      .bind(this)

    ColorSelector
      .bindChannelTabColor(context) { tabColor ->
        binding.chNavigationTab.setSelectedTabIconColor(
          tabColor
        )
      }
      .bind(this)

    binding.chButtonLoungeErrorClose.setOnClickListener { finish() }

    return true
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Result 22 from the chat screen asks for a fresh chat, opened without a transition.
    if (requestCode == 21 && resultCode == 22) {
      startNewChat(Transition.NONE)
    }

    // Result 23 should carry an ErrorState; if data or the extra is missing, or of another type,
    // nothing happens. Otherwise the loader shows the error, the close button appears and the tab
    // bar hides.
    if ((requestCode == 21) && resultCode == 23) {
      data?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          it.getSerializableExtra("errorState", ErrorState::class.java)
        } else {
          @Suppress("DEPRECATION")
          it.getSerializableExtra("errorState") as? ErrorState
        }
      }?.let { errorState ->
        binding.chLoaderLounge.setState(errorState)
        binding.chButtonLoungeErrorClose.setVisibility(View.VISIBLE)
        binding.chNavigationTab.setVisibility(View.GONE)
      }
    }
  }

  override fun onCloseButtonClick() {
    com.dordavel.channel.plugin.android.global.Action.invoke(ActionType.MESSENGER_CLOSED)
    finish()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    if (intent == null) return

    handleOpenChat(intent)
  }

  override fun onPause() {
    super.onPause()

    // The closed event is sent here only when the activity is going away, not on every pause.
    if (isFinishing) {
      com.dordavel.channel.plugin.android.global.Action.invoke(ActionType.MESSENGER_CLOSED)
    }
  }

  override fun setNavigationTabVisibility(loadState: LoadState<*>) {
    when (loadState) {
      is ErrorState -> {
        // UNAUTHORIZED or UNPROCESSABLE_ENTITY hides the tab bar. Any other error, including a
        // non-Retrofit throwable whose status is null, leaves visibility as it is. Any non-error
        // state shows the tab bar.
        when ((loadState.throwable as? RetrofitException)?.httpStatus) {
          HttpStatus.UNAUTHORIZED, HttpStatus.UNPROCESSABLE_ENTITY -> {
            binding.chNavigationTab.setVisibility(View.GONE)
          } else -> return
        }
      }
      else -> binding.chNavigationTab.setVisibility(View.VISIBLE)
    }
  }

  override fun startChat(contentType: ChatContentType, chatId: String, transition: Transition) {
    // Other content types are ignored.
    if (contentType == ChatContentType.USER_CHAT) {
      ChatUtils.createChatActivityIntent(this@LoungeActivity, page)
        .putExtra("chatId", chatId)
        .setTransition(transition)
        .startActivityForResult(21)
    }
  }

  override fun switchTab(type: LoungeScreenType) {
    // The enum ordinal serves as tab position, which holds because both the tab items and the
    // pager follow declaration order.
    binding.chNavigationTab.setPage(position = type.ordinal)
  }
}
