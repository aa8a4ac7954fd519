/*
 * Declares ApiConfig, an empty class with no members or behavior.
 */
package com.syralor.soldout.data

class ApiConfig
