/*
 * Declares no fields or methods; its class body is empty.
 */
package com.valreza.ticketing;

public class DataBindingTriggerClass {
}
