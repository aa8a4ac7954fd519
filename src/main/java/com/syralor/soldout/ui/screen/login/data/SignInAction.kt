/*
 * Sign-in screen actions. Only the password-finding action is defined.
 */
package com.syralor.soldout.ui.screen.login.data

enum class SignInAction {
    FIND_PW
}
