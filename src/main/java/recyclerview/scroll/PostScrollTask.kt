/*
 * A Runnable that, when run, smooth-snaps the stored RecyclerView to the stored position and
 * passes the callback through; SmoothScrollTask posts one after its instant jump.
 */
package recyclerview.scroll

import androidx.recyclerview.widget.RecyclerView

import com.syralor.soldout.utils.extensions.smoothSnapToPosition

internal const val POST_SCROLL_TASK_MODE_FORWARD = 0
internal const val POST_SCROLL_TASK_MODE_BACKWARD = 1

class PostScrollTask(
    val position: Int,
    val mode: Int,
    val recyclerView: RecyclerView,
    val callback: () -> Unit,
) : Runnable {
    override fun run() {
        when (mode) {
            POST_SCROLL_TASK_MODE_FORWARD -> recyclerView.smoothSnapToPosition(position, callback)
            else -> recyclerView.smoothSnapToPosition(position, callback)
        }
    }
}
