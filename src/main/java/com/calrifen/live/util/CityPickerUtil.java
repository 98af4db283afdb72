/*
 * Declares the CityPickerUtil class with no fields or methods.
 */
package com.calrifen.live.util;

public class CityPickerUtil {
}
