/*
 * Passes the body of each incoming SMS message from one fixed sender name to a listener held in a
 * static field, which is set through bindListener. Because the field is static, the most recent
 * binding receives messages from every receiver instance. Any exception thrown by the sender
 * comparison or the listener call is caught and ignored for that message part.
 */
package com.valreza.ticketing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.valreza.ticketing.interfaces.SmsListener;

public class SmsReceiver extends BroadcastReceiver {

    private static SmsListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle data = intent.getExtras();

        // Each entry in "pdus" is one raw message part, decoded separately below.
        Object[] pdus = (Object[]) data.get("pdus");

        for (int i = 0; i < pdus.length; i++) {
            SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);
            String sender = smsMessage.getDisplayOriginatingAddress();
            String messageBody = smsMessage.getMessageBody();

            try {
                if (sender.equals("Daewoo")) {
                    mListener.messageReceived(messageBody);
                }
            } catch (Exception e) {
            }
        }
    }

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }
}
