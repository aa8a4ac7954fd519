/*
 * Date picker constructed on a ContextThemeWrapper built from getDatePickerStyle, so its inflated
 * layout uses that theme; defStyleAttr defaults to datePickerStyle.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.DatePicker

internal class ChDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.datePickerStyle
) : DatePicker(
    ContextThemeWrapper(context, context.getDatePickerStyle()),
    attrs,
    defStyleAttr
), ChannelThemedView
