/*
 * Brings a RecyclerView to a target position without animating across a long distance. If the
 * target is within threshold positions of the first visible item, it smooth-snaps there directly.
 * Otherwise it jumps instantly to threshold positions short of the target, on the side it is
 * coming from, and posts a PostScrollTask. That task smooth-snaps the remaining distance once the
 * jump has been processed. The callback is handed on to whichever snap finally runs.
 */
package recyclerview.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syralor.soldout.utils.extensions.smoothSnapToPosition

import kotlin.math.abs

class SmoothScrollTask(
    val position: Int,
    val threshold: Int,
    val recyclerView: RecyclerView,
    val callback: () -> Unit,
) : Runnable {
    override fun run() {
        // Without a LinearLayoutManager the visible position cannot be read, so it snaps straight
        // to the target however far away it is.
        val manager = recyclerView.layoutManager as? LinearLayoutManager

        if (manager == null) {
            recyclerView.smoothSnapToPosition(position, callback)
            return
        }

        // findFirstCompletelyVisibleItemPosition returns a negative value when no item is fully
        // visible, such as when one item is taller than the list. In that case the first partly
        // visible item is used.
        val currentPosition = manager.findFirstCompletelyVisibleItemPosition().let {
            if (it >= 0) it else (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }

        // Example: with position 50, threshold 5 and current 10, the gap of 40 exceeds 5. The list
        // jumps to 45, and the posted task smooth-snaps the last 5 items.
        val alreadyVisible = abs(position - currentPosition) <= threshold

        // When the target is far away, jump to within the threshold first and smooth-scroll the rest afterwards.
        when {
            alreadyVisible -> recyclerView.smoothSnapToPosition(position, callback)
            currentPosition < position -> {
                recyclerView.scrollToPosition(position - threshold)
                recyclerView.post(PostScrollTask(position, POST_SCROLL_TASK_MODE_FORWARD, recyclerView, callback))
            }
            currentPosition > position -> {
                recyclerView.scrollToPosition(position + threshold)
                recyclerView.post(PostScrollTask(position, POST_SCROLL_TASK_MODE_BACKWARD, recyclerView, callback))
            }
            else -> recyclerView.smoothSnapToPosition(position, callback)
        }
    }
}
