/*
 * Shared no-op function for dialogs that need an empty callback.
 */
package com.syralor.soldout.ui.screen.webview

internal val empty = fun() {}
