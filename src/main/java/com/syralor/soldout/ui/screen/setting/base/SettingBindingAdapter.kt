/*
 * Declares an empty class with no members or behavior.
 */
package com.syralor.soldout.ui.screen.setting.base

class SettingBindingAdapter {
}
