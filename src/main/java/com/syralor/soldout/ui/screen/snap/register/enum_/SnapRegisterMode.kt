/*
 * Two snap register modes, REGISTER and EDIT, each declared with an int.
 */
package com.syralor.soldout.ui.screen.snap.register.enum_

enum class SnapRegisterMode(value: Int) {
    REGISTER(0),
    EDIT(1)
}
