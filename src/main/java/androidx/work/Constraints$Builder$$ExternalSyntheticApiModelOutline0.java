/*
 * Static helpers that mostly forward one Android platform call each: building audio-focus,
 * ad-services signal and topics request builders, writing BitmapFactory.Options fields, starting a
 * foreground service with a type, requesting permissions from an AppIntroBase, and creating a
 * content-trigger URI for a job. They hold no state and need no call order.
 */
package androidx.work;

import android.adservices.signals.UpdateSignalsRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.net.Uri;

import androidx.work.impl.foreground.SystemForegroundService;

import com.github.paolorotolo.appintro.AppIntroBase;

public final class Constraints$Builder$$ExternalSyntheticApiModelOutline0 {
    /**
     * Copies the settings of an existing request into a new builder, so one setting can be changed
     * without altering the original request.
     */
    public static /* synthetic */ AudioFocusRequest.Builder m(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static /* synthetic */ UpdateSignalsRequest.Builder m(Uri uri) {
        return new UpdateSignalsRequest.Builder(uri);
    }

    public static /* synthetic */ GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    public static /* synthetic */ void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Asks the decoder to produce pixels in the given color space rather than the image's own.
     */
    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static /* synthetic */ void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    public static /* synthetic */ void m_2() {
    }

    public static /* synthetic */ void m$1() {
    }

    /**
     * Calls the overload that also takes a foreground service type, i2, next to the notification
     * id i and the notification.
     */
    public static /* synthetic */ void m(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        systemForegroundService.startForeground(i, notification, i2);
    }

    public static /* synthetic */ void m(AppIntroBase appIntroBase, String[] strArr, int i) {
        appIntroBase.requestPermissions(strArr, i);
    }

    /**
     * The flag i passes through unchanged: zero triggers only on changes to the URI itself, while
     * the descendants flag also covers its child URIs.
     */
    public static /* synthetic */ JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }
}
