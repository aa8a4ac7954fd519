/*
 * Draws a round cancel button whose icon tint, card background color and elevation come from one
 * of three Type presets. During init the preset is read from the ch_cb_buttonType XML attribute,
 * with Dark as the fallback. resolveTheme then applies the preset's colors to the card and the
 * icon. setType swaps the preset at runtime and applies it again.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChComponentCancelButtonBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec
import kotlin.jvm.JvmOverloads

class CancelButton @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChComponentCancelButtonBinding>(context, set, defStyleAttr) {
    override fun initBinding(): ChComponentCancelButtonBinding {
        return ChComponentCancelButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var type: Type

    enum class Type(
        val id: Int,
        val buttonIconColor: ColorSpec,
        val buttonBackgroundColor: ColorSpec,
    ) {
        Dark(
            id = 0,
            buttonIconColor = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
            buttonBackgroundColor = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_lighter),
        ),
        Floating(
            id = 1,
            buttonIconColor = ColorSpec.Semantic(R.color.ch_txt_black_dark),
            buttonBackgroundColor = ColorSpec.Semantic(R.color.ch_bg_white_high),
        ),
        Light(
            id = 2,
            buttonIconColor = ColorSpec.Semantic(R.color.ch_txt_black_dark),
            buttonBackgroundColor = ColorSpec.Semantic(R.color.ch_bg_black_lighter),
        );

        companion object {
            /**
             * Unknown ids fall back to Dark instead of throwing, so an attribute value of 5 yields
             * Dark.
             */
            fun find(id: Int) = values().firstOrNull { it.id == id } ?: Dark
        }
    }

    init {
        clipToPadding = false

        val array = context.obtainStyledAttributes(set, R.styleable.CancelButton, 0, 0)

        // type has no initializer, so it must be assigned here before resolveTheme reads it.
        type = Type.find(array.getInt(R.styleable.CancelButton_ch_cb_buttonType, Type.Dark.id))

        array.recycle()

        resolveTheme()
    }

    fun resolveTheme() {
        // Only Floating gets a shadow, with an elevation of 6; Dark and Light sit flat.
        binding.chViewButtonBackground.cardElevation = when (type) {
            Type.Floating -> 6f
            else -> 0f
        }

        binding.chViewButtonBackground.setCardBackgroundColor(type.buttonBackgroundColor)
        binding.chImageButtonIcon.setTint(type.buttonIconColor)
    }

    fun setType(type: CancelButton.Type) {
        // Assigning type alone would leave the old colors and elevation on screen until
        // resolveTheme applies the new preset.
        this.type = type;
        resolveTheme()
    }
}
