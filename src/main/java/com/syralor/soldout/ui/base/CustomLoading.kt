package com.syralor.soldout.ui.base

import android.app.Dialog
import android.content.Context

/**
 * 커스텀 Loading Dialog
 */
class CustomLoading(context: Context, themeResId: Int) : Dialog(context, themeResId)
