/*
 * Shows a text field inside the command input that never keeps typed text. Any character entered
 * is cleared at once and turned into an event, and that event shows a typing-attempt toast at most
 * once per three seconds. Backspace, focus gain and the IME Done action go to the owner through
 * three nullable callbacks that are ignored while unset. setState changes only the hint, choosing
 * its string from the CommandPlaceholderType.
 */
package io.channel.plugin.android.feature.chat.command.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChatCommandPlaceholderBinding
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.rx.subjects.PublishSubject
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.bind
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.toast.Toast
import java.util.concurrent.TimeUnit

internal class CommandPlaceHolderView(context: Context) : BaseView<ChViewChatCommandPlaceholderBinding>(context) {

    override fun initBinding(): ChViewChatCommandPlaceholderBinding {
        return ChViewChatCommandPlaceholderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Emits one event for each discarded input; the throttle below turns these events into toasts.
     */
    private val subject = PublishSubject.create<Unit>()

    var onBackspacePressListener: (() -> Unit)? = null
    var onPlaceholderFocusedListener: (() -> Unit)? = null
    var onDoneClick: (() -> Unit)? = null

    init {
        binding.chEditCommandPlaceholder.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the text calls afterTextChanged again with an empty Editable, and this
                // check stops that second pass from emitting or clearing again.
                if (s.isNullOrEmpty().not()) {
                    binding.chEditCommandPlaceholder.setText("")
                    subject.onNext(Unit)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.chEditCommandPlaceholder.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onPlaceholderFocusedListener?.invoke()
            }
        }

        binding.chEditCommandPlaceholder.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                onBackspacePressListener?.invoke()
                // Returning true consumes the delete key, so the field's own delete handling does
                // not run.
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        binding.chEditCommandPlaceholder.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDoneClick?.invoke()
                return@setOnEditorActionListener true
            }
            // Other editor actions return false, so the default handling for them still runs.
            return@setOnEditorActionListener false
        }

        subject
            .throttleFirst(3000L, TimeUnit.MILLISECONDS)
            .subscribe { _ ->
                Toast.show(context, ResUtils.getString(context, "ch.command_input.toast.typing_attempt"), Toast.Image(
                    imageResId = R.drawable.ch_icon_arrow_hook_left_up,
                    colorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_light)
                ))
            }
            .bind(this)
    }

    fun requestPlaceholderFocus() {
        binding.chEditCommandPlaceholder.requestFocus()
    }

    fun setState(state: CommandPlaceholderType) {
        // This when is an expression with no else branch, so a new CommandPlaceholderType case
        // will not compile until it gets a branch here.
        binding.chEditCommandPlaceholder.hint = when (state) {
            CommandPlaceholderType.ExistRequired -> {
                ResUtils.getString(context, "ch.command_input.placeholder.add_required_parameters")
            }
            CommandPlaceholderType.ExistParameter -> {
                ResUtils.getString(context, "ch.command_input.placeholder.add_optional_parameters")
            }
            CommandPlaceholderType.ExecuteDirectly -> {
                ResUtils.getString(context, "ch.command_input.placeholder.execute_with_button")
            }
        }
    }

}
