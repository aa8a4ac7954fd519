package com.syralor.soldout.utils.extensions

/**
 * 콜렉션이 비어 있지 않고 길이가 1 이상인 요소를 포함하는지 확인하는 확장 함수.
 *
 * @param T 콜렉션에 포함된 요소의 데이터 타입.
 * @return 콜렉션이 비어 있지 않고 문자열 요소의 길이가 1 이상인 경우 true, 그렇지 않으면 false.
 */
fun <T : String?> Collection<T?>?.hasNonEmptyString(): Boolean {
    // Null or empty collections give false; otherwise any element longer than zero gives true.
    return !this.isNullOrEmpty() && (this.orEmpty()).firstOrNull() { !(it as String?).isNullOrEmpty() } != null
}
