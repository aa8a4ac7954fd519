/*
 * Holds one open source library's title, description, license and url.
 */
package com.syralor.soldout.ui.screen.setting.list.opensource.data

/**
 * 오픈소스 라이브러리 정보
 */
class OpenSrcData {
    var title: String? = null
    var description: String? = null
    var license: String? = null
    var url: String? = null
}
