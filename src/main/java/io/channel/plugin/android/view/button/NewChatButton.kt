/*
 * Renders a chat-start button that switches between two layouts: an active card with a gradient
 * background, and an out-of-operation button with an icon and a message. Text size, padding and
 * corner radius are read once from the NewChatButton XML attributes and applied to both layouts,
 * so switching keeps the same shape. setState chooses which layout is visible. In the
 * out-of-operation case it also fills in the icon and either a formatted next-opening time or a
 * translated notice. The active card's colors are set on attach, from fixed values in the layout
 * editor or from ColorSelector otherwise.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewNewChatButtonBinding
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.color.ChatStartButtonColorSet
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.util.DimenUtils
import io.channel.plugin.android.util.TimeUtils
import kotlin.jvm.JvmOverloads

class NewChatButton @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
): BaseView<ChViewNewChatButtonBinding>(context, set, defStyleAttr) {
    sealed interface State {
        /**
         * Each out-of-operation variant fixes its own icon through iconResId, and the private
         * constructor limits the variants to the two declared here.
         */
        sealed class OutOfOperation private constructor(@DrawableRes val iconResId: Int): State {
            object Disabled: OutOfOperation(R.drawable.ch_icon_chat_error)
            class NextOperationTime(val nextOperatingAt: Long): OutOfOperation(R.drawable.ch_icon_breaktime)
        }

        object Active: State

        companion object {
            /**
             * Showing reply time wins over any nextOperatingAt: create(true, 123L) gives Active,
             * create(false, 123L) gives NextOperationTime(123), and create(false, null) gives
             * Disabled.
             */
            fun create(shouldShowReplyTime: Boolean, nextOperatingAt: Long?): State {
                return if (shouldShowReplyTime) Active
                else if (nextOperatingAt != null) OutOfOperation.NextOperationTime(nextOperatingAt)
                else OutOfOperation.Disabled
            }
        }
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW
    
    init {
        context.theme.obtainStyledAttributes(set, R.styleable.NewChatButton, 0, 0).run {
            try {
                // The default text size is 15sp converted to pixels, and both labels share it so
                // the two states read alike.
                getDimensionPixelSize(
                    R.styleable.NewChatButton_ch_ncb_textSize,
                    DimenUtils.spToPx(context, 15)
                ).let { size ->
                    binding.chTextNewChatButton.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, size.toFloat()
                    )
                    binding.chTextOutOfOperation.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, size.toFloat()
                    )
                }

                // Horizontal padding goes on the left and right and vertical padding on the top
                // and bottom, both defaulting to 0; for example, 12 and 8 give padding (12, 8, 12,
                // 8) on each layout.
                getDimensionPixelSize(
                    R.styleable.NewChatButton_ch_ncb_horizontalPadding,
                    0
                ).let { horizontalPadding ->
                    getDimensionPixelSize(
                        R.styleable.NewChatButton_ch_ncb_verticalPadding,
                        0
                    ).let { verticalPadding ->
                        binding.chLayoutChatStartButton.setPadding(
                            horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                        )
                        binding.chButtonOutOfOperationButton.setPadding(
                            horizontalPadding, verticalPadding, horizontalPadding, verticalPadding,

                        )
                    }
                }

                getDimensionPixelSize(
                    R.styleable.NewChatButton_ch_ncb_borderRadius,
                    0
                ).let { radius ->
                    binding.chCardChatStartButton.radius = radius.toFloat()
                    binding.chLayoutOutOfOperationButton.radius = radius.toFloat()
                }

                // getString returns null when the attribute is absent, and that null is passed to
                // setTextKey as is.
                getString(R.styleable.NewChatButton_ch_ncb_textKey).let {
                    binding.chTextNewChatButton.setTextKey(it)
                }
            } finally {
                // The finally block recycles the TypedArray even if applying one of the values
                // throws.
                this.recycle()
            }
        }

        // 생성 시에는 무조건 active 상태인 버튼을 보여줌
        setState(State.Active)
    }

    override fun initBinding(): ChViewNewChatButtonBinding {
        return ChViewNewChatButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            // Fixed preview colors in edit mode
            binding.chTextNewChatButton.setTextColor(ColorSpec.Argb(Color.parseColor("#FFABBFFA")))
            binding.chImageNewChatButtonIcon.setTint(ColorSpec.Argb(Color.parseColor("#FFABBFFA")))
            binding.chLayoutChatStartButton.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    getThemedColor(this, ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark)),
                    getThemedColor(this, ColorSpec.Argb(Color.parseColor("#FFABBFFA")))
                )
            )
        } else {
            // Outside edit mode, the text, the icon and a left-to-right gradient from backColor to
            // gradientColor all follow the ColorSelector color set, with this view passed to bind.
            ColorSelector.bindNewChatButtonColor { colorSet: ChatStartButtonColorSet ->
                binding.chTextNewChatButton.setTextColor(colorSet.textColor)
                binding.chImageNewChatButtonIcon.setTint(colorSet.textColor)
                binding.chLayoutChatStartButton.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        getThemedColor(this, colorSet.backColor),
                        getThemedColor(this, colorSet.gradientColor),
                    ),
                )
            }.bind(this)
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Both layouts get the same listener, so a tap reaches the caller whichever state is
        // showing.
        binding.chCardChatStartButton.setOnClickListener(listener)
        binding.chButtonOutOfOperationButton.setOnClickListener(listener)
    }

    fun setState(state: State) {
        when (state) {
            is State.Active -> {
                binding.chCardChatStartButton.isVisible = true
                binding.chLayoutOutOfOperationButton.isVisible = false
            }
            is State.OutOfOperation -> {
                binding.chCardChatStartButton.isVisible = false
                binding.chLayoutOutOfOperationButton.isVisible = true
                // The icon comes from the variant itself: breaktime for NextOperationTime and chat
                // error for Disabled.
                binding.chImageOutOfOperationIcon.setImageResource(state.iconResId)
                binding.chTextOutOfOperation.text = when (state) {
                    is State.OutOfOperation.NextOperationTime -> {
                        // The next-opening time is formatted with the stored language and the
                        // device's 12/24-hour setting, both read again on each setState call.
                        val lang = SettingsStore.get().language.get()
                        val is24HourFormat = DateFormat.is24HourFormat(context)

                        TimeUtils.formatOperationTime(
                            context, lang, is24HourFormat, state.nextOperatingAt
                        )
                    }
                    is State.OutOfOperation.Disabled -> "ch.response_status.out_of_office".translate(context)
                }
            }
        }
    }
}
