/*
 * A recycler view that drops its adapter when it is detached from the window.
 */
package io.channel.plugin.android.view.recyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

internal class ChRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    // default style attribute resource
    defStyleAttr: Int = 2130969821
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reattaching leaves the list empty until an adapter is set again.
        adapter = null
    }
}
