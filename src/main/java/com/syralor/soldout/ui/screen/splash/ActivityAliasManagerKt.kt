/*
 * Declares an empty class with no fields, members or behavior.
 */
package com.syralor.soldout.ui.screen.splash

class ActivityAliasManagerKt
