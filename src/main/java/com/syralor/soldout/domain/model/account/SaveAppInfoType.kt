/*
 * Empty class with an empty companion object; holds no state.
 */
package com.syralor.soldout.domain.model.account

class SaveAppInfoType {
    companion object
}
