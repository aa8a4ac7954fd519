package com.syralor.soldout.ui.base

/**
 * ViewModel, Activity, Fragment 등에서 사용되는 공통 상수가 정의되어 있다.
 */
const val RESULT_VALID = "TRUE" // 유효
/**
 * These are string flags, compared as text rather than as booleans.
 */
const val RESULT_NO_VALID = "FALSE" // 비 유효
