/*
 * Open base class for contents rows; each subclass passes its integer view type up here.
 */
package com.syralor.soldout.ui.screen.contents.data

open class ContentsBaseData(val viewType: Int) {
    companion object
}
