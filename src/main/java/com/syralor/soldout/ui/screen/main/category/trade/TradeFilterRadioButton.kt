/*
 * A filter radio button view that inflates its own layout into itself and restyles that layout
 * when its selected state changes. Construction reads styled attributes, inflates the binding,
 * then loads the selected and deselected text colors. setSelected switches background, text color
 * and boldness, and setTitleText stores the label and shows it.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import android.util.AttributeSet
import android.view.LayoutInflater
import android.content.Context
import android.graphics.Typeface
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutCustomFilterItemRadioButtonBinding
import com.syralor.soldout.utils.customviews.customradio.CustomBaseRadioButton

class TradeFilterRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomBaseRadioButton(context, attrs, 0) {
    private lateinit var binding: LayoutCustomFilterItemRadioButtonBinding
    private var titleText: String? = null
    var textColorSelected: Int = 0
    var textColorDeselected: Int = 0
    /**
     * Attributes are read with the styleable array from the override below; when that array is
     * null, typedArray becomes null and no attributes are obtained.
     */
    init {
        this.attrs = attrs
        typedArray = styleable?. let {
            context.theme.obtainStyledAttributes(
                this.attrs,
                it,
                0,
                0
            )
        }
        // The binding is inflated here because setSelected and setTitleText both dereference it.
        initView()
        textColorSelected = context.resources.getColor(R.color.color_on_surface_primary, null)
        textColorDeselected = context.resources.getColor(R.color.color_on_surface_tertiary, null)
    }

    fun initView() {
        binding = LayoutCustomFilterItemRadioButtonBinding.inflate(
            LayoutInflater.from(
                getContext()
            ), this, true
        )
        // titleText is still null at this point, so the label stays empty until setTitleText is
        // called.
        setTitleText(titleText)
    }

    override val styleable: IntArray?
        get() = R.styleable.attrIdsFirst

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            binding.filterItemLayout.setBackgroundResource(R.drawable.bg_rounded_stroke_black_6)
            binding.radioText.setTextColor(textColorSelected)
            binding.radioText.setTypeface(null, Typeface.BOLD)
        } else {
            binding.filterItemLayout.setBackgroundResource(R.drawable.bg_rounded_stroke_gray001_6)
            binding.radioText.setTextColor(textColorDeselected)
            binding.radioText.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Requires initView to have run, because binding is lateinit.
     */
    fun setTitleText(text: String?) {
        titleText = text
        binding.radioText.text = text
    }

}
