/*
 * Holds the application Context globally, and reading it before assignment throws.
 */
package com.syralor.soldout.utils

import android.content.Context

class CommonContext {
    companion object {
        lateinit var appContext: Context
    }
}
