/*
 * Event value carrying a changed profile's image path, which may be null.
 */
package com.syralor.soldout.ui.base

data class ProfileChangedEvent(val imgPath: String?)
