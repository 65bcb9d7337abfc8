package com.valreza.ticketing.interfaces;

/**
 * Interface for enabling/disabling scrolling.
 */

public interface EnableScrolling {
    /**
     * Called when a touch starts at the position, so the caller can stop scrolling.
     */
    void onTouch(int position);
    void onRelease(int position);
}
