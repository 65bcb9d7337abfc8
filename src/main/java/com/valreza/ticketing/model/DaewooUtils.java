/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.valreza.ticketing.model;

public class DaewooUtils {
}
