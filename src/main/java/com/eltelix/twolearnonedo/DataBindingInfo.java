/*
 * Declares an empty public class with no fields or methods.
 */
package com.eltelix.twolearnonedo;

public class DataBindingInfo {
}
