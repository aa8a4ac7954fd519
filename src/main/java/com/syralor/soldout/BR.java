package com.syralor.soldout;

/**
 * Empty: it declares no fields or methods of its own.
 */
public class BR {
}
