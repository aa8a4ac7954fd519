/*
 * Time picker built on a context themed by getTimePickerStyle that hides the platform's input-mode
 * toggle after construction.
 */
package io.channel.plugin.android.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TimePicker

@SuppressLint("DiscouragedApi")
internal class ChTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TimePicker(
    ContextThemeWrapper(context, context.getTimePickerStyle()),
    attrs,
    defStyleAttr
), ChannelThemedView {

    /**
     * getIdentifier returns 0 when no such id exists on this platform build, and findViewById may
     * find nothing; INVISIBLE keeps the toggle's layout space.
     */
    init {
        // hide the toggle that switches to text input mode
        (resources.getIdentifier("toggle_mode", "id", "android")
            .takeIf { it != 0 })
            ?.let { findViewById<View?>(it) }
            ?.let { it.visibility = View.INVISIBLE }
    }

}
