/*
 * Callback for an OTP arriving or its wait running out.
 */
package com.valreza.ticketing.ui;

public interface OtpReceivedInterface {
    void onOtpReceived(String otp);

    void onOtpTimeout();
}
