package com.alrivik.loginsdk

object TossSdk {
    /**
     * 토스 로그인에 사용하는 앱 키입니다. 로그인 요청의 clientId와 redirect_uri에 쓰입니다.
     */
    var appKey: String? = null
}
