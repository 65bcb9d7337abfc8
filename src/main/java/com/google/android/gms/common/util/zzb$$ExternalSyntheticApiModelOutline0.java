/*
 * Static helpers that each build one Android platform object or make one view call, then hand the
 * result straight back. They share no state and need no call order.
 */
package com.google.android.gms.common.util;

import android.app.NotificationChannel;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.media.PlaybackParams;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import dalvik.system.DelegateLastClassLoader;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public final class zzb$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ AudioTrack.Builder m() {
        return new AudioTrack.Builder();
    }

    /**
     * The loader looks in its own path str before delegating to classLoader, the reverse of the
     * usual parent-first order.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    /**
     * i is the count of encrypted blocks and i2 the count of clear blocks in each repeating
     * pattern.
     */
    public static /* synthetic */ MediaCodec.CryptoInfo.Pattern m(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    /**
     * i selects the output format, and the constructor throws IOException if the muxer cannot be
     * opened on the descriptor.
     */
    public static /* synthetic */ MediaMuxer m(FileDescriptor fileDescriptor, int i) throws IOException {
        return new MediaMuxer(fileDescriptor, i);
    }

    public static /* synthetic */ NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static /* synthetic */ PlaybackParams m_2() {
        return new PlaybackParams();
    }

    public static /* synthetic */ void m(DefaultTimeBar defaultTimeBar, List list) {
        // The rects mark where system edge gestures are ignored, so dragging the bar is not taken
        // as a back gesture.
        defaultTimeBar.setSystemGestureExclusionRects(list);
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }

    public static /* synthetic */ void m_3() {
    }

    public static /* synthetic */ void m$1() {
    }
}
