package com.syralor.soldout.domain.model.common

/**
 * 검색 결과 상품 배지 아이콘: an entry of a product's "badge_icon" list. The lists are carried and
 * compared as a whole; no code reads an entry's fields.
 */
class SearchResultProductBadgeIcon
