/*
 * Static factory methods that build Android media objects: a Gainmap from a bitmap, a codec
 * performance point, and builders for playback-metrics event records. The class holds no state, so
 * the methods are independent and each returns a new instance from the matching platform
 * constructor.
 */
package com.google.android.exoplayer2;

import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.media.MediaCodecInfo;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class BundleListRetriever$$ExternalSyntheticApiModelOutline0 {
    public static void m_6() {
    }

    public static Gainmap m(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }

    /**
     * The three ints go to the PerformancePoint constructor in the given order, with no range
     * check here.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint m(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static NetworkEvent.Builder m() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder m_3() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder m_4() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder m_5() {
        return new PlaybackStateEvent.Builder();
    }

    public static TrackChangeEvent.Builder m(int i) {
        return new TrackChangeEvent.Builder(i);
    }
}
