/*
 * Shows a chat command being composed as a row of child views in a flex layout: a name label, one
 * chip per parameter and an optional trailing placeholder, each identified by its tag. setState is
 * the entry point: it saves the input mode and the command text for the current userChatId in
 * TypingTextSaveStore, reconciles the children against the state in refreshViewStates, then pushes
 * display state and focus into each chip and the placeholder. Button clicks, chip and placeholder
 * events are all forwarded to chatCommandInputActionListener. Hiding the view removes every child,
 * so the next setState rebuilds the row from scratch.
 */
package io.channel.plugin.android.feature.chat

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair

import com.dordavel.channel.plugin.android.activity.chat.listener.view.ChatCommandInputActionListener
import com.dordavel.channel.plugin.android.databinding.ChPluginChatCommandInputBinding
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore
import com.dordavel.channel.plugin.android.util.Utils

import io.channel.libs.blurview.RenderScriptBlur
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.children
import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.chat.command.input.CommandInputState
import io.channel.plugin.android.feature.chat.command.input.CommandNameView
import io.channel.plugin.android.feature.chat.command.input.CommandParamState
import io.channel.plugin.android.feature.chat.command.input.CommandParamStateType
import io.channel.plugin.android.feature.chat.command.input.CommandPlaceHolderView
import io.channel.plugin.android.feature.chat.enumerate.InputMode
import io.channel.plugin.android.model.SavedCommand
import io.channel.plugin.android.selector.ColorSelector

class ChatCommandInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseView<ChPluginChatCommandInputBinding>(context, attrs) {

    /**
     * Stays 0 until the first onMeasure; every chip created later copies the current value, and
     * existing chips are updated when it changes.
     */
    private var chipNameMaxWidth: Int = 0

    override fun initBinding(): ChPluginChatCommandInputBinding =
        ChPluginChatCommandInputBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    var chatCommandInputActionListener: ChatCommandInputActionListener? = null

    var userChatId: String? = null

    /**
     * The context must be an Activity, because the blur background samples the activity's content
     * root; any other context makes the cast throw.
     */
    init {
        binding.chLayoutChatInputBackground.apply {
            setupWith(
                (context as Activity).findViewById<ViewGroup>(android.R.id.content)
            )
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(15f)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(false)
        }

        binding.chButtonChatCommandInputCancel.setOnClickListener {
            chatCommandInputActionListener?.onCommandModeCancel()
        }
        binding.chButtonChatCommandInputExecute.setOnClickListener {
            chatCommandInputActionListener?.onCommandExecuteButtonClick()
        }

        ColorSelector.bindFormSubmitButtonColorSet(context) { (contentColor, backgroundColor) ->
            binding.apply {
                chButtonChatCommandInputExecute.backColor = backgroundColor
                chButtonChatCommandInputExecute.contentColor = contentColor
                chProgressChatCommandInputExecute.color = contentColor
                chProgressChatCommandInputExecuteLayout.setCardBackgroundColor(backgroundColor)
            }
        }.bind(this)
    }

    /**
     * Reconciles children by tag. Example: children tagged [Name, a, b, placeholder] and a state
     * with params [a, c] and no placeholder give allToShow [a, c, Name]; b and placeholder are
     * removed, remainTags ends as [c], and a chip for c is appended.
     */
    private fun refreshViewStates(state: CommandInputState) {
        // 1. Check if name exists
        if (binding.chFlexLayoutChatCommandItems.children
                .find { it.tag == "Name" } == null
        ) {
            // The name view is added only when it is missing and "Name" is always in allToShow, so
            // it stays at index 0 and the children are never empty by step 5.
            binding.chFlexLayoutChatCommandItems.addView(
                CommandNameView(context).apply {
                    text = state.commandNameWithPrefix
                    tag = "Name"
                }
            )
        }

        // 2. Collect tags of the views to keep
        val params = state.paramStates
        val allToShow = params
            .map { it.param.id } + "Name" +
            (if (state.placeholderState != null) listOf("placeholder") else emptyList())
        // Each match removes one entry from remainTags, so a second child with the same tag is
        // treated as extra and removed.
        val remainTags = allToShow.toMutableList()
        val toRemove = mutableListOf<View>()
        binding.chFlexLayoutChatCommandItems.children
            .forEach { view ->
                if (remainTags.contains(view.tag)) {
                    remainTags.remove(view.tag)
                } else {
                    toRemove.add(view)
                }
            }

        // 3. Remove unnecessary views
        toRemove.forEach {
            binding.chFlexLayoutChatCommandItems.removeView(it)
        }

        // 4. Add placeholder view if it is missing
        if (remainTags.contains("placeholder")) {
            // The placeholder is appended before new chips are added, so step 5 can insert the
            // chips in front of it.
            toPlaceholderView(
                state
            )?.let {
                it.setOnBackspacePressListener { chatCommandInputActionListener?.onPlaceholderBackPressed() }
                binding.chFlexLayoutChatCommandItems.addView(it)
            }
        }

        // 5. Add necessary views
        params.filter { remainTags.contains(it.param.id) }
            .forEach { param ->
                val index =
                    if (binding.chFlexLayoutChatCommandItems.children
                            .last().tag == "placeholder"
                    ) {
                        binding.chFlexLayoutChatCommandItems.children.count() - 1
                    } else {
                        binding.chFlexLayoutChatCommandItems.children.count()
                    }
                binding.chFlexLayoutChatCommandItems
                    .addView(
                        toCommandParamView(
                            param
                        ),
                        index
                    )
            }
    }

    /**
     * The early return skips walking every chip again when a measure pass gives the same width.
     */
    private fun setChipNameMaxWidth(v: Int) {
        if (chipNameMaxWidth == v) { return }
        chipNameMaxWidth = v
        binding.chFlexLayoutChatCommandItems
            .children
            .filterIsInstance<CommandChipView>()
            .forEach { it.setChipNameMaxWidth(chipNameMaxWidth) }
    }

    /**
     * Each chip's callbacks capture this param's id and state, and its tag is the param id that
     * refreshViewStates and setState use to match it.
     */
    private fun toCommandParamView(state: CommandParamState): CommandChipView {
        return CommandChipView(context).apply {
            setChipNameMaxWidth(this@ChatCommandInputView.chipNameMaxWidth)
            setOnNextClick {
                chatCommandInputActionListener?.onCommandNextClick()
            }
            setOnChipRemove {
                chatCommandInputActionListener
                    ?.onChipRemoved(state.param.id)
            }
            setOnChipFocused {
                chatCommandInputActionListener
                    ?.onFocusedElementChange(
                        CommandInputState.FocusedElement.Param(
                            state.param.id
                        )
                    )
            }
            // Reports the edited value with isFocused cleared; the view does not change its own
            // state, it waits for the listener.
            setOnChipInputChanged {
                chatCommandInputActionListener?.onChipStateChanged(
                    state.copy(
                        inputValue = it,
                        isFocused = false
                    )
                )
            }
            tag = state.param.id
        }
    }

    /**
     * Returns null when there is no placeholder state; refreshViewStates calls it only when
     * "placeholder" is still needed, which implies a non-null state.
     */
    private fun toPlaceholderView(state: CommandInputState): CommandPlaceHolderView? {
        return if (state.placeholderState != null) {
            CommandPlaceHolderView(context).apply {
                setOnDoneClick { chatCommandInputActionListener?.onCommandNextClick() }
                setOnPlaceholderFocusedListener {
                    chatCommandInputActionListener?.onFocusedElementChange(
                        CommandInputState.FocusedElement.Placeholder
                    )
                }
                tag = "placeholder"
            }
        } else {
            null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a 1080 px width spec with 20 dp equal to 60 px at density 3 gives (1080 - 60) /
        // 3 = 340 px. It is set before super.onMeasure so the chips measure with the new limit.
        setChipNameMaxWidth(
            (View.MeasureSpec.getSize(widthMeasureSpec) - Utils.dpToPx(20f).toInt()) / 3
        )
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Must run on the UI thread, because it adds, removes and updates child views.
     */
    fun setState(state: CommandInputState) {
        // Save State to Store
        if (userChatId != null) {
            // Both upserts are keyed by userChatId and are skipped entirely while it is null.
            TypingTextSaveStore.get().savedInputModes.upsert(
                Pair(userChatId!!, InputMode.Command)
            )

            TypingTextSaveStore.get().savedCommands.upsert(
                Pair(
                    userChatId!!,
                    SavedCommand(
                        state.command.id,
                        state.asPlainText().toString()
                    )
                )
            )
        }
        refreshViewStates(state)
        // The execute button and the progress indicator swap places, so exactly one of them is
        // visible at a time.
        binding.chButtonChatCommandInputExecute.visibility =
            if (!state.isProcessing) View.VISIBLE else View.GONE
        binding.chProgressChatCommandInputExecuteLayout.visibility =
            if (state.isProcessing) View.VISIBLE else View.GONE
        val focusedParamState = state.focusedParameter
        // Null when no chip is present; the chip whose tag matches this first chip tag is flagged
        // as first.
        val firstTag = binding.chFlexLayoutChatCommandItems.children
            .filterIsInstance<CommandChipView>().firstOrNull()?.tag
        binding.chFlexLayoutChatCommandItems
            .children
            .filterIsInstance<CommandChipView>()
            .forEach { view ->
                state.paramStates.first { it.param.id == view.tag }.let {
                    view.setState(
                        CommandChipView.State(
                            it.param.name ?: "",
                            it.inputValue,
                            it.selection,
                            focusedParamState == it,
                            it.commandParamStateType is CommandParamStateType.Error,
                            firstTag == it.param.id
                        )
                    )
                    if (focusedParamState == it) {
                        view.requestChipFocus()
                    }
                    // Ends only this chip's iteration; the remaining chips are still updated.
                    return@forEach
                }
            }

        // check placeholderView
        binding.chFlexLayoutChatCommandItems
            .children
            .find {
                // At most one placeholder exists, since it is added only when no child with that
                // tag is left.
                it is CommandPlaceHolderView
            }?.let {
                (it as CommandPlaceHolderView)
                state.placeholderState?.let { placeholderState ->
                    (it).setState(
                        placeholderState
                    )
                }
                // Focus is requested only when the placeholder is the focused element; the
                // placeholder state is pushed only when it is present.
                if (state.focusedElement == CommandInputState.FocusedElement.Placeholder) {
                    it.requestPlaceholderFocus()
                }
            }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Clearing the children on hide means later setState calls recreate the name, the chips
        // and the placeholder with fresh listeners.
        if (visibility != View.VISIBLE) {
            binding.chFlexLayoutChatCommandItems.removeAllViews()
        }
    }
}
