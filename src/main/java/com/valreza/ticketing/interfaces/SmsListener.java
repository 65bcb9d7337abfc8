/*
 * Callback that passes received message text on as one string.
 */
package com.valreza.ticketing.interfaces;

public interface SmsListener {
    public void messageReceived(String messageText);
}
