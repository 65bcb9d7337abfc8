/*
 * Declares an empty class with no fields, methods or state.
 */
package com.valreza.ticketing.responses

class DependantExternalSyntheticBackport0
