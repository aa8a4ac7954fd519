/*
 * Declares an empty Retrofit interface with no endpoints.
 */
package com.syralor.soldout.data.api.common

interface DealListApi {
}
