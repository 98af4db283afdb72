/*
 * Declares the AutoMatchUtil class with no fields or methods.
 */
package com.calrifen.live.util;

public class AutoMatchUtil {
}
