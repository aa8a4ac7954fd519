/*
 * Runs the chat message input: every text change toggles the attach, send and command buttons,
 * notifies listeners, and sends start and stop typing events over the socket. It also saves the
 * text and input mode in TypingTextSaveStore. All socket and store work waits for initUserChat to
 * set a chat id, which can be set only once. A 15-second timer in typingSubscription sends an
 * automatic stop, and every change or detach cancels it. Sending forwards the end-stripped text
 * and clears the field.
 */
package io.channel.plugin.android.feature.chat

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair

import com.dordavel.channel.plugin.android.activity.chat.listener.TypingListener
import com.dordavel.channel.plugin.android.activity.chat.listener.view.ChatInputStateChangedListener
import com.dordavel.channel.plugin.android.activity.chat.listener.view.ChatTextInputActionListener
import com.dordavel.channel.plugin.android.databinding.ChPluginChatTextInputBinding
import com.dordavel.channel.plugin.android.model.etc.Typing
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore
import com.dordavel.channel.plugin.android.util.io.Keyboard
import com.dordavel.channel.plugin.android.util.lang.StringUtils
import com.dordavel.rx.Observable
import com.dordavel.rx.Subscription
import com.dordavel.rx.android.schedulers.AndroidSchedulers
import com.dordavel.rx.schedulers.Schedulers

import io.channel.libs.blurview.RenderScriptBlur
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.feature.chat.enumerate.InputMode
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.socket.SocketManager

import java.util.concurrent.TimeUnit

/**
 * 채팅 메시지 입력 영역 위젯
 *
 * 다루는 커맨드는 다음과 같습니다.
 * 1. 메시지 전송
 * 2. 첨부 버튼
 * 3. 입력값 변경 이벤트
 * 4. 입력중 전송 이벤트
 *
 */
internal class ChatTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseView<ChPluginChatTextInputBinding>(context, attrs) {

    // 입력 패널 위젯 표시상태 변경 이벤트 처리
    var chatInputStateChangedListener: ChatInputStateChangedListener? = null

    var chatInteractionActionListener: ChatTextInputActionListener? = null
    /**
     * Receives true whenever the raw input is non-empty, even if the stripped text is empty.
     */
    var typingListener: TypingListener? = null

    /**
     * Stays null until initUserChat sets it. While it is null, no typing events are sent and
     * nothing is saved.
     */
    private var userChatId: String? = null

    /**
     * Holds the pending timer that sends "stop" after 15 seconds. It is replaced on each text
     * change.
     */
    private var typingSubscription: Subscription? = null

    /**
     * Kept so onInputTextChanged can combine it with the field being empty when deciding whether
     * the command button shows.
     */
    private var commandButtonAvailable: Boolean = false

    override fun initBinding(): ChPluginChatTextInputBinding =
        ChPluginChatTextInputBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    init {
        // Requires the context to be an Activity, because it is cast to find the content root that
        // the background blurs. Auto-update keeps the blur following the content behind it.
        binding.chLayoutChatInputBackground.apply {
            setupWith(
                (context as Activity).findViewById<ViewGroup>(android.R.id.content),
            )
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(15f)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(false)
        }

        binding.chButtonChatInputAttach.setOnClickListener { onAttachButtonClick() }
        binding.chButtonChatInputSend.setOnClickListener { onSendButtonClick() }

        ColorSelector.bindFormSubmitButtonColorSet(context) { (contentColor, backColor) ->
            binding.run {
                chButtonChatInputSend.setBackColor(backColor)
                chButtonChatInputSend.setContentColor(contentColor)
            }
        }.bind(this)

        binding.run {
            chEditChatInput.setWatchedTextChangedListener { onInputTextChanged(it) }
            chButtonChatInputCommand.setOnClickListener { onCommandButtonClick() }
        }
    }

    private fun onAttachButtonClick() {
        chatInteractionActionListener?.onAttachmentButtonClick()
    }

    /**
     * 텍스트 전송 버튼 클릭
     */
    private fun onSendButtonClick() {
        // The text is stripped at its end before the emptiness check, and an empty result sends
        // nothing. The field is cleared in either case.
        val chatText = StringUtils.stripEnd(binding.chEditChatInput.getString(), null)

        if (!TextUtils.isEmpty(chatText)) {
            chatInteractionActionListener?.onSendClick(chatText)
        }
        binding.chEditChatInput.setText("")
    }

    /**
     * 입력 텍스트가 변경되었을 때 처리할 작업들
     */
    private fun onInputTextChanged(input: String) {
        // Button visibility uses the end-stripped text, but the typing listener and socket events
        // below use the raw input. The two can therefore disagree when stripping leaves nothing.
        val isEmptyText = TextUtils.isEmpty(StringUtils.stripEnd(input, null))
        val hasText = !isEmptyText
        binding.run {
            chButtonChatInputAttach.visibility = if (isEmptyText) View.VISIBLE else View.GONE
            chButtonChatInputSend.visibility = if (hasText) View.VISIBLE else View.GONE
            // The command button needs both an empty field and commandButtonAvailable.
            chButtonChatInputCommand.visibility = if (chEditChatInput.isEmpty() && commandButtonAvailable) View.VISIBLE else View.GONE
        }

        // 텍스트 변경 알림
        typingListener?.onTypingStateChange(!TextUtils.isEmpty(input))

        userChatId?.let {
            // The previous timer is cancelled first, so at most one stop is pending and each
            // change restarts the 15-second window. Typing at 0s and again at 10s sends stop at
            // 25s, unless more input arrives.
            removeTypingSubscription()
            if (!TextUtils.isEmpty(input)) {
                SocketManager.get().typing(Typing.create("start", it))
                typingSubscription =
                    Observable.timer(15L, TimeUnit.SECONDS)
                        .onBackpressureBuffer()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Reads the field rather than the captured id. These match, because
                            // the id is set only once.
                            SocketManager.get().typing(Typing.create("stop", userChatId))
                        }
            } else {
                SocketManager.get().typing(Typing.create("stop", it))
            }

            // 텍스트 입력모드와 입력값 저장
            if (isShown) {
                TypingTextSaveStore.get().savedInputModes.upsert(Pair(it, InputMode.Text))
                TypingTextSaveStore.get().savedTexts.upsert(
                    Pair(it, input),
                )
            }
        }

        // 텍스트 변경 알림
        chatInputStateChangedListener?.onChatInputStateChanged(input)
    }

    /**
     * 슬래시 커멘드 버튼 처리
     */
    private fun onCommandButtonClick() {
        binding.chEditChatInput.run {
            // Prepends "/" at offset 0, ahead of any existing text. Nothing happens when text is
            // null.
            text?.replace(0, 0, "/")
        }
    }

    fun closeKeyboard() {
        Keyboard.close(context, binding.chEditChatInput)
    }

    private fun removeTypingSubscription() {
        // 입력 종료 콜백 취소 (재입력시 교체)
        typingSubscription?.let {
            // A subscription that has already finished is left in the field. Only a live one is
            // unsubscribed and cleared.
            if (!it.isUnsubscribed) {
                it.unsubscribe()
                typingSubscription = null
            }
        }
    }

    /**
     * 유저챗ID 설정 (typing interval socket send)
     */
    fun initUserChat(userChatId: String?) {
        // The first non-null id wins, and later calls return early. A call with null leaves the
        // field null, so a later call can still set it.
        if (this.userChatId != null) return
        this.userChatId = userChatId

        // Saved text is restored only into an empty field, so text the user has already typed is
        // kept.
        if (binding.chEditChatInput.isEmpty()) {
            // 저장된 텍스트값 표시
            val content = TypingTextSaveStore.get().savedTexts.get(userChatId)?.second
            if (content != null) {
                binding.chEditChatInput.setText(content)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the pending timer and sends stop at once, so leaving the window ends the typing
        // state without waiting 15 seconds.
        removeTypingSubscription()
        userChatId?.let {
            SocketManager.get().typing(Typing.create("stop", it))
        }
    }

    fun requestTextInputFocus() {
        binding.chEditChatInput.requestFocus()

        // 입력창에 post하여 키보드 표시
        binding.chEditChatInput.post {
            Keyboard.open(context, binding.chEditChatInput)
        }
    }

    fun setCommandButtonAvailable(available: Boolean) {
        commandButtonAvailable = available
        binding.run {
            // Visibility is recomputed at once, rather than waiting for the next text change.
            chButtonChatInputCommand.visibility = if (chEditChatInput.isEmpty() && available) View.VISIBLE else View.GONE
        }
    }

    fun setHintTextKey(key: String?) {
        binding.chEditChatInput.run {
            setHintTextKey(key)
        }
    }

    fun setText(text: String) {
        binding.chEditChatInput.run {
            setText(text)
            // Moves the cursor to the end of the new text.
            setSelection(text.length)
        }
    }
}
