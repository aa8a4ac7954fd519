package com.syralor.soldout.ui.base

/**
 * 로그인 상태 변경 이벤트
 */
data class LoginStateEvent(val isLoggedIn: Boolean)
