/*
 * Callback that passes a single string value when something is clicked.
 */
package com.valreza.ticketing.interfaces;

public interface click_type {
    public void _Clicked_type(String val);
}
