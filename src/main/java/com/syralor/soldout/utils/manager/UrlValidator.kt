package com.syralor.soldout.utils.manager

import android.net.Uri

object UrlValidator {

    // 허용 리스트가 비어있으면 모든 URL 허용
    val allowedHosts = mutableListOf<String>()

    // URL의 호스트가 허용 리스트에 포함되는지 검사
    fun isAllowedUrl(url: String): Boolean {
        try {
            val uri = Uri.parse(url)
            val host = uri.host?.removePrefix("www.")?.lowercase() ?: return false

            // 허용 리스트가 비어있다면 모두 허용
            if (allowedHosts.isEmpty()) {
                return true
            }

            // 허용 리스트 검사
            return allowedHosts.any { allowed ->
                if (allowed.startsWith("*.")) {
                    // 서브도메인 와일드카드 처리
                    val baseDomain = allowed.removePrefix("*.")
                    host == baseDomain || host.endsWith(".$baseDomain")
                } else {
                    // 정확한 호스트 일치
                    host == allowed || host.endsWith(".$allowed") // 하위 도메인 포함
                }
            }
        } catch (e: Exception) {
            return false
        }
    }
}
