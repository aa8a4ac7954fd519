/*
 * Sign-in providers. Each one carries a string value that equals its constant name.
 */
package com.syralor.soldout.ui.screen.login.data

enum class SignInType(val value: String){
    KAKAO("KAKAO"),
    APPLE("APPLE"),
    SYRALOR("SYRALOR"),
    TOSS("TOSS"),
    SOLDOUT("SOLDOUT")
}
