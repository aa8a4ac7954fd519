/*
 * Data-binding adapter that shows a logo for a known sign-in type name. For anything else it
 * applies the bound fallback visibility, which defaults to GONE when none is bound. setSnsTypeIcon
 * delegates to it unchanged.
 */
package com.syralor.soldout.ui.screen.login.registeredaccount.base

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.login.data.SignInType

/**
 * 로그인 타입에 맞는 아이콘을 설정합니다.
 */
@BindingAdapter("signInTypeIcon", "signInTypeIconVisibility")
fun setSignInTypeIcon(view: ImageView, signInType: String?, visibility: Int?) {
    val resolvedVisibility = visibility ?: View.GONE

    if (signInType.isNullOrEmpty()) {
        view.visibility = resolvedVisibility
        return
    }

    // Matching is by enum name, so "KAKAO" gets the Kakao logo, while "kakao" or SOLDOUT falls
    // through to null.
    val iconRes = when (signInType) {
        SignInType.SYRALOR.name -> R.drawable.ic_logo_syralor
        SignInType.KAKAO.name -> R.drawable.ic_logo_kakao
        SignInType.APPLE.name -> R.drawable.ic_logo_apple
        SignInType.TOSS.name -> R.drawable.ic_logo_toss
        else -> null
    }

    if (iconRes != null) {
        view.setImageResource(iconRes)
        view.visibility = View.VISIBLE
    } else {
        view.visibility = resolvedVisibility
    }
}

/** The account info row's form of [setSignInTypeIcon]. */
fun setSnsTypeIcon(view: ImageView, snsType: String?, visibility: Int?) = setSignInTypeIcon(view, snsType, visibility)
