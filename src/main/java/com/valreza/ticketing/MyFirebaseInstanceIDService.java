/*
 * Firebase Cloud Messaging service that keeps the device token registered and turns incoming
 * pushes into tappable system notifications. onNewToken stores each new token and may forward it
 * to the server through Utils. onMessageReceived is gated by the user's push setting, picks the
 * text from either the data payload or the notification payload, and passes it to
 * displayCustomNotificationForOrders. That method builds a notification on a lazily created
 * channel and manager and posts it under a fixed ID, so a newer message replaces the one before
 * it.
 */
package com.valreza.ticketing;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.valreza.ticketing.revamping.NewHomeScreen;
import com.valreza.ticketing.utils.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    String TAG = "MyFirebaseMessagingService";
    private JSONObject object;
    private boolean success;
    private BitmapDrawable iconDrawable;
    private KProgressHUD hud;
    private String getTimecode;

    private String Arival;
    private String depar;
    private String fare;
    private String time;
    private String QTy;
    private String timecode;

    Context context;
    private NotificationChannel mChannel;
    private NotificationManager notifManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /**
     * Reads the previous token before saving the new one so the two can be compared. The token is
     * sent to the server only if Utils does not already mark it as sent and it differs from the
     * stored one, ignoring case.
     */
    @Override
    public void onNewToken(String s) {
        String oldtoken = Utils.GetUserToken(this);
        Utils.SaveToken(this, s);
        if (!Utils.isTokenSendToServer(this)) {
            if (!s.equalsIgnoreCase(oldtoken)) {
                Utils.sendRegistrationToServer(s, this);
            }
        }
        super.onNewToken(s);
    }

    /**
     * Both payloads are handled independently, so a message carrying data and a notification can
     * post twice. On Android O and later both posts share notify ID 0, so the second replaces the
     * first.
     */
    @Override
    public void onMessageReceived( RemoteMessage remoteMessage) {
        // When the user has turned push notifications off, the message is dropped before any
        // parsing.
        boolean enabled = Utils.getPushNotificationSetting(context);
        if(!enabled) return;
        if ( remoteMessage.getData().size() > 0) {
            Map<String, String> params = remoteMessage.getData();
            // FCM data values are all strings. getBoolean still accepts "true" or "false" text, so
            // a data map with Success "true" passes the check below.
            object = new JSONObject(params);
            try {
                boolean response = object.getBoolean("Success");
                if (response) {
                    String notifcationtype = object.getString("NotificationType");
                    // Of the data messages, only the SCH_CNCL type is shown, and its "Response"
                    // field becomes the notification text. A missing key throws and lands in the
                    // catch, which shows nothing.
                    if (notifcationtype.equals("SCH_CNCL")) {
                        displayCustomNotificationForOrders(object.getString("Response"), object.getString("NotificationType"));
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if ( remoteMessage.getNotification() != null) {
            try {
                displayCustomNotificationForOrders( remoteMessage.getNotification().getBody(), "");
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
        }
    }

    /**
     * Builds and posts the notification that opens NewHomeScreen in a fresh task. Only the O+
     * branch puts the message body into the intent as "Response".
     */
    private void displayCustomNotificationForOrders( String messageBody, String notifcationtype) {
        // The manager is cached in a field, so it is fetched once per service instance.
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Fixed ID 0 makes every notification on this branch replace the previous one rather than
        // stack.
        int notifyID = 0;
        String CHANNEL_ID = "0";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = null;
            Intent intent = new Intent(this, NewHomeScreen.class);
            intent.putExtra("isFromMain", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Response", messageBody);
            // The channel is created only once per service instance. Its description therefore
            // comes from the first message body seen, not the current one.
            if (mChannel == null) {
                mChannel = new NotificationChannel(CHANNEL_ID, "General Notification", importance);
                mChannel.setDescription(messageBody);
                mChannel.enableVibration(true);
                notifManager.createNotificationChannel(mChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            // Request code 1251 together with FLAG_UPDATE_CURRENT makes each post overwrite the
            // extras of the existing pending intent. FLAG_ONE_SHOT lets it fire only once, and
            // FLAG_IMMUTABLE is required when targeting Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 1251, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentTitle("Metro Coaches")
                    .setTicker("Metro Coaches")
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setTicker(messageBody)
                    .setSmallIcon(getNotificationIcon())
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setBadgeIconType(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            notification = builder.build();
            notifManager.notify(notifyID, notification);
        } else {
            // Before Android O no channel exists, so the builder takes no channel ID and posts
            // under ID 1251 instead of 0.
            Intent resultIntent = new Intent(this, NewHomeScreen.class);
            resultIntent.putExtra("isFromMain", false);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 1251, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder;
            mBuilder = new NotificationCompat.Builder(this)
                        .setAutoCancel(true)
                        .setContentTitle("Metro Coaches")
                        .setTicker("Metro Coaches")
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary))
                        .setVisibility(Notification.VISIBILITY_PRIVATE)
                        .setSmallIcon(getNotificationIcon())
                        .setContentText(messageBody)
                        .setTicker(messageBody)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setSound(alarmSound)
                        .setSmallIcon(getNotificationIcon())
                        .setContentIntent(resultPendingIntent);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(1251, mBuilder.build());
        }
    }

    /**
     * Supplies the small icon for both branches. It is the same launcher mipmap that is also
     * decoded as the large icon.
     */
    private int getNotificationIcon() {
        return R.mipmap.ic_launcher;
    }
}
