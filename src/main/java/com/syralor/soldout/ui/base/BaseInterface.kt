/*
 * Marker interface with no members, implemented by BaseFragment.
 */
package com.syralor.soldout.ui.base

interface BaseInterface
