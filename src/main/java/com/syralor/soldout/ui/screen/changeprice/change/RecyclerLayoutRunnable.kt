/*
 * Asks a RecyclerView to lay out again. Types 0 and 2 first post a type 1 or type 3 instance, so
 * requestLayout runs one message-queue pass later.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import androidx.recyclerview.widget.RecyclerView

class RecyclerLayoutRunnable(
    private val view: RecyclerView,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> view.post(RecyclerLayoutRunnable(view, 1))
            1 -> view.requestLayout()
            2 -> view.post(RecyclerLayoutRunnable(view, 3))
            else -> view.requestLayout()
        }
    }
}
