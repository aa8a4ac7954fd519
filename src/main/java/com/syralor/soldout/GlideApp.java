/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package com.syralor.soldout;

public final class GlideApp {}
