/*
 * A Dialog created with the given theme; it adds no behavior itself.
 */
package com.syralor.soldout.ui.base

import android.app.Dialog
import android.content.Context
import androidx.annotation.StyleRes

class CancelableLoading(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId)
