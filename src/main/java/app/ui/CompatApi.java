/*
 * Static one-line wrappers that forward to platform and AndroidX calls: window insets builders,
 * media codec performance points, media sessions, TLS session tickets, window bar contrast, and
 * saving attribute data for a coordinator layout or recycler view. Each method only passes its
 * arguments on, sometimes with a fixed value such as a 1280 by 720 point at 60 frames per second
 * or a ticket flag of true. No state is kept, so calls can be made in any order.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.media.session.MediaSession;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evroza.oneori.R;

import javax.net.ssl.SSLSocket;

/**
 * Thin wrappers around platform calls from newer API levels.
 */
public abstract class CompatApi {
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * The values are fixed at 1280 by 720 pixels and 60 frames per second; use
     * createPerformancePoint for any other size or rate.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create720pPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }

    public static void setUseSessionTickets(SSLSocket socket) {
        // The flag is always true, so this wrapper can only turn session tickets on.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void disableStatusBarContrast(Window window) {
        // Passing false stops the platform from enforcing contrast behind the status bar, while
        // the navigation bar method below turns that enforcement on.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void saveCoordinatorStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // The style attribute is fixed to coordinatorLayoutStyle and the default style resource to
        // 0; the recycler variant takes its style attribute from the caller.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void saveRecyclerStyleable(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void doNothing() {
    }
}
