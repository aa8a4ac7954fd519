/*
 * Declares only an empty companion object, so it holds no values.
 */
package com.syralor.soldout.domain.model

class ResponseNumber {

    companion object {
    }

}
