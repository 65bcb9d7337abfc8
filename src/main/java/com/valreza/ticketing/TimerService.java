/*
 * Started service that runs a countdown and reports it with local broadcasts on the schedule timer
 * action. The duration is parsed from Config.BK_TIME as HH:mm:ss in onCreate, defaulting to five
 * minutes when that value is empty or fails to parse. Each second it broadcasts the remaining
 * milliseconds. At the end it broadcasts timefinished true and stops itself, and onDestroy cancels
 * the timer.
 */
package com.valreza.ticketing;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valreza.ticketing.utils.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimerService extends Service {

    private static final String TAG = "BroadcastService";

    Context context;

    /**
     * 300000 ms is five minutes, used whenever BK_TIME is empty or unparseable.
     */
    long millis = 300000;
    CountDownTimer cdt = null;

    public void onCreate() {
        super.onCreate();
        context = this;
        Log.i(TAG, "Starting timer...");
        try{
            String delta = Config.BK_TIME;
            if(!TextUtils.isEmpty(delta)){
                try {
                    // Both the parser and the Calendar use the default time zone, so the fields
                    // read back are the ones written. For example, "01:30:00" gives 3600000 +
                    // 1800000 + 0 = 5400000 ms.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                    Date date = sdf.parse(delta);
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int min = c.get(Calendar.MINUTE);
                    int sec = c.get(Calendar.SECOND);
                    if(hour > 0){
                        hour = hour*3600000;
                    }
                    if(min > 0){
                        min = min*60000;
                    }
                    if(sec > 0){
                        sec = sec*1000;
                    }
                    // Zero fields skip multiplication but still contribute 0. For a value up to
                    // 23:59:59 the sum is at most 86399000, which fits in an int.
                    millis = hour+min+sec;
                } catch (Exception e) {
                }
            }
            cdt = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Sent every 1000 ms carrying millisUntilFinished, so receivers can show the
                    // time left.
                    Intent intent = new Intent("com.app.daewoo.miles.schedule.timer");
                    intent.putExtra("timefinished", false);
                    intent.putExtra("spenttime", millisUntilFinished);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }

                @Override
                public void onFinish() {
                    Intent intent = new Intent("com.app.daewoo.miles.schedule.timer");
                    intent.putExtra("timefinished", true);
                    // -1 marks expiry, alongside timefinished true.
                    intent.putExtra("spenttime", -1);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    stopSelf();
                }
            };
            cdt.start();
        }catch (Exception e){

        }



    }

    @Override
    public void onDestroy() {
        cdt.cancel();
        Log.i(TAG, "Timer cancelled");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {

        Log.e("ClearFromRecentService", "END");
        stopSelf();
    }
}
