/*
 * Holds binding variable ids; only _all, value 0, is defined.
 */
package com.soldevo.map;

public class BR {
    public static final int _all = 0;
}
